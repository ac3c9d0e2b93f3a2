package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.Test;

import java.util.List;
import java.util.Map;

/**
 * Chapters to practise, with their test count. Without a subscription the first five practice
 * sessions are free (counted in practiceOpenCount); a tap starts the chapter's practice test.
 */
public final class PracticeChapterAdapter extends RowAdapter {
    public final Activity activity;
    public final Map<String, ? extends List<Test>> chapterItems;
    public final List<String> chapterNames;
    public final boolean hasActiveSubscription;
    public final SharedPreferences prefs;

    public PracticeChapterAdapter(Activity activity, Map<String, ? extends List<Test>> chapterItems, List<String> chapterNames,
                                  boolean hasActiveSubscription) {
        this.activity = activity;
        this.chapterItems = chapterItems;
        this.chapterNames = chapterNames;
        this.hasActiveSubscription = hasActiveSubscription;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    protected List<?> rows() {
        return chapterNames;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        String name = chapterNames.get(position);
        List<Test> tests = chapterItems.get(name);
        holder.bind(name, (tests == null ? 0 : tests.size()) + " Tests");
        holder.image(null);
        holder.action("Practice");
        int[] attemptCount = {prefs.getInt("practiceOpenCount", 0)};
        holder.itemView.setOnClickListener(tests == null || tests.isEmpty() ? null
                : new PracticeTestClickListener(this, hasActiveSubscription, attemptCount, position));
    }
}
