package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.activity.ElementActivity;
import com.priririo.chemistry.activity.StartActivity;

/**
 * The header text opens ElementActivity, with the same target and Id rule as the element details icon.
 */
public class StartElementLearnClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartElementLearnClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");

        this.activity.clearIconAnimations();
        this.activity.headerText.startAnimation(this.activity.clickAnimation);

        Intent intent = new Intent(this.activity, ElementActivity.class);
        // Id is elementId minus one, so elementId 1 passes 0.
        intent.putExtra("Id", this.activity.elementId - 1);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(2130771998, 2130772000);
    }
}
