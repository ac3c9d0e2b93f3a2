/*
 * Takes the result of the add-admin request. A successful ApiResponse is posted to the view
 * model's addAdminResponse LiveData, where observers such as BlockStatusObserver pick it up. On
 * error nothing is posted, so that LiveData keeps its previous value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class AddAdminResolver extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public AddAdminResolver(GroupDetailViewModel viewModel,Activity ctx, String reqType) {
        super(ctx, true, true, "Class_AddAdmin", reqType);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse data) {
        viewModel.addAdminResponse.setValue(data);
    }
}
