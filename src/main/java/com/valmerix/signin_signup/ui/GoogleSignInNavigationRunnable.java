/*
 * Runs after a successful Google sign-in, posted with a delay by GoogleSignInObserver. It shows
 * the success message. A profile that has joined a course goes to HomeActivity, which then opens
 * any pending clicked link. Other profiles go to JoinNewCourseActivity with a derived first name.
 * The ForgotPasswordActivity is finished in both cases.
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

public final class GoogleSignInNavigationRunnable implements Runnable {
    public final GoogleSignInObserver observer;
    public final UserProfile val$userProfile;

    public GoogleSignInNavigationRunnable(GoogleSignInObserver googleSignInObserver, UserProfile userProfile) {
        this.observer = googleSignInObserver;
        this.val$userProfile = userProfile;
    }

    @Override
    public final void run() {
        this.observer.activity.setLoadingMessage(this.observer.activity.getString(R.string.success_));
        if (this.val$userProfile.hasJoinedCourse()) {
            Intent intent = new Intent(this.observer.activity, (Class<?>) HomeActivity.class);
            intent.setFlags(335577088);
            this.observer.activity.startActivity(intent);
            // The pending link is opened only after HomeActivity has been started, and afterwards
            // the prefs and the "clicked_link" key are passed to P.k.
            if (!TextUtils.isEmpty(this.observer.activity.clickedLink)) {
                Uri parse = Uri.parse(this.observer.activity.clickedLink);
                CommonUtil.companion.getClass();
                CommonUtil.Companion.openDeepLink(parse, this.observer.activity, "");
                androidx.appcompat.widget.P.k(this.observer.activity.prefs, "clicked_link");
            }
        } else {
            Intent joinCourseIntent = new Intent(this.observer.activity, (Class<?>) JoinNewCourseActivity.class);
            // The first space-separated word is used when there is more than one part. "Asha Rao"
            // gives "Asha", a single "Asha" stays "Asha", and a name with a leading space such as
            // " Asha" gives the empty first part "".
            this.observer.activity.firstName = this.val$userProfile.getFullName().split(" ").length > 1 ? this.val$userProfile.getFullName().split(" ")[0] : this.val$userProfile.getFullName();
            joinCourseIntent.putExtra("first_name", this.observer.activity.firstName);
            joinCourseIntent.setFlags(335577088);
            this.observer.activity.startActivity(joinCourseIntent);
        }
        // Finishes on both branches, so the sign-in screen is removed whichever destination was
        // started.
        this.observer.activity.finish();
    }

}
