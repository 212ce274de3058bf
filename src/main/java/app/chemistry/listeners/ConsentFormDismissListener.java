/*
 * Logs any error from the closed consent form as a warning, then starts the mobile ads SDK if
 * consent allows ads. canRequestAds is checked first, so when ads are not allowed the shared
 * mobileAdsInitialized flag stays false and a later dismissal can still initialize. getAndSet
 * returns the flag's old value, so initialization runs only for the caller that still found it
 * false.
 */
package app.chemistry.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.priririo.chemistry.activity.StartActivity;

import java.util.Objects;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final StartActivity startActivity;

    public ConsentFormDismissListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Throws NullPointerException at once when built with a null activity, before anything is
        // logged.
        Objects.requireNonNull(startActivity);
        if (formError != null) {
            String message = String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
            Log.w("ContentValues", message);
        }

        // Initialize the ads SDK only once
        if (startActivity.consentInformation.canRequestAds() && !startActivity.mobileAdsInitialized.getAndSet(true)) {
            MobileAds.initialize(startActivity);
        }
    }
}
