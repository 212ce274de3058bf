/*
 * Animates the back text and closes the table screen through closeActivity. It plays no sound and
 * does not clear other animations.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.TableActivity;

public class TableBackClickListener implements View.OnClickListener {

    public final TableActivity activity;

    public TableBackClickListener(TableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backText.startAnimation(activity.clickAnimation);
        activity.closeActivity();
    }
}
