/*
 * Opens QuescatActivity for long notes from the start screen, passing pagename longnotes and
 * category Long Notes as extras. Icon animations are cleared and the click feedback plays before
 * the network check.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.StartActivity;

public class StartLongNotesClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartLongNotesClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.clearIconAnimations();
        this.activity.longNotesIcon.startAnimation(this.activity.clickAnimation);
        this.activity.playSound("click.mp3");

        Intent intent = new Intent(this.activity, QuescatActivity.class);
        intent.putExtra("pagename", "longnotes");
        intent.putExtra("category", "Long Notes");
        // Unlike the basic chemistry and short notes buttons, this one opens the screen only when
        // StartActivity.isNetworkAvailable reports a connection. Otherwise a toast asks the user
        // to check it, and the start screen stays.
        if (StartActivity.isNetworkAvailable(this.activity)) {
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(2130771998, 2130772000);
        } else {
            Toast.makeText(this.activity, "Please Check Your Internet Connection ", Toast.LENGTH_SHORT).show();
        }
    }
}
