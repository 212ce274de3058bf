/*
 * Shows one topic's note pages in a WebView, starting at the "position" extra. StoryLoadTask fills
 * pageList in the background while a non-cancelable progress dialog is shown. Page turns and
 * leaving all go through pendingAction: callers set it to 1, 2 or 3 and call showAdOrAction, which
 * first shows a preloaded interstitial if one is ready. When that ad is dismissed, the callback
 * runs the pending action and starts loading the next ad, so at most one ad is held at a time.
 */
package com.priririo.chemistry.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priririo.chemistry.R;

import java.util.ArrayList;

import app.chemistry.listeners.StoryLoadTask;
import app.chemistry.listeners.StoryMusicToggleListener;
import app.chemistry.listeners.StoryBackClickListener;
import app.model.ElementRecord;
import music.BackgroundMusic;

/**
 * Short-notes reader: pages of a topic from assets, one at a time, starting at the row tapped.
 */
public class StoryActivity extends BaseActivity {
    public String subCategory, topic;
    /**
     * position indexes pageList. adShowCount is shared by both page-turn listeners. textZoom
     * starts at 5.
     */
    public int position, adShowCount, pendingAction, textZoom = 5;
    public ArrayList<ElementRecord> pageList = new ArrayList<>();
    public ProgressDialog loadingDialog;
    public WebView webView;
    public ImageView navLeftIcon, navRightIcon, zoomOutIcon, zoomInIcon, backIcon, soundIcon;
    public Animation clickAnimation;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        // The load is asynchronous. Until onAdLoaded fires, showAdOrAction runs actions without an
        // ad.
        loadInterstitialAd();
        subCategory = getIntent().getStringExtra("pagename");
        topic = getIntent().getStringExtra("topic");
        // Defaults to 0, the first page, when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_event);
        webView = findViewById(R.id.webView);
        navLeftIcon = findViewById(R.id.navLeftIcon);
        navRightIcon = findViewById(R.id.navRightIcon);
        zoomOutIcon = findViewById(R.id.firstIcon);
        zoomInIcon = findViewById(R.id.secondIcon);
        backIcon = findViewById(R.id.backIcon);
        soundIcon = findViewById(R.id.soundIcon);
        soundIcon.setBackgroundResource(BackgroundMusic.isPlaying ? R.drawable.musicon : R.drawable.musicof);
        backIcon.setOnClickListener(new StoryBackClickListener(this));
        soundIcon.setOnClickListener(new StoryMusicToggleListener(this));
        loadingDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog stays until code dismisses it. StoryLoadTask receives this
        // activity and can reach loadingDialog.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading Please Wait...");
        loadingDialog.show();
        new StoryLoadTask(this).execute();
    }

    /**
     * System back takes the same route as the back icon, so an ad may show before the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        pendingAction = 3;
        showAdOrAction();
    }

    public void loadPageContent(String contentFile) {
        webView.loadUrl("file:///android_asset/" + contentFile);
    }

    public void nextPage() {
        // With 5 pages and position 3, position moves to 4 and that file loads. At position 4 the
        // condition fails and nothing changes.
        if (position < pageList.size() - 1) {
            loadPageContent(pageList.get(++position).contentFile);
        }
    }

    public void previousPage() {
        // At position 0 nothing happens, so the index never goes below zero.
        if (position > 0) {
            loadPageContent(pageList.get(--position).contentFile);
        }
    }

    public void clearIconAnimations() {
        navLeftIcon.clearAnimation();
        navRightIcon.clearAnimation();
        zoomOutIcon.clearAnimation();
        zoomInIcon.clearAnimation();
        backIcon.clearAnimation();
        soundIcon.clearAnimation();
    }

    // Shows the dialog on the UI thread, whichever thread calls this.
    public void showDataErrorDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(StoryActivity.this).setCancelable(false)
                        .setMessage("The notes could not be loaded. Please try again later.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog cannot be dismissed any other way, so pressing OK is
                                // the only way out, and it closes the reader.
                                finish();
                            }
                        }).show();
            }
        });
    }

    /**
     * With an ad loaded, shows it and runs pendingAction when it is dismissed; else runs it now.
     */
    public void showAdOrAction() {
        // A non-null interstitialAd is loaded and not yet shown. The action then waits for
        // onAdDismissedFullScreenContent.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            runPendingAction();
        }
    }

    // 1 next page, 2 previous page, 3 leave the screen.
    public void runPendingAction() {
        // Any other value, such as the default 0, does nothing.
        if (pendingAction == 1) {
            nextPage();
        } else if (pendingAction == 2) {
            previousPage();
        } else if (pendingAction == 3) {
            playSound("click.mp3");
            finish();
            // Called right after finish so that the closing transition uses these two animations.
            overridePendingTransition(R.anim.lefttoright, R.anim.righttoleft);
        }
    }

    public void loadInterstitialAd() {
        // On failure interstitialAd stays null, so actions run without an ad, and nothing here
        // retries the load.
        InterstitialAd.load(this, getString(R.string.interstitial_ad), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared before the action runs so that a quick second showAdOrAction
                        // call does not show the used ad again.
                        interstitialAd = null;
                        runPendingAction();
                        // Requests a fresh ad so that a later action can show one.
                        loadInterstitialAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
}
