/*
 * Drives ElementActivity and PagerActivity under Robolectric against the bundled element.json. On
 * the detail screen it covers the labels, speech of the summary and the background-music toggle;
 * on the pager it covers the counter, its bounds, speech and navigation. Speech goes through
 * Robolectric shadows, with the engine's init callback fired by hand before a speak button is
 * clicked. BackgroundMusic.isPlaying is static, so tearDown resets it for the next test.
 */
package com.priririo.chemistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import com.priririo.chemistry.activity.ElementActivity;
import com.priririo.chemistry.activity.PagerActivity;
import com.priririo.chemistry.activity.QuescatActivity;
import java.io.InputStream;
import java.util.Scanner;
import music.BackgroundMusic;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ElementTest {
    /**
     * Each space-separated entry is a JSON key, optionally followed by a colon and the suffix of
     * its tv view id. Without a colon, the key is used with its first letter capitalised, so group
     * maps to tvGroup and valency:ValencyNumber maps to tvValencyNumber.
     */
    private static final String FIELDS = "symbol:ElementNumber name summary number:ElementNumber1 number"
            + " appearance group period block valency:ValencyNumber discovered_by:DiscoveredBy weight"
            + " electronConfiguration:ElectronicConfiguration electronsPerShell oxidationStates:OxidationState"
            + " atomicRadius covalentRadius vanDerWaalsRadius phase meltingPoint boilingPoint criticalPoint"
            + " thermalExpansion thermalConductivity heatOfFusion heatOfVaporization:Vaporization"
            + " liquidDensityAtBoilingPoint liquidDensityAtMeltingPoint molarHeatCapacity molarIonizationEnergies"
            + " specificHeatCapacity density brinellHardness bulkModulus mohsHardness:MohHardness speedOfSound"
            + " crystalStructure youngsModulus:YoungModulus";

    @Before
    public void setUp() { TestSupport.host(); }

    @After
    public void tearDown() { BackgroundMusic.isPlaying = false; }

    /**
     * Points the intent at the activity class, runs it through setup to the resumed state, then
     * lets queued main-thread work finish before returning.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        TestSupport.idle();
        return a;
    }

    private static ElementActivity element(int id) { return open(ElementActivity.class, new Intent().putExtra("Id", id)); }

    /**
     * Looks the view up by its id name at run time, so an id missing from the layout fails here
     * with a NullPointerException.
     */
    private static String text(Activity a, String id) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    /**
     * Reports the drawable resource a background was inflated from, so icons compare as R.drawable
     * ids.
     */
    private static int icon(View v) { return shadowOf(v.getBackground()).getCreatedFromResId(); }

    /**
     * Speech only works once the engine reports success, so init is faked first; the method
     * returns whatever the click made the engine speak last.
     */
    private static String spoken(TextToSpeech tts, View button) {
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        button.performClick();
        return shadowOf(tts).getLastSpokenText();
    }

    /**
     * The \A delimiter makes the whole asset a single token; the object is then picked at the same
     * array index that is passed as the Id extra.
     */
    private static JSONObject json(int id) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("element.json")) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(id);
        }
    }

    // Every field of the element with that Id, speaking its summary, the music button.
    @Test
    public void detailsShowTheElementSpeakAndToggleMusic() throws Exception {
        // Id 5 is carbon, the sixth array entry, so the drawables el6 and el_6 carry the one-based
        // number.
        ElementActivity a = element(5);
        JSONObject o = json(5);
        for (String f : FIELDS.split(" ")) {
            String[] kv = f.split(":");
            String view = kv.length > 1 ? kv[1] : Character.toUpperCase(f.charAt(0)) + f.substring(1);
            assertEquals(f, o.get(kv[0]).toString(), text(a, "tv" + view));
        }
        assertEquals("Carbon", text(a, "tvTitle"));
        assertEquals("Nonmetal", text(a, "tvElementType"));
        assertEquals("12", text(a, "tvMassNumber"));
        // Carbon's 6 neutrons are its mass number 12 less its 6 protons.
        assertEquals("6", text(a, "tvNeutronNumber"));
        assertEquals("Electrical Resistivity :- N/A", text(a, "tvResistivity"));
        assertEquals("Electrical Type :- Conductor", text(a, "tvElectricalType"));
        assertEquals("Magnetic Type :- Diamagnetic", text(a, "tvMagneticType"));
        assertEquals(R.drawable.el6, icon(a.imgElement));
        assertEquals(R.drawable.el_6, icon(a.imgElementIcon));
        assertEquals(o.getString("summary"), spoken(a.speakerSound, a.imgPrevious));
        // With music off at start, the toggle shows music_off; clicks switch it to mute and then
        // audio, and a screen opened with music already on shows music_on.
        assertEquals(R.drawable.music_off, icon(a.soundLogo));
        a.soundLogo.performClick();
        assertTrue(BackgroundMusic.isPlaying);
        assertEquals(R.drawable.mute, icon(a.soundLogo));
        a.soundLogo.performClick();
        assertFalse(BackgroundMusic.isPlaying);
        assertEquals(R.drawable.audio, icon(a.soundLogo));
        // Setting the static flag before opening another screen shows that the initial icon is
        // read from BackgroundMusic at creation.
        BackgroundMusic.isPlaying = true;
        assertEquals(R.drawable.music_on, icon(element(0).soundLogo));
    }

    // Whole-number weight: integer neutron sum; a pause stops speech and leaves a new engine; an Id past the array keeps the buttons.
    @Test
    public void wholeWeightPauseAndMissingElement() throws Exception {
        ActivityController<ElementActivity> c = Robolectric.buildActivity(ElementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ElementActivity.class).putExtra("Id", 42)).setup();
        ElementActivity a = c.get();
        // Id 42 has a whole-number weight, so its neutron count must print as the integer 55 with
        // no decimal part.
        assertEquals("55", text(a, "tvNeutronNumber"));
        TextToSpeech old = a.speakerSound;
        // Pausing must shut down the engine and resuming must create a new one, which is why
        // speakerSound is read again afterwards.
        c.pause().resume();
        assertTrue(shadowOf(old).isShutdown());
        assertEquals(json(42).getString("summary"), spoken(a.speakerSound, a.imgPrevious));
        // Id 118 is one past the last array index, 117; the screen still opens, with blank fields
        // and working music and back buttons.
        a = element(118);
        assertEquals("", text(a, "tvName"));
        a.soundLogo.performClick();
        assertTrue(BackgroundMusic.isPlaying);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // The counter, next and previous, speaking the element, its details and the element list.
    @Test
    public void pagerTurnsSpeaksAndOpens() {
        PagerActivity a = open(PagerActivity.class, new Intent());
        // The counter is one-based over 118 pages, and previous on the first page leaves it at
        // 1/118.
        assertEquals("1/118", a.titleView.getText().toString());
        a.previousView.performClick();
        assertEquals("1/118", a.titleView.getText().toString());
        a.nextView.performClick();
        TestSupport.idle();
        assertEquals("2/118", a.titleView.getText().toString());
        assertEquals(1, a.pager.getCurrentItem());
        String said = spoken(a.speech, a.speakerView);
        // Page index 1 is helium; the spoken line begins with its name and block and ends with its
        // particle counts.
        assertTrue(said, said.startsWith("Helium is a sblock element") && said.endsWith("2 protons, 2 electrons and 2 neutrons"));
        a.infoView.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ElementActivity.class.getName(), i.getComponent().getClassName());
        // The info button passes the zero-based page index as Id, the same index ElementActivity
        // reads from element.json.
        assertEquals(1, i.getIntExtra("Id", -1));
        a.rightArrow.performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(QuescatActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("elementcategory", i.getStringExtra("pagename"));
        assertEquals("Elements", i.getStringExtra("category"));
    }

    // The last page stays put; a turn stops the speech; a whole-number weight is spoken with its integer sum; no engine outlives the screen.
    @Test
    public void pagerBoundsSpeechResetAndWholeWeight() {
        ActivityController<PagerActivity> c = Robolectric.buildActivity(PagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class)).setup();
        PagerActivity a = c.get();
        // Index 117 is the last page; pressing next there keeps the page but still stops the
        // current speech and swaps in a new engine.
        a.pager.setCurrentItem(117, false);
        TestSupport.idle();
        TextToSpeech old = a.speech;
        a.nextView.performClick();
        TestSupport.idle();
        assertEquals("118/118", a.titleView.getText().toString());
        assertEquals(117, a.pager.getCurrentItem());
        assertTrue(shadowOf(old).isStopped());
        assertNotSame(old, a.speech);
        a.pager.setCurrentItem(42, false);
        TestSupport.idle();
        assertTrue(spoken(a.speech, a.speakerView).endsWith("43 protons, 43 electrons and 55 neutrons"));
        a.leftArrow.performClick();
        assertTrue(a.isFinishing());
        // Running the lifecycle through to destroy must shut down the engine left in place by the
        // last page change.
        c.pause().stop().destroy();
        assertTrue(shadowOf(a.speech).isShutdown());
    }
}
