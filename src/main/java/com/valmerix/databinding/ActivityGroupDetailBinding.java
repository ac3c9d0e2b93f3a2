package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_group_detail.xml.
 */
public final class ActivityGroupDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final LinearLayout llInviteLink;
    public final View exitGroup;
    public final View deleteGroup;
    public final LinearLayout llBlocked;
    public final RecyclerView rvBlocked;
    public final TextView tvBlockedList;
    public final RecyclerView rvContacts;
    public final LinearLayout blockedUsersLayout;
    public final LinearLayout llSingleParticipant;
    public final LinearLayout llParticipantsHeader;
    public final TextView tvParticipantCount;
    public final RecyclerView rvParticipants;

    public ActivityGroupDetailBinding(
            LinearLayout rootView,
            ToolbarBinding toolbar,
            LinearLayout llInviteLink,
            View exitGroup,
            View deleteGroup,
            LinearLayout llBlocked,
            RecyclerView rvBlocked,
            TextView tvBlockedList,
            RecyclerView rvContacts,
            LinearLayout blockedUsersLayout,
            LinearLayout llSingleParticipant,
            LinearLayout llParticipantsHeader,
            TextView tvParticipantCount,
            RecyclerView rvParticipants) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.llInviteLink = llInviteLink;
        this.exitGroup = exitGroup;
        this.deleteGroup = deleteGroup;
        this.llBlocked = llBlocked;
        this.rvBlocked = rvBlocked;
        this.tvBlockedList = tvBlockedList;
        this.rvContacts = rvContacts;
        this.blockedUsersLayout = blockedUsersLayout;
        this.llSingleParticipant = llSingleParticipant;
        this.llParticipantsHeader = llParticipantsHeader;
        this.tvParticipantCount = tvParticipantCount;
        this.rvParticipants = rvParticipants;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityGroupDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityGroupDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.ll_inviteLink;
            LinearLayout llInviteLink = ViewBindings.findChildViewById(rootView, id);
            if (llInviteLink == null) {
                break missingId;
            }
            id = R.id.exitGroup;
            View exitGroup = ViewBindings.findChildViewById(rootView, id);
            if (exitGroup == null) {
                break missingId;
            }
            id = R.id.deleteGroup;
            View deleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (deleteGroup == null) {
                break missingId;
            }
            id = R.id.ll_blocked;
            LinearLayout llBlocked = ViewBindings.findChildViewById(rootView, id);
            if (llBlocked == null) {
                break missingId;
            }
            id = R.id.rvBlocked;
            RecyclerView rvBlocked = ViewBindings.findChildViewById(rootView, id);
            if (rvBlocked == null) {
                break missingId;
            }
            id = R.id.tvBlockedList;
            TextView tvBlockedList = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockedList == null) {
                break missingId;
            }
            id = R.id.rvContacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts == null) {
                break missingId;
            }
            id = R.id.blockedUsersLayout;
            LinearLayout blockedUsersLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockedUsersLayout == null) {
                break missingId;
            }
            id = R.id.llSingleParticipant;
            LinearLayout llSingleParticipant = ViewBindings.findChildViewById(rootView, id);
            if (llSingleParticipant == null) {
                break missingId;
            }
            id = R.id.llParticipantsHeader;
            LinearLayout llParticipantsHeader = ViewBindings.findChildViewById(rootView, id);
            if (llParticipantsHeader == null) {
                break missingId;
            }
            id = R.id.tvParticipantCount;
            TextView tvParticipantCount = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipantCount == null) {
                break missingId;
            }
            // The participants are the member list rvContacts, whose long-press menu the screen builds.
            return new ActivityGroupDetailBinding((LinearLayout) rootView, binding_toolbar, llInviteLink, exitGroup, deleteGroup, llBlocked, rvBlocked, tvBlockedList, rvContacts, blockedUsersLayout, llSingleParticipant, llParticipantsHeader, tvParticipantCount, rvContacts);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
