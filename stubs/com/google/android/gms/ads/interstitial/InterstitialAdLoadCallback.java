// Stand-in for Google Mobile Ads (not served here): no ad is ever filled unless a test sets InterstitialAd.testFill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) { }

    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
