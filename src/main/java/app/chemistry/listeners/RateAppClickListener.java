package app.chemistry.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.activity.StartActivity;

/**
 * Closes the start screen dialog and opens the app's store page through a market: link, started
 * from the given context.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final StartActivity startActivity;
    public final Context context;

    // Constructor to initialize the class with StartActivity and Context
    public RateAppClickListener(StartActivity startActivity, Context context) {
        this.startActivity = startActivity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Play the click sound using the playSound method in the activity
        startActivity.playSound("click.mp3");

        // Dismiss the dialog associated with the current activity
        startActivity.dialog.dismiss();

        // Open the Google Play Store page of the app using the VIEW intent; with no store app
        // installed, only a toast is shown
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There is no app store installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
