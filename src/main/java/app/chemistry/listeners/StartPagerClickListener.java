/*
 * Plays the click sound before clearing the icon animations and starting the click animation, the
 * same order as the table and short notes buttons. The intent carries no extras, so PagerActivity
 * gets only its class.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.activity.PagerActivity;
import com.priririo.chemistry.activity.StartActivity;

/**
 * The elements icon opens PagerActivity, with click feedback and a custom transition.
 */
public class StartPagerClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartPagerClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");

        this.activity.clearIconAnimations();
        this.activity.elementsIcon.startAnimation(this.activity.clickAnimation);

        Intent intent = new Intent(this.activity, PagerActivity.class);
        this.activity.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to affect this
        // transition.
        this.activity.overridePendingTransition(2130771998, 2130772000);
    }
}
