/*
 * Fills or hides the top classes section of the partner screen from the reply, but only while the
 * fragment is added. A non-empty list is handed to showTopCourses and the fetch time is recorded,
 * while an empty one hides the section. The reply is cached as JSON in both cases.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public final class TopClassesResponse extends ResponseResolver<ArrayList<Course>> {
    public final PartnerFragment fragment;

    public TopClassesResponse(PartnerFragment partnerFragment, FragmentActivity activity, String params) {
        super(activity, "TopClasses", params);
        this.fragment = partnerFragment;
    }

    @Override
    public final void onError(APIError error) {
        PartnerFragment partnerFragment = fragment;
        if (partnerFragment.isAdded()) {
            partnerFragment.binding.tvTopClasses.setVisibility(View.GONE);
            // An error hides the heading and the list but leaves the surrounding layout visible,
            // unlike an empty reply.
            partnerFragment.binding.rvTopClasses.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Course> responseBody) {
        PartnerFragment partnerFragment = fragment;
        if (partnerFragment.isAdded()) {
            Objects.toString(responseBody);
            if (responseBody.size() != 0) {
                PartnerFragment.showTopCourses(partnerFragment, responseBody);
                // The hit time is stored only for a non-empty reply, as milliseconds since the
                // epoch.
                partnerFragment.prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
            } else {
                partnerFragment.binding.tvTopClasses.setVisibility(View.GONE);
                partnerFragment.binding.rvTopClasses.setVisibility(View.GONE);
                partnerFragment.binding.topClassesLayout.setVisibility(View.GONE);
            }
            // An empty list is cached too, serialized by Gson as "[]".
            CommonUtil.Companion.saveToCache(partnerFragment.context, "top_classes", new Gson().toJson(responseBody));
        }
    }
}
