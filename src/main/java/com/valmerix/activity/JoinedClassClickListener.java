package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.ClassInviteInfo;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;

/** The joined dialog's button: closes it and opens the class group. */
public final class JoinedClassClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final ClassInviteInfo classInfo;

    public JoinedClassClickListener(HomeActivity_Depriicated activity, ClassInviteInfo classInfo) {
        this.activity = activity;
        this.classInfo = classInfo;
    }

    @Override
    public void onClick(View view) {
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity, LeaderBoardGroupActivity.class);
        intent.putExtra("classId", classInfo.getClassId());
        intent.putExtra("classInviteLink", classInfo.getClassInviteLink());
        intent.putExtra("ClassGroupName", classInfo.getClassGroupName());
        intent.putExtra("is_from_home_to_leaderboard", true);
        activity.startActivityForResult(intent, 55);
    }
}
