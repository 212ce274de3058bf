package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.StoryActivity;

/**
 * A listener class for zooming in the WebView text.
 */
public class TextZoomInListener implements View.OnClickListener {
    public final StoryActivity activity;

    public TextZoomInListener(StoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Each step is 20 percent of zoom: counter 5 gives 100, 6 gives 120. Nothing here sets an
     * upper limit.
     */
    @Override
    public void onClick(View v) {
        // Play click sound
        activity.playSound("click.mp3");
        // Clear current icon animations
        activity.clearIconAnimations();
        // Start zoom in animation
        activity.zoomInIcon.startAnimation(activity.clickAnimation);
        // Increase the text zoom level
        activity.textZoom++;
        // Set new text zoom level
        activity.webView.getSettings().setTextZoom(activity.textZoom * 20);
    }
}
