package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.databinding.ActivityPhoneInputBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks for the user's phone number and has it verified by an OTP. A verified number is handed back
 * as the result's data, "+countrycode number".
 */
public class PhoneInputActivity extends AppCompatActivity {

    public ActivityPhoneInputBinding binding;

    private String phoneNumber;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            phoneNumber = savedInstanceState.getString("phoneNumber");
            countryCode = savedInstanceState.getString("countryCode");
        }
        binding = ActivityPhoneInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etPhone.setOnEditorActionListener(new PhoneInputEditorActionListener(this));
        binding.btnContinue.setOnClickListener(v -> sendCode());
    }

    private void sendCode() {
        phoneNumber = binding.etPhone.getText().toString().trim();
        countryCode = binding.countryCodePicker.getSelectedCountryCode();
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 6) {
            binding.etPhone.setError(getString(R.string.error_invalid_phone_number));
            return;
        }
        if (!CommonUtil.isNetworkAvailable(this)) {
            com.payu.gpay.utils.c.v(this);
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(phoneNumber, "phoneNumber");
        builder.add(countryCode, "countryCode");
        builder.add(CommonUtil.Companion.getHashKey(this), "hashKey");
        RestClient.getRxApi().generateCode(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        ApiResponse response = (ApiResponse) o;
                        if (response.getStatus() == 200) {
                            Intent intent = new Intent(PhoneInputActivity.this, OTPInputActivity.class);
                            intent.putExtra("securityCode", response.getMessage());
                            intent.putExtra("phoneNumber", phoneNumber);
                            intent.putExtra("countryCode", countryCode);
                            startActivityForResult(intent, 8751);
                        } else {
                            new SimpleDialogHelper(PhoneInputActivity.this).showMessageDialog(null, response.getMessage(), getString(R.string.okay), false, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new SimpleDialogHelper(PhoneInputActivity.this).showMessageDialog(null, getString(R.string.something_went_wrong), getString(R.string.okay), false, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNumber", phoneNumber);
        outState.putString("countryCode", countryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8751 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse("+" + countryCode + " " + phoneNumber)));
            finish();
        }
    }
}
