/*
 * Dismisses the StartActivity's current dialog on click, without the sound or animation that the
 * other dialog listeners add.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StartActivity;

public class DismissClickListener implements View.OnClickListener {

    private final StartActivity activity;

    public DismissClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
