/*
 * Runs after a successful Google sign-up to show the success header and move the user on. A user
 * who has not joined a course gets the sign-up preference flags and is sent to
 * JoinNewCourseActivity with a first name. Otherwise HomeActivity opens, and any stored clicked
 * link is opened as a deep link and removed from preferences. Both paths start the next screen in
 * a new cleared task and then finish the sign-up activity.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

public final class SignUpNavigationRunnable implements Runnable {
    public final SignUpGoogleObserver parent;
    public final UserProfile user;

    public SignUpNavigationRunnable(SignUpGoogleObserver parent, UserProfile user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void run() {
        parent.activity.headerText.setAlpha(1f);
        parent.activity.setHeaderText(parent.activity.getString(R.string.success_));
        if(!user.hasJoinedCourse()){
            parent.activity.prefs.edit()
                    .putBoolean("is_signup", true).apply();
            parent.activity.prefs.edit().putBoolean("SignUpForStreak", true).apply();
            Intent intent = new Intent(parent.activity, JoinNewCourseActivity.class);
            // The first name is the text before the first space when the full name splits into
            // more than one part. For example, "Ana Lima" gives "Ana", while "Ana" stays whole.
            int userNameArraySize=user.getFullName().split(" ").length;
            // The chosen name is also kept in the activity's placeholder field before it is sent
            // as an extra.
            parent.activity.placeholder=userNameArraySize>1?user.getFullName().split(" ")[0]:user.getFullName();
            intent.putExtra("first_name", parent.activity.placeholder);
            intent.putExtra("is_first_time", true);
            // CLEAR_TASK together with NEW_TASK replaces the current task, so pressing back does
            // not return to sign-up.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("is_show_seven_day", true);
            intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            parent.activity.startActivity(intent);

            // The activity's clickedLink is read directly, and an empty or null value skips the
            // deep link.
            if(!TextUtils.isEmpty(parent.activity.clickedLink)){
                Uri uri = Uri.parse(parent.activity.clickedLink);
                CommonUtil.Companion.openDeepLink(uri, parent.activity, "");
                // The preference is removed after the link opens, so it is not found again later.
                parent.activity.prefs.edit().remove("clicked_link").apply();
            }
        }
        // Runs on both paths, after startActivity.
        parent.activity.finish();
    }
}
