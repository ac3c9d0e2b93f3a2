package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The user reloaded after a purchase from the unattempted tests screen: an inactive profile is
 * reset when asked to sync, and the profile is cached.
 */
public final class UnAttemptedUserInfoResolver extends ResponseResolver<UserProfile> {
    public final UnAttemptedTestActivity activity;
    public final boolean forceSync;
    public final boolean skipIfSet;

    public UnAttemptedUserInfoResolver(UnAttemptedTestActivity activity, Activity context, String request, boolean forceSync, boolean skipIfSet) {
        super(context, false, false, "GetUserInfo", request);
        this.activity = activity;
        this.forceSync = forceSync;
        this.skipIfSet = skipIfSet;
    }

    @Override
    public void success(UserProfile profile) {
        if (profile == null) return;
        if ((forceSync || !skipIfSet) && !profile.isActive()) {
            profile.resetState();
            profile.clearCache();
        }
        activity.userCache.saveUserData(profile);
    }

    @Override
    public void onError(APIError error) {
    }
}
