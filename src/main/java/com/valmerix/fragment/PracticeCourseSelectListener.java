/*
 * Handles a tap on a course in the practice sheet. It stores the course's id, name and image in
 * shared preferences and opens the practice screen with its id and name, and it ignores taps that
 * come within one second of the previous one.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

public final class PracticeCourseSelectListener implements ItemClickCallback {
    /**
     * The position from the adapter indexes into this list, so it must be the same filtered list
     * that the adapter was given.
     */
    public final List courses;
    public final PracticeReviseOptionsClickListener options;

    public PracticeCourseSelectListener(PracticeReviseOptionsClickListener options, List courses) {
        this.options = options;
        this.courses = courses;
    }

    @Override
    public final void onItemClick(int position, View view) {
        long currentTime = SystemClock.elapsedRealtime();
        // Ignore repeated taps within one second
        if (currentTime - options.fragment.lastClickTime > 1000) {
            // Three separate edits are made, each applied asynchronously by apply().
            options.fragment.sharedPreferences.edit()
                    .putString("practiceReviseCourseId", ((Course) courses.get(position)).getId()).apply();
            options.fragment.sharedPreferences.edit()
                    .putString("practiceReviseCourseName", ((Course) courses.get(position)).getName()).apply();
            options.fragment.sharedPreferences.edit()
                    .putString("practiceReviseCourseImage", ((Course) courses.get(position)).getImage()).apply();

                Intent intent = new Intent(options.fragment.requireActivity(), PracticeReviseActivity.class);
                intent.putExtra("courseId",((Course) courses.get(position)).getId());
                intent.putExtra("courseName",((Course) courses.get(position)).getName());
                options.fragment.startActivity(intent);

        }
        // The time is recorded even for ignored taps. For example, taps at 0, 600 and 1200 ms open
        // the screen once, since each later tap is only 600 ms after the one before it.
        options.fragment.lastClickTime = currentTime;
    }
}
