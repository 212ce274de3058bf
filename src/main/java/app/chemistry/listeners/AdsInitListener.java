/*
 * Implements the Mobile Ads initialization-complete callback for ElementActivity. The constructor
 * and onInitializationComplete have empty bodies, so no status is acted on.
 */
package app.chemistry.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.priririo.chemistry.activity.ElementActivity;

public class AdsInitListener implements OnInitializationCompleteListener {

    public AdsInitListener(ElementActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
