package com.valmerix.signin_signup.ui;

import com.valmerix.R;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

/**
 * Runs 200 ms after a Google sign-in on the phone sign-in screen: home (then a pending deep link)
 * for a user with a course, course selection otherwise; then the screen finishes.
 */
public final class LoginOtpNavigationRunnable implements Runnable {
    public final LoginOtpGoogleObserver parent;
    public final UserProfile user;

    public LoginOtpNavigationRunnable(LoginOtpGoogleObserver parent, UserProfile user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void run() {
        LoginOtpActivity activity = parent.activity;
        activity.setLoadingMessage(activity.getString(R.string.success_));
        if (user.hasJoinedCourse()) {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            if (!TextUtils.isEmpty(activity.clickedLink)) {
                CommonUtil.Companion.openDeepLink(Uri.parse(activity.clickedLink), activity, "");
                activity.prefs.edit().remove("clicked_link").apply();
            }
        } else {
            Intent intent = new Intent(activity, JoinNewCourseActivity.class);
            String[] names = user.getFullName().split(" ");
            intent.putExtra("first_name", names.length > 1 ? names[0] : user.getFullName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
