/*
 * Takes the result of the leave-class request. A successful ApiResponse is posted to the view
 * model's leaveClassResponse LiveData for observers to act on. On error nothing is posted, so that
 * LiveData keeps whatever value it held before.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class LeaveClassResolver extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public LeaveClassResolver(GroupDetailViewModel viewModel, Activity ctx, String reqType) {
        super(ctx, true, true, "Class_LeaveClass", reqType);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse data) {
        viewModel.leaveClassResponse.setValue(data);
    }
}
