/*
 * Lists recently practiced chapters, each with its title, a line on how far practice got and a
 * continue button. onBindViewHolder reads the row's saved course state from SharedPreferences,
 * under keys built from the course id. It hands that state, with the row position and a shared
 * open count, to a PracticeReviseClickListener on the button.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.PracticeItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class RecentlyPracticedAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public FirebaseAnalytics analytics;
    /**
     * getItemCount returns this rather than items.size(), so it must not exceed the size of items
     * or binding reads past the list.
     */
    public int itemCount;
    public ArrayList<PracticeItem> items;
    public SharedPreferences preferences;
    public String sourceScreen;

    public static final class RecentlyPracticedViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterName;
        public TextView continueButton;
        public TextView practiceCount;

        public RecentlyPracticedViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        boolean bool;
        int testSeriesId;
        String practiceCount;
        String testSeriesName;
        String courseId;
        RecentlyPracticedViewHolder viewHolder = (RecentlyPracticedViewHolder) baseViewHolder;
        courseId = items.get(position).getCourseId();
        // practiceCount holds the item's title here, and it is shown as the chapter name.
        practiceCount = items.get(position).getTitle();
        String subscriptionKey = android.support.v4.media.a.m(courseId, "isActiveSubscriptionOfCourseId");
        // A one-element array gives the listener a holder it can read or change, rather than a
        // copied int. It is filled from "practiceOpenCount" below.
        final int[] userCount = new int[1];
        bool = preferences.getBoolean(subscriptionKey, false);
        // Course keys are the course id followed by a fixed suffix: for course "12" this reads
        // "12currentBundleId", and the position key has a space, "12 page_position". Missing keys
        // give 0 or an empty string.
        testSeriesId = preferences.getInt(courseId + "currentBundleId", 0);
        testSeriesName = preferences.getString(courseId + "currentCatId", "");
        String courseName = preferences.getString(courseId + "currentCatName", "");
        int practicePosition = preferences.getInt(courseId + " page_position", 0);
        viewHolder.chapterName.setText(practiceCount);
        userCount[0] = preferences.getInt("practiceOpenCount", 0);
        // A saved position of 0 shows "Practice again". 1 takes the singular text, and any other
        // value, negative included, takes the plural.
        if (practicePosition == 0) {
            viewHolder.practiceCount.setText("Practice again");
        } else if (practicePosition == 1) {
            androidx.compose.material3.d.k(practicePosition, " question practiced", viewHolder.practiceCount);
        } else {
            androidx.compose.material3.d.k(practicePosition, " questions practiced", viewHolder.practiceCount);
        }
        // Argument order matters here. testSeriesId carries the saved bundle id, courseName the
        // category name and testSeriesName the category id.
        viewHolder.continueButton.setOnClickListener(new PracticeReviseClickListener(this, bool, userCount, position, testSeriesId, courseName, testSeriesName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView viewGroup = (RecyclerView) parent;
        // Views are looked up by id without null checks, so the layout must contain all three.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_view_recently_practiced, viewGroup, false);
        RecentlyPracticedViewHolder viewHolder = new RecentlyPracticedViewHolder(itemView);
        viewHolder.chapterName = (TextView) itemView.findViewById(R.id.tvPracticeChapter);
        viewHolder.practiceCount = (TextView) itemView.findViewById(R.id.totalQues);
        viewHolder.continueButton = (TextView) itemView.findViewById(R.id.tvContinue);
        return viewHolder;
    }
}
