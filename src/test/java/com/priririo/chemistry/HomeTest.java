/*
 * Exercises the home screen, StartActivity, under Robolectric: its element-of-the-day header, the
 * icons that start other screens and the music toggle. It also covers the rate and exit dialogs,
 * the side menu and the consent step that brings up ads. Each check builds the screen through
 * home(), taps views through tap() and reads the started intent back from the activity's shadow.
 */
package com.priririo.chemistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import app.chemistry.listeners.ConsentFormDismissListener;
import app.chemistry.listeners.ConsentUpdateFailureListener;
import app.consent.ConsentHandler;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.priririo.chemistry.activity.StartActivity;
import music.BackgroundMusic;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * OFF keeps its trailing space, so the toast text must match the app string exactly.
     */
    private static final String OFF = "Please Check Your Internet Connection ";
    private static final String STORE = "There is no app store installed.";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() { TestSupport.host(); }

    @After public void tearDown() { BackgroundMusic.isPlaying = false; }

    /**
     * These extras fill the header and summary; Id is 32 here, while the detail icon and header
     * later open ElementActivity with 31.
     */
    private StartActivity home() {
        Intent i = new Intent(app, StartActivity.class).putExtra("Id", 32).putExtra("element", "Germanium")
                .putExtra("summary", "A metalloid.");
        return Robolectric.buildActivity(StartActivity.class, i).setup().get();
    }

    /**
     * Asserts the view had a click listener, lets posted work run, then pops the next started
     * intent, which is null if the click started nothing.
     */
    private static Intent tap(StartActivity a, View v) {
        assertTrue(v.performClick());
        TestSupport.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String open(StartActivity a, View v) {
        Intent i = tap(a, v);
        // Builds a string of class, pagename, category and Id. substring(10) drops the leading
        // .activity. from the short class name, and absent extras print as null and -1.
        return i == null ? null : i.getComponent().getShortClassName().substring(10) + " "
                + i.getStringExtra("pagename") + " " + i.getStringExtra("category") + " " + i.getIntExtra("Id", -1);
    }

    private static String market(StartActivity a, View v) {
        return tap(a, v).getDataString();
    }

    // The element of the day shows; each icon opens its screen with its extras; the gated ones toast offline.
    @Test public void iconsOpenTheirScreens() throws Exception {
        StartActivity a = home();
        assertEquals("Germanium", a.headerText.getText().toString());
        assertEquals("A metalloid.", ((TextView) a.findViewById(R.id.summary)).getText().toString());
        assertEquals("QuescatActivity basic Basic Chemistry -1", open(a, a.chemistryIcon));
        assertEquals("QuescatActivity notestopic Short Notes -1", open(a, a.shortNotesIcon));
        assertEquals("QuescatActivity longnotes Long Notes -1", open(a, a.longNotesIcon));
        // Mock papers send an empty category, which leaves two spaces in the string.
        assertEquals("QuescatActivity questioncategory  -1", open(a, a.mockPapersIcon));
        assertEquals("QuescatActivity ncert NCERT CLASSES -1", open(a, a.ncertIcon));
        assertEquals("PratiyogitaActivity null null -1", open(a, a.quizIcon));
        assertEquals("PagerActivity null null -1", open(a, a.elementsIcon));
        assertEquals("TableActivity null null -1", open(a, a.tableIcon));
        assertEquals("ElementActivity null null 31", open(a, a.elementDetailsIcon));
        assertEquals("ElementActivity null null 31", open(a, a.headerText));
        // The sound toggle starts no screen; the first tap turns music on with a looping player,
        // and the second releases it to END and holds no player.
        assertNull(open(a, a.soundToggle));
        assertTrue(BackgroundMusic.isPlaying);
        MediaPlayer music = TestSupport.backgroundPlayer();
        assertTrue(music.isPlaying() && music.isLooping());
        assertEquals(R.drawable.mute, shadowOf(a.soundToggle.getBackground()).getCreatedFromResId());
        assertNull(open(a, a.soundToggle));
        assertFalse(BackgroundMusic.isPlaying);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertNull(TestSupport.backgroundPlayer());
        assertEquals(R.drawable.audio, shadowOf(a.soundToggle.getBackground()).getCreatedFromResId());
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        // With no active network, the long notes, NCERT and quiz icons each toast OFF and start
        // nothing, while basic chemistry still opens.
        for (View v : new View[] {a.longNotesIcon, a.ncertIcon, a.quizIcon}) assertNull(open(a, v));
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(OFF, ShadowToast.getTextOfLatestToast());
        assertEquals("QuescatActivity basic Basic Chemistry -1", open(a, a.chemistryIcon));
    }

    // Rate dialog (later, never saved, rate, no store), exit dialog, side menu privacy, rate us (no store) and feedback.
    @Test public void dialogsAndSideMenu() {
        StartActivity a = home();
        // With no rater preference saved, the rate dialog is already showing once the screen is
        // created.
        assertSame(a.dialog, ShadowDialog.getLatestDialog());
        assertTrue(a.dialog.isShowing());
        tap(a, a.dialog.findViewById(R.id.later));
        assertFalse(a.dialog.isShowing());
        a = home();
        assertEquals("market://details?id=com.priririo.chemistry", market(a, a.dialog.findViewById(R.id.rate)));
        assertFalse(a.dialog.isShowing());
        a = home();
        // checkActivities(true) makes starting an unresolvable intent throw, as on a device
        // without a store; the screen then toasts STORE and starts nothing.
        shadowOf(app).checkActivities(true);
        assertNull(tap(a, a.dialog.findViewById(R.id.rate)));
        assertEquals(STORE, ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        a = home();
        tap(a, a.dialog.findViewById(R.id.never));
        assertFalse(a.dialog.isShowing());
        // The never button saves dontshowagain under apprater, so the next screen shows no rate
        // dialog, and dialog stays null until back is pressed.
        assertTrue(app.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        a = home();
        assertNull(a.dialog);
        // Back opens the exit dialog; no dismisses it and keeps the screen, while yes finishes it.
        a.onBackPressed();
        tap(a, a.dialog.findViewById(R.id.no));
        assertFalse(a.dialog.isShowing() || a.isFinishing());
        a.onBackPressed();
        tap(a, a.dialog.findViewById(R.id.yes));
        assertTrue(a.isFinishing());

        a = home();
        tap(a, a.menuIcon);
        // The menu icon opens a popup window whose content view holds the privacy, rate-us and
        // feedback entries.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("PrivacyActivity null null -1", open(a, menu.findViewById(R.id.privacy)));
        assertEquals("market://details?id=com.priririo.chemistry", market(a, menu.findViewById(R.id.rateUs)));
        shadowOf(app).checkActivities(true); // no app store installed
        assertNull(tap(a, menu.findViewById(R.id.rateUs)));
        assertEquals(STORE, ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        tap(a, menu.findViewById(R.id.feedback));
        tap(a, a.cancelButton);
        assertFalse(a.dialog.isShowing());
        tap(a, menu.findViewById(R.id.feedback));
        assertTrue(a.dialog.isShowing());
        // Send validates in order: an empty subject sets an error on nameField, then an empty
        // comment sets one on emailField, and nothing starts until both have text.
        assertNull(tap(a, a.sendButton));
        assertEquals("Subject cannot be Empty", a.nameField.getError().toString());
        a.nameField.setText("Atoms");
        assertNull(tap(a, a.sendButton));
        assertEquals("Comment cannot be Empty", a.emailField.getError().toString());
        a.emailField.setText("Nice");
        // A valid form starts a chooser wrapping an ACTION_SEND mail whose body is the comment,
        // three newlines and the app title, and then the screen finishes.
        Intent c = tap(a, a.sendButton), mail = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Atoms", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nice\n\n\nChemistry Notes", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(a.isFinishing());
    }

    // The consent update leads to the ads initialised once; no consent keeps them off; no native ad, no bar.
    @Test public void consentLeadsToAdsOnce() {
        StartActivity a = home();
        // Creating the screen already ran the consent update through to ad initialisation; no
        // native ad has loaded, so the bottom bar stays gone.
        assertTrue(a.mobileAdsInitialized.get());
        assertFalse(a.adLoaded);
        assertEquals(View.GONE, a.bottomLayout.getVisibility());
        // The flag is cleared so that each path can be observed: a dismissed form with an error
        // leaves ads off, and a fresh update through ConsentHandler sets the flag again.
        a.mobileAdsInitialized.set(false);
        a.consentInformation = UserMessagingPlatform.getConsentInformation(a);
        new ConsentFormDismissListener(a).onConsentFormDismissed(new FormError(1, "no form"));
        assertFalse(a.mobileAdsInitialized.get());
        a.consentInformation.requestConsentInfoUpdate(a, new ConsentRequestParameters.Builder().build(),
                new ConsentHandler(a), ConsentUpdateFailureListener.INSTANCE);
        assertTrue(a.mobileAdsInitialized.get());
    }
}
