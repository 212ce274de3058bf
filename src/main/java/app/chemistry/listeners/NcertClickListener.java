/*
 * Handles the NCERT icon on the start screen. After the animation and click sound, it opens
 * QuescatActivity with pagename "ncert" and category "NCERT CLASSES", with a slide transition.
 * This happens only when StartActivity.isNetworkAvailable reports a connection; otherwise a short
 * toast is shown.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.StartActivity;

public class NcertClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public NcertClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearIconAnimations();
        activity.ncertIcon.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");
        // The intent is built before the network check, so when offline it is simply dropped.
        Intent intent = new Intent(activity, QuescatActivity.class);
        intent.putExtra("pagename", "ncert");
        intent.putExtra("category", "NCERT CLASSES");
        if (!StartActivity.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please Check Your Internet Connection ", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
}
