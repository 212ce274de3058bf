package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.activity.ElementActivity;
import com.priririo.chemistry.activity.StartActivity;

/**
 * The start screen's element details icon opens ElementActivity after click feedback.
 */
public class StartElementPracticeClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartElementPracticeClickListener(StartActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");

        this.activity.clearIconAnimations();
        this.activity.elementDetailsIcon.startAnimation(this.activity.clickAnimation);

        Intent intent = new Intent(this.activity, ElementActivity.class);
        // ElementActivity receives one less than elementId, so elementId 5 passes Id 4.
        intent.putExtra("Id", this.activity.elementId - 1);
        this.activity.startActivity(intent);
        // Comes right after startActivity so the custom transition applies to this launch.
        this.activity.overridePendingTransition(2130771998, 2130772000);
    }
}
