/*
 * Asks the server in the background whether a version newer than the built-in 517 exists and
 * records the answer in the default shared preferences. doInBackground builds the request map,
 * makes the call synchronously only if the activity is still reachable and a network is available,
 * and then writes update_found, update_version, force_update and the whole response as JSON under
 * forceUpdateResponse. A failed or empty response clears these flags, and a newer version sets
 * them. Any exception is printed and ends the task with no preference changes.
 */
package com.valmerix.asynctask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.AppUpdateInfo;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public final class AppUpdateCheckTask extends AsyncTask<Void, Void, Void> {
    /**
     * Held weakly so the running task does not keep a finished activity in memory; every use
     * checks get() for null.
     */
    public final WeakReference<Activity> activityRef;

    public AppUpdateCheckTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public final Void doInBackground(Void[] voidArr) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The same 517 is the threshold in the version comparison below, so both must change
        // together when the app version changes.
        builder.add(517, "AppVersion");
        builder.add("88", "VendorId");
        CommonParams params = new CommonParams(builder);
        WeakReference<Activity> wr = activityRef;
        try {
            if (wr.get() != null) {
                Context context = wr.get();
                if(CommonUtil.Companion.isNetworkAvailable(context)) {
                    SharedPreferences spref = PreferenceManager.getDefaultSharedPreferences(wr.get());
                    // execute() blocks, which is allowed here because doInBackground runs off the
                    // main thread; network failures throw into the catch below.
                    Response<AppUpdateInfo> apiResponse = RestClient.getApiService().checkAppUpdates(params.toMap()).execute();
                    SharedPreferences.Editor editor = spref.edit();
                    if (!apiResponse.isSuccessful() || apiResponse.body() == null) {
                        // If server request fails, disable both update & forced flag
                        editor.putBoolean("update_found", false);
                        editor.remove("forceUpdateResponse");
                        editor.remove("force_update");
                        // commit() writes synchronously, which is why the ApplySharedPref lint
                        // warning is suppressed on this method.
                        editor.commit();
                    } else {
                        // else store the response in SharedPreferences
                        spref.edit().putLong("update_app_check_hit",
                                System.currentTimeMillis()).apply();
                        AppUpdateInfo response = apiResponse.body();
                        // Example: a latest version of 520 sets update_found true and
                        // update_version 520, while 517 or lower takes the else branch and clears
                        // the flags.
                        if (response.getLatestVersion() > 517) {
                            editor.putBoolean("update_found", true);
                            editor.putInt("update_version", response.getLatestVersion());
                            // The full response is kept as Gson JSON so it can be turned back into
                            // an AppUpdateInfo later.
                            editor.putString("forceUpdateResponse", new Gson().toJson(response));
                            final boolean forced = response.isForceUpdate();
                            editor.putBoolean("force_update", forced);
                        } else {
                            editor.putBoolean("update_found", false);
                            editor.remove("forceUpdateResponse");
                            editor.remove("force_update");
                        }
                        // apply() writes asynchronously; edits on this editor are only saved here,
                        // so an exception before this point leaves them unsaved.
                        editor.apply();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
