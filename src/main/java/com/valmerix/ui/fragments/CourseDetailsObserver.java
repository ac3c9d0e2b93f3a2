/*
 * Reacts to each course-details value by requesting the full details for courseId from the server,
 * whatever the incoming value holds. The parameters combine a fixed key, the cached token, the
 * course id, and empty or false defaults. A non-empty token selects the logged-in endpoint and an
 * empty one selects the logged-out endpoint. The reply goes to a CourseDetailsResolver that
 * carries the fragment, course and replaceChapter, which together decide where the returned
 * courses are placed.
 */
package com.valmerix.ui.fragments;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.Objects;

public final class CourseDetailsObserver implements Observer<CourseDetailsObject> {
    public final ChapterWiseTestsFragment fragment;
    public final String courseId;
    public final Course course;
    public final boolean replaceChapter;

    public CourseDetailsObserver(ChapterWiseTestsFragment fragment, String courseId, Course course, boolean replaceChapter) {
        this.fragment = fragment;
        this.courseId = courseId;
        this.course = course;
        this.replaceChapter = replaceChapter;
    }

    @Override
    public final void onChanged(CourseDetailsObject courseDetailsObject) {
        Objects.toString(courseDetailsObject);
        ChapterWiseTestsFragment fragment = this.fragment;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(fragment.userCacheManager.getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add("", "lastUpdateDateTime");
        builder.add(Boolean.FALSE, "userTriggered");
        builder.add("", "sourceUrl");
        // The text form of these parameters also becomes the resolver's logging header.
        CommonParams params = new CommonParams(builder);
        (!TextUtils.isEmpty(fragment.userCacheManager.getToken()) ? RestClient.getService().getAllCourseDetails(params.getMap()) : RestClient.getService().getCourseDetailsLogout(params.getMap())).enqueue(new CourseDetailsResolver(fragment, fragment.requireActivity(), params.toString(), course, replaceChapter));
        if (courseDetailsObject != null) {
            courseDetailsObject.getCourses().size();
        }
    }
}
