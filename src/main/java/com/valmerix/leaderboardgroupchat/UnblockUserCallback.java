/*
 * Handles the unblock-user response for a class. On success it writes a log line at error level
 * under the "GroupDetailViewModel" tag and sets the ApiResponse on
 * GroupDetailViewModel.unblockUserResult, which unblockUserData and unblockResponse also expose.
 * On error nothing is posted.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.util.Log;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserCallback extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public UnblockUserCallback(GroupDetailViewModel groupDetailViewModel, Activity activity, String apiParam) {
        super(activity, true, true, "Class_UnblockUserFromClass", apiParam);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        Log.e("GroupDetailViewModel", "calling unblock from viewmodel");
        this.viewModel.unblockUserResult.setValue(apiResponse);
    }
}
