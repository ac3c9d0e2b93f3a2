/*
 * Receives a broadcast carrying a category id and a token and hands them to EnrollTask, which
 * calls the enroll endpoint off the main thread. Only after that call returns a successful,
 * non-empty response does the task re-fetch the user profile through token login, save it to the
 * user cache when its id is positive, and cancel any alarm that matches a fixed
 * MyNotificationPublisher broadcast. onReceive only copies the extras and starts the task, so no
 * HTTP work runs on the broadcast thread.
 */
package com.valmerix.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public class AutoEnrollReceiver extends BroadcastReceiver {
    /**
     * Threshold for saving a refreshed profile: only a user id greater than 0 is cached, so a
     * profile with id 0 or a negative id is ignored.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without extras there is nothing to enroll; when the bundle exists but a key is missing,
        // the value falls back to an empty string rather than null.
        if(intent.getExtras() == null)
            return;

        String catID = intent.getExtras().getString("catId", "");
        String token = intent.getExtras().getString("token", "");
        // The application context is passed in so the task's reference is not tied to the
        // receiver's short-lived context.
        new EnrollTask(context.getApplicationContext(), catID, token).execute();
    }

    /**
     * Makes two synchronous Retrofit calls in sequence on a background thread; the profile refresh
     * and alarm cancel run only if the enroll call succeeded.
     */
    public static final class EnrollTask extends AsyncTask<Void, Void, Void> {
        public final String catId, token;
        /**
         * get() can return null once the context is collected; each later use of it sits inside
         * the second try block, so such a failure is caught and printed there.
         */
        public final WeakReference<Context> contextRef;

        public EnrollTask(Context context, String catId, String token) {
            this.catId = catId;
            this.token = token;
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // Request parameters are token, API key and catId; the second argument of add is the
            // key name.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(token, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(catId, "catId");
            CommonParams commonParams = new CommonParams(builder);
            try {

                Response<ApiResponse> response = RestClient.getApiService().enrollCategoryCourses(commonParams.getMap()).execute();
                // A failed HTTP status or an empty body ends the task here, before the profile
                // refresh and the alarm cancel.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
            } catch (Exception e) {
                // Network or parsing failures also end the task without touching the cache or
                // alarms.
                e.printStackTrace();
                return null;
            }

            try {
                // AlarmManager.cancel matches on an equal intent (component, action, data) plus
                // request code and ignores extras, so this PendingIntent, with
                // MyNotificationPublisher as target and request code 687, cancels any alarm
                // registered with that same pair.
                Intent intentOffLineNoti = new Intent(contextRef.get(), MyNotificationPublisher.class);
                intentOffLineNoti.putExtra("offlineNotificationTypeID", "3128");
                intentOffLineNoti.putExtra("offlineNotificationName", "OLN_AutoEnroll");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(contextRef.get(), 687,
                        intentOffLineNoti, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                // Refresh the cached user after enrolling
                CommonParams.Builder loginBuilder = new CommonParams.Builder();
                loginBuilder.add(token, "token");
                loginBuilder.add("YOUR_API_KEY", "apiKey");
                // The login request also sends AppVersion as 517.
                loginBuilder.add(517, "AppVersion");
                CommonParams loginParams = new CommonParams(loginBuilder);
                Response<UserProfile> loginResponse = RestClient.getApiService().tokenLogin(loginParams.getMap()).execute();
                // The cached user is replaced only by a successful, non-empty body whose id passes
                // the DEFAULT_CODE check.
                if (loginResponse.isSuccessful() && loginResponse.body() != null) {
                    UserProfile user = loginResponse.body();
                    if (user.getUserId() > DEFAULT_CODE) {
                        new UserCacheManager(contextRef.get()).saveUser(user);
                    }
                } else {
                    if (loginResponse.errorBody() != null) {
                        String resp = loginResponse.errorBody().string();
                    }
                }

                // Reached whether or not the login succeeded, provided nothing above in this block
                // threw.
                AlarmManager am = (AlarmManager) contextRef.get().getSystemService(Context.ALARM_SERVICE);
                if (am != null) {
                    am.cancel(pendingIntent);
                }
            } catch (Exception e) {
                // An exception here leaves the enrollment done, but the cache may not be refreshed
                // and the alarm may still be pending.
                e.printStackTrace();
            }

            return null;
        }
    }
}
