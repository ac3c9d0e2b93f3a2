/*
 * Each method casts the held fragment to a different type, so an instance built with a
 * SearchContentFragment works only for accept and one built with a QuestionSearchFragment only for
 * onItemClick; the other call fails with ClassCastException.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import io.reactivex.rxjava3.functions.Consumer;

// Shared callback: logs failed test attempts and opens a tapped course
public final class TestAttemptCallback implements Consumer, ItemClickCallback {
    public final Fragment fragment;

    public TestAttemptCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) throws Throwable {
        Throwable throwable = (Throwable) obj;
        ((SearchContentFragment) this.fragment).analytics.logEvent("Er_atmptTest", null);
    }

    @Override // com.valmerix.callback.ItemClickCallback
    public void onItemClick(int i, View view) {
        // The position i indexes enrolledCourses directly, and that course's id goes with the
        // fragment's activity to CourseNavigator.openCourse.
        QuestionSearchFragment questionSearchFragment = (QuestionSearchFragment) this.fragment;
        Course course = questionSearchFragment.enrolledCourses.get(i);
        CourseNavigator.openCourse(questionSearchFragment.activity, course.getCourseId());
    }
}
