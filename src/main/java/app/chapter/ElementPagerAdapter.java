/*
 * Binds each entry of a JSON array to one pager page built from the element_page layout, so the
 * page count is the array length. onCreateViewHolder inflates the layout and PageHolder looks up
 * its six views once per holder. onBindViewHolder then fills them from the object at that
 * position, picks the picture by the element's number and sizes it to half the screen width.
 */
package app.chapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PagerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page per element of the pager: picture, symbol, name, atomic number, weight and category.
 */
public class ElementPagerAdapter extends RecyclerView.Adapter<ElementPagerAdapter.PageHolder> {
    public final PagerActivity activity;
    /**
     * Read by position on every bind through this reference, so later changes to the array show on
     * the next bind.
     */
    public final JSONArray elements;
    /**
     * Pixel width given by the caller. Each bind makes the image a square of half this width.
     */
    public final int screenWidth;

    public ElementPagerAdapter(PagerActivity activity, JSONArray elements, int screenWidth) {
        this.activity = activity;
        this.elements = elements;
        this.screenWidth = screenWidth;
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView symbol, name, number, weight, category;

        public PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.pageImage);
            symbol = view.findViewById(R.id.pageSymbol);
            name = view.findViewById(R.id.pageName);
            number = view.findViewById(R.id.pageNumber);
            weight = view.findViewById(R.id.pageWeight);
            category = view.findViewById(R.id.pageCategory);
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        JSONObject element = elements.optJSONObject(position);
        // optInt gives 0 when "number" is missing, and that 0 is then used for both the picture
        // lookup and the label.
        int number = element.optInt("number");
        // The drawable is looked up by name, "el" plus the number, so number 6 looks for el6.
        // getIdentifier returns 0 when no drawable has that name.
        holder.image.setImageResource(activity.getResources().getIdentifier("el" + number, "drawable", activity.getPackageName()));
        // The layout params are changed in place on every bind. With screenWidth 1080 the image
        // becomes 540 by 540.
        holder.image.getLayoutParams().width = screenWidth / 2;
        holder.image.getLayoutParams().height = screenWidth / 2;
        holder.symbol.setText(element.optString("symbol"));
        holder.name.setText(element.optString("name"));
        holder.number.setText("Atomic number: " + number);
        holder.weight.setText("Atomic weight: " + element.optString("weight") + " u");
        holder.category.setText(element.optString("category"));
    }

    @Override
    public int getItemCount() {
        return elements.length();
    }
}
