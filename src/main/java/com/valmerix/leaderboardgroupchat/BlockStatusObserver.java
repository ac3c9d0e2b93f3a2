/*
 * A one-shot observer of the add-admin answer. A 400 status shows the server message in an error
 * dialog. Any other status marks the user at the activity's selectedPosition as admin and
 * refreshes that row and the rows after it.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;

public final class BlockStatusObserver implements Observer {

    public final GroupDetailActivity activity;

    public BlockStatusObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ApiResponse data = (ApiResponse) o;
        if (data.getStatus() == 400) {
            GroupDetailActivity.showErrorDialog(activity, data.getMessage());
        } else {
            activity.groupUsersData.getClassUsers().get(activity.selectedPosition).setAdmin(true);
            activity.classUsersAdapter.notifyItemRangeChanged(activity.selectedPosition, 1, null);
            activity.classUsersAdapter.notifyItemRangeChanged(activity.selectedPosition, activity.groupUsersData.getClassUsers().size());
        }
        // Detaching after the first value keeps a later answer from being applied to whatever row
        // is selected by then. It also stops a redelivery of this same answer.
        activity.viewModel.addAdminResponse.removeObserver(this);
    }
}
