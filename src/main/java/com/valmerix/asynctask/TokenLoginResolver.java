/*
 * Handles the token-login response: on success it caches the returned profile and, for a positive
 * user id, sends a local "profile_updated" broadcast with switchTab false. Errors only have their
 * message read. The superclass receives the activity, the tag "TokenLogin" and the request's
 * parameter string.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

/**
 * Handles the server response for token login
 */
@SuppressWarnings("ConstantConditions")
public final class TokenLoginResolver extends ResponseResolver<UserProfile> {
    public final TokenLoginTask task;
    public final UserCacheManager userCacheManager;

    public TokenLoginResolver(TokenLoginTask task, Activity activity, String requestParam,
                              UserCacheManager cacheManager) {
        super(activity, "TokenLogin", requestParam);
        this.task = task;
        this.userCacheManager = cacheManager;
    }

    @Override
    public void success(UserProfile serverResponse) {
        // The profile is cached before the id check, so a profile with id 0 is stored too, but no
        // broadcast is sent for it.
        userCacheManager.saveUserProfile(serverResponse);
        try {
            if (serverResponse.getUserId() > 0L) {
                Intent intent = new Intent("profile_updated");
                intent.putExtra("switchTab", false);
                // The context comes from the task's weak reference; exceptions from the check or
                // the broadcast are printed and swallowed.
                LocalBroadcastManager.getInstance(task.activityRef.get()).sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }
}
