/*
 * Base Retrofit callback that hands successful bodies to success() and routes unsuccessful
 * responses and final network failures into handleError(). A constructor may show a loading
 * dialog, which is dismissed when an answer arrives. Network failures are retried by re-enqueuing
 * clones of the call with this same instance, so retryCount is shared across attempts. handleError
 * sends a feedback report for server errors, logs analytics events, may open the error screen and
 * logs the user out on 401. It then ends by calling onError, which defaults to failure.
 */
package com.valmerix.retrofit2;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.activity.result.d;
import androidx.annotation.NonNull;
import androidx.compose.animation.core.m0;
import androidx.preference.PreferenceManager;

import com.valmerix.Course.AlarmTask;
import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseResolver<T> implements Callback<T> {
    /**
     * Counts failures of this callback, including those of its cloned retries; onFailure reports
     * only when it reaches 3.
     */
    private int retryCount = 0;
    /**
     * Message of the last network failure, passed to handleError as extra detail for the feedback
     * report.
     */
    private String apiException = "";

    /**
     * Free-form request description; it stays null with the two-argument constructor, which the
     * analytics step treats as empty but the feedback message prints as "null".
     */
    private String apiParams;
    private boolean showLoading = false;
    private boolean showError = false;
    /**
     * Held weakly so a pending call does not keep the activity alive; every use below checks get()
     * for null first.
     */
    private final WeakReference<Activity> weakActivity;
    private final String apiName;


    public abstract void success(T response);

    /**
     * Defaults to failure(), so a subclass may override either one; handleError calls this as its
     * final step.
     */
    public void onError(APIError error) { failure(error); }

    public ResponseResolver(Activity activity, String apiName, String apiParam) {
        weakActivity = new WeakReference<>(activity);
        this.apiName = apiName;
        this.apiParams = apiParam;
    }

    /**
     * Shows the loading dialog at once when showLoading is set; with a null activity the literal
     * English text replaces the string resource.
     */
    public ResponseResolver(Activity activity, boolean showLoading, String apiName, String apiParam) {
        weakActivity = new WeakReference<>(activity);
        this.showLoading = showLoading;
        this.apiName = apiName;
        this.apiParams = apiParam;
        if (showLoading) {
            ProgressDialogHelper.showLoading(activity, activity == null ? "Loading..." : activity.getString(R.string.loading));
        }
    }

    /**
     * Leaves both flags false and apiParams null.
     */
    public ResponseResolver(Activity activity, String apiName) {
        weakActivity = new WeakReference<>(activity);
        this.apiName = apiName;
    }

    /**
     * Same as the four-argument form, plus showError, which makes handleError open the error
     * screen.
     */
    public ResponseResolver(Activity activity, boolean showLoading, boolean showError, String apiName, String apiParam) {
        weakActivity = new WeakReference<>(activity);
        this.showLoading = showLoading;
        this.showError = showError;
        this.apiName = apiName;
        this.apiParams = apiParam;
        if (showLoading) {
            ProgressDialogHelper.showLoading(activity, activity == null ? "Loading..." : activity.getString(R.string.loading));
        }
    }

    /**
     * Upper-cased first letters of the space-separated words; empty words from repeated spaces are
     * skipped, so "socket  timeout exception" gives "STE", and null or empty input gives "".
     */
    public static String getInitials(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        String[] words = input.split(" ");
        StringBuilder initials = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return initials.toString();
    }

    @Override
    public final void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // The dialog is dismissed here only when this callback opened it.
        if (ProgressDialogHelper.isLoadingShowing() && showLoading) {
            ProgressDialogHelper.dismissLoading();
        }
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            try {
                // The raw error body is read and JSON-encoded as a string only for a 500, so a
                // body oops becomes "oops" with quotes; other codes pass "". An OkHttp body can be
                // read only once.
                String errorBodyValue = response.code() == 500 ?
                        new Gson().toJson(response.errorBody().string()) : "";
                APIError error = com.facebook.internal.security.b.h(response);
                handleError(error, errorBodyValue);
            } catch (Exception e) {
                // Any exception while reading the body or inside handleError, including one thrown
                // by a subclass's onError, is printed and dropped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Unlike onResponse, this dismisses any showing dialog, whether or not this callback
        // opened it.
        if (ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        // Retry the call twice before reporting the failure
        if (retryCount++ < 2) {
            // A clone is needed because a Retrofit call runs only once. Traced: the first failure
            // tests 0 and retries, the second tests 1 and retries, and the third tests 2, fails,
            // and leaves retryCount at 3.
            call.clone().enqueue(this);
            Objects.toString(call.request());
            Objects.toString(call.timeout());
        }

        // True only on the third failure; the first two only schedule a retry.
        if (retryCount == 3) {
            apiException = t.getMessage();
            try {
                APIError error = new APIError(
                        getErrorCode(t),
                        getErrorMessage2(t));

                handleError(error, apiException);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the failure type to fixed text, checked in the same order as getErrorCode; any other
     * type gets the generic text.
     */
    public static String getErrorMessage2(Throwable e) {
        String msg = "Unexpected Error Occured";
        e.toString();
        if (e instanceof UnknownHostException) {
            msg = "Unknown Host Exception";
        } else if (e instanceof SocketTimeoutException) {
            msg = "Socket Timeout Exception";
        } else if (e instanceof ConnectException) {
            msg = "No Internet Connection";
        } else if (e instanceof JsonSyntaxException) {
            msg = "Parsing Error";
        }

        return msg;
    }

    /**
     * Gives 501 to 504 for the four known failure types and 505 otherwise; these are local codes,
     * not statuses sent by a server.
     */
    public static int getErrorCode(Throwable e) {
        int statusCode;
        e.toString();
        if (e instanceof UnknownHostException) {
            statusCode = 501;
        } else if (e instanceof SocketTimeoutException) {
            statusCode = 502;
        } else if (e instanceof ConnectException) {
            statusCode = 503;
        } else if (e instanceof JsonSyntaxException) {
            statusCode = 504;
        } else {
            statusCode = 505;
        }
        return statusCode;
    }
    /**
     * Steps run in a fixed order, each needing a live activity: feedback report, analytics events,
     * optional error screen, 401 logout, then onError. The error screen step may already have
     * finished the activity when the logout step runs.
     */
    public final void handleError(APIError error, String ex) {
        // Server failures are reported as feedback together with device details
        if (weakActivity != null && weakActivity.get() != null &&
                (error.getStatusCode() == 500 ||
                        error.getErrorMessage().equalsIgnoreCase("Hey this seems unusual, our server is not responding. " +
                                "We are notifying our engineers to look into this right away. " +
                                "If the problem comes for more than a few hours, please send an email to support@helpdesk.example"))) {

            // The carrier name falls back to empty when no telephony service is returned.
            TelephonyManager telephonyManager = (TelephonyManager) weakActivity.get().getSystemService(
                    Context.TELEPHONY_SERVICE);
            String carrierName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
            CommonUtil.Companion companion = CommonUtil.Companion;
            String mode = companion.getNetworkMode(weakActivity.get());
            UserCacheManager cacheManager = new UserCacheManager(weakActivity.get());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(weakActivity.get());
            String deviceInfo ="Model: " + android.os.Build.MODEL +
                    " \nManufacturer: " + android.os.Build.MANUFACTURER +
                    " \nBrand: " + Build.BRAND +
                    " \nApp Version: 5.1.7_ukpsc" +
                    " \nAndroid Version: " + Build.VERSION.RELEASE +
                    " \nCarrierName: " + carrierName+
                    " \nMode: " + mode;

            // The fixed server message is shortened to "Server not responding ", while any other
            // message is followed by ".."; then come the status code, "..", and ex.
            String msg = "Screen: " + (weakActivity.get() == null ? "" : weakActivity.get().toString()) +
                    " \n--Name: " + cacheManager.getUserName() +
                    " \n--UserId: " + cacheManager.getUserId() +
                    " \n--ANDROID_ADVERTISER_ID: " + preferences.getString("AndroidAdvertiserId", "") +
                    " \n--Error: " + (error.getErrorMessage().equalsIgnoreCase("Hey this seems unusual, our server is not responding. " +
                    "We are notifying our engineers to look into this right away. " +
                    "If the problem comes for more than a few hours, please send an email to support@helpdesk.example") ?
                    "Server not responding " : error.getErrorMessage() + "..") + error.getStatusCode() + ".." + ex +
                    " \n--ApiName: " + apiName +
                    " \n--ApiParams: " + apiParams;
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_FEEDBACK_API_KEY");
            // The cached token is sent when present; an empty one is replaced by a fixed value.
            builder.add(TextUtils.isEmpty(cacheManager.getToken()) ?
                    "kjnb8GG8tiw=" : cacheManager.getToken(), "token");
            d.f(builder, "message", msg, 6, "rating");
            CommonParams params = m0.m(builder, "deviceInfo", deviceInfo, builder);
            // Both callbacks are empty, so the report is fire-and-forget and its own failure never
            // leads back into handleError.
            RestClient.getApiService().sendFeedback(params.getMap())
                    .enqueue(new Callback<ApiResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {

                        }

                        @Override
                        public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {

                        }
                    });

        }
        if (weakActivity != null && weakActivity.get() != null) {
            // Strips the app-version entries before logging. The first pattern cannot match the
            // Name entry, because it needs = right after Version, so both patterns are needed.
            // Example: "{ER_AppVersion=12, id=5}" becomes "{id=5}".
            String params = (apiParams == null ? "" : apiParams)
                    .replaceAll("ER_AppVersion=[^,}]+,?\\s*", "")
                    .replaceAll("ER_AppVersionName=[^,}]+,?\\s*", "");
            // Cut to 95 characters before going into the analytics bundle.
            String trimmedParams = params.length() > 95 ? params.substring(0, 95) : params;
            Bundle bundle = new Bundle();
            bundle.putString("ERROR", error.getErrorMessage());
            bundle.putString("SCREEN", weakActivity.get().toString());
            bundle.putString("PARAM", trimmedParams);
            bundle.putString("API_NAME", apiName);
            FirebaseAnalytics.getInstance(weakActivity.get()).logEvent("API_error", bundle);
            // Short screen tag: up to five letters of the first word plus the initial of the second
            String[] nameParts = weakActivity.get().getClass().getSimpleName().split("(?=[A-Z])");
            // For SplashScreenActivity the split gives Splash, Screen and Activity, so the tag is
            // SplasS; a one-word class name gets no initial.
            String screenTag = nameParts[0].substring(0, Math.min(5, nameParts[0].length()));
            if (nameParts.length >= 2) {
                screenTag = screenTag + nameParts[1].substring(0, 1);
            }
            // Example: apiName getProfileDetails is cut to getProfile, and with message Socket
            // Timeout Exception, code 502 and tag SplasS the event is
            // apiError_getProfile_STE_502_SplasS.
            FirebaseAnalytics.getInstance(weakActivity.get()).logEvent("apiError_" +
                    (apiName.length() > 10 ? apiName.substring(0, 10) : apiName) +
                    "_" + getInitials(error.getErrorMessage()) +
                    "_" + error.getStatusCode() +
                    "_" + screenTag, null);
        }
        if (weakActivity != null && weakActivity.get() != null && showError) {
            // Opens the error screen with the failed call's details and the class to return to,
            // then finishes the current activity.
            weakActivity.get().startActivity(new Intent(weakActivity.get(), ErrorActivity.class)
                    .putExtra("error_code", error.getStatusCode())
                    .putExtra("error_message", error.getErrorMessage())
                    .putExtra("screen_name", weakActivity.get().toString())
                    .putExtra("FORM_RESPONSE", true)
                    .putExtra("api_name", apiName)
                    .putExtra("PARAMS", apiParams)
                    .putExtra("destination_class", weakActivity.get().getClass().getName()));
            weakActivity.get().finish();
        }
        if (weakActivity != null && weakActivity.get() != null) {
            // A device flagged as restricted in the default preferences skips the logout below.
            boolean isRestricted = PreferenceManager.getDefaultSharedPreferences(weakActivity.get()).getBoolean("infinity_device_restricted", false);
            // Unauthorized: clear the stored user and restart from the splash screen
            if (error.getStatusCode() == 401 && !isRestricted) {
                Context context = weakActivity.get();
                SharedPreferences preferences = context != null ? context.getSharedPreferences("com.valmerix.ukpscuser_data", Context.MODE_PRIVATE) : null;
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setLenient();
                gsonBuilder.create();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor data = editor.remove("prefs_user_data");
                        if (data != null) {
                            // commit writes synchronously, so the stored user data is gone before
                            // the splash screen starts.
                            data.commit();
                        }
                    }
                }
                SharedPreferences phonenumber = weakActivity.get().getSharedPreferences("phonenumber", 0);
                phonenumber.edit().clear().apply();
                Thread sendAlarm = new Thread(new AlarmTask(0));
                sendAlarm.start();
                // On the splash screen nothing is restarted; elsewhere the flags clear the whole
                // task, so earlier screens are not left behind.
                if (!(weakActivity.get() instanceof SplashScreenActivity)) {
                    weakActivity.get().finish();
                    Intent i = new Intent(weakActivity.get(), SplashScreenActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    weakActivity.get().startActivity(i);
                }
            }
        }
        // Runs even when earlier steps finished the activity, so subclasses still receive the
        // error.
        onError(error);
    }

    /** An error message fit to show after other text: trimmed, and empty when there is none. */
    public static String formatError(String message) {
        // Example: "  Timeout  " gives "Timeout", and null gives "".
        return message == null ? "" : message.trim();
    }

    /** The error callback under its other name; onError passes the error here unless overridden. */
    public void failure(APIError error) {
    }
}
