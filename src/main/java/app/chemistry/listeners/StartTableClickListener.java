/*
 * Plays the click sound first, then clears the other icon animations and plays the click animation
 * on tableIcon. The intent carries no extras, so TableActivity gets only its class.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.activity.StartActivity;
import com.priririo.chemistry.activity.TableActivity;

/**
 * The table icon opens TableActivity, with click feedback and a custom transition.
 */
public class StartTableClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartTableClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");

        this.activity.clearIconAnimations();
        this.activity.tableIcon.startAnimation(this.activity.clickAnimation);

        Intent tableIntent = new Intent(this.activity, TableActivity.class);
        this.activity.startActivity(tableIntent);
        // The override has to follow startActivity directly to replace the default transition with
        // the two given animations.
        this.activity.overridePendingTransition(2130771998, 2130772000);
    }
}
