/*
 * Handles the reply to a "CreateWebUrl" request for a CourseSubFragment. A non-empty URL is stored
 * on the fragment and then opened, either at the stored position or through the fragment's
 * argument-free openWebUrl. An empty or null URL shows a generic error toast instead.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseWebUrlResolver extends ResponseResolver<ApiResponse> {
    public final CourseSubFragment fragment;
    public final boolean refreshOnSuccess;
    public final int position;

    public CourseWebUrlResolver(CourseSubFragment fragment, FragmentActivity activity,
                         String requestParams, boolean refreshOnSuccess, int position) {
        super(activity, false, true, "CreateWebUrl", requestParams);
        this.fragment = fragment;
        this.refreshOnSuccess = refreshOnSuccess;
        this.position = position;
    }

    @Override
    public void success(ApiResponse response) {
        // The loading dialog is dismissed before the URL check, so it closes on both the open path
        // and the toast path.
        ProgressDialogHelper.dismissLoading();
        CourseSubFragment frag = fragment;
        if (!TextUtils.isEmpty(response.getUrl())) {
            frag.webUrl = response.getUrl();
            // refreshOnSuccess picks the branch: true opens the URL at the position given to the
            // constructor, false calls openWebUrl after webUrl has already been stored.
            if (refreshOnSuccess) {
                frag.openWebUrlAt(position, response.getUrl());
            } else {
                frag.openWebUrl();
            }
        } else {
            Toast.makeText(frag.requireActivity(),
                    R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
