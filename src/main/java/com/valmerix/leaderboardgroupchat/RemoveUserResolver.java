/*
 * Handles the response of the "Class_RemoveUserFromClass" call for a GroupDetailViewModel. A
 * successful ApiResponse is published to the view model's removeUsersResult, while an error only
 * reads its message and publishes nothing.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveUserResolver extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public RemoveUserResolver(GroupDetailViewModel groupDetailViewModel, Activity activity, String apiParam) {
        super(activity, true, true, "Class_RemoveUserFromClass", apiParam);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        viewModel.removeUsersResult.setValue(apiResponse);
    }
}
