/*
 * Holds one completion-percentage string that moves between the "course_scheduler_cache"
 * preference file and JSON through Gson. One constructor reads it from preferences, the setter
 * replaces it, and saveToPreferences writes it back synchronously under the same key.
 */
package com.valmerix.datamodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import dagger.hilt.android.internal.managers.h;

@SuppressLint("ApplySharedPref")
public final class CourseCompletionCache {
    @Expose
    @SerializedName("courseCompletionPercentage")
    private String courseCompletionPercentage;

    public CourseCompletionCache() {
    }

    public CourseCompletionCache(h activity) {
        SharedPreferences cachePreferences = activity.getSharedPreferences("course_scheduler_cache",
                Activity.MODE_PRIVATE);
        // A missing key yields an empty string, so the field is non-null after this constructor,
        // unlike after the no-arg constructor, where it starts null.
        courseCompletionPercentage = cachePreferences.getString("all_course_completion_perc", "");
    }

    public final void setCourseCompletionPercentage(String courseCompletionPercentage) {
        this.courseCompletionPercentage = courseCompletionPercentage;
    }

    public final void saveToPreferences(Activity currentActivity) {
        SharedPreferences cachePreferences = currentActivity.getSharedPreferences("course_scheduler_cache",
                Activity.MODE_PRIVATE);
        cachePreferences.edit().putString("all_course_completion_perc", courseCompletionPercentage).commit();
        cachePreferences.getString("all_course_completion_perc", "");
    }

}
