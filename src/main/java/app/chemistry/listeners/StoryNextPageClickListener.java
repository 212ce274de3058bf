package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StoryActivity;

/**
 * Handles the next-page click on navLeftIcon. It shares adShowCount with the previous-page
 * listener.
 */
public class StoryNextPageClickListener implements View.OnClickListener {
    public final StoryActivity activity;

    public StoryNextPageClickListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Increase ad show count on each next page click
        activity.adShowCount++;

        // Clear any existing icon animations and play click animation
        activity.clearIconAnimations();
        activity.playSound("click.mp3");
        activity.navLeftIcon.startAnimation(activity.clickAnimation);

        // Check if ad should be shown based on the page count
        if (activity.adShowCount % 4 == 0) {
            activity.pendingAction = 1; // Pending action for next page
            activity.showAdOrAction(); // Show ad or proceed with action
        } else {
            activity.nextPage(); // Directly go to next page if no ad
        }
    }
}
