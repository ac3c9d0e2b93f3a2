package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.StudyActivity;
import com.valmerix.datamodels.StudyHistoryItem;

import java.util.HashMap;
import java.util.List;

/**
 * The study history by day: date, what was studied (documents, videos, tests) and for how long.
 * A tap loads the day's details. When no more history is to come, a last row offers to start
 * learning, which returns home.
 */
public final class StudyParentAdapter extends RowAdapter {
    public final Context context;
    @SuppressWarnings("rawtypes")
    public final List items;
    public final HashMap<String, Integer> idIndexMap;
    public final FirebaseAnalytics analytics;
    public final boolean hasMore;
    public final SharedPreferences prefs;

    @SuppressWarnings("rawtypes")
    public StudyParentAdapter(StudyActivity context, List items, HashMap<String, Integer> idIndexMap,
                              FirebaseAnalytics analytics, boolean hasMore) {
        this.context = context;
        this.items = items;
        this.idIndexMap = idIndexMap;
        this.analytics = analytics;
        this.hasMore = hasMore;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return hasMore ? count : count + 1;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.image(null);
        if (position >= items.size()) {
            holder.bind("That's all for now", null);
            holder.action("Start learning");
            holder.itemView.setOnClickListener(new HomeStartClickListener(this));
            return;
        }
        StudyHistoryItem item = (StudyHistoryItem) items.get(position);
        holder.bind(item.getDate(), item.getDocCount() + " Docs | " + item.getVideoCount() + " Videos | "
                + item.getTestCount() + " Tests" + (item.getDuration() == null ? "" : " \u2022 " + item.getDuration()));
        holder.action(null);
        holder.itemView.setOnClickListener(new StudyItemClickListener(this, position));
    }
}
