package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StoryActivity;

/**
 * A listener class for zooming out the WebView text.
 */
public class TextZoomOutListener implements View.OnClickListener {
    public final StoryActivity activity;

    public TextZoomOutListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Play click sound
        activity.playSound("click.mp3");
        // Clear current icon animations
        activity.clearIconAnimations();
        // Decrease the text zoom level, not below 4
        if ((--activity.textZoom) <= 4) {
            // The floor of 4 keeps zoom at 80 percent or more (4 × 20). Counter 5 drops to 4, and
            // further clicks stay at 80.
            activity.textZoom = 4;
        }
        // Set new text zoom level
        activity.webView.getSettings().setTextZoom(activity.textZoom * 20);
        // Start zoom out animation
        activity.zoomOutIcon.startAnimation(activity.clickAnimation);
    }
}
