package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

/**
 * The user reloaded after a purchase: an inactive profile is reset when asked to sync, and the
 * profile is cached.
 */
public final class PurchaseUserInfoResolver extends ResponseResolver<UserProfile> {
    public final UserCacheManager userCache;
    public final boolean forceSync;
    public final boolean skipIfSet;

    public PurchaseUserInfoResolver(Activity context, Activity activity, String request, boolean forceSync, boolean skipIfSet) {
        super(context, false, false, "GetUserInfo", request);
        this.userCache = new UserCacheManager(activity);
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
        userCache.saveUserData(profile);
    }

    @Override
    public void onError(APIError error) {
    }
}
