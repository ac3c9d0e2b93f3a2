/*
 * Lists study groups in a ListView, one card per CategoryItem with the group name and its weekly
 * active count. When the network is connected, tapping a card logs an analytics event chosen by
 * the host screen. It then opens GroupChatActivity with the group's id, name, bundle id and author
 * fields as intent extras. The row count is fixed when the adapter is built.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.activity.DiscussActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class GroupListAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<CategoryItem> groups;
    /**
     * Set once from groups.size() in the constructor (0 for a null list) and not updated by this
     * class, so later changes to the list do not change getCount.
     */
    public int count;
    public final FirebaseAnalytics analytics;

    public GroupListAdapter(Activity activity, ArrayList<CategoryItem> groups) {
        this.activity = activity;
        this.groups = groups;
        count = groups == null ? 0 : groups.size();
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final Object getItem(int position) {
        return this.groups.get(position);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Activity activity = this.activity;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_view_group_list, parent, false);
        }
        TextView groupNameText = (TextView) view.findViewById(R.id.tvGroupName);
        TextView activeCountText = (TextView) view.findViewById(R.id.tvLastMessageDate);
        View groupChatCard = (CardView) view.findViewById(R.id.llGroupChat);
        CategoryItem categoryItem = this.groups.get(position);
        // The name is written only when it is non-empty; otherwise groupNameText is left unchanged
        // in this call.
        if (!TextUtils.isEmpty(categoryItem.getGroupName())) {
            androidx.compose.ui.input.pointer.a.b(categoryItem.getGroupName().trim(), " Group", groupNameText);
        }
        // For example, an active count of 12 gives "12 students active this week".
        activeCountText.setText(categoryItem.getActiveCount() + " students active this week");
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A new listener on each getView call captures this call's position, so a reused view
        // opens the group it currently shows.
        groupChatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity ctx = GroupListAdapter.this.activity;
                // When offline, the only step is the helper call below: no event is logged and no
                // screen opens.
                if (!CommonUtil.Companion.isNetworkConnected(ctx)) {
                    com.payu.gpay.utils.c.v(GroupListAdapter.this.activity);
                } else {
                    // The event name records which screen the tap came from: DiscussActivity logs
                    // one name, and any other host logs the other.
                    if (GroupListAdapter.this.activity instanceof DiscussActivity) {
                        GroupListAdapter.this.analytics.logEvent("MessagesScr_StudyGroup_click", null);
                    } else {
                        GroupListAdapter.this.analytics.logEvent("More_StudyGrp_click", null);
                    }
                    int position2 = position;
                    // The position is checked against the list's size at click time, because the
                    // list may have shrunk after this row was bound.
                    if (position2 > -1 && position2 < GroupListAdapter.this.groups.size()) {
                        String chatGroupId = GroupListAdapter.this.groups.get(position2).getGroupId();
                        String chatGroupName = GroupListAdapter.this.groups.get(position2).getGroupName();
                        int groupBundleId = GroupListAdapter.this.groups.get(position2).getBundleId();
                        // bundleOf builds the bundle from the id and name pairs; the bundle id and
                        // the author fields are then added with typed putters.
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("chat_group_id", chatGroupId), new kotlin.Pair<>("chat_group_name", chatGroupName));
                        bundle.putInt("group_bundle_id", groupBundleId);
                        // Author fields are read from the clicked group.
                        bundle.putString("auName", GroupListAdapter.this.groups.get(position2).getAuName());
                        bundle.putString("auId", GroupListAdapter.this.groups.get(position2).getAuId());
                        bundle.putString("auProfile", GroupListAdapter.this.groups.get(position2).getAuProfile());
                        bundle.putString("othersJoined", GroupListAdapter.this.groups.get(position2).getOthersJoined());
                        Intent intent = new Intent(GroupListAdapter.this.activity, GroupChatActivity.class);
                        intent.putExtras(bundle);
                        GroupListAdapter.this.activity.startActivity(intent);
                    }
                }
            }
        });
        return view;
    }
}
