/*
 * Checks DatabaseHelper's queries under Robolectric against the database it ships with. Topic,
 * notes and NCERT lists must come back in ascending id order with the expected counts and values.
 * Quiz levels and mock questions must have the expected shapes, and saveItem must flag exactly one
 * row.
 */
package com.priririo.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.model.ElementRecord;
import com.priririo.chemistry.activity.DatabaseHelper;
import java.util.Arrays;
import java.util.List;
import model.Question;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own helper over the application
     * context, and tearDown closes it.
     */
    final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() { db.close(); }

    /**
     * Asserts the exact size and strictly increasing ids, so rows must arrive sorted by id with no
     * duplicates; sizes 0 and 1 pass on size alone.
     */
    static void ordered(List<ElementRecord> rows, int size) {
        assertEquals(size, rows.size());
        for (int i = 1; i < size; i++) assertTrue(rows.get(i - 1).id < rows.get(i).id);
    }

    // topics by category and by topic, NCERT classes: their rows in order, values taken as parameters
    @Test
    public void topicQueries() {
        List<ElementRecord> basic = db.getTopicItems("Basic Chemistry");
        ordered(basic, 5);
        ElementRecord r = basic.get(0);
        // The fields are compared as one list so that a failure shows every mismatched value
        // together; isDownloaded is 0 before any save.
        assertEquals(Arrays.asList("Atomic Structure", "chapter1", "basic/atomic_structure.pdf", "Basic Chemistry", 0),
                Arrays.asList(r.name, r.image, r.url, r.topic, r.isDownloaded));
        List<ElementRecord> cls = db.getTopicItems("Class 12");
        ordered(cls, 3);
        assertEquals("Class 12", cls.get(2).topic);
        // A value full of quotes matches no topic, which holds only if the category is bound as a
        // parameter rather than spliced into the SQL text.
        assertTrue(db.getTopicItems("x' OR '1'='1").isEmpty());
        List<ElementRecord> notes = db.getNotesByTopic("Short Notes");
        ordered(notes, 5);
        assertEquals("notes/atom.html", notes.get(0).contentFile);
        assertEquals("Periodic Trends", notes.get(4).name);
        // Matching is exact, so the prefix Basic finds no notes.
        assertTrue(db.getNotesByTopic("Basic").isEmpty());
        List<ElementRecord> ncert = db.getNcertItems();
        ordered(ncert, 7);
        for (int i = 0; i < 7; i++) assertEquals("Class " + (6 + i), ncert.get(i).topic);
    }

    // levels hold four joined choices; mock questions (categoryId 0) four apart with the answer among them
    @Test
    public void questionQueries() {
        for (int level = 1; level <= 3; level++) {
            List<Question> qs = db.getQuestionsByCategory(level);
            assertEquals(6, qs.size());
            for (Question q : qs) {
                // Level questions pack all four choices comma-joined into optionA and leave
                // optionB null, and the answer must equal one of the split pieces.
                assertEquals(4, q.optionA.split(",").length);
                assertTrue(Arrays.asList(q.optionA.split(",")).contains(q.answer));
                assertNull(q.optionB);
            }
        }
        assertEquals("What is the chemical symbol of sodium?", db.getQuestionsByCategory(1).get(0).question);
        assertEquals("Which element has the highest electronegativity?", db.getQuestionsByCategory(2).get(0).question);
        List<Question> mock = db.getAllQuestions();
        assertEquals(20, mock.size());
        assertEquals("Which subatomic particle carries no charge?", mock.get(1).question);
        for (Question q : mock) assertTrue(Arrays.asList(q.optionA, q.optionB, q.optionC, q.optionD).contains(q.answer));
        assertTrue(db.getQuestionsByCategory(4).isEmpty());
    }

    // saveItem marks that chapter alone
    @Test
    public void saveItemMarksOnlyThatId() {
        int id = db.getTopicItems("Long Notes").get(2).id;
        db.saveItem(id);
        // Queries the table directly, so this checks that exactly one row in the whole topics
        // table is flagged, not just one within Long Notes.
        Cursor c = db.getReadableDatabase().rawQuery("SELECT id FROM topics WHERE isDownloaded=1", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(id, c.getInt(0));
        c.close();
        assertEquals(1, (int) db.getTopicItems("Long Notes").get(2).isDownloaded);
    }
}
