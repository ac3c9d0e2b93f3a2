/*
 * Handles the GetUserInfo reply for a CourseSubFragment, adjusting the received UserProfile before
 * publishing it through the fragment's userInfoLiveData. Paid flags are cleared for non-paid users
 * on fresh loads, and a course id saved under payment_courseid in preferences is appended to the
 * purchased courses. Errors and null profiles leave userInfoLiveData as it was.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.PurchasedCourse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseSubUserInfoResolver extends ResponseResolver<UserProfile> {
    public final CourseSubFragment fragment;
    public final boolean forceRefresh;
    public final boolean cached;

    public CourseSubUserInfoResolver(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String params, boolean forceRefresh, boolean cached) {
        super(fragmentActivity, "GetUserInfo", params);
        this.fragment = courseSubFragment;
        this.forceRefresh = forceRefresh;
        this.cached = cached;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            // Resets only when the load is forced or not cached and the profile reports no paid
            // user; forceRefresh false with cached true skips it.
            if ((this.forceRefresh || !this.cached) && !userProfile.isPaidUser()) {
                userProfile.resetPaidStatus();
                userProfile.resetPaidCourses();
            }
            CourseSubFragment courseSubFragment = this.fragment;
            if (!TextUtils.isEmpty(courseSubFragment.preferences.getString("payment_courseid", ""))) {
                // A stored "42" becomes PurchasedCourse(42); a non-numeric value makes
                // Long.valueOf throw NumberFormatException, and existing entries aren't checked
                // for duplicates.
                PurchasedCourse purchasedCourse = new PurchasedCourse(Long.valueOf(courseSubFragment.preferences.getString("payment_courseid", "")));
                if (userProfile.getPurchasedCourses() != null) {
                    userProfile.getPurchasedCourses().add(purchasedCourse);
                }
            }
            courseSubFragment.userInfoLiveData.setValue(userProfile);
        }
    }
}
