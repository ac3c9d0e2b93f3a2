/*
 * Caches the "GetUserInfo" reply for SubCourseActivity. An unsynced profile has its courses and
 * profile synced when a refresh is required or syncing is not skipped. If the screen has a
 * paymentCourseId, a CourseSection2 for it is appended to the profile's courses, and the profile
 * is then saved through the user cache manager. Errors are ignored and a null reply is not saved.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.text.TextUtils;

import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver6 extends ResponseResolver<UserProfile> {
    public final SubCourseActivity activity;
    public final boolean refreshRequired;
    public final boolean skipSync;

    public UserInfoResolver6(SubCourseActivity subCourseActivity__, SubCourseActivity resolverActivity, String requestParams, boolean refreshRequired, boolean skipSync) {
        super(resolverActivity, "GetUserInfo", requestParams);
        this.activity = subCourseActivity__;
        this.refreshRequired = refreshRequired;
        this.skipSync = skipSync;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(UserProfile userInfo) {
        if (userInfo != null) {
            // refreshRequired true syncs whatever skipSync says, while refreshRequired false with
            // skipSync true never syncs; an already synced profile is never synced again.
            if ((this.refreshRequired || !this.skipSync) && !userInfo.isSynced()) {
                userInfo.syncCourses();
                userInfo.syncProfile();
            }
            if (!TextUtils.isEmpty(this.activity.paymentCourseId)) {
                // Long.valueOf throws NumberFormatException for a non-numeric id such as "12a".
                CourseSection2 section = new CourseSection2(Long.valueOf(this.activity.paymentCourseId));
                if (userInfo.getCourses() != null) {
                    // Appended without checking whether the course is already present, and only
                    // when the course list exists.
                    userInfo.getCourses().add(section);
                }
            }
            // Saved after the sync and the appended section, so the cache holds both.
            this.activity.getUserCacheManager().saveUserInfo(userInfo);
        }
    }
}
