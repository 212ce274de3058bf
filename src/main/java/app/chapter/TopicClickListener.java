/*
 * Handles a tap on a whole row. After the shared click sound and push animation, it opens a screen
 * chosen by the adapter's listType and fills extras from the item. The quiz, question-category,
 * element and story screens are the four targets; other modes get only the sound and animation.
 * Like ChapterClickListener, it records the tapped view in adapter.lastClickedView and applies the
 * slide transition.
 */
package app.chapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.ElementActivity;
import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.QuizActivity;
import com.priririo.chemistry.activity.StoryActivity;

import app.model.ElementRecord;

public class TopicClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;

    public final ElementRecord item;

    /**
     * Visible position at bind time, so after filtering it is the row's place in the filtered
     * list.
     */
    public final int position;

    public TopicClickListener(ChapterAdapter adapter, ElementRecord item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.playSound("click.mp3");
        View view = adapter.lastClickedView;
        if (view != null) {
            view.clearAnimation();
        }
        v.startAnimation(adapter.animation);
        // Quiz rows send the name under two keys and the record's index as Id.
        if (adapter.listType.equals("questioncategory")) {
            adapter.pendingIntent = new Intent(adapter.context, QuizActivity.class);
            adapter.pendingIntent.putExtra("categoryname", item.name);
            adapter.pendingIntent.putExtra("category", item.name);
            adapter.pendingIntent.putExtra("Id", item.index);
            adapter.context.startActivity(adapter.pendingIntent);
        } else if (adapter.listType.equals("ncert")) {
            adapter.pendingIntent = new Intent(adapter.context, QuescatActivity.class);
            // Sends the mode string "ncertclass" as pagename, with the item's topic as category.
            adapter.pendingIntent.putExtra("pagename", "ncertclass");
            adapter.pendingIntent.putExtra("category", item.topic);
            adapter.context.startActivity(adapter.pendingIntent);
        } else if (adapter.listType.equals("elementcategory")) {
            adapter.pendingIntent = new Intent(adapter.context, ElementActivity.class);
            // Sends the element's own zero-based index, which the search filter does not shift.
            // This matches the "el" + (item.index + 1) drawable lookup in the adapter.
            adapter.pendingIntent.putExtra("Id", item.index);
            adapter.context.startActivity(adapter.pendingIntent);
        } else if (adapter.listType.equals("notestopic")) {
            adapter.pendingIntent = new Intent(adapter.context, StoryActivity.class);
            adapter.pendingIntent.putExtra("pagename", "notessubcategory");
            adapter.pendingIntent.putExtra("topic", item.topic);
            adapter.pendingIntent.putExtra("categoryname", item.name);
            // The item's url field is sent under the description key, along with the visible
            // position.
            adapter.pendingIntent.putExtra("description", item.url);
            adapter.pendingIntent.putExtra("position", position);
            adapter.context.startActivity(adapter.pendingIntent);
        }
        // Set even for modes with no branch above, so the next tap still clears this view's
        // animation.
        adapter.lastClickedView = v;
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }
}
