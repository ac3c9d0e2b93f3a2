package com.valmerix.viewmodels;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.sqlite.SqliteContract;

import java.util.ArrayList;

/**
 * Loads the cached discuss feed (row 1 of the feed table, as FeedCacheSaveRunnable saves it) on
 * the thread it runs on and posts it to the view model's groups; an empty list when nothing is
 * cached or the row can't be read.
 */
public final class FeedCacheLoadRunnable implements Runnable {
    private final GroupFeedViewModel viewModel;
    private final Context context;

    public FeedCacheLoadRunnable(GroupFeedViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void run() {
        ArrayList<TimelineItem> items = new ArrayList<>();
        if (context != null) {
            Uri uri = Uri.withAppendedPath(SqliteContract.FeedTable.CONTENT_URI, "1");
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"feed_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    ArrayList<TimelineItem> cached = new Gson().fromJson(cursor.getString(0),
                            new TypeToken<ArrayList<TimelineItem>>() { }.getType());
                    if (cached != null) items = cached;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewModel.groups.postValue(items);
    }
}
