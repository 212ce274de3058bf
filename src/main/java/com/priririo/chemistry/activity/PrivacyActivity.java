/*
 * Static privacy-policy screen. onCreate puts a white HTML title in the action bar and fills the
 * text views with fixed paragraphs while an interstitial loads in the background. Back shows the
 * interstitial if one has loaded and leaves when PrivacyInterstitialCallback sees it dismissed;
 * otherwise back plays the click and leaves with the slide-down transition. The action bar's home
 * item finishes directly.
 */
package com.priririo.chemistry.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priririo.chemistry.R;

public class PrivacyActivity extends BaseActivity {
    /**
     * This holds the loaded ad, stays null until a load succeeds and is set back to null when a
     * load fails.
     */
    public InterstitialAd interstitialAd;

    /**
     * With an ad ready, back only shows it, and leaving happens later in the callback; without one
     * it leaves right away in the same way.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(PrivacyActivity.this);
        } else {
            playSound("click.mp3");
            finish();
            overridePendingTransition(R.anim.bottom_up_in, R.anim.bottom_up_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The ad load starts at creation so an ad has the whole visit to arrive before back is
        // pressed.
        loadInterstitialAd(); // initialize interstitial ad
        // The mask argument limits the change to the DISPLAY_SHOW_HOME bit and turns it on, while
        // the other display options keep their current values.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        // Html.fromHtml parses the font tag into a Spanned, which the action bar renders as white
        // text.
        String titleStr = "<font color=\"#ffffff\"> Privacy Policy </font>";
        Spanned title = Html.fromHtml(titleStr);
        getSupportActionBar().setTitle(title);

        TextView one = findViewById(R.id.one);
        TextView two = findViewById(R.id.two);
        TextView three = findViewById(R.id.three);
        TextView four = findViewById(R.id.four);
        TextView five = findViewById(R.id.five);
        TextView six = findViewById(R.id.six);
        TextView seven = findViewById(R.id.seven);
        TextView eight = findViewById(R.id.eight);
        TextView nine = findViewById(R.id.nine);
        TextView ten = findViewById(R.id.ten);
        TextView eleven = findViewById(R.id.eleven);

        // The policy paragraphs are fixed strings, and the layout's placement of each id decides
        // the order they appear in.
        one.setText("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone.Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\nDeveloper is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\nThere is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\nDeveloper is not responsible at all for any kind of damage or anything loss.\n\nThe app is for fun only, there is no intention to harm anyone any kindof physically and mentally." );
        two.setText("You may opt out of any future contacts from us at any time, contacting us on by email at support@notes-app.example By contacting us via support@notes-app.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");
        three.setText("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer’s personal information.");
        four.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");
        five.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");
        six.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");
        seven.setText("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");
        eight.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");
        ten.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at support@notes-app.example");
        eleven.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : support@notes-app.example.");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The home item finishes without the interstitial, click sound or transition that back
            // uses. Any other item falls through to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Initializes Mobile Ads with an empty completion listener, then requests an interstitial for
     * the R.string.interstitial_ad unit. A loaded ad is stored and given
     * PrivacyInterstitialCallback, so its dismissal closes the screen. A failure leaves the field
     * null, and back exits without an ad.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(PrivacyActivity.this, getResources().getString(R.string.interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                // Inside this callback, 'this' is the anonymous load callback, which the
                // constructor receives.
                interstitialAd.setFullScreenContentCallback(new PrivacyInterstitialCallback(this));
            }
        });
    }

    // Leaves once the interstitial that back showed is dismissed, as back does without an ad.
    public class PrivacyInterstitialCallback extends FullScreenContentCallback {
        public PrivacyInterstitialCallback(InterstitialAdLoadCallback loadCallback) { }
        @Override
        public void onAdDismissedFullScreenContent() {
            playSound("click.mp3");
            finish();
            overridePendingTransition(R.anim.bottom_up_in, R.anim.bottom_up_out);
        }
    }
}
