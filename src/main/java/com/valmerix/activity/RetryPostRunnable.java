/*
 * Runs after the forum reply dialog's positive button is pressed. A user profile with access
 * closes the reply panel and opens the content whose id is the response's reference id, passed as
 * text. A missing profile, or one without access, gets a toast instead.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;

public final class RetryPostRunnable implements Runnable {
    public final RetryPostClickListener clickListener;

    public RetryPostRunnable(RetryPostClickListener retryPostClickListener) {
        this.clickListener = retryPostClickListener;
    }

    @Override
    public final void run() {
        ForumReplyResolver forumReplyResolver = this.clickListener.resolver;
        UserProfile userProfile = forumReplyResolver.activity.userCache.getUserProfile();
        if (userProfile != null && userProfile.hasAccess()) {
            forumReplyResolver.activity.ivCancel.performClick();
            CommonUtil.Companion.openContent(forumReplyResolver.activity, String.valueOf(this.clickListener.response.getReferenceId()));
            return;
        }
        ToastHelper.show(forumReplyResolver.activity, "");
    }
}
