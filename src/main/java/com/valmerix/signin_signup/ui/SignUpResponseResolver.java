/*
 * Handles the server reply to a form sign-up through the ResponseResolver base. It is built with
 * the activity, a context, the mobile number and the entered first name and email. Every success
 * call first records the sign-up method, the date and an incremented accounts-created counter, and
 * re-enables the sign-up button. A profile with a positive id and a token then sets up the
 * session, caches the user, identifies it in Clarity and routes to course joining or home before
 * finishing; any other profile shows a warning dialog. Errors show a dialog, with a 402 reply
 * offering a route to the login screen, and re-enable the button.
 */
package com.valmerix.signin_signup.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

public final class SignUpResponseResolver extends ResponseResolver<UserProfile> {

    public final NewSignUpActivity activity;
    public final String firstName;
    public final String email;

    public SignUpResponseResolver(
            NewSignUpActivity activity,
            Activity context,
            String mobileNumber,
            String firstName,
            String email) {
        super(context, true, false, "Signup", mobileNumber);
        this.activity = activity;
        this.firstName = firstName;
        this.email = email;
    }

    @Override
    public void success(UserProfile user) {
        activity.prefs.edit().putString("home_method", "signup").apply();
        // The button is re-enabled before the profile is checked, so it is usable again even when
        // the warning dialog appears.
        activity.binding.signUpButton.setEnabled(true);

        Calendar calendar = Calendar.getInstance();
        // The pattern is a two-digit month, a two-digit day and a four-digit year, formatted in
        // the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String date = simpleDateFormat.format(calendar.getTime());
        activity.prefs.edit().putString("accountRegisteredTime", date).apply();

        // The counter defaults to 0, so the first success stores 1. It counts every success
        // callback, including those whose profile is then rejected below.
        int counts = activity.prefs.getInt("accounts_created", 0);
        activity.prefs
                .edit()
                .putInt("accounts_created", counts + 1)
                .apply();

        if (user != null && user.getUserId() > 0 && !TextUtils.isEmpty(user.getToken())) {

            // runOnUiThread runs this at once on the main thread but only queues it when called
            // from another thread. Its order relative to the steps below therefore depends on the
            // calling thread.
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            CommonUtil.Companion.saveToken(activity,
                                    user.getToken());
                            CommonUtil.Companion.setupUserSession(
                                    activity,
                                    user.getToken(),
                                    user,
                                    false);
                        }
                    });

            activity.analytics.logEvent("SignUp_signup_successful", null);

            if(activity.checkCallingOrSelfPermission(
                    Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                activity.vibrator.vibrate(50);
            }

            activity.prefs.edit().putString("infinity_device_limit", "").apply();

            CommonUtil.Companion.onLoginSuccess(activity);

            // A new UserCacheManager writes the user, while the Clarity check below reads the id
            // through the activity's own manager.
            UserCacheManager manager = new UserCacheManager(activity);
            manager.saveUser(user);

            // Clarity is started only when the activity's cache returns a non-empty user id.
            if (!TextUtils.isEmpty(activity.userCacheManager.getUserId())) {
                // Identify the signed-in user in Clarity
                ClarityConfig config = new ClarityConfig("YOUR_CLARITY_PROJECT_ID",
                        activity.userCacheManager.getUserId(),
                        LogLevel.Info,
                        true,
                        true,
                        Collections.singletonList("*"),
                        ApplicationFramework.Native,
                        Collections.emptyList(),
                        Collections.emptyList(),
                        false,
                        512L);
                Clarity.initialize(activity.getApplicationContext(), config);
            }

            // Both branches set is_signup and SignUpForStreak. Only the not-joined branch passes
            // the entered first name and the challenge pop-up extra.
            if(!user.hasJoinedCourse()){
                activity.prefs.edit().putBoolean("is_signup", true).apply();
                activity.prefs.edit().putBoolean("SignUpForStreak", true).apply();

                Intent intent = new Intent(activity, JoinNewCourseActivity.class);
                intent.putExtra("first_name", firstName);
                intent.putExtra("is_first_time", true);
                intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            } else {
                activity.prefs.edit().putBoolean("is_signup", true).apply();
                activity.prefs.edit().putBoolean("SignUpForStreak", true).apply();

                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);

                // The stored link is reported together with the new token before it is opened, and
                // is then removed from preferences.
                if(!TextUtils.isEmpty(activity.clickedLink)){
                    Uri uri = Uri.parse(activity.clickedLink);
                    CommonUtil.Companion.trackClickedLink(activity, activity.clickedLink, user.getToken());
                    CommonUtil.Companion.openDeepLink(uri, activity, "");
                    activity.prefs.edit().remove("clicked_link").apply();
                }
            }
            // finish runs after either navigation but never in the warning branch, which leaves
            // the user on the form.
            activity.finish();
        }
        else {
            SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(activity);
            simpleDialogHelper.showMessageDialog(activity.getString(R.string.warning),
                    activity.getString(R.string.error_credentials),
                    activity.getString(R.string.ok), false,
                    new SignUpWarningDialogListener());
        }
    }

    @Override
    public void onError(APIError error) {
        // HTTP 402 gets a two-button dialog; every other code gets a single-button dialog showing
        // the server's message.
        if(error.getCode() ==  HttpURLConnection.HTTP_PAYMENT_REQUIRED){
            DoubleButtonDialogHelper doubleButtonDialogHelper =
                    new DoubleButtonDialogHelper(activity);
            doubleButtonDialogHelper.showDoubleButtonDialog(
                    activity.getString(R.string.error),
                    error.getErrorMessage(),
                    activity.getString(R.string.okay), activity.getString(R.string.cancel),
                    false, new DoubleButtonDialogHelper.DialogActionListener() {
                        @Override
                        public void onPrimaryClick() { }

                        @Override
                        public void onSecondaryClick() {
                            // The secondary button opens LoginActivity with the entered email as
                            // the email extra and finishes sign-up.
                            activity.startActivity(new Intent(activity, LoginActivity.class)
                                    .putExtra("email", email));
                            activity.finish();
                        }
                    });
        }
        else
        {
            SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(activity);

            simpleDialogHelper.showMessageDialog(activity.getString(R.string.error), error.getErrorMessage(),
                    activity.getString(R.string.okay), false,
                    new SignUpErrorDialogListener());
        }
        // The button is re-enabled after either dialog so the form can be submitted again.
        activity.binding.signUpButton.setEnabled(true);
    }
}
