/*
 * Navigation step after a successful email sign-in on SliderActivity. It saves the activity's
 * currentUser and routes on hasJoinedCourse. Joined users go to HomeActivity, with the pending
 * clicked link logged and opened. Everyone else goes to JoinNewCourseActivity with a first name.
 * It finishes the activity in both cases.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

public final class SignInNavigationRunnable implements Runnable {
    public final SliderActivity activity;

    public SignInNavigationRunnable(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public final void run() {
        SliderActivity sliderActivity = this.activity;
        // Reads sliderActivity.currentUser, which SignInObserver assigns before this point; if it
        // were still null this save and the checks below would fail.
        sliderActivity.userCacheManager.saveUser(sliderActivity.currentUser);
        if (this.activity.currentUser.hasJoinedCourse()) {
            Intent intent = new Intent(this.activity, (Class<?>) HomeActivity.class);
            intent.setFlags(335577088);
            this.activity.startActivity(intent);
            if (!TextUtils.isEmpty(this.activity.clickedLink)) {
                Uri parse = Uri.parse(this.activity.clickedLink);
                // The open is logged with the stored user token before the deep link is opened,
                // and then P.k is called with the prefs and "clicked_link".
                CommonUtil.Companion.logDeepLinkOpen(sliderActivity, sliderActivity.clickedLink, sliderActivity.userCacheManager.getUserToken());
                CommonUtil.Companion.openDeepLink(parse, this.activity, "");
                androidx.appcompat.widget.P.k(this.activity.prefs, "clicked_link");
            }
        } else {
            Intent joinCourseIntent = new Intent(this.activity, (Class<?>) JoinNewCourseActivity.class);
            // The first word of a multi-word name, e.g. "Ravi Kumar" gives "Ravi"; a one-word name
            // is used as is.
            this.activity.firstName = this.activity.currentUser.getFullName().split(" ").length > 1 ? this.activity.currentUser.getFullName().split(" ")[0] : this.activity.currentUser.getFullName();
            joinCourseIntent.putExtra("first_name", this.activity.firstName);
            joinCourseIntent.setFlags(335577088);
            this.activity.startActivity(joinCourseIntent);
        }
        // Runs on both branches, so the slider screen never stays under the new task.
        this.activity.finish();
    }

}
