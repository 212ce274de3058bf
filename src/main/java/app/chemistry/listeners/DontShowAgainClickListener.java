/*
 * Handles the don't-show-again choice on a StartActivity dialog: it plays the click sound, stores
 * a dontshowagain flag of true through the given SharedPreferences editor, and then dismisses the
 * dialog.
 */
package app.chemistry.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.priririo.chemistry.activity.StartActivity;

public class DontShowAgainClickListener implements View.OnClickListener {

    private final StartActivity activity;
    private final SharedPreferences.Editor editor;

    public DontShowAgainClickListener(StartActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");

        // A null editor skips the write, so the dialog still closes but the choice is not kept.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            // commit() writes synchronously on the calling thread, so the flag is on disk before
            // the dialog is dismissed.
            editor.commit();
        }

        activity.dialog.dismiss();
    }
}
