/*
 * Handles the response to the GetSubCourseListWithCourseId request for the test course screen. On
 * success it stores the returned sections on the activity and appends one section filled by
 * setDefaults. The list is then shown through a new ChapterAdapter whose listener is the activity.
 * A failure changes nothing.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.datamodels.CourseSection;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class SubCourseListResolver extends ResponseResolver<ArrayList<CourseSection>> {
    public final TestCourseActivity activity;

    public SubCourseListResolver(TestCourseActivity activity, Activity context, String params) {
        super(context, true, true, "GetSubCourseListWithCourseId", params);
        this.activity = activity;
    }

    @Override
    public final void failure(APIError error) {
    }

    @Override
    public final void success(ArrayList<CourseSection> arrayList) {
        final ArrayList<CourseSection> data = arrayList;
        final TestCourseActivity activity = this.activity;
        activity.subCourses = data;
        activity.chapterNames = new ArrayList<>();
        CourseSection section = new CourseSection();
        section.setDefaults();
        // The extra section is added to the list the server returned, so the adapter gets one more
        // entry than the response held; e.g. 4 sections become 5.
        activity.subCourses.add(section);
        ArrayList<CourseSection> masterArrayList = activity.subCourses;
        final ChapterAdapter adapter = new ChapterAdapter();
        adapter.chapters = masterArrayList;
        adapter.listener = activity;
        activity.chapterAdapter = adapter;
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, activity.binding.chapterList);
        activity.binding.chapterList.setAdapter(activity.chapterAdapter);
    }
}
