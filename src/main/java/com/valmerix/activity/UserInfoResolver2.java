/*
 * Processes a fetched user profile for the home screen and saves it to the user cache. Errors and
 * null responses change nothing. An inactive profile is reset and its cache cleared unless
 * skipIfSet is true and forceSync is false. When the home screen has banner text, that text is
 * parsed as a long and appended as a CourseSection2 to the profile's course sections, if that list
 * is present.
 */
package com.valmerix.activity;


import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver2 extends ResponseResolver<UserProfile> {
    public final HomeActivity_Depriicated homeActivity;
    public final boolean forceSync;
    public final boolean skipIfSet;

    public UserInfoResolver2(HomeActivity_Depriicated homeActivity, Activity context, String progressMsg, boolean forceSync, boolean skipIfSet) {
        super(context, "GetUserInfo", progressMsg);
        this.homeActivity = homeActivity;
        this.forceSync = forceSync;
        this.skipIfSet = skipIfSet;
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(UserProfile resp) {
        if (resp != null) {
            // With forceSync true, an inactive profile is always reset. With forceSync false, it
            // is reset only when skipIfSet is also false.
            if ((forceSync || !skipIfSet) && !resp.isActive()) {
                resp.resetState();
                resp.clearCache();
            }
            if (!TextUtils.isEmpty(homeActivity.bannerText)) {
                // Long.valueOf throws NumberFormatException for non-numeric text such as "12a".
                // The text "42" passes 42 to the CourseSection2 constructor.
                CourseSection2 section = new CourseSection2(Long.valueOf(homeActivity.bannerText));
                if (resp.getCourseSections() != null)
                    resp.getCourseSections().add(section);
            }
            homeActivity.userCacheManager.saveUserData(resp);
        }
    }
}
