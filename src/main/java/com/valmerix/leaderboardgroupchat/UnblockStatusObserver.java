/*
 * Reacts once to the unblock answer. A 400 status shows the server message. Otherwise the user at
 * the activity's blockedPosition is copied into the class users adapter and removed from the
 * blocked users adapter. The blocked section is then shown or hidden depending on whether the
 * activity's blocked list still has entries.
 */
package com.valmerix.leaderboardgroupchat;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.GroupUsersData;

public final class UnblockStatusObserver implements Observer {

    public final GroupDetailActivity activity;

    public UnblockStatusObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ApiResponse data = (ApiResponse) o;
        if (data.getStatus()==400){
            GroupDetailActivity.showErrorDialog(activity, data.getMessage());
        }else {
            Log.e("GroupDetailActivity", "unblockStatus" + data.getStatus());
            Log.e("GroupDetailActivity", "unblockPosition" + activity.blockedPosition);
            Log.e("GroupDetailActivity", "unblock block size" + activity.groupUsersData.getBlockedUsers().size());
            Log.e("GroupDetailActivity", "unblock class size" + activity.groupUsersData.getClassUsers().size());
            // Move the unblocked user back into the class list
            if (activity.groupUsersData.getBlockedUsers() != null && !activity.groupUsersData.getBlockedUsers().isEmpty() &&
                    activity.blockedPosition < activity.groupUsersData.getBlockedUsers().size()) {
                // The guard skips the copy when blockedPosition is outside the blocked list. For
                // example, with 3 blocked users, position 1 copies user 1 and position 3 copies
                // nothing. Only the id, name, image and admin flag carry over into the new
                // GroupUser.
                GroupUsersData.GroupUser user = new GroupUsersData.GroupUser(
                        activity.groupUsersData.getBlockedUsers().get(activity.blockedPosition).getUserId(),
                        activity.groupUsersData.getBlockedUsers().get(activity.blockedPosition).getName(),
                        activity.groupUsersData.getBlockedUsers().get(activity.blockedPosition).getImage(),
                        activity.groupUsersData.getBlockedUsers().get(activity.blockedPosition).isAdmin()
                );
                activity.classUsersAdapter.items.add(user);
                // The user is appended, so the reported index is the new last one. With 4 class
                // rows before the add, row 4 is reported as inserted.
                activity.classUsersAdapter.notifyItemInserted(activity.classUsersAdapter.items.size() - 1);
            }
            // This removal and its notice run whether or not the copy above took place.
            activity.blockedUsersAdapter.users.remove(activity.blockedPosition);
            activity.blockedUsersAdapter.notifyItemRemoved(activity.blockedPosition);
            // Visibility is decided from groupUsersData's blocked list, not from the adapter's
            // users list.
            if (activity.groupUsersData.getBlockedUsers() != null && !activity.groupUsersData.getBlockedUsers().isEmpty()) {
                activity.binding.blockedUsersLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.blockedUsersLayout.setVisibility(View.GONE);
            }
        }
        // Removing itself makes this observer handle only one unblock answer.
        activity.viewModel.unblockResponse.removeObserver(this);
    }
}
