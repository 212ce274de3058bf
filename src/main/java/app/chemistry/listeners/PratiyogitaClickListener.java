/*
 * Handles the quiz icon on the start screen. It plays the click sound and animates the icon. It
 * opens PratiyogitaActivity with a slide transition only when StartActivity.isNetworkAvailable is
 * true; offline it shows a short toast. The sound plays before the animations are cleared, and the
 * intent carries no extras.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PratiyogitaActivity;
import com.priririo.chemistry.activity.StartActivity;

public class PratiyogitaClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public PratiyogitaClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.clearIconAnimations();
        activity.quizIcon.startAnimation(activity.clickAnimation);
        Intent intent = new Intent(activity, PratiyogitaActivity.class);
        if (!StartActivity.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please Check Your Internet Connection ", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
}
