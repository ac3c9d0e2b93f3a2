/*
 * Handles one emission of group member data for GroupDetailActivity. It stores the data on the
 * activity, sets the single-participant and header layouts and the singular or plural count text,
 * and installs a new GroupUsersAdapter over the user list on rvParticipants. It then shows the
 * blocked list to admins and unregisters itself from viewModel.groupUsersData, so it runs once per
 * registration.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.R;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.adapter.GroupUsersAdapter;
import com.valmerix.datamodels.GroupUsersData;

import java.util.ArrayList;

/**
 * Observer class for the group members data response.
 */
public final class GroupMembersObserver implements Observer {

    public final GroupDetailActivity activity;

    public GroupMembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) 
	{
        // A value of another type fails this cast, and a null value fails at the first getUsers
        // call.
        GroupUsersData res = (GroupUsersData) o;
        activity.groupMembers = res;
        activity.groupUsersData = res;
        if (res.getUsers().size() == 1)
            activity.binding.llSingleParticipant.setVisibility(View.VISIBLE);
        else activity.binding.llSingleParticipant.setVisibility(View.GONE);

        // With one user the header is hidden and the text reads 1 plus the singular string; with 3
        // users the header is shown and the text reads 3 plus the plural string.
        if (res.getUsers().size() == 1) {
			activity.binding.llParticipantsHeader.setVisibility(View.GONE);
            activity.binding.tvParticipantCount.setText(res.getUsers().size() + " " + activity.getString(R.string.participant));
        } else {
            activity.binding.llParticipantsHeader.setVisibility(View.VISIBLE);
            activity.binding.tvParticipantCount.setText(res.getUsers().size() + " " + activity.getString(R.string.participants));
        }
        final ArrayList<GroupUsersData.GroupUser> contactsList =
                res.getUsers();
        GroupUsersAdapter groupUsersAdapter =
                new GroupUsersAdapter();
		groupUsersAdapter.activity = activity;
		groupUsersAdapter.items = contactsList;
		groupUsersAdapter.listener = activity;
        if (contactsList != null) {
            contactsList.size();
        }
		activity.contactsAdapter = groupUsersAdapter;
		// Both activity fields point to the same adapter instance.
		activity.classUsersAdapter = groupUsersAdapter;
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, activity.binding.rvParticipants);
		activity.binding.rvParticipants.setAdapter(activity.contactsAdapter);
		activity.contactsAdapter.notifyDataSetChanged();
		activity.registerForContextMenu(activity.binding.rvParticipants);
        if (activity.classDetails.isAdmin() && res.getBlockedUsers() != null && !res.
                getBlockedUsers().isEmpty()) {
            activity.setupBlockedList(res.getBlockedUsers());
        }
        activity.viewModel.groupUsersData.removeObserver(this);
    }
}
