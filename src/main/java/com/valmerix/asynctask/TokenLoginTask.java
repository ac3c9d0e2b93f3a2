/*
 * Sends the cached OAuth token, the API key and app version 517 to the token-login endpoint.
 * doInBackground builds the parameters and enqueues the call, and TokenLoginResolver receives the
 * result. Nothing is sent unless a network is available and the weakly held activity is still
 * present. The task keeps both a strong and a weak reference to the activity; the resolver uses
 * the weak one for its broadcast.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.os.AsyncTask;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.lang.ref.WeakReference;

import retrofit2.Call;

/**
 * AsyncTask that sends the cached token to the server for token login.
 */
public final class TokenLoginTask extends AsyncTask<Void, Void, Void> {
    public final WeakReference<Activity> activityRef;
    public final Activity activity;

    public TokenLoginTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.activity = activity;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        // The network check uses the strong reference, and the rest of the request uses the weak
        // one.
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            WeakReference<Activity> weakReference = this.activityRef;
            if (weakReference != null && weakReference.get() != null) {
                UserCacheManager userCacheManager = new UserCacheManager(weakReference.get());
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(userCacheManager.getOAuthToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(517, "AppVersion");
                CommonParams params = new CommonParams(builder);
                Call<UserProfile> tokenLogin = RestClient.getApiService().tokenLogin(params.toMap());
                Activity activity = this.activity;
                // enqueue is asynchronous, so doInBackground returns at once and the response
                // arrives later on the resolver; params.toString() becomes the resolver's request
                // parameter.
                tokenLogin.enqueue(new TokenLoginResolver(this, activity,
                        params.toString(), userCacheManager));
            }
        }
        return null;
    }
}
