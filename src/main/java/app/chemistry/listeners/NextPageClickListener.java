/*
 * Moves the element pager forward one page, stopping any speech first, and updates the position
 * title.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.PagerActivity;

public class NextPageClickListener implements View.OnClickListener {

    public final PagerActivity activity;

    public NextPageClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetSpeech();
        activity.playSound("click.mp3");
        activity.clearAnimations();
        activity.nextView.startAnimation(activity.clickAnimation);
        // currentPage is increased first and then clamped to the last index. With 10 elements, a
        // click on index 9 keeps it at 9 and the title reads 10/10.
        if ((++activity.currentPage) >= activity.elementsArray.length()) {
            activity.currentPage = activity.elementsArray.length() - 1;
        }
        activity.titleView.setText((activity.currentPage + 1) + "/" + activity.elementsArray.length());
        activity.pager.setCurrentItem(activity.currentPage);
    }
}
