/*
 * Opens chemistry.db at schema version 1. When the database is first created, it builds three
 * tables and loads their rows from a JSON asset whose top-level keys name the tables. The read
 * methods query one table, optionally filtered by a column value, sort by id, and map each cursor
 * row to an ElementRecord or a Question. saveItem is the only write after creation. The database
 * is opened lazily through getReadableDatabase or getWritableDatabase, so the first query is what
 * triggers onCreate.
 */
package com.priririo.chemistry.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ElementRecord;
import model.Question;

/**
 * chemistry.db: the chapters and notes (topics), the NCERT classes (ncert) and the quiz questions
 * (questions; categoryId 1 to 3 the levels, 0 the mock papers). onCreate fills them from
 * assets/database.json.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, "chemistry.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names must match the JSON keys, because each key of a row is inserted as a column
        // of the same name.
        db.execSQL("CREATE TABLE topics(id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, name TEXT, image TEXT, url TEXT, topic TEXT, contentFile TEXT, isDownloaded INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE ncert(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, topic TEXT)");
        db.execSQL("CREATE TABLE questions(id INTEGER PRIMARY KEY AUTOINCREMENT, categoryId INTEGER, question TEXT, optionA TEXT, optionB TEXT, optionC TEXT, optionD TEXT, answer TEXT)");
        try {
            InputStream stream = context.getAssets().open("database.json");
            // The buffer is sized from available() and filled by a single read, then the whole
            // file is decoded as UTF-8 before parsing.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            JSONObject data = new JSONObject(new String(buffer, "UTF-8"));
            for (String table : new String[]{"topics", "ncert", "questions"}) {
                JSONArray rows = data.optJSONArray(table);
                // A table name missing from the JSON gives a null array, and that table gets no
                // rows.
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Every value is stored as a string. SQLite's INTEGER affinity turns
                        // numeric text such as "2" into a number in columns like categoryId.
                        values.put(key, row.getString(key));
                    }
                    // insert returns -1 on a failed row instead of throwing, so one bad row does
                    // not stop the rest of the load.
                    db.insert(table, null, values);
                }
            }
        } catch (Exception e) {
            // A failure here leaves the tables created but partly or wholly empty. onCreate does
            // not run again for this database file.
            e.printStackTrace();
        }
    }

    /**
     * Never called while the version passed to the constructor stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an absent column instead of
     * returning -1.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * column is joined into the selection text, while value is bound as an argument. The two
     * callers pass only the fixed names "category" and "topic".
     */
    private List<ElementRecord> topics(String column, String value) {
        List<ElementRecord> list = new ArrayList<>();
        // A null column list selects every column. Ordering by the autoincrement id keeps rows in
        // the order they were inserted from the JSON.
        Cursor cursor = getReadableDatabase().query("topics", null, column + "=?", new String[]{value}, null, null, "id");
        while (cursor.moveToNext()) {
            ElementRecord record = new ElementRecord();
            record.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            record.name = text(cursor, "name");
            record.image = text(cursor, "image");
            record.url = text(cursor, "url");
            record.topic = text(cursor, "topic");
            record.contentFile = text(cursor, "contentFile");
            // The column defaults to 0 when the JSON row has no isDownloaded key.
            record.isDownloaded = cursor.getInt(cursor.getColumnIndexOrThrow("isDownloaded"));
            list.add(record);
        }
        cursor.close();
        return list;
    }

    public List<ElementRecord> getTopicItems(String category) {
        return topics("category", category);
    }

    public List<ElementRecord> getNotesByTopic(String topic) {
        return topics("topic", topic);
    }

    /**
     * Returns every ncert row in id order. Only id, name and topic are filled; the other record
     * fields keep their defaults.
     */
    public List<ElementRecord> getNcertItems() {
        List<ElementRecord> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("ncert", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            ElementRecord record = new ElementRecord();
            record.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            record.name = text(cursor, "name");
            record.topic = text(cursor, "topic");
            list.add(record);
        }
        cursor.close();
        return list;
    }

    /**
     * Sets isDownloaded to 1 on one topics row. An id that matches no row updates nothing.
     */
    public void saveItem(int itemId) {
        ContentValues values = new ContentValues();
        values.put("isDownloaded", 1);
        getWritableDatabase().update("topics", values, "id=?", new String[]{String.valueOf(itemId)});
    }

    public List<Question> getQuestionsByCategory(int categoryId) {
        List<Question> list = new ArrayList<>();
        // categoryId is bound as text. SQLite converts it for comparison with the INTEGER column,
        // so 0 matches the mock-paper rows.
        Cursor cursor = getReadableDatabase().query("questions", null, "categoryId=?", new String[]{String.valueOf(categoryId)}, null, null, "id");
        while (cursor.moveToNext()) {
            Question question = new Question();
            question.question = text(cursor, "question");
            question.optionA = text(cursor, "optionA");
            question.optionB = text(cursor, "optionB");
            question.optionC = text(cursor, "optionC");
            question.optionD = text(cursor, "optionD");
            question.answer = text(cursor, "answer");
            list.add(question);
        }
        cursor.close();
        return list;
    }

    /**
     * The mock-paper questions (categoryId 0).
     */
    public List<Question> getAllQuestions() {
        return getQuestionsByCategory(0);
    }
}
