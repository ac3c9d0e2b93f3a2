package com.valmerix.signin_signup.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.credentials.CredentialManager;
import androidx.preference.PreferenceManager;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;
import com.valmerix.activity.ActivityFailureListener;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityForgotPasswordBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.utils.GoogleCredentialCallback;
import com.valmerix.signin_signup.utils.GoogleSigninClass;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A forgotten password: a phone number gets a sign-in OTP (OtpRequestObserver opens the OTP
 * screen), an email address gets a reset link (ResetCallback confirms it and closes the screen);
 * or the user signs in with Google (GoogleSignInObserver).
 */
public class ForgotPasswordActivity extends HiltBaseActivity {

    public ActivityForgotPasswordBinding binding;
    public Context mContext;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public Vibrator vibrator;
    public UserCacheManager userCacheManager;
    /** What the user typed: a phone number or an email address. */
    public String inputText = "";
    /** A deep link opened before sign-in, followed after it. */
    public String clickedLink;
    /** The first name handed to course selection. */
    public String firstName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = prefs.getString("clicked_link", "");
        analytics = FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        userCacheManager = new UserCacheManager(this);
        binding.btnSubmit.setOnClickListener(v -> submit());
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etInput);
        binding.countryCodePicker.setPhoneNumberValidityChangeListener(new androidx.compose.ui.graphics.M(this, 0));
        binding.googleButtonCard.setOnClickListener(v -> new GoogleSigninClass(getString(R.string.default_web_client_id),
                CredentialManager.create(this), this, new GoogleCredentialCallback() {
            @Override
            public void onCredentialReceived(GoogleIdTokenCredential credential) {
                runOnUiThread(() -> signInWithGoogle(credential));
            }
        }).startSignIn());
        analytics.logEvent("ForgotPwdScr_view", null);
    }

    /** Signs in with the Google account instead; GoogleSignInObserver handles the answer. */
    private void signInWithGoogle(GoogleIdTokenCredential credential) {
        setLoadingMessage(getString(R.string.signin_up));
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(credential.getId(), "email");
        builder.add(credential.getGivenName(), "first_name");
        builder.add(credential.getFamilyName(), "last_name");
        builder.add(credential.getProfilePictureUri() != null ? credential.getProfilePictureUri().toString() : "", "pic_big");
        builder.add(credential.getIdToken(), "socialUserID");
        builder.add("g+", "userType");
        builder.add(517, "AppVersion");
        RestClient.getApiService().socialLogin(new CommonParams(builder).toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoogleSignInObserver(this));
    }

    /** The label of the Google button; empty leaves the label as it is. */
    public void setLoadingMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            binding.tvGoogle.setText(message);
        }
    }

    private void submit() {
        inputText = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            binding.etInput.setError(getString(R.string.error_invalid_phone_number));
            return;
        }
        if (!CommonUtil.isNetworkAvailable(this)) {
            new SimpleDialogHelper(this).showMessageDialog(null, getString(R.string.no_internet), getString(R.string.okay), true, null);
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        if (Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
            analytics.logEvent("ForgotPwdScr_email_submit", null);
            builder.add(inputText, "email");
            RestClient.getService().forgotPassword(new CommonParams(builder).toMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResetCallback(this));
            return;
        }
        analytics.logEvent("ForgotPwdScr_phone_submit", null);
        builder.add(inputText, "phoneNumber");
        builder.add(((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCode(), "countryCode");
        builder.add(CommonUtil.Companion.getHashKey(this), "hashKey");
        RestClient.getService().generateOTPForLogin(new CommonParams(builder).toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpRequestObserver(this, inputText));
    }

    /** The answer to a reset-link request. */
    public static final class ResetCallback implements Observer<Object> {
        public final ForgotPasswordActivity activity;

        public ResetCallback(ForgotPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            ProgressDialogHelper.showLoading(activity, activity.getString(R.string.loading));
        }

        @Override
        public void onNext(Object response) {
            ProgressDialogHelper.dismissLoading();
            ApiResponse apiResponse = (ApiResponse) response;
            if (apiResponse.getStatusCode() == 200) {
                // Confirming the message closes the screen.
                new SimpleDialogHelper(activity).showMessageDialog(null, apiResponse.getMessage(),
                        activity.getString(R.string.okay), false, new ActivityFailureListener(new DialogCallback(this)));
            } else {
                new SimpleDialogHelper(activity).showMessageDialog("Error", apiResponse.getMessage(),
                        activity.getString(R.string.okay), true, null);
            }
        }

        @Override
        public void onError(Throwable e) {
            ProgressDialogHelper.dismissLoading();
            new SimpleDialogHelper(activity).showMessageDialog("Error", e.getMessage(), activity.getString(R.string.okay), true, null);
        }

        @Override
        public void onComplete() {
        }

        /** The reset message's confirmation, which finishes the screen. */
        public static final class DialogCallback {
            public final ResetCallback parent;

            public DialogCallback(ResetCallback parent) {
                this.parent = parent;
            }
        }
    }
}
