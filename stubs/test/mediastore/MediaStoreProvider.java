package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * STAND-IN for Android's MediaStore provider (authority "media"), which Robolectric lacks: one
 * SQLite table of videos with the columns the video screens read. Like MediaStore, it puts the
 * selection in parentheses, so ActivityVideos' "1) GROUP BY 1,(2" groups by bucket. Runs and
 * tests register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, date_added INTEGER,"
                + " datetaken INTEGER, mime_type TEXT, duration INTEGER, bucket_id INTEGER, bucket_display_name TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("video", projection, selection == null ? null : "(" + selection + ")", selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("video", null, values));
    }

    /**
     * Deletes the row whose _id ends the uri.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("video", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
