/*
 * Click handler that ends a login: it saves the user to the cache, runs the login-complete hook,
 * then opens JoinNewCourseActivity for a new user or HomeActivity for an existing one, and
 * finishes the activity.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public final class SliderHomeClickListener implements View.OnClickListener {
    public final SliderOptionsHandler host;
    public final UserProfile user;

    public SliderHomeClickListener(final SliderOptionsHandler host, final UserProfile user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public final void onClick(final View view) {
        final SliderActivity activity = this.host.activity;
        // Saved before any navigation, so the user is stored before either next screen starts.
        new UserCacheManager(activity).saveUser(this.user);
        CommonUtil.Companion.onLoginComplete(this.host.activity);
        final Intent intent;
        if (!this.user.isExistingUser()) {
            intent = new Intent(this.host.activity, JoinNewCourseActivity.class);
            // Sends whatever firstName the activity already holds; unlike PostLoginNavigator,
            // nothing here derives it from the user's name.
            intent.putExtra("first_name", this.host.activity.firstName);
            this.host.activity.startActivity(intent);
        } else {
            this.host.activity.startActivity(new Intent(this.host.activity, HomeActivity.class));
            // Existing users with a stored link get it opened as a deep link; unlike
            // PostLoginNavigator, there is no trackClickedLink call and no intent flags are set.
            if (!TextUtils.isEmpty(this.host.activity.clickedLink)) {
                CommonUtil.Companion.openDeepLink(Uri.parse(this.host.activity.clickedLink), this.host.activity, "");
                androidx.appcompat.widget.P.k(this.host.activity.prefs, "clicked_link");
            }
        }
        this.host.activity.finish();
    }
}
