/*
 * Opens QuescatActivity for the basic chemistry category from the start screen. It first clears
 * the other icon animations and plays the click animation and sound. It then passes pagename basic
 * and category Basic Chemistry as extras and applies the two given transition animations right
 * after startActivity.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.StartActivity;

public class StartBasicChemistryClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartBasicChemistryClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.clearIconAnimations();
        this.activity.chemistryIcon.startAnimation(this.activity.clickAnimation);
        this.activity.playSound("click.mp3");

        Intent intent = new Intent(this.activity, QuescatActivity.class);
        intent.putExtra("pagename", "basic");
        intent.putExtra("category", "Basic Chemistry");
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(2130771998, 2130772000);
    }
}
