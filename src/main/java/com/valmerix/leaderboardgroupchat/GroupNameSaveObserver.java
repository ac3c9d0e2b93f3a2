/*
 * Handles one group-name save response. Status 400 opens an error dialog with the server message.
 * Any other status makes the name given to the constructor the activity's class name, marks a
 * result as pending and updates the toolbar title. Either way the observer then unregisters
 * itself.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;

/**
 * Observer class for the group name save response.
 */
public final class GroupNameSaveObserver implements Observer {

    public final GroupDetailActivity activity;
    public final String groupName;

    public GroupNameSaveObserver(GroupDetailActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public final void onChanged(Object o) 
	{
        ApiResponse resp = (ApiResponse) o;
        int statusCode = resp.getStatusCode();
        if (statusCode == 400)
            GroupDetailActivity.showErrorDialog(activity, resp.getMessage());
        else {
            activity.resultPending = true;
            // The saved name comes from the constructor, not from the response.
            String classNameResponse = groupName;
            activity.className = classNameResponse;
            activity.classDetails.setClassName(classNameResponse);
            androidx.compose.ui.input.pointer.a.b(classNameResponse, " Group", activity.binding.toolbar.tvTitle);
        }
        activity.viewModel.groupNameResult.removeObserver(this);
    }
}
