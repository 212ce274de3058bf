/*
 * Handles the back button on the PdfActivity: it restarts the press animation and then either
 * shows the loaded interstitial ad or leaves through exitActivity when none is loaded.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.PdfActivity;

public class InterstitialClickListener implements android.view.View.OnClickListener {
    private final PdfActivity activity;

    public InterstitialClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both buttons are cleared first so an animation still running on soundButton does not
        // keep playing beside the back press.
        activity.backButton.clearAnimation();
        activity.soundButton.clearAnimation();
        activity.backButton.startAnimation(activity.buttonAnimation);
        // A null interstitialAd means no ad is ready, so the screen exits at once instead.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.exitActivity();
        }
    }
}
