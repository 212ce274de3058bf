/*
 * Opens the detail screen for the element the pager is showing. It plays the click sound, resets
 * animations, animates the info view, and passes currentPage as the "Id" extra to ElementActivity
 * with a slide transition. Id is the 0-based pager index, so the first element sends 0.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.ElementActivity;
import com.priririo.chemistry.activity.PagerActivity;

public class ElementOpenClickListener implements View.OnClickListener {

    public final PagerActivity activity;

    public ElementOpenClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.clearAnimations();
        activity.infoView.startAnimation(activity.clickAnimation);
        Intent intent = new Intent(activity, ElementActivity.class);
        intent.putExtra("Id", activity.currentPage);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
