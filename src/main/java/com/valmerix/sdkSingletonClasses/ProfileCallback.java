package com.valmerix.sdkSingletonClasses;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the Truecaller profile fetched with the OAuth access token. A profile means Truecaller
 * has verified the user's number, which is recorded as "number_already_verified" so the phone
 * check is not asked again; a failure is shown as a toast.
 */
@SuppressWarnings("rawtypes")
public class ProfileCallback implements Callback {
    private final Context context;
    private final Activity activity;

    public ProfileCallback(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("number_already_verified", true).apply();
        } else if (!activity.isFinishing()) {
            Toast.makeText(activity, "Could not verify your number", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (!activity.isFinishing() && t.getMessage() != null) {
            Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
