/*
 * Receives the result of the delete-class request. On success it sets the ApiResponse on
 * GroupDetailViewModel.deleteClassResult. On error nothing is posted, so observers see no change.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class DeleteClassCallback extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public DeleteClassCallback(GroupDetailViewModel groupDetailViewModel, Activity activity, String apiParam) {
        super(activity, true, true, "Class_DeleteClass", apiParam);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        // Observers of deleteGroupData receive this value too, because that field is the same
        // LiveData object.
        this.viewModel.deleteClassResult.setValue(apiResponse);
    }
}
