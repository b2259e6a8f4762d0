/*
 * Keeps favorites in one SQLite table keyed by video id. Each method opens the database through
 * the helper when it is called, and getFavorites turns the rows back into VideoItem objects,
 * oldest row first.
 */
package com.belnonex.funnyvideos.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.VideoItem;

import java.util.ArrayList;

/**
 * Saved favorites, one row per video id with its title.
 */
public class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context) {
        // Version 1: onCreate runs only when the file does not exist yet; a higher number would
        // send existing files to onUpgrade instead.
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The PRIMARY KEY on video_id is what lets CONFLICT_REPLACE in addFavorite collapse a
        // repeated id into one row.
        db.execSQL("CREATE TABLE favorites (video_id TEXT PRIMARY KEY, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saving a video that is already a favorite replaces its row, so one id never has two rows.
     */
    public void addFavorite(String videoId, String title) {
        ContentValues values = new ContentValues();
        values.put("video_id", videoId);
        values.put("title", title);
        getWritableDatabase().insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(String videoId) {
        getWritableDatabase().delete("favorites", "video_id = ?", new String[]{videoId});
    }

    public ArrayList<VideoItem> getFavorites() {
        ArrayList<VideoItem> favorites = new ArrayList<>();
        // Ordered by rowid; a replaced row is deleted and reinserted with a new rowid, so saving
        // one, two, then one again lists two, one.
        Cursor cursor = getReadableDatabase().query("favorites", new String[]{"video_id", "title"}, null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            VideoItem video = new VideoItem();
            video.setVideoId(cursor.getString(0));
            video.setTitle(cursor.getString(1));
            favorites.add(video);
        }
        cursor.close();
        return favorites;
    }
}
