/*
 * Closes the category screen when its back button is tapped. It plays the animation and click
 * sound, finishes QuescatActivity, then applies the two given ids as the exit transition.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.QuescatActivity;

public class QuescatExitClickListener implements View.OnClickListener {
    public final QuescatActivity activity;
    public QuescatExitClickListener(QuescatActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.backButton.startAnimation(activity.animation);
        activity.playSound("click.mp3");
        activity.finish();
        activity.overridePendingTransition(2130771997, 2130772001);
    }
}
