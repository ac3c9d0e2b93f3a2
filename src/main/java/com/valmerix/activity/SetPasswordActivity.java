package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.databinding.ActivitySetPasswordBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

/**
 * Sets a password for an account that has none (signed up by phone or Google). A new password has at least 6 characters, no spaces, and is typed twice.
 */
public class SetPasswordActivity extends AppCompatActivity {

    public ActivitySetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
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
        builder.add(password, "password");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().setPassword(params.getMap()).enqueue(new ResponseResolver<ApiResponse>(this, true, true, "User_SetPassword", params.toString()) {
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
