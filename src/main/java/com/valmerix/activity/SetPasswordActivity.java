package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.databinding.ActivityChangePasswordBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

/**
 * Sets a password for an account that has none (signed up by phone or Google); ChangePasswordActivity changes it,
 * with the current one given. A new password has at least 6 characters, no spaces, and is typed twice.
 */
public class SetPasswordActivity extends AppCompatActivity {

    public ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etOldPassword.setVisibility(asksOldPassword() ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> save());
    }

    /** Whether the current password is asked for and sent. */
    boolean asksOldPassword() {
        return false;
    }

    private void save() {
        String oldPassword = binding.etOldPassword.getText().toString();
        if (asksOldPassword() && TextUtils.isEmpty(oldPassword)) {
            binding.etOldPassword.setError(getString(R.string.error_password_field_empty));
            return;
        }
        String password = binding.etPassword.getText().toString();
        if (password.length() < 6) {
            binding.etPassword.setError("Use at least 6 characters");
            return;
        }
        if (password.contains(" ")) {
            binding.etPassword.setError(getString(R.string.error_password_not_contain_space));
            return;
        }
        if (!password.equals(binding.etConfirmPassword.getText().toString())) {
            binding.etConfirmPassword.setError("The passwords do not match");
            return;
        }
        if (!CommonUtil.isNetworkAvailable(this)) {
            com.payu.gpay.utils.c.v(this);
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        if (asksOldPassword()) {
            builder.add(oldPassword, "oldPassword");
        }
        builder.add(password, "password");
        CommonParams params = new CommonParams(builder);
        (asksOldPassword() ? RestClient.getApiService().changePassword(params.getMap()) : RestClient.getApiService().setPassword(params.getMap()))
                .enqueue(new ResponseResolver<ApiResponse>(this, true, true, asksOldPassword() ? "User_ChangePassword" : "User_SetPassword", params.toString()) {
            @Override
            public void success(ApiResponse response) {
                if (response != null && response.getStatusCode() == 200) {
                    Toast.makeText(SetPasswordActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response != null) {
                    binding.etPassword.setError(response.getMessage());
                }
            }

            @Override
            public void onError(APIError error) {
            }
        });
    }
}
