package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.StartActivity;

/**
 * A listener class for handling clicks on the category icon in the quiz app.
 */
public class QuestionCategoryClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public QuestionCategoryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the NCERT and competition entries, this opens QuescatActivity without a network
     * check.
     */
    @Override
    public void onClick(View v) {
        // Play click sound
        activity.playSound("click.mp3");
        // Clear current icon animations
        activity.clearIconAnimations();
        // Start click animation on category icon
        activity.mockPapersIcon.startAnimation(activity.clickAnimation);
        // Create intent to navigate to QuescatActivity
        Intent intent = new Intent(activity, QuescatActivity.class);
        // Add extra data to intent
        intent.putExtra("pagename", "questioncategory");
        // The category is sent empty here, while the other ways into QuescatActivity send a title.
        // pagename selects the page.
        intent.putExtra("category", "");
        // Start activity with animation
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
