/*
 * Logs a failed consent-info update as a warning with its error code and message. The listener
 * holds no state, so the one instance built in the static block serves every caller.
 */
package app.chemistry.listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final ConsentUpdateFailureListener INSTANCE;

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // formError is read without a null check, so it must be non-null here.
        String message = String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
        Log.w("ContentValues", message);
    }

    static {
        INSTANCE = new ConsentUpdateFailureListener();
    }
}
