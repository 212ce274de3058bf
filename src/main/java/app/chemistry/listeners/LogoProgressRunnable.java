/*
 * Runs the splash countdown, then leaves for StartActivity. run raises the shared
 * activity.progressStep by one per step, posts each value to activity.mHandler and sleeps 30 ms.
 * Each posted runnable sets the bar, and the one carrying 100 builds the StartActivity intent from
 * ElementLoadTask's result or from Hydrogen defaults.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.widget.ProgressBar;

import com.priririo.chemistry.activity.LogoActivity;
import com.priririo.chemistry.activity.StartActivity;

import org.json.JSONException;

public class LogoProgressRunnable implements Runnable {
    public final LogoActivity activity;
    public final ProgressBar progressBar;

    public LogoProgressRunnable(LogoActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    // Advances the splash progress bar and opens StartActivity once it reaches 100
    @Override
    public void run() {
        // Starting from 0, this makes 100 steps of about 30 ms, roughly 3 seconds. Because
        // progressStep lives on the activity, a value already above 0 shortens the run.
        while (activity.progressStep < 100) {
            activity.progressStep += 1;
            // The count is copied into a final local so each posted runnable keeps its own step's
            // value rather than a later one.
            final int progress = activity.progressStep;
            activity.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progress);
                    // progress is the count when this post was queued, so only the last post
                    // navigates.
                    if (progress == 100) {
                        try {
                            Intent intent = new Intent(activity.getBaseContext(), StartActivity.class);
                            // elementLoaded is set by ElementLoadTask after loading. Until then,
                            // Hydrogen defaults with Id 1 are passed.
                            if (activity.elementLoaded) {
                                intent.putExtra("Id", activity.elementId);
                                // If name or summary is missing, get throws JSONException. The
                                // catch only logs it, so startActivity is never reached and the
                                // splash stays open.
                                intent.putExtra("element", activity.jsonData.get("name").toString());
                                intent.putExtra("summary", activity.jsonData.get("summary").toString());
                            } else {
                                intent.putExtra("Id", 1);
                                intent.putExtra("element", "Hydrogen");
                                intent.putExtra("summary", "Hydrogen is a chemical element with chemical symbol H and atomic number 1. With an atomic weight of 1.00794 u, hydrogen is the lightest element on the periodic table. Its monatomic form (H) is the most abundant chemical substance in the Universe, constituting roughly 75% of all baryonic mass.");
                            }
                            activity.startActivity(intent);
                            // finish removes the splash from the back stack. The transition
                            // override is called right after, as the platform requires, with the
                            // two given ids as enter and exit animations.
                            activity.finish();
                            activity.overridePendingTransition(2130771998, 2130772000);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            try {
                // The 30 ms pause paces the bar. An interrupt is only logged, and the loop carries
                // on.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
