/*
 * Closes the StartActivity dialog with feedback: a click plays the click sound, runs the shared
 * clickAnimation on sendButton, then dismisses activity.dialog.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StartActivity;

public class DismissAnimatedClickListener implements View.OnClickListener {

    private final StartActivity activity;

    public DismissAnimatedClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.sendButton.startAnimation(activity.clickAnimation);
        activity.dialog.dismiss();
    }
}
