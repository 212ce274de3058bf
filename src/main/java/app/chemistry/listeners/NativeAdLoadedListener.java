/*
 * Displays a native ad on the StartActivity once it has loaded: it reveals the ad template view
 * and the bottom layout, applies a style with a null main background colour, binds the ad, and
 * then marks adLoaded.
 */
package app.chemistry.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;
import com.priririo.chemistry.activity.StartActivity;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    private final StartActivity activity;

    public NativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

        // The views are made visible before the ad is bound to them.
        activity.nativeAdView.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);

        activity.nativeAdView.setStyles(styles);
        activity.nativeAdView.setNativeAd(nativeAd);
        // adLoaded becomes true only here, after the ad has been bound to nativeAdView.
        activity.adLoaded = true;
    }
}
