/*
 * Drives StoryActivity under Robolectric with a notes page's intent extras and checks which asset
 * its WebView last loaded after taps on the turn, zoom and back icons. open() builds and resumes
 * the activity, then runs the work it posted to the main looper. tap() clicks and idles before
 * reading the URL, but zoom() reads the text zoom straight after the click. The ad stub's static
 * testFill decides whether interstitials load, so tearDown resets it for the next test.
 */
package com.priririo.chemistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.priririo.chemistry.activity.StoryActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    private StoryActivity a;

    /**
     * Runs AsyncTasks inline, gives every media source a playable length and clears BaseActivity's
     * static background player before each activity is built.
     */
    @Before
    public void setUp() { TestSupport.host(); }

    @After
    public void tearDown() { InterstitialAd.testFill = false; }

    private StoryActivity open(String page, int position) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class)
                .putExtra("pagename", page).putExtra("topic", "Short Notes").putExtra("categoryname", "Mole Concept")
                .putExtra("description", "Counting particles by mass").putExtra("position", position);
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // steps posted before any assertion reads state.
        a = Robolectric.buildActivity(StoryActivity.class, i).setup().get();
        TestSupport.idle();
        return a;
    }

    /**
     * Null until the activity calls loadUrl on the view, which the unknown-page test relies on.
     */
    private String url() { return shadowOf(a.webView).getLastLoadedUrl(); }

    private String tap(View v) {
        v.performClick();
        TestSupport.idle();
        return url();
    }

    /**
     * No idle here: the zoom assertions rely on the click changing the text zoom at once.
     */
    private int zoom(View v) {
        v.performClick();
        return a.webView.getSettings().getTextZoom();
    }

    // The tapped row's page, next/previous, zoom, back.
    @Test
    public void rowOpensItsPageTurnsZoomsAndLeaves() {
        // The URLs asserted in these tests put the pages in the order atom, mole, bonding, acids,
        // periodic, with the left icon moving toward periodic and the right icon toward atom.
        open("notessubcategory", 1);
        assertFalse(a.loadingDialog.isShowing());
        assertEquals("file:///android_asset/notes/mole.html", url());
        assertEquals("file:///android_asset/notes/bonding.html", tap(a.navLeftIcon));
        assertEquals("file:///android_asset/notes/mole.html", tap(a.navRightIcon));
        // Zoom moves in steps of 20 from 100 and goes no lower than 80: 100, 120, 100, 80, 80,
        // 100.
        assertEquals(120, zoom(a.zoomInIcon));
        assertEquals(100, zoom(a.zoomOutIcon));
        assertEquals(80, zoom(a.zoomOutIcon));
        assertEquals(80, zoom(a.zoomOutIcon));
        assertEquals(100, zoom(a.zoomInIcon));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // Turns stop at the first and last page; the 4th turn without an ad loaded turns at once.
    @Test
    public void turnsStayWithinBounds() {
        // Position 3 is acids.html, so the first left turn reaches periodic.html, the last page,
        // and the second changes nothing.
        open("notessubcategory", 3);
        assertEquals("file:///android_asset/notes/periodic.html", tap(a.navLeftIcon));
        assertEquals("file:///android_asset/notes/periodic.html", tap(a.navLeftIcon));
        assertEquals("file:///android_asset/notes/acids.html", tap(a.navRightIcon));
        assertNull(a.interstitialAd);
        assertEquals("file:///android_asset/notes/bonding.html", tap(a.navRightIcon));
        // Third right turn, to mole.html; the next reaches atom.html, the first page, and one more
        // stays there.
        tap(a.navRightIcon);
        assertEquals("file:///android_asset/notes/atom.html", tap(a.navRightIcon));
        assertEquals("file:///android_asset/notes/atom.html", tap(a.navRightIcon));
        a.backIcon.performClick();
        assertTrue(a.isFinishing());
    }

    // Every 4th turn, either way, shows the loaded ad and turns once it is dismissed; back too.
    @Test
    public void everyFourthTurnGoesThroughTheAd() {
        InterstitialAd.testFill = true;
        open("notessubcategory", 0);
        InterstitialAd ad = a.interstitialAd;
        for (int n = 1; n <= 3; n++) tap(a.navLeftIcon);
        assertSame(ad, a.interstitialAd);
        // Fourth left turn from atom.html; the stub's show() fires the dismissed callback
        // synchronously, so the turn finishes inside the click and a fresh ad replaces the used
        // one.
        assertEquals("file:///android_asset/notes/periodic.html", tap(a.navLeftIcon));
        assertNotSame(ad, a.interstitialAd);
        ad = a.interstitialAd;
        for (int n = 1; n <= 3; n++) tap(a.navRightIcon);
        assertEquals("file:///android_asset/notes/atom.html", tap(a.navRightIcon));
        assertNotSame(ad, a.interstitialAd);
        assertFalse(a.isFinishing());
        a.backIcon.performClick();
        assertTrue(a.isFinishing());
    }

    // A page name other than the short-notes one loads nothing: the error dialog, whose OK leaves; a notes
    // query that throws (no topic) shows that dialog once.
    @Test
    public void unknownPageNameShowsTheErrorDialog() {
        // Only pagename is given, so the notes query has no topic and none of the other extras.
        a = Robolectric.buildActivity(StoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class)
                .putExtra("pagename", "notessubcategory")).setup().get();
        TestSupport.idle();
        // Leaves out the loading ProgressDialog: the failing query must raise the error dialog
        // exactly once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof android.app.ProgressDialog)).count());
        // open() reassigns a, so the checks below apply to this second activity.
        open("other", 0);
        assertNull(url());
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The notes could not be loaded. Please try again later.", shadowOf(d).getMessage().toString());
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(a.isFinishing());
    }
}
