package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StoryActivity;

/**
 * Handles the previous-page click on navRightIcon. Clicks in either direction share adShowCount,
 * so every fourth click overall triggers the ad check.
 */
public class StoryPreviousPageClickListener implements View.OnClickListener {
    public final StoryActivity activity;

    public StoryPreviousPageClickListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Increase ad show count on each page click
        activity.adShowCount++;
        // Clear current animations and play a click sound
        activity.clearIconAnimations();
        activity.playSound("click.mp3");
        activity.navRightIcon.startAnimation(activity.clickAnimation);

        // Check if ad should be shown based on the page count
        if (activity.adShowCount % 4 == 0) {
            // pendingAction 2 tells showAdOrAction to go back a page once it is done.
            activity.pendingAction = 2; // Pending action for previous page
            activity.showAdOrAction(); // Show ad or proceed with action
        } else {
            activity.previousPage(); // Directly go to previous page if no ad
        }
    }
}
