/*
 * Takes the result of the group-users request. A successful GroupUsersData is posted to the view
 * model's groupUsersResponse LiveData for observers to render. On error nothing is posted, so that
 * LiveData keeps whatever value it held before.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class GroupUsersResolver extends ResponseResolver<GroupUsersData> {
    public final GroupDetailViewModel viewModel;

    public GroupUsersResolver(GroupDetailViewModel viewModel,Activity ctx, String reqType) {
        super(ctx, false, true, "Class_GetGroupUsers", reqType);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(GroupUsersData data) {
        viewModel.groupUsersResponse.setValue(data);
    }

}
