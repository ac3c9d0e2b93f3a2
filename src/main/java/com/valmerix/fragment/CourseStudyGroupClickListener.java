/*
 * Opens the course's study-group chat for a logged-in user, using the fragment's catId as the chat
 * group id and its groupName as the name, then logs the visit. A logged-out user's tap only hands
 * the activity to a helper call.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.GroupChatActivity;
import com.valmerix.util.CommonUtil;

public final class CourseStudyGroupClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;

    public CourseStudyGroupClickListener(CourseSubFragment courseSubFragment) {
        this.fragment = courseSubFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isLogged;
        Bundle bundle;
        CourseSubFragment courseSubFragment = this.fragment;
        isLogged = CommonUtil.Companion.isLoggedIn(courseSubFragment.getActivity());
        if (!isLogged) {
            com.payu.gpay.utils.c.v(courseSubFragment.getActivity());
            return;
        }
        bundle = new Bundle();
        bundle.putString("chat_group_id", courseSubFragment.catId);
        bundle.putString("chat_group_name", courseSubFragment.groupName);
        Intent intent = new Intent(courseSubFragment.requireActivity(), GroupChatActivity.class);
        intent.putExtras(bundle);
        // The chat is started from the fragment rather than its activity, and the event is logged
        // only after the chat screen has been requested.
        courseSubFragment.startActivity(intent);
        courseSubFragment.analytics.logEvent("CourseScr_study_group", null);
    }
}
