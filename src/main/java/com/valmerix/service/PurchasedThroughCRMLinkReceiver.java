/*
 * On any broadcast, starts an AsyncTask that runs on a background thread. It builds token, apiKey
 * and userid parameters from the cached user, calls getUserInfo synchronously and saves a
 * successful non-null profile back into the user cache. The context is held through a
 * WeakReference.
 */
package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.lifecycle.LifecycleObserver;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class PurchasedThroughCRMLinkReceiver extends BroadcastReceiver implements LifecycleObserver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    new UserInfoFetchTask(context).execute();
  }

  public static final class UserInfoFetchTask extends AsyncTask<Void, Void, Void> {

    /**
     * After the context is collected, get() returns null, and that null is passed to each
     * UserCacheManager below.
     */
    public final WeakReference<Context> contextRef;

    public UserInfoFetchTask(Context context) {
      this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Void doInBackground(Void... voids) {
      new UserCacheManager(contextRef.get()).getToken();
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add(new UserCacheManager(contextRef.get()).getToken(),
          "token");
      builder.add("YOUR_API_KEY", "apiKey");
      UserProfile userData = new UserCacheManager(contextRef.get()).getUserData();
      // With no cached profile, userid is sent as 0.
      builder.add(null == userData ? 0L : userData.getUserId(), "userid");
      CommonParams commonParams = new CommonParams(builder);
      // Exceptions from the call are caught and printed, and unsuccessful or empty responses are
      // ignored, so the cache changes only on a usable profile.
      try {
        Call<UserProfile> call = RestClient.getApi().getUserInfo(commonParams.getMap());
        Response<UserProfile> response = call.execute();
        if (response.isSuccessful()) {
          if (null != response.body()) {
            UserProfile userProfile = response.body();
            new UserCacheManager(contextRef.get()).saveUserData(userProfile);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
  }

}
