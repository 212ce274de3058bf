/*
 * Plays the click sound, then closes whatever dialog StartActivity holds in its dialog field at
 * the moment of the click.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StartActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public DialogDismissClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.dialog.dismiss();
    }
}
