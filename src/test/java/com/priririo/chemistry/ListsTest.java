/*
 * Drives QuescatActivity, the list screen, for each pagename it serves: chapter, notes, NCERT,
 * mock paper and element lists. It checks the rows its RecyclerView binds and the intents a row
 * click starts. It also covers how the mock paper count follows the question table, the rule that
 * filtering and reloading change shown rows only on the main thread, and element search.
 */
package com.priririo.chemistry;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.chapter.ChapterAdapter.ChapterViewHolder;
import app.chapter.TopicFilter;
import com.priririo.chemistry.activity.DatabaseHelper;
import com.priririo.chemistry.activity.ElementActivity;
import com.priririo.chemistry.activity.QuescatActivity;
import com.priririo.chemistry.activity.QuizActivity;
import com.priririo.chemistry.activity.StoryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Before
    public void setUp() { TestSupport.host(); }

    static QuescatActivity open(Intent i) {
        // setup reaches the resumed state, then idle lets posted main-thread work, such as
        // publishing loaded rows, run before any check.
        QuescatActivity a = Robolectric.buildActivity(QuescatActivity.class, i).setup().get();
        TestSupport.idle();
        return a;
    }

    static QuescatActivity open(String page, String category) {
        return open(new Intent(RuntimeEnvironment.getApplication(), QuescatActivity.class).putExtra("pagename", page).putExtra("category", category));
    }

    static ChapterViewHolder row(QuescatActivity a, int pos) {
        RecyclerView rv = a.recyclerView;
        // The fixed 1080 by 30000 pixel layout is tall enough for the needed row to be bound; a
        // row outside the laid-out area would give a null holder.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(30000, EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return (ChapterViewHolder) rv.findViewHolderForAdapterPosition(pos);
    }

    private static String text(Object v) { return ((android.widget.TextView) v).getText().toString(); }

    private static Intent click(QuescatActivity a, View v) {
        v.performClick();
        TestSupport.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void check(QuescatActivity a, int count, int pos, String title, String number) {
        assertEquals(count, a.adapter.getItemCount());
        assertEquals(title, text(row(a, pos).title));
        assertEquals(number, text(row(a, pos).number));
        // The progress dialog must already be hidden, so loading has to be finished.
        assertEquals(false, a.progressDialog.isShowing());
    }

    // Each list shows its database rows, and its rows open the next screen
    @Test
    public void listsShowDatabaseRows() {
        check(open("basic", "Basic Chemistry"), 5, 0, "Atomic Structure", "Chapter 1");
        check(open("longnotes", "Long Notes"), 5, 1, "Chemical Equilibrium", "Chapter 2");
        QuescatActivity notes = open("notestopic", "Short Notes");
        check(notes, 5, 1, "Mole Concept", "Ch2");
        Intent story = click(notes, row(notes, 1).itemView);
        assertEquals(StoryActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("notessubcategory", story.getStringExtra("pagename"));
        assertEquals("Short Notes", story.getStringExtra("topic"));
        assertEquals("Mole Concept", story.getStringExtra("categoryname"));
        assertEquals("Counting particles by mass", story.getStringExtra("description"));
        assertEquals(1, story.getIntExtra("position", -1));
        QuescatActivity ncert = open("ncert", "NCERT CLASSES");
        // NCERT rows show the class number as the title and the word Class as the number, so row 6
        // reads 12.
        check(ncert, 7, 6, "12", "Class");
        // Clicking row 2 reopens this screen as ncertclass for Class 8, whose three chapters are
        // then checked.
        Intent cls = click(ncert, row(ncert, 2).itemView);
        assertEquals("ncertclass", cls.getStringExtra("pagename"));
        assertEquals("Class 8", cls.getStringExtra("category"));
        check(open(cls), 3, 2, "Coal and Petroleum", "Ch3");
        QuescatActivity mock = open("questioncategory", "");
        // The mock list numbers its papers from 1, and a click passes the zero-based row as Id.
        check(mock, 2, 1, "Mock Paper 2", "2");
        Intent quiz = click(mock, row(mock, 1).itemView);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Mock Paper 2", quiz.getStringExtra("category"));
        assertEquals(1, quiz.getIntExtra("Id", -1));
    }

    // mock papers: one per ten questions rounded, at least one
    @Test
    public void mockPapersCountedFromQuestions() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Removing 5 of the 20 mock questions leaves 15, and 1.5 rounds to two papers; deleting
        // all of them still leaves one paper.
        db.getWritableDatabase().delete("questions", "id IN (SELECT id FROM questions WHERE categoryId=0 LIMIT 5)", null);
        assertEquals(2, open("questioncategory", "").adapter.getItemCount());
        db.getWritableDatabase().delete("questions", "categoryId=0", null);
        db.close();
        check(open("questioncategory", ""), 1, 0, "Mock Paper 1", "1");
    }

    /**
     * Filtering runs off the main thread, so this polls up to 500 times, 5 ms apart, until the
     * count matches, then asserts it.
     */
    private static void search(QuescatActivity a, String q, int expected) throws Exception {
        ((SearchView) a.findViewById(R.id.search_view)).setQuery(q, false);
        for (int i = 0; i < 500 && a.adapter.getItemCount() != expected; i++) {
            Thread.sleep(5);
            TestSupport.idle();
        }
        assertEquals(expected, a.adapter.getItemCount());
    }

    /**
     * Checks a row's name, symbol, title colour and numbered icon, whose drawable el(index+1) is
     * one-based, then checks that a click opens ElementActivity with the zero-based index.
     */
    private static void element(QuescatActivity a, int pos, String name, String symbol, String colour, int index) {
        ChapterViewHolder h = row(a, pos);
        assertEquals(name, text(h.title));
        assertEquals(symbol, text(h.subtitle));
        assertEquals(Color.parseColor(colour), h.title.getCurrentTextColor());
        int el = a.getResources().getIdentifier("el" + (index + 1), "drawable", a.getPackageName());
        assertEquals(el, shadowOf(h.number.getBackground()).getCreatedFromResId());
        Intent i = click(a, h.itemView);
        assertEquals(ElementActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(index, i.getIntExtra("Id", -1));
    }

    // Rule: filtering on its worker and reloading on resume leave the shown rows alone until the main thread publishes them.
    @Test
    public void shownRowsChangeOnlyOnTheMainThread() {
        QuescatActivity e = open("elementcategory", "Elements");
        // The anonymous subclass body calls performFiltering and publishResults on the test thread
        // in the worker's order; the adapter keeps 118 rows until publish, then holds the two
        // matches.
        new TopicFilter(e.adapter) {{ // the worker's step, then the main thread's
            FilterResults r = performFiltering("CH");
            assertEquals(118, adapter.getItemCount());
            publishResults("CH", r);
            assertEquals(2, adapter.getItemCount());
        }};
        ActivityController<QuescatActivity> c = Robolectric.buildActivity(QuescatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuescatActivity.class).putExtra("pagename", "basic").putExtra("category", "Basic Chemistry")).setup();
        TestSupport.idle();
        QuescatActivity a = c.get();
        // Resuming reloads the rows, but visibleItems must keep the same first object until the
        // posted update runs on idle.
        Object first = a.adapter.visibleItems.get(0);
        c.pause().resume();
        assertSame(first, a.adapter.visibleItems.get(0));
        TestSupport.idle();
        assertNotSame(first, a.adapter.visibleItems.get(0));
        check(a, 5, 0, "Atomic Structure", "Chapter 1");
    }

    // The element list, and rows after a search show and open their own element
    @Test
    public void elementListSearch() throws Exception {
        QuescatActivity a = open("elementcategory", "Elements");
        assertEquals(118, a.adapter.getItemCount());
        element(a, 0, "Hydrogen", "H", "#00b6bc", 0);
        // CH, in capitals, finds exactly Chlorine and Chromium, so the search ignores case.
        search(a, "CH", 2);
        element(a, 0, "Chlorine", "Cl", "#59cf6e", 16);
        element(a, 1, "Chromium", "Cr", "#ff4f64", 23);
        search(a, "oxy", 1);
        element(a, 0, "Oxygen", "O", "#00b6bc", 7);
        search(a, "zz", 0);
        search(a, "", 118);
        // After the query is cleared, row 117 is Oganesson again, so the full list returns in its
        // original order.
        element(a, 117, "Oganesson", "Og", "#859998", 117);
    }
}
