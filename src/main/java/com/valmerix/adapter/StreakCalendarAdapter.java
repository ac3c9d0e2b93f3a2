package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.StreakDay;

import java.util.List;
import java.util.Map;

/**
 * The streak calendar: one cell per date (yyyy-MM-dd) showing the day of the month, filled on
 * days with study time. A tap on a studied day opens that day's study history.
 */
public final class StreakCalendarAdapter extends RowAdapter {
    public final Context context;
    public final Map<String, StreakDay> days;
    public final List<?> dates;
    public final FirebaseAnalytics firebaseAnalytics;

    public StreakCalendarAdapter(Context context, Map<String, StreakDay> days, List<?> dates, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.days = days;
        this.dates = dates;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    protected List<?> rows() {
        return dates;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_chip;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        String date = String.valueOf(dates.get(position));
        holder.tvTitle.setText(date.substring(date.lastIndexOf('-') + 1));
        StreakDay day = days.get(date);
        boolean studied = day != null && !TextUtils.isEmpty(day.getReadTime()) && !"0".equals(day.getReadTime());
        holder.tvTitle.setSelected(studied);
        holder.itemView.setOnClickListener(studied ? new StreakDateClickListener(this, day) : null);
    }
}
