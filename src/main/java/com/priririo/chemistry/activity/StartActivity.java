/*
 * Builds the home screen. onCreate finds the icon views, gives each its own listener object
 * holding this activity, and reads the element of the day from the launching intent. It then shows
 * the rate dialog unless the "apprater" preference says not to, asks the consent SDK for an
 * update, and starts the Mobile Ads SDK at most once when ads may already be requested. Last, it
 * loads a native ad. The shared dialog field always points at the latest dialog opened through
 * openDialog, which is how button lookups reach the right dialog.
 */
package com.priririo.chemistry.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.priririo.chemistry.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chemistry.listeners.*;
import app.consent.ConsentHandler;
import music.BackgroundMusic;

/**
 * The home screen: the element of the day from the "Id", "element" and "summary" extras, the
 * icons to every part of the app, the rate, exit and feedback dialogs, the side menu and a native ad.
 */
public class StartActivity extends BaseActivity {
    /**
     * Fields are public because listener classes read them. For example, RateUsClickListener uses
     * clickAnimation and clearIconAnimations. Several fields hold views whose ids are named
     * differently, such as mockPapersIcon on R.id.titleIcon.
     */
    public TextView chemistryIcon, shortNotesIcon, longNotesIcon, mockPapersIcon, ncertIcon, quizIcon,
            elementsIcon, tableIcon, elementDetailsIcon, headerText, menuIcon, soundToggle;
    public Animation clickAnimation;
    /**
     * Replaced on every openDialog call. An earlier dialog stays on screen but this field no
     * longer refers to it.
     */
    public Dialog dialog;
    /**
     * Set only when the feedback dialog opens from the side menu, and null before that.
     */
    public EditText nameField, emailField;
    public Button sendButton, cancelButton;
    public TemplateView nativeAdView;
    public LinearLayout bottomLayout;
    public boolean adLoaded = false;
    public int elementId;
    public ConsentInformation consentInformation;
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_event);
        // Defaults to 1 when the launching intent has no "Id" extra.
        elementId = getIntent().getIntExtra("Id", 1);
        chemistryIcon = findViewById(R.id.chemistryIcon);
        shortNotesIcon = findViewById(R.id.shortNotesIcon);
        longNotesIcon = findViewById(R.id.longNotesIcon);
        mockPapersIcon = findViewById(R.id.titleIcon);
        ncertIcon = findViewById(R.id.sideIcon);
        quizIcon = findViewById(R.id.leftIcon);
        elementsIcon = findViewById(R.id.subjectIcon);
        tableIcon = findViewById(R.id.wideIcon);
        elementDetailsIcon = findViewById(R.id.chapterIcon);
        headerText = findViewById(R.id.headerText);
        menuIcon = findViewById(R.id.rightIcon);
        soundToggle = findViewById(R.id.soundToggle);
        nativeAdView = findViewById(R.id.nativeAdView);
        bottomLayout = findViewById(R.id.bottomLayout);
        // getStringExtra returns null when the extra is absent, and the text view then shows empty
        // text.
        headerText.setText(getIntent().getStringExtra("element"));
        ((TextView) findViewById(R.id.summary)).setText(getIntent().getStringExtra("summary"));
        // Shows the mute drawable while the static BackgroundMusic.isPlaying flag is true, and
        // audio otherwise.
        soundToggle.setBackgroundResource(BackgroundMusic.isPlaying ? R.drawable.mute : R.drawable.audio);

        chemistryIcon.setOnClickListener(new StartBasicChemistryClickListener(this));
        shortNotesIcon.setOnClickListener(new StartShortNotesClickListener(this));
        longNotesIcon.setOnClickListener(new StartLongNotesClickListener(this));
        mockPapersIcon.setOnClickListener(new QuestionCategoryClickListener(this));
        ncertIcon.setOnClickListener(new NcertClickListener(this));
        quizIcon.setOnClickListener(new PratiyogitaClickListener(this));
        elementsIcon.setOnClickListener(new StartPagerClickListener(this));
        tableIcon.setOnClickListener(new StartTableClickListener(this));
        elementDetailsIcon.setOnClickListener(new StartElementPracticeClickListener(this));
        headerText.setOnClickListener(new StartElementLearnClickListener(this));
        soundToggle.setOnClickListener(new StartMusicClickListener(this));
        menuIcon.setOnClickListener(new PopupMenuClickListener(this));

        // The rate dialog opens each time this screen is created until "dontshowagain" is true in
        // the "apprater" preferences.
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        if (!prefs.getBoolean("dontshowagain", false)) {
            openDialog(R.layout.dialog_rate);
            // The buttons are looked up on dialog right after openDialog replaced it, so they
            // belong to the rate dialog.
            dialog.findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this, this));
            dialog.findViewById(R.id.never).setOnClickListener(new DontShowAgainClickListener(this, prefs.edit()));
            dialog.findViewById(R.id.later).setOnClickListener(new DismissClickListener(this));
        }

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update finishes asynchronously, and its result goes to ConsentHandler or to the
        // failure listener.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentHandler(this), ConsentUpdateFailureListener.INSTANCE);
        // canRequestAds reflects consent stored from an earlier session, so ads can start before
        // the update returns. getAndSet(true) lets initialize run at most once per activity
        // instance.
        if (consentInformation.canRequestAds() && !mobileAdsInitialized.getAndSet(true)) {
            MobileAds.initialize(this, new AdInitializationListener(this));
        }
        // A native ad request is sent on every onCreate, and NativeAdLoadedListener receives the
        // loaded ad.
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forNativeAd(new NativeAdLoadedListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Back does not leave directly. It opens the exit dialog and wires its yes and no buttons.
     */
    @Override
    public void onBackPressed() {
        openDialog(R.layout.dialog_exit);
        dialog.findViewById(R.id.yes).setOnClickListener(new ExitAppClickListener(this));
        dialog.findViewById(R.id.no).setOnClickListener(new DialogDismissClickListener(this));
    }

    /**
     * Creates, fills and shows a new Dialog and stores it in dialog. Callers can then find the new
     * dialog's views through that field right away.
     */
    private void openDialog(int layout) {
        dialog = new Dialog(this);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Stops any running animation on all twelve home views before a new click animation starts.
     */
    public void clearIconAnimations() {
        for (View icon : new View[]{chemistryIcon, shortNotesIcon, longNotesIcon, mockPapersIcon, ncertIcon, quizIcon,
                elementsIcon, tableIcon, elementDetailsIcon, headerText, menuIcon, soundToggle}) {
            icon.clearAnimation();
        }
    }

    /**
     * Wires the privacy, rate and feedback entries found inside the given menu layout. Each
     * feedback tap opens a new dialog and reassigns the four feedback fields to its views.
     */
    public void showMenu(View layout) {
        layout.findViewById(R.id.privacy).setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));
        ImageView rateUs = layout.findViewById(R.id.rateUs);
        // getPackageName points the store link at this app's own listing.
        rateUs.setOnClickListener(new RateUsClickListener(this, rateUs, getPackageName()));
        layout.findViewById(R.id.feedback).setOnClickListener(v -> {
            openDialog(R.layout.dialog_feedback);
            nameField = dialog.findViewById(R.id.subject);
            emailField = dialog.findViewById(R.id.comment);
            sendButton = dialog.findViewById(R.id.send);
            cancelButton = dialog.findViewById(R.id.cancel);
            sendButton.setOnClickListener(new SendFeedbackClickListener(this));
            cancelButton.setOnClickListener(new DismissAnimatedClickListener(this));
        });
    }

    /**
     * True only when the active network reports Wi-Fi, cellular, Bluetooth or Ethernet transport.
     * With no active network, capabilities is null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
