/*
 * From the element pager, opens the question-category screen for elements. It plays the click
 * sound, clears the other animations, animates the right arrow, and starts QuescatActivity with
 * pagename "elementcategory" and category "Elements".
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PagerActivity;
import com.priririo.chemistry.activity.QuescatActivity;

public class ElementCategoryClickListener implements View.OnClickListener {
    public final PagerActivity activity;

    public ElementCategoryClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.clearAnimations();
        activity.rightArrow.startAnimation(activity.clickAnimation);
        Intent intent = new Intent(activity, QuescatActivity.class);
        intent.putExtra("pagename", "elementcategory");
        intent.putExtra("category", "Elements");
        activity.startActivity(intent);
        // Comes after startActivity so the slide animations apply to this launch.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
