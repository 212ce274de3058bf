/*
 * Robolectric tests cover QuizActivity in level mode (categoryid/categoryname) and mock-paper mode
 * (category/Id), plus the level buttons that open it. The helpers find the shown question in
 * quizSet, click the row holding a right or wrong answer, check the share text for that question,
 * then press Next. After Next they advance the main looper past the 1100 ms delay before the next
 * step appears. The results dialog's counts, bars and pie chart are checked, along with the image
 * it shares through the media provider, its home button and its restart.
 */
package com.priririo.chemistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.priririo.chemistry.activity.PratiyogitaActivity;
import com.priririo.chemistry.activity.QuizActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import model.Question;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The order matches optionText1..4, so pick can map index k of shown() to the row to click.
     */
    static final int[] LI = {R.id.li_1, R.id.li_2, R.id.li_3, R.id.li_4};

    @Before
    public void setUp() { TestSupport.host(); }

    QuizActivity start(Intent i) {
        QuizActivity a = Robolectric.buildActivity(QuizActivity.class, i).setup().get();
        TestSupport.idle();
        return a;
    }

    QuizActivity level(int id, String name) {
        return start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("categoryid", id).putExtra("categoryname", name));
    }

    /**
     * Paper n is titled "Mock Paper n+1" and passes Id n. mock(1) gives "Mock Paper 2" with Id 1,
     * which serves questions 10 to 19 of getAllQuestions.
     */
    QuizActivity mock(int n) {
        String name = "Mock Paper " + (n + 1);
        return start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("categoryname", name).putExtra("category", name).putExtra("Id", n));
    }

    static String txt(TextView v) { return v.getText().toString(); }

    static String txt(Dialog d, int id) { return txt((TextView) d.findViewById(id)); }

    static List<String> shown(QuizActivity a) {
        return Arrays.asList(txt(a.optionText1), txt(a.optionText2), txt(a.optionText3), txt(a.optionText4));
    }

    /**
     * The question view has a prefix such as "Q1.", so it is matched by suffix. The unmatched text
     * is thrown to show what was on screen.
     */
    static Question shownQ(QuizActivity a) {
        for (Question q : a.quizSet) if (txt(a.txtQuestion).endsWith(q.question)) return q;
        throw new AssertionError(txt(a.txtQuestion));
    }

    /**
     * Clicks the first row whose text equals the answer (right) or differs from it (wrong). Fails
     * if no such row exists, for example when asking for a wrong answer among four identical
     * options.
     */
    static void pick(QuizActivity a, boolean right) {
        List<String> s = shown(a);
        String ans = shownQ(a).answer;
        for (int k = 0; k < 4; k++) if (s.get(k).equals(ans) == right) { a.findViewById(LI[k]).performClick(); return; }
        fail("no option");
    }

    /**
     * Moves the main looper's clock forward by ms, running each task that falls due.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static void touch(View v) {
        // Real down and up events at (1,1) take the touch path rather than performClick, and are
        // sent back to back with no time advanced.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        TestSupport.idle();
    }

    /**
     * 1100 ms is just enough: endRulesAndShareLetter shows that nothing appears at 1099 ms and the
     * result appears at 1100 ms.
     */
    static void next(QuizActivity a) { a.findViewById(R.id.exit_Bt).performClick(); idle(1100); }

    /**
     * The quiz screen's home_Bt shares the current question, wrapped in a chooser around
     * ACTION_SEND.
     */
    static String shareAnswer(QuizActivity a) {
        a.findViewById(R.id.home_Bt).performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        return s.getStringExtra(Intent.EXTRA_TEXT);
    }

    static Set<String> questions(List<Question> l) {
        Set<String> s = new HashSet<>();
        for (Question q : l) s.add(q.question);
        return s;
    }

    /**
     * Answers the first `wrong` questions wrongly and the rest rightly, checking the counter and
     * that no result is showing yet. play(a, 3, 10) gives 3 wrong and 7 right. It only suits modes
     * where a wrong answer does not end the quiz early.
     */
    static Set<String> play(QuizActivity a, int wrong, int n) {
        Set<String> seen = new HashSet<>();
        for (int k = 0; k < n; k++) {
            assertTrue(a.resultDialog == null || !a.resultDialog.isShowing());
            assertEquals((k + 1) + "/" + n, txt(a.txtCounter));
            Question q = shownQ(a);
            seen.add(q.question);
            pick(a, k >= wrong);
            assertTrue(shareAnswer(a).startsWith("Question:- " + q.question + "\nAnswer:- " + q.answer + "\n"));
            next(a);
        }
        assertTrue(a.resultDialog.isShowing());
        return seen;
    }

    /**
     * Right and wrong counts are shown as bare numbers; the attempted count carries a label.
     */
    static void result(QuizActivity a, String level, int right, int wrong, int attempted) {
        Dialog d = a.resultDialog;
        assertEquals(level, txt(d, R.id.txt_level));
        assertEquals(right + "", txt(d, R.id.txt_correctAns));
        assertEquals(wrong + "", txt(d, R.id.tv_wrong_ans));
        assertEquals("Total Question Attempted : " + attempted, txt(d, R.id.txt_total_Q_attempted));
    }

    // Each level button opens QuizActivity with its category id and name.
    @Test
    public void levelButtonsOpenQuiz() {
        PratiyogitaActivity p = Robolectric.buildActivity(PratiyogitaActivity.class).setup().get();
        // The buttons map in order to category ids 1, 2 and 3.
        int[] ids = {R.id.easyQuiz, R.id.mediumQuiz, R.id.hardQuiz};
        String[] names = {"Easy", "Medium", "Hard"};
        for (int k = 0; k < 3; k++) {
            p.findViewById(ids[k]).performClick();
            Intent i = shadowOf(p).getNextStartedActivity();
            assertEquals(QuizActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(k + 1, i.getIntExtra("categoryid", 0));
            assertEquals(names[k], i.getStringExtra("categoryname"));
        }
    }

    // A level's questions with their choices shuffled; next unanswered toasts; right goes on, wrong ends.
    @Test
    public void levelQuiz() {
        QuizActivity a = level(1, "Easy");
        Map<String, String> stored = new HashMap<>();
        // optionA holds all of a question's choices, separated by commas, and serves as the
        // unshuffled reference order.
        for (Question q : a.databaseHelper.getQuestionsByCategory(1)) stored.put(q.question, q.optionA);
        assertEquals("1/6", txt(a.txtCounter));
        Question first = shownQ(a);
        // Next without an answer only toasts, and the same Question object stays on screen.
        next(a);
        assertEquals("Please Click on the Answer ", ShadowToast.getTextOfLatestToast());
        assertEquals("1/6", txt(a.txtCounter));
        assertSame(first, shownQ(a));
        Set<String> seen = new HashSet<>();
        boolean shuffled = false;
        for (int k = 0; k < 6; k++) {
            assertEquals((k + 1) + "/6", txt(a.txtCounter));
            String q = shownQ(a).question;
            seen.add(q);
            List<String> choices = Arrays.asList(stored.get(q).split(",")), s = shown(a);
            assertEquals(new HashSet<>(choices), new HashSet<>(s));
            // At least one of the six questions must show its choices in a different order than
            // stored.
            shuffled |= !choices.equals(s);
            // Five right answers and then a wrong one. There is no Next after the wrong answer,
            // because in level mode it ends the quiz after the delay, giving 5 right, 1 wrong, 6
            // attempted.
            pick(a, k < 5);
            if (k < 5) next(a);
        }
        assertTrue(shuffled);
        assertEquals(stored.keySet(), seen);
        idle(1100);
        assertTrue(a.resultDialog.isShowing());
        result(a, "Easy", 5, 1, 6);
    }

    // The second paper's ten questions, sharing the answer, the result's counts, bars and chart, sharing it, home.
    @Test
    public void mockPaper() throws Exception {
        QuizActivity a = mock(1);
        // Paper 2 must serve exactly questions 10 to 19 of the full list.
        assertEquals(questions(a.databaseHelper.getAllQuestions().subList(10, 20)), play(a, 3, 10));
        Dialog d = a.resultDialog;
        result(a, "Mock Paper 2", 7, 3, 10);
        // The bars are percentages of the questions: 7 of 10 is 70 and 3 of 10 is 30.
        assertEquals(70, ((ProgressBar) d.findViewById(R.id.pb_correct)).getProgress());
        assertEquals(30, ((ProgressBar) d.findViewById(R.id.pb_wrong)).getProgress());
        List<PieEntry> e = ((PieChart) d.findViewById(R.id.chart1)).getData().getDataSets().get(0).getValues();
        assertEquals(2, e.size());
        assertEquals(7f, e.get(0).getValue(), 0);
        assertEquals("Correct Answers", e.get(0).getLabel());
        assertEquals(3f, e.get(1).getValue(), 0);
        assertEquals("Wrong Answers", e.get(1).getLabel());
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        AtomicReference<Uri> stored = new AtomicReference<>(); // the host's media store: nothing stored, then the image
        // The provider is registered under the "media" authority, so the activity's image insert
        // reaches it. insert returns whatever stored holds.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return "image/jpeg"; }
            public Uri insert(Uri u, ContentValues v) { return stored.get(); }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        });
        // While insert yields null, sharing cannot get a URI. It starts nothing and shows the "not
        // allowed" message dialog instead.
        d.findViewById(R.id.next_iv).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        Dialog m = ShadowDialog.getLatestDialog();
        assertEquals("Sharing is not allowed on your App version!!!", txt(m, R.id.txt_Msg));
        m.findViewById(R.id.ok_btn).performClick();
        assertFalse(m.isShowing());
        stored.set(uri);
        File jpeg = File.createTempFile("result", ".jpg");
        jpeg.deleteOnExit();
        // Bytes the activity writes to the URI go into the temp file so the test can read the
        // JPEG.
        shadowOf(a.getContentResolver()).registerOutputStream(uri, new FileOutputStream(jpeg));
        d.findViewById(R.id.next_iv).performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("image/*", s.getType());
        assertEquals(uri, s.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] b = Files.readAllBytes(jpeg.toPath());
        // FF D8 is the JPEG start-of-image marker.
        assertTrue(b.length > 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8);
        Bitmap shot = BitmapFactory.decodeByteArray(b, 0, b.length);
        assertEquals(a.statsView.getWidth() + "x" + a.statsView.getHeight(), shot.getWidth() + "x" + shot.getHeight());
        Bitmap want = Bitmap.createBitmap(shot.getWidth(), shot.getHeight(), Bitmap.Config.ARGB_8888);
        a.statsView.draw(new Canvas(want));
        // Samples every fourth pixel on both axes and compares the low byte, which is blue in
        // ARGB. The mean error must stay under 8 of 255.
        long diff = 0, samples = 0; // the shared JPEG is the result as drawn, within JPEG's loss
        for (int x = 0; x < want.getWidth(); x += 4)
            for (int y = 0; y < want.getHeight(); y += 4, samples++) diff += Math.abs((want.getPixel(x, y) & 0xFF) - (shot.getPixel(x, y) & 0xFF));
        assertTrue(diff < samples * 8);
        assertTrue(s.getStringExtra(Intent.EXTRA_TEXT).startsWith("Out of 10 Questions you have attempted 10 questions"
                + " from which you have given 7 correct answers and 3 wrong answers"));
        assertFalse(a.isFinishing());
        // The result's home_iv finishes the activity; sharing did not.
        d.findViewById(R.id.home_iv).performClick();
        assertTrue(a.isFinishing());
    }

    // Rules: a wrong level answer shows the result after its delay; a mock wrong answer goes on; the last question shows the result; shared answers are right.
    @Test
    public void endRulesAndShareLetter() {
        QuizActivity a = level(2, "Medium");
        pick(a, false);
        // A wrong level answer shows the result only after exactly 1100 ms, scored 0 right, 1
        // wrong, 1 attempted.
        idle(1099);
        assertNull(a.resultDialog);
        idle(1);
        assertTrue(a.resultDialog.isShowing());
        result(a, "Medium", 0, 1, 1);
        a = level(3, "Hard");
        play(a, 0, 6);
        result(a, "Hard", 6, 0, 6);
        a = mock(0);
        // In mock mode, ten wrong answers still run through all ten questions.
        play(a, 10, 10);
        result(a, "Mock Paper 1", 0, 10, 10);
    }

    // Rules: a quick second Next on the last question shows one result; back before a wrong level answer's delay leaves with none.
    @Test
    public void delayedStepsAfterNextAndBack() {
        QuizActivity a = level(3, "Hard");
        for (int k = 0; k < 5; k++) {
            pick(a, true);
            next(a);
        }
        pick(a, true);
        // Two quick touches on Next after the last answer must still yield exactly one showing
        // dialog with the chart.
        for (int k = 0; k < 2; k++) touch(a.nextBtn);
        idle(1100);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.chart1) != null).count());
        a = level(1, "Easy");
        pick(a, false);
        // Pressing back during the delay finishes the activity, and the delayed result is never
        // created.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        idle(1100);
        assertNull(a.resultDialog);
    }

    // Rule: restart after the last question shows the first of the reshuffled set, counters reset, the shown question is scored.
    @Test
    public void restart() {
        QuizActivity a = mock(0);
        play(a, 4, 10);
        Dialog d = a.resultDialog;
        // A copy is taken because restart reshuffles quizSet, and the reordered list must differ
        // from the copy.
        List<Question> before = new ArrayList<>(a.quizSet);
        d.findViewById(R.id.restart_iv).performClick();
        assertFalse(d.isShowing());
        assertNotEquals(before, a.quizSet);
        assertSame(a.quizSet.get(0), shownQ(a));
        assertTrue(txt(a.txtQuestion).startsWith("Q1."));
        // The counters reset, so a clean run of ten right answers scores 10, 0, 10.
        play(a, 0, 10);
        result(a, "Mock Paper 1", 10, 0, 10);
    }
}
