package com.facebook.internal.security;

import com.google.gson.Gson;
import com.valmerix.retrofit2.APIError;

import retrofit2.Response;

/** The app's error of a failed response, read from its error body. */
public final class b {
    private b() {}

    public static APIError h(Response<?> response) {
        Gson gson = new Gson();
        try {
            APIError error = gson.fromJson(response.errorBody().charStream(), APIError.class);
            if (error != null) {
                return error;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gson.fromJson("{}", APIError.class);
    }
}
