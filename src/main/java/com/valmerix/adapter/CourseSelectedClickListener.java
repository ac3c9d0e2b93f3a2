/*
 * Click handler for one course row that, on a tap, passes the row's position and the course's id
 * and name to the listener held by its CourseAdapter.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Course;

public final class CourseSelectedClickListener implements View.OnClickListener {

	public final CourseAdapter adapter;
	public final Course course;
	/**
	 * Fixed when the listener is built; it is not looked up again at click time.
	 */
	public final int position;

	public CourseSelectedClickListener(CourseAdapter adapter, Course course, int position) {
		this.adapter = adapter;
		this.course = course;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CourseAdapter adapter = this.adapter;
		Course course = this.course;
		String courseId = course.getCourseId();
		String courseName = course.getCourseName();
		adapter.listener.onCourseSelected(this.position, courseId, courseName);
	}
}
