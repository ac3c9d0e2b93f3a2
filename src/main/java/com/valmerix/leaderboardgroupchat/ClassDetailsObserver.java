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

/**
 * Handles one class-details result, then unregisters itself, so later values posted to the same
 * LiveData are ignored.
 */
public final class ClassDetailsObserver implements Observer {
    public final LeaderBoardGroupActivity activity;

    public ClassDetailsObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ClassDetails classDetails = (ClassDetails) obj;
        int statusCode = classDetails.getStatusCode();
        final LeaderBoardGroupActivity leaderboardActivity12 = this.activity;
        // A 400 status shows a blocking error dialog whose only way out closes the activity.
        if (statusCode == 400) {
            String message = classDetails.getMessage();
            final Dialog dialog = new Dialog(leaderboardActivity12);
            // Not cancelable, so back or an outside touch cannot leave the user on an activity
            // with no class data.
            dialog.setCancelable(false);
            Class400ErrorDialogBinding inflate = Class400ErrorDialogBinding.inflate(leaderboardActivity12.getLayoutInflater());
            dialog.setContentView(inflate.root);
            inflate.headerText.setText(R.string.snap);
            inflate.titleText.setText(message);
            inflate.buttonLayout.setVisibility(0);
            DismissAndFinishClickListener onClickListener = new DismissAndFinishClickListener(leaderboardActivity12, dialog);
            inflate.acceptText.setOnClickListener(onClickListener);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else if (classDetails.getClassData() != null) {
            leaderboardActivity12.classDetails = classDetails;
            ((TextView) leaderboardActivity12.binding.tvTitle).setText(classDetails.getClassData().getName());
            // Fewer members than required shows the "not enough members" empty state.
            if (classDetails.getClassData().getCurrentCount() < classDetails.getClassData().getRequiredCount()) {
                LeaderBoardGroupActivity.showEmptyState(leaderboardActivity12, true);
            } else if (classDetails.getClassData().getCurrentCount() >= classDetails.getClassData().getRequiredCount() && (classDetails.getGroupData().getItems() == null || classDetails.getGroupData().getItems().isEmpty())) {
                LeaderBoardGroupActivity.showEmptyState(leaderboardActivity12, false);
            } else {
                // Tab order is fixed: leaderboard first, discussion second.
                leaderboardActivity12.pagerAdapter = new TabPagerAdapter(leaderboardActivity12.getSupportFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putInt("classId", leaderboardActivity12.classId);
                bundle.putString("ClassGroupName", leaderboardActivity12.groupName);
                // Only the leaderboard fragment gets the full details and invite link; the chat
                // fragment gets just id and name.
                bundle.putParcelable("classDetailBean", classDetails);
                bundle.putString("classInviteLink", leaderboardActivity12.inviteLink);
                TabPagerAdapter tabPagerAdapter = leaderboardActivity12.pagerAdapter;
                String string = leaderboardActivity12.getString(R.string.leaderboard_title);
                LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
                int i2 = bundle.getInt("classId");
                String string2 = bundle.getString("ClassGroupName");
                leaderboardFragment.classId = i2;
                leaderboardFragment.className = string2;
                String.valueOf(i2);
                leaderboardFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(leaderboardFragment, string);
                TabPagerAdapter tabPagerAdapter2 = leaderboardActivity12.pagerAdapter;
                int i3 = leaderboardActivity12.classId;
                String str = leaderboardActivity12.groupName;
                String string3 = leaderboardActivity12.getString(R.string.discussion);
                GroupChatFragment groupChatFragment = new GroupChatFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("classId", i3);
                bundle2.putString("ClassGroupName", str);
                groupChatFragment.setArguments(bundle2);
                tabPagerAdapter2.addFragment(groupChatFragment, string3);
                ((ViewPager) leaderboardActivity12.binding.viewPager).setAdapter(leaderboardActivity12.pagerAdapter);
                ((ViewPager) leaderboardActivity12.binding.viewPager).setPageTransformer(false, new androidx.appcompat.widget.P(12));
            }
        }
        // Runs on every branch, including the error dialog, so this observer handles exactly one
        // value.
        leaderboardActivity12.viewModel.details.removeObserver(this);
    }
}
