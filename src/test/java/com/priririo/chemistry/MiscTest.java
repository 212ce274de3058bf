/*
 * Robolectric tests check four things: that the table and privacy screens close through their own
 * controls, that content committed by an input method through ConsentHandler reaches a view's
 * receive-content listener with its fields intact, and that UtcChronology returns itself for any
 * zone. Every test runs after TestSupport.host(). The privacy test is the only one that sets the
 * static InterstitialAd.testFill flag, so tearDown clears it afterwards.
 */
package com.priririo.chemistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import app.consent.ConsentHandler;
import chrono.field.UtcChronology;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.priririo.chemistry.activity.PrivacyActivity;
import com.priririo.chemistry.activity.TableActivity;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    @Before
    public void setUp() { TestSupport.host(); }

    /**
     * The flag is static, so it would outlive the test that set it. Clearing it here, even when
     * that test fails, keeps later tests running without an ad.
     */
    @After
    public void tearDown() { InterstitialAd.testFill = false; }

    /**
     * Builds the activity from an explicit Intent that targets the class. setup() drives it
     * through create, start and resume before it is returned, so its views and action bar already
     * exist.
     */
    private static <T extends android.app.Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    // The periodic table opens and its back label closes it.
    @Test
    public void tableOpensAndCloses() {
        TableActivity a = open(TableActivity.class);
        assertFalse(a.isFinishing());
        // Clicking the back label must be enough to finish the screen; no back press is involved.
        a.backText.performClick();
        assertTrue(a.isFinishing());
    }

    // The texts and title; home and back leave; with an ad, back leaves once it is dismissed.
    @Test
    public void privacyShowsTextsAndLeaves() {
        PrivacyActivity a = open(PrivacyActivity.class);
        assertEquals("Privacy Policy", a.getSupportActionBar().getTitle().toString().trim());
        // Each id is looked up by name. If one is absent, getIdentifier gives 0, findViewById
        // gives null and the test fails. The 100-character floor shows each block holds real
        // policy text.
        for (String id : "one two three four five six seven eight ten eleven".split(" ")) {
            TextView t = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
            assertTrue(id, t.getText().length() > 100);
        }
        // clickMenuItem returns true only when the activity handled the home item.
        assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
        // The previous activity is already finishing, so each exit path gets a fresh one.
        a = open(PrivacyActivity.class);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // With testFill set, an ad must be loaded before back is pressed, and back must still end
        // in finishing.
        InterstitialAd.testFill = true;
        a = open(PrivacyActivity.class);
        assertNotNull(a.interstitialAd);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // IME content reaches the host view's receive-content listener; true only when it is consumed.
    @Test
    public void committedContentReachesTheHostView() {
        List<ContentInfoCompat> got = new ArrayList<>();
        // A one-element array lets the captured lambda switch between consuming and passing back
        // the payload later in the test.
        boolean[] consume = {true};
        View view = new View(RuntimeEnvironment.getApplication());
        // Under ViewCompat's contract, a listener that returns null has consumed everything, and
        // one that returns the payload has consumed nothing.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, p) -> { got.add(p); return consume[0] ? null : p; });
        Uri uri = Uri.parse("content://keyboard/gif/1"), link = Uri.parse("https://example.org/1");
        InputContentInfoCompat info = new InputContentInfoCompat(uri, new ClipDescription("gif", new String[]{"image/gif"}), link);
        Bundle opts = new Bundle();
        opts.putString("k", "v");
        // The call returns true only because the listener consumed the payload.
        assertTrue(new ConsentHandler(view).onCommitContent(info, 1, opts));
        ContentInfoCompat p = got.get(0);
        assertEquals(uri, p.getClip().getItemAt(0).getUri());
        assertEquals("image/gif", p.getClip().getDescription().getMimeType(0));
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, p.getSource());
        assertEquals(link, p.getLinkUri());
        assertEquals("v", p.getExtras().getString("k"));
        // The InputContentInfoCompat travels in the payload's extras, but the caller's opts bundle
        // stays untouched. The handler therefore builds its extras separately instead of writing
        // into opts.
        assertNotNull(p.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        consume[0] = false;
        // With flags 0 and no opts, the listener now hands the payload back, so the handler must
        // report false.
        assertFalse(new ConsentHandler(view).onCommitContent(info, 0, null));
        assertEquals(2, got.size());
        // With no opts and flags 0, the payload carries no extras at all, not even the content
        // info.
        assertNull(got.get(1).getExtras());
    }

    // UtcChronology ignores any zone it is given.
    @Test
    public void utcChronologyKeepsItself() {
        UtcChronology c = new UtcChronology();
        // A named zone, a null zone and withUTC must all return the very same instance. getZone
        // stays null throughout.
        assertSame(c, c.withZone(DateTimeZone.forID("Asia/Kolkata")));
        assertSame(c, c.withZone(null));
        assertSame(c, c.withUTC());
        assertNull(c.getZone());
    }
}
