package com.valmerix.util;

import android.app.Activity;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * For requests whose answer the screen does not wait for: the outcome is only logged, with the
 * request's name and parameters.
 */
public class ApiCallback<T> implements Callback<T> {
    private final Activity activity;
    private final String apiName;
    private final String params;

    public ApiCallback(Activity activity, String apiName, String params) {
        this.activity = activity;
        this.apiName = apiName;
        this.params = params;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d("ApiCallback", apiName + " answered " + response.code());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.w("ApiCallback", apiName + " failed for " + params + ": " + t.getMessage());
    }
}
