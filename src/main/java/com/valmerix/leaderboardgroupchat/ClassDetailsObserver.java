/*
 * Handles the first class-details value delivered to LeaderBoardGroupActivity and builds its
 * screen from it. A 400 status shows a non-cancelable dialog whose button closes both the dialog
 * and the activity. Otherwise, when class data is present, it stores the details on the activity,
 * sets the title, and shows either an empty state or a pager with leaderboard and discussion tabs.
 * After handling any value it removes itself, so later values of the same LiveData are ignored.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.R;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ClassDetails;

public final class ClassDetailsObserver implements Observer {
    public final LeaderBoardGroupActivity activity;

    public ClassDetailsObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ClassDetails classDetails = (ClassDetails) value;
        int statusCode = classDetails.getStatusCode();
        final LeaderBoardGroupActivity groupActivity = this.activity;
        // The status is checked before the class data, so a 400 shows the dialog even if class
        // data came with it.
        if (statusCode == 400) {
            String message = classDetails.getMessage();
            final Dialog dialog = new Dialog(groupActivity);
            dialog.setCancelable(false);
            Class400ErrorDialogBinding inflate = Class400ErrorDialogBinding.inflate(groupActivity.getLayoutInflater());
            dialog.setContentView(inflate.root);
            inflate.headerText.setText(R.string.snap);
            inflate.titleText.setText(message);
            // 0 is View.VISIBLE.
            inflate.buttonLayout.setVisibility(0);
            DismissAndFinishClickListener onClickListener = new DismissAndFinishClickListener(groupActivity, dialog);
            inflate.acceptText.setOnClickListener(onClickListener);
            // A fully transparent window background, so only the dialog layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else if (classDetails.getClassData() != null) {
            groupActivity.classDetails = classDetails;
            ((TextView) groupActivity.binding.tvTitle).setText(classDetails.getClassData().getName());
            // Example: current count 3 and required 5 gives showEmptyState(true); current 5 and
            // required 5 with null or empty group items gives showEmptyState(false); any group
            // items at that count build the tabs.
            if (classDetails.getClassData().getCurrentCount() < classDetails.getClassData().getRequiredCount()) {
                LeaderBoardGroupActivity.showEmptyState(groupActivity, true);
            } else if (classDetails.getClassData().getCurrentCount() >= classDetails.getClassData().getRequiredCount() && (classDetails.getGroupData().getItems() == null || classDetails.getGroupData().getItems().isEmpty())) {
                LeaderBoardGroupActivity.showEmptyState(groupActivity, false);
            } else {
                groupActivity.pagerAdapter = new TabPagerAdapter(groupActivity.getSupportFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putInt("classId", groupActivity.classId);
                bundle.putString("ClassGroupName", groupActivity.groupName);
                // The leaderboard gets this full bundle, including the parcelled details and the
                // invite link; the chat fragment below gets only classId and the group name.
                bundle.putParcelable("classDetailBean", classDetails);
                bundle.putString("classInviteLink", groupActivity.inviteLink);
                TabPagerAdapter tabPagerAdapter = groupActivity.pagerAdapter;
                String leaderboardTitle = groupActivity.getString(R.string.leaderboard_title);
                LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
                int leaderboardClassId = bundle.getInt("classId");
                String leaderboardClassName = bundle.getString("ClassGroupName");
                // classId and className are set on the fields directly as well as passed in the
                // arguments.
                leaderboardFragment.classId = leaderboardClassId;
                leaderboardFragment.className = leaderboardClassName;
                String.valueOf(leaderboardClassId);
                leaderboardFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(leaderboardFragment, leaderboardTitle);
                TabPagerAdapter pagerAdapter = groupActivity.pagerAdapter;
                int chatClassId = groupActivity.classId;
                String chatGroupName = groupActivity.groupName;
                String discussionTitle = groupActivity.getString(R.string.discussion);
                GroupChatFragment groupChatFragment = new GroupChatFragment();
                Bundle chatArgs = new Bundle();
                chatArgs.putInt("classId", chatClassId);
                chatArgs.putString("ClassGroupName", chatGroupName);
                groupChatFragment.setArguments(chatArgs);
                // Tab order is fixed: leaderboard first, discussion second.
                pagerAdapter.addFragment(groupChatFragment, discussionTitle);
                ((ViewPager) groupActivity.binding.viewPager).setAdapter(groupActivity.pagerAdapter);
                ((ViewPager) groupActivity.binding.viewPager).setPageTransformer(false, new androidx.appcompat.widget.P(12));
            }
        }
        // Runs on every path, so the observer handles at most one value.
        groupActivity.viewModel.details.removeObserver(this);
    }
}
