/*
 * Handles the user-profile response for SubscriptionPaymentActivity_Depricated. When a profile
 * arrives and the activity has a course id, a section for that course is appended to the profile's
 * sections. The preferences and the "banner_list_api_hit" key are then passed to P.k, and the
 * profile is saved through userCacheManager. A null profile or an error leaves the cache
 * unchanged.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver3 extends ResponseResolver<UserProfile> {
    public final SubscriptionPaymentActivity_Depricated subscriptionActivity;
    public final boolean refreshRequested;
    public final boolean forceFetch;
    public UserInfoResolver3(
            SubscriptionPaymentActivity_Depricated activity,
            Activity context,
            String paramsForLog,
            boolean refreshRequested,
            boolean forceFetch) {
        super(context, "GetUserInfo", paramsForLog);
        subscriptionActivity = activity;
        this.refreshRequested = refreshRequested;
        this.forceFetch = forceFetch;
    }

    @Override
    public void success(UserProfile data) {
        if (data != null) {
            if ((refreshRequested || !forceFetch) && !data.isSubscribed()) {
                data.getPlanName();
                data.getPlanExpiry();
            }
            // courseId must be numeric, because Long.valueOf throws NumberFormatException
            // otherwise.
            if (!TextUtils.isEmpty(subscriptionActivity.courseId)) {
                CourseSection2 section = new CourseSection2(Long.valueOf(subscriptionActivity.courseId));
                // The section is added without checking for an existing one, and only when the
                // profile already has a section list.
                if (data.getCourseSections() != null) {
                    data.getCourseSections().add(section);
                }
            }
            androidx.appcompat.widget.P.k(subscriptionActivity.prefs, "banner_list_api_hit");
            // Saving happens after the section is appended, so the cached profile includes it.
            subscriptionActivity.userCacheManager.saveUserData(data);
        }
    }

    @Override
    public final void onError(APIError error) {
        // Do nothing
    }
}
