/*
 * Writes a feed list as one JSON string into row 1 of the feed table through the activity's
 * ContentResolver. It first queries that row, then inserts when no row comes back and updates it
 * otherwise. Each save overwrites the same row, so only the latest list is kept.
 */
package com.valmerix.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.valmerix.sqlite.SqliteContract;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class FeedCacheSaveRunnable implements Runnable {
    public final DiscussFeedFragment feedFragment;
    public final ArrayList feedItems;


    public FeedCacheSaveRunnable(DiscussFeedFragment fragment, ArrayList feedItems) {
        this.feedFragment=fragment;
        this.feedItems=feedItems;

    }


    @Override
    public void run() {
        String json= new Gson().toJson(feedItems);
        ContentValues contentValues = new ContentValues();
        // _id is put as the string "1", matching the path segment appended below, so insert and
        // update address the same row.
        contentValues.put("_id", String.valueOf(1));
        contentValues.put("feed_data", json);
        Uri contentUri = SqliteContract.FeedTable.CONTENT_URI;
        Uri uri = Uri.withAppendedPath(contentUri, String.valueOf(1));
        // Runs on a worker thread and calls getActivity(); nothing is saved if the fragment
        // detached before this point.
        Context activity = feedFragment.getActivity();
        // The check happens on the worker thread after serialization; a fragment that has detached
        // by then gets nothing written.
        if (activity == null) {
            return;
        }
        ContentResolver resolver = activity.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{"feed_data"}, null, null, null);


        // A null cursor is handled like an empty one and leads to an insert; the cursor is closed
        // in each branch before the write.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            resolver.insert(contentUri, contentValues);
        } else {
            cursor.close();
            resolver.update(uri, contentValues, null, null);
        }
    }
}
