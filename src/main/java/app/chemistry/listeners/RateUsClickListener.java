package app.chemistry.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.priririo.chemistry.activity.StartActivity;

/**
 * Handles a tap on a store icon. It animates the icon and plays the click sound. It then opens the
 * store listing for packageId, or shows a toast when there is no network or no store app.
 */
public class RateUsClickListener implements View.OnClickListener {

    private final StartActivity activity;
    private final ImageView imageView;
    private final String packageId;

    public RateUsClickListener(StartActivity activity, ImageView imageView, String packageId) {
        this.activity = activity;
        this.imageView = imageView;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View v) {
        // Clears animations still running on the other icons so that only this icon's click
        // animation plays.
        activity.clearIconAnimations();

        imageView.startAnimation(activity.clickAnimation);

        activity.playSound("click.mp3");

        if (StartActivity.isNetworkAvailable(activity)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageId)));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "There is no app store installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Please Check Your Internet Connection ", Toast.LENGTH_SHORT).show();
        }
    }
}
