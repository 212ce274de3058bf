/*
 * Implements the Google Mobile Ads initialization-complete callback and takes a StartActivity at
 * construction; the InitializationStatus it receives on completion is not inspected.
 */
package app.chemistry.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.priririo.chemistry.activity.StartActivity;

public class AdInitializationListener implements OnInitializationCompleteListener {

    public AdInitializationListener(StartActivity activity) {
        // activity reference not currently needed
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // no-op
    }
}
