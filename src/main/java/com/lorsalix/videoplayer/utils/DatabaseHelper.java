/*
 * One table of rows that pair a video name with a position, both as text. Writes through
 * insertNote keep at most one row per name by deleting before inserting, getNote reads that row
 * back or returns null, and the player saves and clears positions through these calls.
 */
package com.lorsalix.videoplayer.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorsalix.videoplayer.model.ModelNote;

/**
 * Keeps one saved playback position per video name, so that the player can offer to resume.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "notes";
    private static final String COLUMN_NOTE = "note";
    private static final String COLUMN_TIMESTAMP = "timestamp";

    public DatabaseHelper(Context context) {
        // Raising the version above 1 runs onUpgrade, which drops the table together with every
        // saved position.
        super(context, "notes_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The note column has no UNIQUE constraint, so the one-row-per-name rule rests on
        // insertNote alone.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_NOTE + " TEXT, " + COLUMN_TIMESTAMP + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Saves the position for this name, replacing any older one.
     */
    public void insertNote(String note, String timestamp) {
        // Delete, then insert: saving 4000 and then 7000 for v0.mp4 leaves one row that reads
        // 7000.
        deleteNote(note);
        ContentValues values = new ContentValues();
        values.put(COLUMN_NOTE, note);
        values.put(COLUMN_TIMESTAMP, timestamp);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ModelNote getNote(String note) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_NOTE, COLUMN_TIMESTAMP}, COLUMN_NOTE + " = ?", new String[]{note}, null, null, null);
        ModelNote modelNote = null;
        // Only the first matching row is read; with no row the method returns null, not an empty
        // note.
        if (cursor.moveToFirst()) {
            modelNote = new ModelNote(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        return modelNote;
    }

    public int getNotesCount(String note) {
        Cursor cursor = getReadableDatabase().query(TABLE, null, COLUMN_NOTE + " = ?", new String[]{note}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteNote(String note) {
        getWritableDatabase().delete(TABLE, COLUMN_NOTE + " = ?", new String[]{note});
    }
}
