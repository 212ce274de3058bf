/*
 * Opens QuescatActivity for short notes from the start screen, passing pagename notestopic and
 * category Short Notes as extras. Unlike the long notes button, it opens without checking the
 * network. The transition override follows startActivity.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.StartActivity;

public class StartShortNotesClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartShortNotesClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");

        this.activity.clearIconAnimations();
        this.activity.shortNotesIcon.startAnimation(this.activity.clickAnimation);

        Intent intent = new Intent(this.activity, QuescatActivity.class);
        intent.putExtra("pagename", "notestopic");
        intent.putExtra("category", "Short Notes");
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(2130771998, 2130772000);
    }
}
