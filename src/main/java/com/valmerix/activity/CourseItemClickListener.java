/*
 * Reacts to a course picked in the practice sheet by saving that course's id, title and image to
 * shared preferences and opening PracticeReviseActivity for it. The position indexes the
 * activity's filteredCourses list, which is the same list the sheet's CoursePickerAdapter
 * displays.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;

public final class CourseItemClickListener implements ItemClickCallback {
    public final PracticeSessionClickListener owner;

    public CourseItemClickListener(PracticeSessionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int i, View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PracticeSessionClickListener ownerListener = this.owner;
        // Ignores repeated taps within one second
        if (elapsedRealtime - ownerListener.owner.lastClickTime > 1000L) {
            // Three separate edits each write one practiceRevise key for the course at that
            // position.
            ownerListener.owner.preferences.edit().putString("practiceReviseCourseId", ownerListener.owner.filteredCourses.get(i).getCourseId()).apply();
            ownerListener.owner.preferences.edit().putString("practiceReviseCourseName", ownerListener.owner.filteredCourses.get(i).getTitle()).apply();
            ownerListener.owner.preferences.edit().putString("practiceReviseCourseImage", ownerListener.owner.filteredCourses.get(i).getImage()).apply();

            Intent practiceReviseIntent = new Intent(ownerListener.owner, PracticeReviseActivity.class);
            practiceReviseIntent.putExtra("courseId", ownerListener.owner.filteredCourses.get(i).getCourseId());
            practiceReviseIntent.putExtra("courseName", ownerListener.owner.filteredCourses.get(i).getTitle());
            ownerListener.owner.startActivity(practiceReviseIntent);
        }
        // The timestamp is updated on every tap, including ignored ones. A burst of taps 800 ms
        // apart therefore keeps being ignored after the first, until one arrives more than a
        // second after the previous tap.
        ownerListener.owner.lastClickTime = elapsedRealtime;
    }
}
