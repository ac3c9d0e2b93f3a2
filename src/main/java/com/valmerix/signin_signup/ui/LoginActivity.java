package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityLoginBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Email and password sign-in. The email may come in the "email" extra; forgotten passwords and
 * new accounts have their own screens. LoginObserver handles the server's answer.
 */
public class LoginActivity extends HiltAppCompatActivity {

    public ActivityLoginBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);

        String email = getIntent().getStringExtra("email");
        if (!TextUtils.isEmpty(email)) {
            binding.etEmail.setText(email);
        }
        binding.btnLogin.setOnClickListener(v -> signIn());
        binding.tvForgotPassword.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("LoginScr_forgot_password_click", null);
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        });
        binding.tvSignUp.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("LoginScr_signup_click", null);
            startActivity(new Intent(this, NewSignUpActivity.class));
            finish();
        });
        firebaseAnalytics.logEvent("LoginScr_view", null);
    }

    /** Checks the form and sends the email and password; nothing is sent while offline. */
    public void signIn() {
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.setError("Please enter a valid email");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.etPassword.setError(getString(R.string.error_password_field_empty));
            return;
        }
        if (!CommonUtil.isNetworkAvailable(this)) {
            new SimpleDialogHelper(this).showMessageDialog(null, getString(R.string.no_internet), getString(R.string.okay), true, null);
            return;
        }
        firebaseAnalytics.logEvent("LoginScr_login_click", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(email, "userName");
        builder.add(password, "Password");
        builder.add(517, "AppVersion");
        builder.add("" + AppConstants.carrierName, "ER_CarrierName");
        builder.add("" + AppConstants.countryCode, "ER_CountryCode");
        CommonParams request = new CommonParams(builder);
        ProgressDialogHelper.showLoading(this, getString(R.string.loading));
        RestClient.getApiService().signIn(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(this));
    }
}
