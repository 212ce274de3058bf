/*
 * Animates the left arrow and leaves the element pager through exitActivity. clearAnimations runs
 * first, so only this arrow animates, and no click sound is played here.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.PagerActivity;

public class PagerBackClickListener implements View.OnClickListener {

    public final PagerActivity activity;

    public PagerBackClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.leftArrow.startAnimation(activity.clickAnimation);
        activity.exitActivity();
    }
}
