/*
 * Reads the cached course JSON stored under GetCategoriesCoursesList_Pagination in the fragment's
 * preferences and parses it with Gson into a CoursesResponse, placing it in slot 0 of the array
 * the caller passed in, where the caller reads it after run. With no saved value, the empty
 * default parses to null.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.CoursesResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class CourseCategoryLoader implements Runnable {
    public final RecommendedCourseFragment fragment;
    public final CoursesResponse[] courses;

    public CourseCategoryLoader(RecommendedCourseFragment recommendedCourseFragment, CoursesResponse[] courseResponseArray) {
        this.fragment = recommendedCourseFragment;
        this.courses = courseResponseArray;
    }

    @Override
    public final void run() {
        RecommendedCourseFragment fragment = this.fragment;
        this.courses[0] = new Gson().fromJson(fragment.prefs.getString("GetCategoriesCoursesList_Pagination", ""), new TypeToken<CoursesResponse>() {
        }.getType());
    }
}
