/*
 * Lets the user page through all the elements in element.json with a ViewPager2 backed by
 * ElementPagerAdapter. onCreate loads a banner and an interstitial, starts text-to-speech, sizes
 * the toolbar icons relative to the screen width and attaches listener objects that each receive
 * this activity. It then parses the asset into elementsArray, which the adapter is built from.
 * Back works as in the element screen: a loaded interstitial is shown and PagerAdDismissCallback
 * exits once it closes, and without an ad exitActivity runs at once.
 */
package com.priririo.chemistry.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priririo.chemistry.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.chapter.ElementPagerAdapter;

import app.chemistry.listeners.ElementCategoryClickListener;
import app.chemistry.listeners.ElementOpenClickListener;
import app.chemistry.listeners.PagerSpeakClickListener;
import app.chemistry.listeners.NextPageClickListener;
import app.chemistry.listeners.PagerBackClickListener;
import app.chemistry.listeners.PagerMusicToggleListener;
import app.chemistry.listeners.PagerPageChangeListener;
import app.chemistry.listeners.PreviousPageClickListener;
import app.chemistry.listeners.TtsInitListener;

import music.BackgroundMusic;

import transformer.PageTransformer;

import org.json.JSONArray;
import org.json.JSONException;

public class PagerActivity extends BaseActivity {

    /**
     * Holds the whole parsed asset and is shared with the adapter. It stays null when reading or
     * parsing fails.
     */
    public JSONArray elementsArray;
    public ElementPagerAdapter pagerAdapter;
    public String assetName;
    public TextView titleView;
    public InterstitialAd interstitialAd;
    public ImageView infoView, speakerView, leftArrow, rightArrow, previousView, nextView;
    public ImageView soundButton;
    public TextToSpeech speech;

    public Animation clickAnimation;
    public ViewPager2 pager;
    /**
     * Starts at the first page.
     */
    public int currentPage = 0;

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            exitActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        AdView adBanner = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent before loadInterstitialAd calls MobileAds.initialize.
        adBanner.loadAd(adRequest);

        loadInterstitialAd();

        TextToSpeech.OnInitListener ttslistener = new TtsInitListener(this);
        speech = new TextToSpeech(this, ttslistener);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_event);

        infoView = findViewById(R.id.imgInfo);
        titleView = findViewById(R.id.tvNumber);
        previousView = findViewById(R.id.imgElement1);
        nextView = findViewById(R.id.imgElement2);
        leftArrow = findViewById(R.id.imgBack);
        speakerView = findViewById(R.id.imgPrevious);
        rightArrow = findViewById(R.id.imgForward);
        soundButton = findViewById(R.id.imgMusic);
        // The six icons are scaled to one seventh by one eleventh of the screen width; leftArrow
        // keeps its layout size.
        sizeView(previousView);
        sizeView(nextView);
        sizeView(speakerView);
        sizeView(infoView);
        sizeView(rightArrow);
        sizeView(soundButton);

        pager = findViewById(R.id.pager);

        // The icon matches the app-wide BackgroundMusic.isPlaying flag as it stands when this
        // screen opens.
        if (BackgroundMusic.isPlaying) {
            soundButton.setBackgroundResource(R.drawable.music_on);
        } else {
            soundButton.setBackgroundResource(R.drawable.music_off);
        }

        PageTransformer pageTransformer = new PageTransformer();
        pageTransformer.enabled = true;
        pager.setPageTransformer(pageTransformer);

        speakerView.setOnClickListener(new PagerSpeakClickListener(PagerActivity.this));


        leftArrow.setOnClickListener(new PagerBackClickListener(PagerActivity.this));
        rightArrow.setOnClickListener(new ElementCategoryClickListener(PagerActivity.this));
        infoView.setOnClickListener(new ElementOpenClickListener(PagerActivity.this));

        previousView.setOnClickListener(new PreviousPageClickListener(PagerActivity.this));
        nextView.setOnClickListener(new NextPageClickListener(PagerActivity.this));
        soundButton.setOnClickListener(new PagerMusicToggleListener(PagerActivity.this));

        // The page-change callback is registered before the adapter exists, so it is already in
        // place when the first page is bound.
        pager.registerOnPageChangeCallback(new PagerPageChangeListener(PagerActivity.this));

        try {
            String jsonString;
            assetName = "element.json";
            try {
                InputStream input = getAssets().open(assetName);
                // available() is taken as the full length of the asset, and a single read fills
                // the buffer.
                int size = input.available();
                byte[] buffer = new byte[size];
                input.read(buffer);
                input.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                jsonString = null;
            }
            elementsArray = new JSONArray(jsonString);

            // The adapter gets the screen width along with the array, so its pages can size
            // themselves to match.
            pagerAdapter = new ElementPagerAdapter(PagerActivity.this, elementsArray, getScreenSize().x);
            pager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops speech, plays the click sound and finishes. The transition is overridden right after
     * finish so that it applies to this exit.
     */
    public void exitActivity() {
        resetSpeech();
        playSound("click.mp3");
        finish();
        overridePendingTransition(R.anim.lefttoright, R.anim.righttoleft);
    }

    public void clearAnimations() {
        soundButton.clearAnimation();
        leftArrow.clearAnimation();
        previousView.clearAnimation();
        nextView.clearAnimation();
        infoView.clearAnimation();
        speakerView.clearAnimation();
        rightArrow .clearAnimation();
    }

    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);
        InterstitialAd.load(this, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // Here this is the load callback, which the PagerAdDismissCallback
                        // constructor ignores. As an inner class, it reaches exitActivity through
                        // the activity.
                        interstitialAd.setFullScreenContentCallback(new PagerAdDismissCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Integer division of the width; 1080 gives 154 wide by 98 high.
     */
    public void sizeView(View view) {
        view.getLayoutParams().width = this.getScreenSize().x / 7;
        view.getLayoutParams().height = this.getScreenSize().x / 11;
        view.requestLayout();
    }

    public void resetSpeech() {
        // Does nothing when no engine exists. Otherwise it stops and releases the engine and
        // starts a new one that switches to US English if it starts successfully.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
            speech = new TextToSpeech(PagerActivity.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR) {
                        speech.setLanguage(new Locale("eng", "US"));
                    }
                }
            });
        }
    }

    // The engine that resetSpeech leaves on the way out is shut down with the screen.
    @Override
    public void onDestroy() {
        if (speech != null) speech.shutdown();
        super.onDestroy();
    }

    // Leaves once the interstitial that back showed is dismissed, as back does without an ad.
    public class PagerAdDismissCallback extends FullScreenContentCallback {
        /**
         * The argument is not used. The callback needs only its enclosing activity.
         */
        public PagerAdDismissCallback(InterstitialAdLoadCallback loadCallback) { }
        @Override
        public void onAdDismissedFullScreenContent() { exitActivity(); }
    }
}
