/*
 * Handles one participant status response. Status 400 opens an error dialog; any other status
 * marks the member at the activity's selectedPosition inactive and refreshes the adapter from that
 * row on. The observer then unregisters itself.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;

/**
 * Observer class for the participant status response.
 */
public final class ParticipantStatusObserver implements Observer {

    public final GroupDetailActivity activity;

    public ParticipantStatusObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) 
	{
        ApiResponse resp = (ApiResponse) o;
        int statusCode = resp.getStatusCode();
        if (statusCode == 400)
            GroupDetailActivity.showErrorDialog(activity, resp.getMessage());
        else {
            // selectedPosition must still index a member of groupMembers here, or get throws
            // IndexOutOfBoundsException.
            activity.groupMembers.getUsers().get(activity.selectedPosition).setActive(false);
            activity.contactsAdapter.notifyItemRangeChanged(activity.selectedPosition, 1, null);
            activity.contactsAdapter.notifyItemRangeChanged(activity.selectedPosition, activity.groupMembers.getUsers().size());
        }
        activity.viewModel.participantStatusResult.removeObserver(this);
    }
}
