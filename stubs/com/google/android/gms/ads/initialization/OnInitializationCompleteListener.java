// Stand-in for Google Mobile Ads (not served here): no ad is ever filled unless a test sets InterstitialAd.testFill.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
