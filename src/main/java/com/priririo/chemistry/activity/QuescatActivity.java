/*
 * Shows a one-column list whose layout, background, contents and row source depend on the
 * "pagename" extra of the launching intent, with the "category" extra used as the title and as the
 * topic key for database reads. onCreate picks the layout and builds one adapter over the shared
 * elements list. The element page then fills that list at once from a bundled JSON asset and adds
 * a search box. Other pages call loadItems, which reads rows from databaseHelper on a worker
 * thread and swaps them into the list on the main thread. Three pages load in onResume instead, so
 * their rows are read again each time the screen returns.
 */
package com.priririo.chemistry.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.priririo.chemistry.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.chapter.ChapterAdapter;
import app.chemistry.listeners.QuescatExitClickListener;
import app.chemistry.listeners.SearchQueryListener;

import app.model.ElementRecord;
import model.Question;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuescatActivity extends BaseActivity
{
	public   String pageName;
	public   Animation animation;
	public   RelativeLayout backgroundLayout;
	public   LinearLayout containerLayout;
	public   TextView titleView;
	public   String category;
	public   ArrayList<Question> questionList;
	public   String assetName;
	public   ArrayList<ElementRecord> elements;
	public   RecyclerView recyclerView;
	public   ChapterAdapter adapter;
	/**
	 * A span count of 1 makes the grid a single column.
	 */
	public   int spanCount=1;
	public   ImageView backButton;
	public   ProgressDialog progressDialog;
	
	@Override
	public void onBackPressed()
	{
		playSound("click.mp3");
		finish();
		// Called right after finish so the fade replaces the default exit animation.
		overridePendingTransition(R.anim.fadeinnormal, R.anim.fadeoutnormal);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Two pages swap in another layout below, and later findViewById calls resolve against
		// that replacement, so the ids looked up after it must exist in every layout used here.
		setContentView(R.layout.activity_item_add_expand);
		AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adViewSmall);
        mAdView.loadAd(adRequest);
		animation=AnimationUtils.loadAnimation(QuescatActivity.this,R.anim.rotate_animation);
		backgroundLayout=findViewById(R.id.background);
		containerLayout=findViewById(R.id.container);
		titleView= findViewById(R.id.title);
		// Both extras must be present: getExtras returns null without any extras, and a null
		// pageName throws at the first equals call.
		pageName=getIntent().getExtras().getString("pagename");
		category=getIntent().getExtras().getString("category");
		if (pageName.equals("basic"))
		{
			backgroundLayout.setBackgroundResource(R.drawable.back1);
			titleView.setVisibility(View.GONE);
		}
		if (pageName.equals("notestopic"))
		{
			backgroundLayout.setBackgroundResource(R.drawable.back8);
			titleView.setVisibility(View.GONE);
		}
		if (pageName.equals("longnotes"))
		{
			backgroundLayout.setBackgroundResource(R.drawable.back7);
			titleView.setVisibility(View.GONE);
		}
		if (pageName.equals("ncert")||pageName.equals("ncertclass"))
		{
			backgroundLayout.setBackgroundResource(R.drawable.back6);
		}
		if (pageName.equals("elementcategory"))
		{
			setContentView(R.layout.activity_item_add);
		}
		if (pageName.equals("questioncategory"))
		{
			setContentView(R.layout.activity_mechanics_expand);
		}
		backButton=findViewById(R.id.exit_toggle);
		backButton.setOnClickListener(new QuescatExitClickListener(this));
		elements=new ArrayList<ElementRecord>();
		recyclerView=findViewById(R.id.gridView);
		GridLayoutManager glm=new GridLayoutManager(getApplicationContext(), spanCount);
    	recyclerView.setLayoutManager(glm);
    	// The adapter is given the elements list itself. Every later update clears or fills that
    	// list and then calls notifyDataSetChanged.
    	adapter = new ChapterAdapter(QuescatActivity.this, elements, getScreenSize().x, pageName);
    	recyclerView.setAdapter(adapter);
    	titleView.setText(category);
    	if (pageName.equals("oneliner"))
    	{
    		containerLayout.setBackgroundColor(Color.parseColor("#0e1b33"));
    	}
    	if (pageName.equals("elementcategory"))
    	{
    		try
    		{
    			assetName="element.json";
    			elements.clear();
    			JSONArray array=null;
    			try
    			{
    				InputStream is = getAssets().open(assetName);
    				// available() is taken as the whole asset size, and one read fills the buffer
    				// before it is decoded as UTF-8.
    				int size = is.available();
    				byte[] buffer = new byte[size];
    				is.read(buffer);
    				is.close();
    				String json = new String(buffer, "UTF-8");
    				array=new JSONArray(json);
    			}
    			catch (IOException ex)
    			{
    				ex.printStackTrace();
    				
    			}
    			for (int i=0; i<array.length(); i++)
    			{
    				JSONObject jObj = (JSONObject) array.get(i);
    				ElementRecord record=new ElementRecord();
    				// index is the record's position in the JSON array, and the element symbol
    				// goes into subtitle.
    				record.index=i;
    				record.subtitle=jObj.get("symbol").toString();
    				record.name=jObj.get("name").toString();
    				record.category=jObj.get("category").toString();
    				elements.add(record);
    			}
    			adapter.notifyDataSetChanged();
    		}
    		catch (JSONException e)
    		{
    			e.printStackTrace();
    		}
    		SearchView searchView = findViewById(R.id.search_view);
    		searchView.setActivated(true);
    		searchView.setQueryHint("Search");
    		searchView.onActionViewExpanded();
    		searchView.setIconified(false);
    		searchView.clearFocus();
    		searchView.setOnQueryTextListener(new SearchQueryListener(QuescatActivity.this));
    	}
    	else
    	{
    		// These three pages are skipped here because onResume loads them, which also covers
    		// the first start.
    		if (!pageName.equals("basic") && !pageName.equals("longnotes") && !pageName.equals("ncertclass"))
    		{
    			loadItems();
    		}
    	}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// onResume runs after every onCreate, so these pages load on first display and again after
		// returning from another screen.
		if (pageName.equals("basic") || pageName.equals("longnotes") || pageName.equals("ncertclass"))
		{
			loadItems();
		}
	}
	
	public void loadItems()
	{
		// A new dialog is built on each call and is dismissed when the background task finishes.
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("Loading Please Wait...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);	
		progressDialog.show();
		new AsyncTask<Void, Void, Void>()
		{
			// Rows are read into this list on the worker and swapped into the adapter's list on
			// the main thread, which the recycler view reads.
			ArrayList<ElementRecord> loaded = new ArrayList<ElementRecord>();

			public Void doInBackground(Void... params)
			{
				try
				{
					if (pageName.equals("questioncategory"))
					{
						// The question page fills questionList instead of loaded, so loaded stays
						// empty for it.
						questionList=new ArrayList<Question>();
						questionList.clear();
						questionList.addAll(databaseHelper.getAllQuestions());
					}
					else if (pageName.equals("notestopic") || pageName.equals("basic") || pageName.equals("longnotes")  || pageName.equals("ncertclass"))
					{
						loaded.addAll(databaseHelper.getTopicItems(category));
					}
					else if (pageName.equals("ncert"))
					{
						loaded.addAll(databaseHelper.getNcertItems());
					}
				}
				catch (Exception e)
				{
					// Failures are only printed. onPostExecute still runs and shows whatever rows
					// were read before the error.
					e.printStackTrace();
				}
				return null;
			}
			
			public void onPostExecute(Void result)
			{
				progressDialog.dismiss();
				super.onPostExecute(result);
				// Replacing the rows on the main thread keeps the list and the adapter's view of
				// it in step.
				elements.clear();
				elements.addAll(loaded);
				// Other pages read their rows in the background, so they only need the notify
				// below.
				if (pageName.equals("questioncategory"))
				{
					elements.clear();
					// one mock paper per ten questions, at least one
					int paperCount=Math.round(questionList.size()/10.0F);
					if (paperCount == 0)
					{
						paperCount=1;
					}
					for (int i=0; i<paperCount; i++)
					{
						ElementRecord record=new ElementRecord();
						record.parentCategory=category;
						// Names count from 1, while index counts from 0.
						record.name="Mock Paper " +(i + 1);
						record.index=i;
						elements.add(record);
					}
				}
				// Runs on every page, so the empty result of a failed read also refreshes the
				// list.
				adapter.notifyDataSetChanged();
			}
		}.execute(new Void[0]);
	}
}
