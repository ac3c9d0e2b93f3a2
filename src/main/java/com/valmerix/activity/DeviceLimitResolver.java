/*
 * Handles the reply to the "CheckDeviceUseAllowed" request made from the home screen, reading and
 * writing state that lives on the HomeActivity_Depriicated instance. Each successful reply first
 * records the call time. An allowed device then hides the restriction layout and passes the
 * restriction key with false to the preference helper. A disallowed device runs a full local
 * logout: it cancels reminders and notifications, logs out of Facebook, and clears preference
 * files, single keys, content-provider tables and the messaging token. It then sets the
 * restriction flag and opens SliderActivity with the response. An error reply passes the same key
 * and false pair as the allowed case.
 */
package com.valmerix.activity;


import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.DeviceCheckResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.signin_signup.ui.SliderActivity;
import com.valmerix.sqlite.CourseStore;
import com.valmerix.sqlite.ProgressContract;
import com.valmerix.sqlite.SqliteContract;
import com.valmerix.sqlite.StreakStore;
import com.valmerix.util.AppRatingHelper;
import com.valmerix.util.CommonUtil;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DeviceLimitResolver extends ResponseResolver<DeviceCheckResponse> {
    /**
     * The home activity owns every preference store, binding, cache manager and analytics instance
     * this resolver reads or clears, so the resolver is only valid while that activity exists.
     */
    public final HomeActivity_Depriicated homeActivity;

    public DeviceLimitResolver(HomeActivity_Depriicated homeActivity, Activity activity, String failedStatus) {
        // The request name and failed-status text are handed to the base resolver, which decides
        // whether success or onError is called.
        super(activity, "CheckDeviceUseAllowed", failedStatus);
        this.homeActivity = homeActivity;
    }

    /**
     * The call passes the same key and false value as the allowed branch of success, so a failed
     * check leaves this flag as it would be for an allowed device.
     */
    @Override
    public final void onError(APIError apiError) {
        SharedPreferences sharedPreferences = homeActivity.prefs;
        boolean infinityDeviceRestricted = false;
        android.support.v4.media.a.r(sharedPreferences, "infinity_device_restricted", infinityDeviceRestricted);
    }

    @Override
    public void success(DeviceCheckResponse deviceCheckResponse) {
        // The timestamp has minute precision, written as year-month-day and then hour:minute in
        // 24-hour form, in the device's default locale.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // The stamp is applied before the allowed check, but the restricted branch removes this
        // key again further down, so it only survives when the device is allowed.
        SharedPreferences.Editor editor = homeActivity.prefs.edit().putString("CHECKDEVICE_API_CALL_DATE", dateTime);
        editor.apply();
        // A not-allowed reply runs the whole logout inside one try block, so any exception there
        // stops every later step, including the restriction flag and the navigation, and only
        // prints a stack trace.
        if (!deviceCheckResponse.isAllowed()) {
            homeActivity.firebaseAnalytics.logEvent("App_device_restriction_triggered", null);
            // A rating dialog left open by the helper would sit over the screen being torn down,
            // so it is dismissed first.
            android.app.Dialog ratingPopup = AppRatingHelper.ratingDialog;
            if (ratingPopup != null) {
                ratingPopup.dismiss();
            }
            try {
                Date date = new Date(System.currentTimeMillis());
                DateFormat dateFormat = AppConstants.dateFormat;
                String currentDate = dateFormat.format(date);
                // When no streak date is stored, today's formatted date is used as the default, so
                // the parse yields today; a stored string that does not match
                // AppConstants.dateFormat throws ParseException and aborts the logout.
                Date streakDate = dateFormat.parse(homeActivity.streakPrefs.getString("streak_date", currentDate));
                CommonUtil.Companion companion = CommonUtil.Companion;
                // The streak reminder is cancelled for the parsed date before notifications are
                // cleared.
                companion.cancelStreakReminder(homeActivity, streakDate);
                // The string literal is the standard notification service name, and the null check
                // covers devices that return no manager.
                NotificationManager notificationManager = (NotificationManager) homeActivity.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                Date tokenDate = new Date(Long.MAX_VALUE);
                // An open Facebook session is logged out too.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                // Reminder alarms, session data, cached data and scheduled work are all cleared
                // before any preferences are wiped.
                homeActivity.cancelReminderAlarm();
                companion.clearSessionData(homeActivity);
                companion.clearCachedData(homeActivity);
                companion.clearScheduledWork(homeActivity);
                homeActivity.userCacheManager.clear();
                // After clear(), the cache manager's own preferences still need the previous-login
                // key removed; commit writes it synchronously, unlike the apply calls used
                // elsewhere.
                SharedPreferences cachePrefs = homeActivity.userCacheManager.preferences;
                if (cachePrefs != null) {
                    SharedPreferences.Editor cacheEditor = cachePrefs.edit();
                    if (cacheEditor != null) {
                        SharedPreferences.Editor removed = cacheEditor.remove("prefs_previous_login");
                        if (removed != null) {
                            removed.commit();
                        }
                    }
                }
                // Each of these named preference files is emptied completely, not key by key.
                editor = homeActivity.streakPrefs.edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("user_data", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("phonenumber", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("profile_alarm", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("personal_chat_alarm", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("user_level", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("message_sent_pref", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("test_attempt_pref", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("question_view_pref", 0).edit().clear();
                editor.apply();
                editor = homeActivity.getSharedPreferences("doc_video_view_pref", 0).edit().clear();
                editor.apply();
                // In the main prefs file only the listed keys are removed, so any other keys in it
                // survive the logout.
                editor = homeActivity.prefs.edit().remove("dynamic_test_count");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("infinity_time_long");
                editor.apply();
                // new_account is set to false rather than removed, so the key stays present after
                // logout.
                editor = homeActivity.prefs.edit().putBoolean("new_account", false);
                editor.apply();
                editor = homeActivity.prefs.edit().remove("failed_status");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("recommended_tests");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("infinity_back_pressed");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("skip_test_instructions");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("catId");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("CHECKDEVICE_API_CALL_DATE");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("CHECKDEVICE_API_CALL_TIME");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("dynamic_test_alert");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("catName");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("initial_course_notification");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("banner_data");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("total_emoney");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("total_emoney_currency");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("progress_date");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_activation_read_doc");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_activation_attempt_test");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_activation_watch_video");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_activation_dynamic_test");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_activation_explore_course");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("USER_ACTIVATION_COMPLETE_PROFILE");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_activation_course");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("pref_has_opened_edit_profile");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("one_tap_cancel_count");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("learningTime");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("CorrectAnswer");
                editor.apply();
                // The restriction flag is written as true after the removals, so the next launch
                // can see that this device was cut off.
                editor = homeActivity.prefs.edit().putBoolean("infinity_device_restricted", true);
                editor.apply();
                editor = homeActivity.prefs.edit().remove("total_emoney_currency");
                editor.apply();
                editor = homeActivity.prefs.edit().remove("user_currency_converter");
                editor.apply();
                // The quiz preference file is emptied completely, and only then does the app-state
                // reset run.
                editor = homeActivity.quizPrefs.edit().clear();
                editor.apply();
                companion.clearAppState(homeActivity);
                // Each delete passes null selection arguments, which removes every row the
                // provider exposes at that URI.
                homeActivity.getContentResolver().delete(SqliteContract.FeedTable.CONTENT_URI, null, null);
                homeActivity.getContentResolver().delete(SqliteContract.HistoryTable.CONTENT_URI, null, null);
                homeActivity.getContentResolver().delete(SqliteContract.BookmarkTable.CONTENT_URI, null, null);
                homeActivity.getContentResolver().delete(((CourseStore.CourseContract) null).CONTENT_URI, null, null);
                homeActivity.getContentResolver().delete(((StreakStore.StreakTableContract) null).CONTENT_URI, null, null);
                homeActivity.getContentResolver().delete(ProgressContract.ProgressTable.CONTENT_URI, null, null);
                // deleteToken returns a Task that is not awaited here, so the token may still
                // exist when the next screen starts.
                FirebaseMessaging.getInstance().deleteToken();
                companion.resetStoredData(homeActivity.prefs, homeActivity.getContentResolver());
                Bundle bundle = new Bundle();
                bundle.putBoolean("logout", true);
                // The whole response is serialized with Gson and sent under "device_limit", so the
                // next screen can rebuild the same object.
                String jsonStr = new Gson().toJson(deviceCheckResponse);
                bundle.putString("device_limit", jsonStr);
                // The intent carries the logout flag and the response, and finish removes the home
                // activity, so Back cannot return to the wiped session.
                Intent loginActivityIntent = new Intent(homeActivity, SliderActivity.class);
                loginActivityIntent.putExtras(bundle);
                homeActivity.startActivity(loginActivityIntent);
                homeActivity.finish();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            ((ContentHomeBinding) homeActivity.binding.contentHome).deviceRestrictionLayout.setVisibility(8);
            // An allowed device hides the restriction layout (8 is View.GONE) and passes the flag
            // key with false.
            android.support.v4.media.a.r(homeActivity.prefs, "infinity_device_restricted", false);
        }
    }
}
