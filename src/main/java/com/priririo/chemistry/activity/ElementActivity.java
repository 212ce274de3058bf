/*
 * Shows the details of one chemical element. onCreate reads the "Id" extra, parses the bundled
 * element.json asset and passes the array entry at that index to bindElement. bindElement writes
 * the entry's values into the text views and picks drawables named from the index plus one.
 * Alongside this, it requests a native ad and an interstitial, starts a text-to-speech engine and
 * attaches listener objects that each receive this activity. Back shows a loaded interstitial and
 * leaves only once AdDismissCallback reports it closed; with no ad it leaves at once through
 * exitActivity.
 */
package com.priririo.chemistry.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priririo.chemistry.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chemistry.listeners.AdsInitListener;
import app.chemistry.listeners.ElementMusicClickListener;
import app.chemistry.listeners.ElementNativeAdListener;
import app.chemistry.listeners.ElementBackClickListener;
import app.chemistry.listeners.ElementSpeakClickListener;
import app.chemistry.listeners.ElementTtsInitListener;
import app.chemistry.listeners.JsonTextSetter;

import music.BackgroundMusic;

public class ElementActivity extends BaseActivity {
    /**
     * Stays null until onAdLoaded stores a loaded ad, and is set back to null if loading fails.
     * While it is non-null, back shows the ad instead of leaving.
     */
    public InterstitialAd interstitialAd;
    public String assetName;
    /**
     * The default 5 is overwritten in onCreate by the "Id" extra before bindElement runs. The
     * value serves both as the 0-based array index and, plus one, as the suffix of the drawable
     * names.
     */
    public int elementId = 5;
    public boolean nativeAdSet = false;
    public ImageView soundLogo;
    public Animation clickAnimation;
    /**
     * Every view field is assigned in onCreate before bindElement runs, because bindElement writes
     * into them without null checks.
     */
    public TextView tvElementNumber, tvElementNumber1, tvSummary, tvElementType, tvOxidationState, tvPhase, tvAppearance, tvBlock;
    public TextView tvAtomicRadius, tvElectronicConfiguration, tvElectronsPerShell, tvValencyNumber, tvCrystalStructure, tvDensity;
    public TextView tvTitle, tvMolarHeatCapacity, tvMolarIonizationEnergies;
    public TextView tvGroup, tvPeriod, tvBrinellHardness, tvBulkModulus, tvYoungModulus, tvWeight;
    public TextView tvDiscoveredBy, tvName, tvMassNumber, tvNeutronNumber, tvNumber, tvSpecificHeatCapacity;
    public TextView tvThermalExpansion, tvBoilingPoint, tvMeltingPoint, tvCriticalPoint, tvThermalConductivity;
    public TextView tvLiquidDensityAtMeltingPoint, tvLiquidDensityAtBoilingPoint;
    public ImageView imgBack, imgPrevious, imgElement, imgElementIcon;
    public TextView tvCovalentRadius, tvVanDerWaalsRadius, tvHeatOfFusion, tvVaporization;
    public TextToSpeech speakerSound;
    public TextView tvResistivity, tvElectricalType, tvMagneticType, tvMohHardness, tvSpeedOfSound;

    public TemplateView nativeAdView;
    public AdLoader adLoader;
    public LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        // The shown ad does not finish the screen by itself. AdDismissCallback calls exitActivity
        // after the user closes it.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            exitActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_element);

        // The interstitial loads asynchronously, so a back press right after opening may find no
        // ad and exit at once.
        loadInterstitialAd();
        nativeAdView = findViewById(R.id.template);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new AdsInitListener(ElementActivity.this));
        String adUnitId = getResources().getString(R.string.native_ad_unit_id);

        // The native ad loaded through this loader is delivered to ElementNativeAdListener, which
        // is given this activity.
        adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new ElementNativeAdListener(ElementActivity.this))
                .build();

        // When a native ad is already marked as set, the template is only made visible; otherwise
        // a new request is sent.
        if (nativeAdSet) {
            nativeAdView.setVisibility(View.VISIBLE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }

        // The launching intent must carry extras. Without them getExtras returns null and the next
        // line throws, and a missing "Id" key reads as 0, the first element.
        Bundle extras = getIntent().getExtras();
        elementId = extras.getInt("Id");

        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_event);

        TextToSpeech.OnInitListener ttslistener = new ElementTtsInitListener(this);
        // Engine start-up is asynchronous, and ElementTtsInitListener receives the result. Until
        // that result arrives, the engine cannot speak.
        speakerSound = new TextToSpeech(this, ttslistener);

        soundLogo = findViewById(R.id.imgMusic);
        tvTitle = findViewById(R.id.tvTitle);
        imgElement = findViewById(R.id.imgElement);
        imgElementIcon = findViewById(R.id.imgElementIcon);
        imgBack = findViewById(R.id.imgBack);
        imgPrevious = findViewById(R.id.imgPrevious);

        tvElementNumber = findViewById(R.id.tvElementNumber);
        tvName = findViewById(R.id.tvName);
        tvElementType = findViewById(R.id.tvElementType);
        tvSummary = findViewById(R.id.tvSummary);
        tvElementNumber1 = findViewById(R.id.tvElementNumber1);
        tvMassNumber = findViewById(R.id.tvMassNumber);
        tvNeutronNumber = findViewById(R.id.tvNeutronNumber);
        tvNumber = findViewById(R.id.tvNumber);
        tvGroup = findViewById(R.id.tvGroup);
        tvPeriod = findViewById(R.id.tvPeriod);
        tvBlock = findViewById(R.id.tvBlock);
        tvDiscoveredBy = findViewById(R.id.tvDiscoveredBy);
        tvAppearance = findViewById(R.id.tvAppearance);
        tvValencyNumber = findViewById(R.id.tvValencyNumber);
        tvWeight = findViewById(R.id.tvWeight);
        tvElectronicConfiguration = findViewById(R.id.tvElectronicConfiguration);
        tvElectronsPerShell = findViewById(R.id.tvElectronsPerShell);
        tvOxidationState = findViewById(R.id.tvOxidationState);
        tvAtomicRadius = findViewById(R.id.tvAtomicRadius);
        tvCovalentRadius = findViewById(R.id.tvCovalentRadius);
        tvVanDerWaalsRadius = findViewById(R.id.tvVanDerWaalsRadius);
        tvPhase = findViewById(R.id.tvPhase);
        tvMeltingPoint = findViewById(R.id.tvMeltingPoint);
        tvBoilingPoint = findViewById(R.id.tvBoilingPoint);
        tvCriticalPoint = findViewById(R.id.tvCriticalPoint);
        tvThermalExpansion = findViewById(R.id.tvThermalExpansion);
        tvThermalConductivity = findViewById(R.id.tvThermalConductivity);
        tvHeatOfFusion = findViewById(R.id.tvHeatOfFusion);
        tvVaporization = findViewById(R.id.tvVaporization);
        tvLiquidDensityAtBoilingPoint = findViewById(R.id.tvLiquidDensityAtBoilingPoint);
        tvLiquidDensityAtMeltingPoint = findViewById(R.id.tvLiquidDensityAtMeltingPoint);
        tvMolarHeatCapacity = findViewById(R.id.tvMolarHeatCapacity);
        tvMolarIonizationEnergies = findViewById(R.id.tvMolarIonizationEnergies);
        tvSpecificHeatCapacity = findViewById(R.id.tvSpecificHeatCapacity);
        tvDensity = findViewById(R.id.tvDensity);
        tvBrinellHardness = findViewById(R.id.tvBrinellHardness);
        tvBulkModulus = findViewById(R.id.tvBulkModulus);
        tvMohHardness = findViewById(R.id.tvMohHardness);
        tvSpeedOfSound = findViewById(R.id.tvSpeedOfSound);
        tvCrystalStructure = findViewById(R.id.tvCrystalStructure);
        tvYoungModulus = findViewById(R.id.tvYoungModulus);
        tvResistivity = findViewById(R.id.tvResistivity);
        tvElectricalType = findViewById(R.id.tvElectricalType);
        tvMagneticType = findViewById(R.id.tvMagneticType);

        try {
            String jsonString;
            assetName = "element.json";
            try {
                InputStream input = getAssets().open(assetName);
                // available() is taken as the full length of the asset, and one read call fills
                // the buffer before the bytes are decoded as UTF-8.
                int size = input.available();
                byte[] buffer = new byte[size];
                input.read(buffer);
                input.close();
                jsonString = new String(buffer, "UTF-8");

            } catch (IOException ex) {
                ex.printStackTrace();
                jsonString = null;
            }

            // A JSONException from parsing, or from an index past the end of the array, is caught
            // below and printed. The screen then stays unfilled.
            JSONArray array = new JSONArray(jsonString);
            // Each array entry must be a JSON object, because this cast fails on any other value.
            bindElement((JSONObject) array.get(elementId));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The icon follows the app-wide BackgroundMusic.isPlaying flag as it stands when this screen
        // opens.
        if (BackgroundMusic.isPlaying) {
            soundLogo.setBackgroundResource(R.drawable.music_on);
        } else {
            soundLogo.setBackgroundResource(R.drawable.music_off);
        }

        // Each listener gets this activity, so it can use the public views, speech engine and
        // methods such as exitActivity and clearAnimations.
        imgPrevious.setOnClickListener(new ElementSpeakClickListener(ElementActivity.this));
        imgBack.setOnClickListener(new ElementBackClickListener(ElementActivity.this));
        soundLogo.setOnClickListener(new ElementMusicClickListener(ElementActivity.this));

    }

    @Override
    public void onPause() {
        // Speech is cut off whenever the screen leaves the foreground. resetSpeech also leaves a
        // new engine ready for when it returns.
        resetSpeech();
        super.onPause();
    }

    /**
     * The order matters: speech stops first, and the click sound plays before finish.
     * overridePendingTransition comes right after finish so that the slide animation applies to
     * this exit.
     */
    public void exitActivity() {
        resetSpeech();
        playSound("click.mp3");
        finish();
        overridePendingTransition(R.anim.lefttoright, R.anim.righttoleft);
    }

    /**
     * Removes any running animation from the three icons that get click listeners in onCreate.
     */
    public void clearAnimations() {
        soundLogo.clearAnimation();
        imgBack.clearAnimation();
        imgPrevious.clearAnimation();
    }

    /**
     * Loads one interstitial asynchronously. The callback either stores it with a dismiss handler
     * attached or clears the field, and that field drives onBackPressed.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);

        InterstitialAd.load(this, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // Here this is the load callback, which the AdDismissCallback constructor
                        // ignores. As an inner class, the dismiss callback reaches the activity's
                        // exitActivity through its enclosing instance.
                        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Needs the views from onCreate and an elementId that matches the entry's position, because
     * the drawables are chosen by index and not by any field of the object. A missing key read
     * through object.get throws JSONException, and that stops the rest of the binding.
     */
    public void bindElement(JSONObject object) throws JSONException {


        JsonTextSetter.setJsonText(object, "symbol", tvElementNumber);
        JsonTextSetter.setJsonText(object, "name", tvName);

        tvTitle.setText(object.get("name").toString());
        String type = object.get("category").toString();
        // Upper-cases only the first letter, so "noble gas" becomes "Noble gas". An empty category
        // makes substring(0, 1) throw.
        type = type.substring(0, 1).toUpperCase() + type.substring(1);
        tvElementType.setText(type);

        JsonTextSetter.setJsonText(object, "summary", tvSummary);
        JsonTextSetter.setJsonText(object, "number", tvElementNumber1);
        // The mass number is the weight truncated, so it is the atomic number plus the neutron
        // count below. For example, weight 12.011 gives 12.
        tvMassNumber.setText(String.valueOf((int) object.getDouble("weight")));
        // neutron count: atomic weight minus atomic number
        try {
            // The casts decide whether the weight is stored as a decimal or a whole number. For an
            // Integer weight this cast throws ClassCastException and the catch branch runs. For
            // example, weight 12.011 and number 6 give 6.011, and intValue truncates that to 6.
            Double weight = (Double) object.get("weight");
            int no = (Integer) object.get("number");
            Double total = weight - no;
            tvNeutronNumber.setText(String.valueOf(total.intValue()));


        } catch (Exception e) {
            // Whole-number weights are handled here. For example, weight 4 and number 2 give 2. A
            // value of any other type throws again, this time out of bindElement.
            int weight = (Integer) object.get("weight");
            int no = (Integer) object.get("number");
            int total = weight - no;
            tvNeutronNumber.setText(String.valueOf(total));


        }
        JsonTextSetter.setJsonText(object, "appearance", tvAppearance);

        JsonTextSetter.setJsonText(object, "number", tvNumber);
        JsonTextSetter.setJsonText(object, "group", tvGroup);
        JsonTextSetter.setJsonText(object, "period", tvPeriod);
        JsonTextSetter.setJsonText(object, "block", tvBlock);
        JsonTextSetter.setJsonText(object, "valency", tvValencyNumber);
        JsonTextSetter.setJsonText(object, "discovered_by", tvDiscoveredBy);
        JsonTextSetter.setJsonText(object, "weight", tvWeight);
        JsonTextSetter.setJsonText(object, "electronConfiguration", tvElectronicConfiguration);
        JsonTextSetter.setJsonText(object, "electronsPerShell", tvElectronsPerShell);
        JsonTextSetter.setJsonText(object, "oxidationStates", tvOxidationState);
        JsonTextSetter.setJsonText(object, "atomicRadius", tvAtomicRadius);
        JsonTextSetter.setJsonText(object, "covalentRadius", tvCovalentRadius);
        JsonTextSetter.setJsonText(object, "vanDerWaalsRadius", tvVanDerWaalsRadius);
        JsonTextSetter.setJsonText(object, "phase", tvPhase);
        JsonTextSetter.setJsonText(object, "meltingPoint", tvMeltingPoint);

        JsonTextSetter.setJsonText(object, "boilingPoint", tvBoilingPoint);
        JsonTextSetter.setJsonText(object, "criticalPoint", tvCriticalPoint);
        JsonTextSetter.setJsonText(object, "thermalExpansion", tvThermalExpansion);
        JsonTextSetter.setJsonText(object, "thermalConductivity", tvThermalConductivity);
        JsonTextSetter.setJsonText(object, "heatOfFusion", tvHeatOfFusion);
        JsonTextSetter.setJsonText(object, "heatOfVaporization", tvVaporization);
        JsonTextSetter.setJsonText(object, "liquidDensityAtBoilingPoint", tvLiquidDensityAtBoilingPoint);
        JsonTextSetter.setJsonText(object, "liquidDensityAtMeltingPoint", tvLiquidDensityAtMeltingPoint);

        JsonTextSetter.setJsonText(object, "molarHeatCapacity", tvMolarHeatCapacity);
        JsonTextSetter.setJsonText(object, "molarIonizationEnergies", tvMolarIonizationEnergies);
        JsonTextSetter.setJsonText(object, "specificHeatCapacity", tvSpecificHeatCapacity);
        JsonTextSetter.setJsonText(object, "density", tvDensity);
        JsonTextSetter.setJsonText(object, "brinellHardness", tvBrinellHardness);
        JsonTextSetter.setJsonText(object, "bulkModulus", tvBulkModulus);

        JsonTextSetter.setJsonText(object, "mohsHardness", tvMohHardness);
        JsonTextSetter.setJsonText(object, "speedOfSound", tvSpeedOfSound);
        JsonTextSetter.setJsonText(object, "crystalStructure", tvCrystalStructure);
        JsonTextSetter.setJsonText(object, "youngsModulus", tvYoungModulus);
        // Unlike the setJsonText fields, these three lines add a label before the value.
        tvResistivity.setText("Electrical Resistivity :- " + object.get("electricalResistivity").toString());
        tvElectricalType.setText("Electrical Type :- " + object.get("electricalType").toString());
        tvMagneticType.setText("Magnetic Type :- " + object.get("magneticType").toString());


        // For elementId 5, the names looked up are "el6" and "el_6". getIdentifier returns 0 when
        // no drawable has that name, and setBackgroundResource(0) removes the background.
        int resID2 = getResources().getIdentifier("el" + (elementId + 1), "drawable", getPackageName());
        imgElement.setBackgroundResource(resID2);
        int resID = getResources().getIdentifier("el_" + (elementId + 1), "drawable", getPackageName());
        imgElementIcon.setBackgroundResource(resID);
        // Both sides are set to a quarter of getScreenSize().x, which keeps the icon square; 1080
        // gives 270 by 270. requestLayout then applies the changed params.
        imgElementIcon.getLayoutParams().width = this.getScreenSize().x / 4;
        imgElementIcon.getLayoutParams().height = this.getScreenSize().x / 4;
        imgElementIcon.requestLayout();
    }

    public void resetSpeech() {

        // Does nothing when no engine exists. Otherwise it stops any utterance, releases the
        // engine and replaces it with a new one that switches to US English once it starts
        // successfully.
        if (speakerSound != null) {
            speakerSound.stop();
            speakerSound.shutdown();
            speakerSound = new TextToSpeech(ElementActivity.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR) {
                        speakerSound.setLanguage(new Locale("eng", "US"));
                    }
                }
            });
        }
    }

    // The engine that resetSpeech leaves after a pause or on the way out is shut down with the screen.
    @Override
    public void onDestroy() {
        if (speakerSound != null) speakerSound.shutdown();
        super.onDestroy();
    }

    // Leaves once the interstitial that back showed is dismissed, as back does without an ad.
    public class AdDismissCallback extends FullScreenContentCallback {
        /**
         * The argument is not used. The callback needs only its enclosing activity.
         */
        public AdDismissCallback(InterstitialAdLoadCallback loadCallback) { }
        @Override
        public void onAdDismissedFullScreenContent() { exitActivity(); }
    }
}
