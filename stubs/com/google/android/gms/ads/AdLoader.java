// Stand-in for Google Mobile Ads (not served here): no ad is ever filled unless a test sets InterstitialAd.testFill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    // No fill: the native ad listener is never called.
    public void loadAd(AdRequest request) { }

    public static class Builder {
        public Builder(Context context, String adUnitId) { }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public AdLoader build() { return new AdLoader(); }
    }
}
