package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The attach screen's document and video search: the results replace the list; an empty result or
 * an error shows in the placeholder, and a network failure shows the no-internet panel.
 */
public final class SearchContentResolver extends ResponseResolver<ArrayList<Content>> {
    public final AttachSearchContentActivity activity;

    public SearchContentResolver(AttachSearchContentActivity activity, Activity context, String params) {
        super(context, "Search_Content", params);
        this.activity = activity;
    }

    @Override
    public void onError(APIError error) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        if (error.isNetworkError()) {
            activity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noInternetLayout.setVisibility(View.GONE);
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.placeholderText.setText(error.getMessage());
        }
    }

    @Override
    public void success(ArrayList<Content> contents) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        activity.noInternetLayout.setVisibility(View.GONE);
        activity.contentList.clear();
        if (contents != null) {
            activity.contentList.addAll(contents);
        }
        activity.adapter.notifyDataSetChanged();
        if (activity.contentList.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.placeholderText.setText(R.string.no_results_found);
        } else {
            activity.placeholderLayout.setVisibility(View.GONE);
        }
    }
}
