/*
 * Handles the rename-class response. A successful ApiResponse is set on
 * GroupDetailViewModel.updateClassNameResult, which updateClassNameResponse and groupNameResult
 * also expose. Errors post nothing. Its constructor takes a GroupDetailActivity rather than any
 * Activity.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UpdateClassNameCallback extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public UpdateClassNameCallback(GroupDetailViewModel groupDetailViewModel, GroupDetailActivity activity, String apiParam) {
        super(activity, true, true, "Class_UpdateClassName", apiParam);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        this.viewModel.updateClassNameResult.setValue(apiResponse);
    }
}
