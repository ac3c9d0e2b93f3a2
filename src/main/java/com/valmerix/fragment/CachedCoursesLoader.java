package com.valmerix.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmerix.datamodels.CoursesResponse;

/**
 * Reads the first page of category courses cached under "GetCategoriesCoursesList_Pagination"
 * into slot 0 of the holder; an empty or unreadable cache leaves the slot empty.
 */
public final class CachedCoursesLoader implements Runnable {
    public final RecommendedCourseFragment fragment;
    public final CoursesResponse[] slot;

    public CachedCoursesLoader(RecommendedCourseFragment fragment, CoursesResponse[] slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public final void run() {
        if (fragment.prefs == null) {
            return;
        }
        String json = fragment.prefs.getString("GetCategoriesCoursesList_Pagination", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            slot[0] = new Gson().fromJson(json, CoursesResponse.class);
        } catch (Exception e) {
            slot[0] = null;
        }
    }
}
