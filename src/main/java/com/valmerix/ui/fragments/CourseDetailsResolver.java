/*
 * Handles the all-course-details response for ChapterWiseTestsFragment. On success it merges the
 * returned courses into the fragment's view model list, then either refreshes the list or shows an
 * empty message. It then stores the whole response as JSON in a content provider when no row for
 * the course exists yet. Where the courses go depends on the replaceChapter flag and the course
 * given at construction, and errors are ignored.
 */
package com.valmerix.ui.fragments;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {
    public final ChapterWiseTestsFragment fragment;
    public final Course course;
    public final boolean replaceChapter;

    /**
     * The activity, a fixed tag and the request's parameter text are passed to the base class.
     */
    public CourseDetailsResolver(ChapterWiseTestsFragment fragment, FragmentActivity activity, String loggingHeader, Course course, boolean replaceChapter) {
        super(activity, "Course_AllDetails_Testing", loggingHeader);
        this.fragment = fragment;
        this.course = course;
        this.replaceChapter = replaceChapter;
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(CourseDetailsObject courseDetailsObject) {
        if (courseDetailsObject.getCourses() != null) {
            courseDetailsObject.getCourses().size();
        }
        ChapterWiseTestsFragment fragment = this.fragment;
        int groupPosition = fragment.pendingGroup;
        // With replaceChapter set, the result replaces the sub-courses of the sub-course at
        // groupIndex inside the group at pendingGroup; for example, pendingGroup 2 and groupIndex
        // 0 update courses[2].subCourses[0].
        if (replaceChapter) {
            ArrayList<Course> courseItem = courseDetailsObject.getCourses();
            if (courseItem != null) {
                ((Course) ((Course) fragment.viewModel.courses.get(fragment.pendingGroup)).getSubCourses().get(fragment.groupIndex)).setSubCourses(ChapterWiseTestsFragment.filterCourses(courseItem));
            }
        } else if (course != null) {
            ((Course) fragment.viewModel.courses.get(groupPosition)).setSubCourses(ChapterWiseTestsFragment.filterCourses(courseDetailsObject.getCourses()));
        } else {
            // With neither replaceChapter nor a course, the filtered courses are appended to the
            // top-level list instead of replacing anything.
            fragment.viewModel.courses.addAll(ChapterWiseTestsFragment.filterCourses(courseDetailsObject.getCourses()));
        }
        // Any entry refreshes the adapter and shows the title; an empty list shows the no-chapters
        // message instead.
        if (fragment.viewModel.courses.size() > 0) {
            fragment.adapter.notifyDataSetChanged();
            fragment.binding.subtitleText.rootView.setVisibility(View.GONE);
            fragment.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.subtitleText.rootView.setVisibility(View.GONE);
            fragment.binding.recyclerView.root.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.contentView.setText("No Chapters with tests available!");
            fragment.binding.recyclerView.textView.setVisibility(View.GONE);
        }
        courseDetailsObject.getCourseInfo().getId();
        Uri contentUri = com.valmerix.sqlite.CourseContract.CourseEntry.CONTENT_URI;
        // The lookup key is the fragment's courseId appended to the table URI, while the inserted
        // row takes its id from the response's course info.
        Uri uri = Uri.withAppendedPath(contentUri, fragment.courseId);
        String[] projection = {"_id", "course_id"};
        if (fragment.contextRef.get() != null) {
            Cursor query = fragment.contextRef.get().getContentResolver().query(uri, projection, null, null, null);
            // Only a null cursor or an empty result leads to an insert; an existing row is left as
            // it was, so the cached copy is not refreshed here.
            if (query == null || query.getCount() == 0) {
                long timeInMillis = System.currentTimeMillis();
                Date date = new Date(timeInMillis);
                // The US locale keeps the AM/PM marker and the digits the same on every device,
                // and the same string is stored both inside the JSON and as course_date.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                String formattedDate = sdf.format(date);
                courseDetailsObject.setDate(formattedDate);
                String insertCourseDataItem = new Gson().toJson(courseDetailsObject);
                ContentValues values = new ContentValues();
                values.put("course_id", courseDetailsObject.getCourseInfo().getId());
                values.put("course_string", insertCourseDataItem);
                values.put("course_date", formattedDate);
                if (fragment.contextRef.get() != null) {
                    fragment.contextRef.get().getContentResolver().insert(contentUri, values);
                }
            }
            if (query != null) {
                query.close();
            }
        }
    }
}
