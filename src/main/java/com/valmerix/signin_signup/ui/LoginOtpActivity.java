/*
 * Signs a user in either by phone number, requesting a one-time code from the server, or by Google
 * credential, sending a social-login request. onCreate wires the country picker to the phone
 * field, sets input length and submit-button styling from the picker, and prefills the number from
 * the NUMBER extra. The submit button, also reached through the keyboard's Done action, sends the
 * number, country code and hash key to generateOTPForLogin and hands the reply to OtpSendObserver.
 * The Google path runs through GoogleSigninClass, whose callback builds a socialLogin request on
 * the main thread and hands the reply to LoginOtpGoogleObserver. requestInProgress blocks repeat
 * OTP requests until onResume clears it. Back press shows an exit dialog offering Google sign-in
 * or quitting.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.credentials.CredentialManager;
import androidx.preference.PreferenceManager;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.AnswerSubscriptionBinding;
import com.valmerix.databinding.DialogSliderBackBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.utils.GoogleCredentialCallback;
import com.valmerix.signin_signup.utils.GoogleSigninClass;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.SignInContextHolder;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginOtpActivity extends HiltAppCompatActivityTwo {

    public static final int DEFAULT_VALUE = 0;
    public CredentialManager credentialManager;
    public GoogleSigninClass signInHelper;
    /**
     * Its fields are cast to concrete widgets throughout: body is the CountryCodePicker, leftBtn
     * the phone EditText, rightBtn the submit Button and progressLayout a RelativeLayout.
     */
    public AnswerSubscriptionBinding binding;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;
    public TelephonyManager telephonyManager;
    public FirebaseAnalytics firebaseAnalytics;
    public Vibrator vibrator;
    /**
     * Null until the first back press inflates the exit dialog; setLoadingMessage checks for that
     * before writing into it.
     */
    public DialogSliderBackBinding dialogBinding;
    public String clickedLink;
    public String phone = "";
    /**
     * Set just before an OTP request is sent, so further taps or Done presses send nothing;
     * cleared in onResume and on the invalid-number branch.
     */
    public boolean requestInProgress = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 810 is handled here; a null parsed result is ignored without feedback.
        if (requestCode == 810) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    result.getSignInAccount();
                } else {
                    // Status 12501 gets the cancelled message as a long toast, and any other
                    // failure gets a generic short toast; both branches dismiss the shared loading
                    // dialog.
                    if (result.getStatus().getStatusCode() == 12501) {
                        Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show();
                        ProgressDialogHelper.dismissLoading();
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        ProgressDialogHelper.dismissLoading();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A new binding is inflated on every back press and replaces dialogBinding, so
        // setLoadingMessage always writes into the most recently built dialog.
        dialogBinding = DialogSliderBackBinding.inflate(getLayoutInflater());
        // The hide icon doubles as the Google sign-in action: it logs the event, stores this
        // activity in SignInContextHolder before the availability check, and starts sign-in while
        // the dialog stays open.
        dialogBinding.ivHideDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                firebaseAnalytics.logEvent("LoginOTPScr_exit_popup_google", null);
                SignInContextHolder.activity = LoginOtpActivity.this;
                if (SignInContextHolder.Companion.isAvailable()) {
                    signInHelper.startSignIn();
                }
            }
        });
        dialogBinding.ivImage.setVisibility(View.GONE);
        // tvTimer is relabelled as the quit control; tapping it dismisses the dialog and then
        // finishes the activity.
        dialogBinding.tvTimer.setText(R.string.cancel);
        // Cancelable, so back or an outside tap closes only the dialog and leaves this screen
        // open.
        final AlertDialog alertDialog = new AlertDialog.Builder(LoginOtpActivity.this)
                .setView(dialogBinding.getRoot()).setCancelable(true).create();
        dialogBinding.tvTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnalytics.logEvent("LoginOTPScr_exit_popup_quit", null);
                alertDialog.dismiss();
                finish();
            }
        });
        // Showing a dialog on a finishing or destroyed activity fails with a window token error,
        // so both states are checked, and the view event is logged only when the dialog really
        // appears.
        if (!isFinishing() && !isDestroyed()) {
            firebaseAnalytics.logEvent("LoginOTPScr_exit_popup_view", null);
            alertDialog.show();

            // The window background is swapped after show() for a transparent drawable inset by 20
            // pixels per side, so only the inflated layout is drawn, with a margin.
            if (alertDialog.getWindow() != null) {
                Drawable d = new ColorDrawable(Color.TRANSPARENT);
                InsetDrawable insetDrawable = new InsetDrawable(d, 20);
                alertDialog.getWindow().setBackgroundDrawable(insetDrawable);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so the no-title request and the
        // fullscreen flag come ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = AnswerSubscriptionBinding.inflateLoginOtp(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to an empty string when no link has been stored.
        clickedLink = prefs.getString("clicked_link", "");
        ((CountryCodePicker) binding.body).registerCarrierNumberEditText((EditText) binding.leftBtn);
        // Created first because GoogleSigninClass takes it along with the web client id, this
        // activity and the credential callback.
        credentialManager = CredentialManager.create(LoginOtpActivity.this);
        String webclientId = getString(R.string.default_web_client_id);
        signInHelper = new GoogleSigninClass(
                webclientId,
                credentialManager, this,
                new GoogleCredentialCallback() {
                    @Override
                    public void onCredentialReceived(final GoogleIdTokenCredential credential) {
                        // The callback's work is posted with runOnUiThread because it shows the
                        // progress layout, and views may only be changed on the main thread.
                        final Runnable handleSocialRes = new Runnable() {
                            @Override
                            public void run() {
                                // A missing profile picture is sent as an empty string; the
                                // credential id is sent as the email and the ID token as
                                // socialUserID.
                                String pic_big = credential.getProfilePictureUri() != null ? credential.getProfilePictureUri().toString() : "";
                                String email = credential.getId();
                                String fname = credential.getGivenName();
                                String lname = credential.getFamilyName();
                                String type = "g+";
                                String socialUserID = credential.getIdToken();
                                try {
                                    ((RelativeLayout) binding.progressLayout).setVisibility(View.VISIBLE);
                                    // Writes into the exit dialog's text only if a back press has
                                    // built it; otherwise nothing changes.
                                    setLoadingMessage(getString(R.string.signin_up));
                                    // The stored install referrer, or empty when none is saved, is
                                    // sent as registrationUrl.
                                    final String registrationUrl = prefs.getString("install_referrer", "");
                                    // add takes the value first and the key second, so add(email,
                                    // "email") sends the email under the key email.
                                    CommonParams.Builder builder = new CommonParams.Builder();
                                    builder.add("YOUR_API_KEY", "apiKey");
                                    builder.add(email, "email");
                                    builder.add(fname, "first_name");
                                    builder.add(lname, "last_name");
                                    // Birthday, sex and access token are always sent as empty
                                    // strings for this login type.
                                    builder.add("", "birthday_date");
                                    builder.add("", "sex");
                                    builder.add("", "access_token");
                                    builder.add(pic_big, "pic_big");
                                    builder.add(socialUserID, "socialUserID");
                                    builder.add(type, "userType");
                                    // AppVersion is a fixed integer here, not read from the
                                    // installed package.
                                    builder.add(517, "AppVersion");
                                    builder.add(registrationUrl, "registrationUrl");
                                    builder.add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId");
                                    builder.add(String.valueOf(AppConstants.ER_CarrierName), "ER_CarrierName");
                                    builder.add(String.valueOf(AppConstants.ER_CountryCode), "ER_CountryCode");
                                    final CommonParams commonParams = new CommonParams(builder);
                                    // The request is subscribed on a new thread and its reply
                                    // observed on the main thread, where LoginOtpGoogleObserver
                                    // gets this activity.
                                    RestClient.getApiService().socialLogin(commonParams.getParams())
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new LoginOtpGoogleObserver(LoginOtpActivity.this));

                                } catch (Exception e) {
                                    // Any exception thrown while building or subscribing is
                                    // printed and not passed on.
                                    e.printStackTrace();
                                }
                            }
                        };
                        LoginOtpActivity.this.runOnUiThread(handleSocialRes);
                    }
                }
        );
        ((CountryCodePicker) binding.body).setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // A selected code starting with 91 limits the phone field to 10 characters; any
                // other, such as 44, allows 20. Each call replaces the earlier filter.
                if (!((CountryCodePicker) binding.body).getSelectedCountryCode().startsWith("91")) {
                    ((EditText) binding.leftBtn).setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                } else {
                    ((EditText) binding.leftBtn).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
            }
        });
        ((CountryCodePicker) binding.body).setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                // Only the button's look follows validity; the click handler checks the number
                // again before sending anything.
                if (isValidNumber) {
                    ((Button) binding.rightBtn).setTextColor(getResources().getColor(R.color.white_black));
                    ((Button) binding.rightBtn).setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                } else {
                    ((Button) binding.rightBtn).setTextColor(getResources().getColor(R.color.white_white));
                    ((Button) binding.rightBtn).setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4);
                }
            }
        });

        ImageView logo = (ImageView) findViewById(R.id.ivLogo);
        String currentNightMode = CommonUtil.Companion.getDarkModeSetting(this);
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The logo gets a white background when either the app's own dark_mode_yes setting or the
        // system night flag is on.
        if (currentNightMode.equalsIgnoreCase("dark_mode_yes") || nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            logo.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        ((EditText) binding.leftBtn).requestFocus();
        // Focus is requested first so the implicit keyboard request applies to the phone field; a
        // null manager just skips showing it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput((EditText) binding.leftBtn, InputMethodManager.SHOW_IMPLICIT);

        ((EditText) binding.leftBtn).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done is routed through the submit button's click, so the keyboard path shares
                // its validation and in-progress check; other actions stay with the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((Button) binding.rightBtn).performClick();
                    return true;
                }
                return false;
            }
        });

        // Skip finishes at once with no exit dialog, unlike the back press.
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnalytics.logEvent("LoginOTPScr_exit", null);
                finish();
            }
        });

        ((Button) binding.rightBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnalytics.logEvent("LoginOTPScr_submit_click", null);
                // A visible picker with an invalid number shows the error dialog and clears the
                // guard; a hidden picker with an invalid number reaches the else branch but sends
                // nothing, since isValidFullNumber fails again there.
                if (((CountryCodePicker) binding.body).getVisibility() == View.VISIBLE && !((CountryCodePicker) binding.body).isValidFullNumber()) {
                    requestInProgress = false;
                    new SimpleDialogHelper(LoginOtpActivity.this).showMessageDialog(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, new android.support.v4.media.session.h());
                } else {
                    if (((CountryCodePicker) binding.body).isValidFullNumber() && !requestInProgress) {
                        // Set before the request goes out, so a second tap before onResume finds
                        // it true and does nothing.
                        requestInProgress = true;
                        String countryCode = ((CountryCodePicker) binding.body).getSelectedCountryCode();
                        // The number is trimmed text from the field, and the country code comes
                        // without a plus, for example 44.
                        String phoneNumber = ((EditText) binding.leftBtn).getText().toString().trim();
                        String hash = CommonUtil.Companion.getHashKey(LoginOtpActivity.this);
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        // The token is sent empty; the hash key comes from CommonUtil.getHashKey
                        // for this activity.
                        builder.add("", "token");
                        builder.add(phoneNumber, "phoneNumber");
                        builder.add(countryCode, "countryCode");
                        builder.add(hash, "hashKey");
                        final CommonParams commonParams = new CommonParams(builder);
                        commonParams.getParams().toString();
                        // OtpSendObserver receives the number and country code along with the
                        // activity.
                        RestClient.getApiService().generateOTPForLogin(commonParams.getParams())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new OtpSendObserver(LoginOtpActivity.this, phoneNumber, countryCode));
                    }
                }
            }
        });

        // Without a telephony service the picker keeps its default country and no number is
        // prefilled.
        if (telephonyManager != null) {
            String countryISO = telephonyManager.getNetworkCountryIso();
            ((CountryCodePicker) binding.body).setCountryForNameCode(countryISO);
            // The picker is first set from the network country, and the derived prefix is then
            // stripped from the NUMBER extra: with prefix +44, an extra of +447700900123 prefills
            // 7700900123, while an extra without that prefix prefills nothing.
            String countryCode = "+" + ((CountryCodePicker) binding.body).getSelectedCountryCode();

            // Prefill the number passed in without its country-code prefix
            if (getIntent().getStringExtra("NUMBER") != null && getIntent().getStringExtra("NUMBER").startsWith(countryCode)) {
                String num = getIntent().getStringExtra("NUMBER").substring(countryCode.length());
                ((EditText) binding.leftBtn).setText(num);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared on every resume, so after another screen has covered this one the user can
        // submit again.
        requestInProgress = false;
    }

    /**
     * Writes the message into the exit dialog's main text view; before any back press
     * dialogBinding is null and the call does nothing.
     */
    public final void setLoadingMessage(String message) {
        if (dialogBinding != null) {
            dialogBinding.tvAdMainText.setText(message);
        }
    }
}
