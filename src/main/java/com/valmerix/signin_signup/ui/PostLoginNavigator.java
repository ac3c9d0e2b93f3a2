/*
 * Runnable that ends a login on SliderActivity. It restores the Google button and shows a success
 * label, then sends a new user to JoinNewCourseActivity with a first name and sets is_signup, or
 * an existing user to HomeActivity. Existing users with a stored clicked link also have it tracked
 * and opened as a deep link before the activity finishes.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.R;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

public final class PostLoginNavigator implements Runnable {
    public final SliderActivity host;
    public final UserProfile user;

    public PostLoginNavigator(final SliderActivity host, final UserProfile user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public final void run() {
        // Full opacity is restored before the success text is set.
        this.host.googleButtonText.setAlpha(1.0f);
        final SliderActivity activity = this.host;
        activity.setGoogleButtonText(activity.getString(R.string.success_));
        final UserProfile user = this.user;
        Intent intent;
        if (!user.isExistingUser()) {
            activity.prefs.edit().putBoolean("is_signup", true).apply();
            intent = new Intent(activity, JoinNewCourseActivity.class);
            String firstName = "";
            // A name with a space keeps only its first word, so Sam Lee becomes Sam; a single word
            // is used whole. A leading space gives an empty first word.
            if (user.getName().split(" ").length > 1) {
                firstName = user.getName().split(" ")[0];
            } else {
                firstName = user.getName();
            }
            // Kept on the activity as well, where SliderHomeClickListener later reads it.
            activity.firstName = firstName;
            intent.putExtra("first_name", activity.firstName);
        } else {
            intent = new Intent(activity, HomeActivity.class);
        }
        // One combined flag value is set, replacing any flags set on the intent before.
        intent.setFlags(335577088);
        activity.startActivity(intent);
        // The deep link is handled only for existing users, after the HomeActivity start has been
        // requested.
        if (user.isExistingUser() && !TextUtils.isEmpty(activity.clickedLink)) {
            final Uri parse = Uri.parse(activity.clickedLink);
            CommonUtil.Companion.trackClickedLink(activity, activity.clickedLink, user.getToken());
            CommonUtil.Companion.openDeepLink(parse, activity, "");
            androidx.appcompat.widget.P.k(activity.prefs, "clicked_link");
        }
        // Finished last, so this screen is gone whichever path was taken.
        activity.finish();
    }
}
