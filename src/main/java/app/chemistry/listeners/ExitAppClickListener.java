/*
 * Exits the app from a StartActivity dialog: plays the click sound, dismisses the dialog, then
 * finishes the activity and its task.
 */
package app.chemistry.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.priririo.chemistry.activity.StartActivity;

public class ExitAppClickListener implements View.OnClickListener {

    private final StartActivity activity;

    public ExitAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.dialog.dismiss();

        activity.finish();
        // finishAffinity also finishes the activities beneath this one in the task that share its
        // affinity, so the whole stack closes rather than only this screen.
        ActivityCompat.finishAffinity(activity);
    }
}
