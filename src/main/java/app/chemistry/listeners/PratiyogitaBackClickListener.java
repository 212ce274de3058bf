/*
 * Leaves the PratiyogitaActivity on a back tap: it animates backButton, plays the click sound,
 * finishes the activity and sets a slide transition.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PratiyogitaActivity;

public class PratiyogitaBackClickListener implements View.OnClickListener {

    private final PratiyogitaActivity activity;

    public PratiyogitaBackClickListener(PratiyogitaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backButton.startAnimation(activity.buttonAnimation);
        activity.playSound("click.mp3");

        activity.finish();

        // Called right after finish(), this makes the closing screen slide out to the right while
        // the screen beneath slides in from the left.
        activity.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );
    }
}
