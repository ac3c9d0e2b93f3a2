/*
 * Fills LeaveCategoryActivity's category list from the enrolled-course reply and refreshes its
 * adapter, while null replies and errors leave the list unchanged.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class CourseEnrolledResolver extends ResponseResolver<CourseDictionary> {
    public final LeaveCategoryActivity activity;

    public CourseEnrolledResolver(LeaveCategoryActivity activity, Activity context, String apiCode) {
        super(context, true, true,"Course_Enrolled", apiCode);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary response) {
        if (response != null) {
            // The guard checks getCourses, but the list that is copied comes from
            // getUserCategoriesOfInterest.
            if(response.getCourses() != null && response.getCourses().size() != 0) {
                ArrayList courseList = (new ArrayList<>(response.getUserCategoriesOfInterest()));
                // Appends without clearing, so each successful reply adds its items to whatever
                // userCategories already holds, and notifyDataSetChanged redraws the whole list.
                activity.userCategories.addAll(courseList);
                activity.categoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onError(APIError error) {
    }
}
