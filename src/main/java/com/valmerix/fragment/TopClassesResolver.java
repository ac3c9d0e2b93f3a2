/*
 * Caches each top-classes response in the fragment's preferences before updating the view. Both
 * the JSON list and today's date are written even when the list is empty, and a failed call only
 * hides the section.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Handles the top-classes API response and shows either the top-class card
 * layout or hides it if there is no data to show
 */
public final class TopClassesResolver extends ResponseResolver<ArrayList<Course>> {
    public final RecommendedDocFragment fragment;

    public TopClassesResolver(RecommendedDocFragment fragment,FragmentActivity activity,String id) {
        super(activity,"TopClasses",id);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Course> arr) {
        // A detached fragment ignores the response, so nothing is cached.
        if (!fragment.isAdded()) {
            return;
        }
        // Two separate edits, each applied asynchronously: the list goes under TOP_CLASSES_DATA
        // and DateUtils.getTodayDate() under BUNDLE_BUY_TOGETHER_DATE.
        fragment.preferences.edit().putString("TOP_CLASSES_DATA", new Gson().toJson(arr)).apply();
        fragment.preferences.edit().putString("BUNDLE_BUY_TOGETHER_DATE", DateUtils.getTodayDate()).apply();

        // An empty list hides both the title and the layout instead of drawing an empty section.
        if (arr.size() != 0) {
            fragment.showTopCourses(arr);
        } else {

            fragment.binding.topClassesLayout.setVisibility(View.GONE);
            fragment.binding.topClassesTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(APIError error) {
        // On error the same two views are hidden, and the stored cache is left untouched.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.binding.topClassesLayout.setVisibility(View.GONE);
        fragment.binding.topClassesTitle.setVisibility(View.GONE);
    }
}
