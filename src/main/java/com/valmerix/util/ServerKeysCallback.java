package com.valmerix.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the sign-in keys of the app's Google clients and keeps them as "server_key_1" to
 * "server_key_3" in the preferences (the keys may come at the top of the answer or inside
 * "data", named server_key_N or serverKeyN). The listener then hears whether keys were stored.
 */
@SuppressWarnings("rawtypes")
public class ServerKeysCallback implements Callback<com.valmerix.datamodels.ApiResponse> {
    private final SharedPreferences preferences;
    private final Function1<? super Boolean, ?> listener;

    public ServerKeysCallback(SharedPreferences preferences, Function1<? super Boolean, ?> listener) {
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean stored = false;
        if (response.isSuccessful() && response.body() != null) {
            JsonElement tree = new Gson().toJsonTree(response.body());
            if (tree.isJsonObject()) {
                JsonObject root = tree.getAsJsonObject();
                JsonObject data = root.has("data") && root.get("data").isJsonObject() ? root.getAsJsonObject("data") : root;
                SharedPreferences.Editor editor = preferences.edit();
                for (int i = 1; i <= 3; i++) {
                    String value = read(data, i);
                    if (value != null && !value.isEmpty()) {
                        editor.putString("server_key_" + i, value);
                        stored = true;
                    }
                }
                editor.apply();
            }
        }
        listener.invoke(stored);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.invoke(false);
    }

    private static String read(JsonObject data, int index) {
        for (String name : new String[]{"server_key_" + index, "serverKey" + index}) {
            JsonElement value = data.get(name);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return null;
    }
}
