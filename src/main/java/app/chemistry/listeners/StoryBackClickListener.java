/*
 * Stops the story screen's icon animations and animates the back icon. Setting pendingAction to 3
 * makes showAdOrAction close the screen, either once a loaded interstitial is dismissed or at
 * once.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StoryActivity;

/**
 * The story screen's back icon records pending action 3, then calls showAdOrAction.
 */
public class StoryBackClickListener implements View.OnClickListener {
    public final StoryActivity activity;
    public StoryBackClickListener(StoryActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearIconAnimations();
        activity.backIcon.startAnimation(activity.clickAnimation);
        activity.pendingAction = 3;
        activity.showAdOrAction();
    }
}
