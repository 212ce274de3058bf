/*
 * Shows a loaded native ad on the element screen. It builds a template style with a null main
 * background colour and makes nativeAdView and adContainer visible. It then applies the style,
 * binds the ad and records in nativeAdSet that an ad is now bound.
 */
package app.chemistry.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;
import com.priririo.chemistry.activity.ElementActivity;

public class ElementNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ElementActivity activity;
    public ElementNativeAdListener(ElementActivity activity) { this.activity = activity; }
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
        activity.nativeAdView.setVisibility(View.VISIBLE);
        activity.adContainer.setVisibility(View.VISIBLE);
        activity.nativeAdView.setStyles(styles);
        activity.nativeAdView.setNativeAd(nativeAd);
        activity.nativeAdSet = true;
    }
}
