/*
 * Handles the reply to removing a purchased course from the leave-course screen: on success it
 * drops the entry from the activity's course list, refreshes the adapter and resizes the list view
 * to its rows; errors are ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppUtils;

public final class RemovePurchaseCourseResolver  extends ResponseResolver<ApiResponse> {

    public final com.valmerix.callback.ItemClickCallback callback;

    public final LeaveCourseActivity activity;

    public final int Id;

    public RemovePurchaseCourseResolver( com.valmerix.callback.ItemClickCallback leaveCourseItemHandler, LeaveCourseActivity leaveCourseActivity, String userEmail,int id) {
        super(leaveCourseActivity, true, true, "RemovePurchaseCourse", userEmail);
        this.callback = leaveCourseItemHandler;
        this.activity = leaveCourseActivity;
        this.Id = id;
    }

    @Override
    public void success(final ApiResponse response) {
        // Any success reply removes the entry; the response body is not inspected.
        activity.courses.remove(Id);
        activity.adapter.notifyDataSetChanged();
        AppUtils.setListViewHeightByItems(activity.listView);
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
