/*
 * Moves the element pager back one page after stopping any speech, and refreshes the position
 * title.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.PagerActivity;

public class PreviousPageClickListener implements View.OnClickListener {

    public final PagerActivity activity;

    public PreviousPageClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetSpeech();
        activity.playSound("click.mp3");
        activity.clearAnimations();
        activity.previousView.startAnimation(activity.clickAnimation);
        // Decreases, then clamps at 0, so a click on the first page stays there and the title
        // reads 1/total.
        if ((--activity.currentPage) < 0) {
            activity.currentPage = 0;
        }
        activity.titleView.setText((activity.currentPage + 1) + "/" + activity.elementsArray.length());
        activity.pager.setCurrentItem(activity.currentPage);
    }
}
