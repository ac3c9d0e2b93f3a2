/*
 * Collects a phone number with a country code picker and sends it for code verification. On
 * continue, a valid number is encoded and posted to generateCode. Repeat requests within 30
 * seconds of the last success are ignored, and that time is kept in SharedPreferences across
 * launches. A successful response opens OTPInputActivity for result. When that returns OK,
 * updateUserPhone2 sends the number to updateUserPhone. cvDone returns the number to the caller
 * instead, and tvSkip just closes. Intent extras set the header, the success or failure texts, and
 * the bundle title and icon.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.preference.PreferenceManager;

import com.valmerix.DrawableResources;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.databinding.ActivityPhoneVerifyBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ValueEncoder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.oAuth.TcSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

public class PhoneVerifyActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPhoneVerifyBinding binding;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public SharedPreferences prefs;
    /**
     * Earliest time in milliseconds when a new code request is allowed: the last successful
     * request time plus 30000.
     */
    public long lastApiHitTime;
    public String bundleTitle;
    public String bundleIcon;
    public FirebaseAnalytics analytics;
    /**
     * ISO name code such as "IN", used only in the cvDone result. It is replaced from the network
     * or by picker changes.
     */
    public String countryIso = "IN";
    public int i = 0;
    public TelephonyManager telephonyManager;

    /**
     * Code 100 results are passed to the Truecaller SDK. On OK from the OTP screen, the picker's
     * numeric code and the trimmed field text are read again at that moment.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8751: result of the OTP screen
        if (requestCode == 8751) {
            if (resultCode == Activity.RESULT_OK) {
                String country = binding.countryCodePicker.getSelectedCountryCode();
                updateUserPhone2(binding.etPhone.getText().toString().trim(), country);
            }
        } else if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    /**
     * Each click id is tested on its own, and distinct ids mean only one branch acts per click.
     */
    @Override
    public void onClick(View v) {
        String phoneNum = androidx.compose.material3.d.f(binding.etPhone);
        if (v.getId() == R.id.tvContinue) {
            String country = binding.countryCodePicker.getSelectedCountryCode();
            // A visible picker with an invalid number shows an error dialog. With the picker
            // hidden, an invalid number falls through both branches and nothing happens.
            if (binding.countryCodePicker.getVisibility() == View.VISIBLE && !binding.countryCodePicker.isValidFullNumber()) {
                SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(this);
                simpleDialogHelper.showMessageDialog(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, new EmptyConfirmListener());
            } else if (binding.countryCodePicker.isValidFullNumber()) {
                // Clicks before lastApiHitTime are silently ignored. For example, a success saved
                // at 1,000,000 blocks requests until after 1,030,000.
                if (Calendar.getInstance().getTimeInMillis() > lastApiHitTime) {
                    String key = CommonUtil.Companion.getHashKey(this);
                    CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
                    builder.add(userCacheManager.getToken(), "token");
                    // Phone and numeric country code are each passed through ValueEncoder.encode
                    // and sent under keys "ab_aa" and "ab_bb".
                    builder.add(ValueEncoder.encode(phoneNum), "ab_aa");
                    builder.add(ValueEncoder.encode(country), "ab_bb");
                    builder.add(key, "hashKey");
                    CommonParams commonParams = new CommonParams(builder);

                    // The request runs on a new thread, and results are observed on the main
                    // thread so the callbacks can show dialogs and start activities.
                    RestClient.getRxApi().generateCode(commonParams.getMap()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(Object o) {
                            ApiResponse response = (ApiResponse) o;
                            // Only status 200 advances the flow, and any other status shows the
                            // server's message.
                            if (response.getStatus() == 200) {
                                long timeMills = Calendar.getInstance().getTimeInMillis();
                                prefs.edit().putLong("apiHitTimeInmills", timeMills).apply();
                                // The saved time is the raw request time, and the field adds the
                                // 30-second window, matching the read in onCreate.
                                lastApiHitTime = timeMills + 30000L;
                                Intent i = new Intent(PhoneVerifyActivity.this, OTPInputActivity.class);
                                // The response message is passed on as the security code, together
                                // with the raw number and the numeric country code.
                                i.putExtra("securityCode", response.getMessage());
                                i.putExtra("phoneNumber", phoneNum);
                                i.putExtra("countryCode", country);
                                startActivityForResult(i, 8751);

                            } else {
                                new SimpleDialogHelper(PhoneVerifyActivity.this).showMessageDialog(null, response.getMessage(), "Okay", false, new android.support.v4.media.session.h());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures show a generic error, and lastApiHitTime
                            // is left unchanged, so the user can retry at once.
                            new SimpleDialogHelper(PhoneVerifyActivity.this).showMessageDialog(null, getString(R.string.something_went_wrong), "Okay", false, new android.support.v4.media.session.h());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            }

        }
        if (v.getId() == R.id.cvDone) {
            Intent data = new Intent();
            // The result URI joins the ISO name code and the number, for example "IN-" followed by
            // the digits.
            data.setData(Uri.parse(countryIso + "-" + phoneNum));
            setResult(Activity.RESULT_OK, data);
            finish();
        }

        if (v.getId() == R.id.tvSkip) {
            finish();
        }
    }

    /**
     * Fills the screen from extras and wires the picker, the keyboard action and the click
     * handlers. It then restores the request window and applies the network country.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhoneVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        userProfile = userCacheManager.getUserProfile();
        // Without extras, bundleTitle and bundleIcon stay null and the header texts keep their
        // layout defaults.
        if (getIntent().getExtras() != null) {
            final String headerText;
            headerText = getIntent().getExtras().getString("header", "");
            final boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
            bundleTitle = getIntent().getExtras().getString("BundleTitle", "");
            bundleIcon = getIntent().getExtras().getString("BundleIcon", "");
            // isSuccess defaults to false, so a missing extra shows the failed-transaction texts
            // and grey icon.
            if (isSuccess) {
                binding.tvSubTitle.setText(R.string.all_notes_videos_amp_tests);
                binding.tvSuccessFailText.setText(R.string.transaction_success);
                binding.ivSuccessFailIcon.setImageResource(R.drawable.ic_bulb_success);
            } else {
                binding.tvSubTitle.setText(R.string.unlock_all_tests_videos_and_notes);
                binding.tvSuccessFailText.setText(R.string.transaction_failed);
                binding.ivSuccessFailIcon.setImageResource(R.drawable.ic_bulb_failed_grey);
            }
            androidx.appcompat.widget.P.m(CommonUtil.Companion, headerText, binding.tvHeader);
        }
        binding.tvItemTitle.setText(bundleTitle);
        // Non-SVG icon URLs are loaded with Picasso, with no fade and a placeholder. An SVG URL
        // leaves the image untouched.
        if (!isFinishing() && !isDestroyed() && bundleIcon != null && !bundleIcon.isEmpty()){
            if (!bundleIcon.contains(".svg")) {
                RequestCreator request = Picasso.get()
                        .load(bundleIcon);
                request.noFade();
                request.placeholder(DrawableResources.no_image_icon);
                request.into(binding.ivItemImage, null);
            }
        } else {
            // Reached when the activity is finishing or destroyed, or the icon is null or empty.
            binding.ivItemImage.setImageResource(DrawableResources.ic_infinity_newer);
        }
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Phone_Number_screen_view", null);
        // Registering etPhone lets isValidFullNumber in onClick check the typed number against the
        // selected country.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone);
        binding.countryCodePicker.setPhoneNumberValidityChangeListener(new PhoneValidityListener(this, 1));
        EditText phoneInput = binding.etPhone;
        CommonUtil.Companion.showKeyboard(this, phoneInput);
        // The keyboard's Done action performs a click on tvContinue, so it passes the same
        // validation and rate limit.
        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.tvContinue.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.tvContinue.setOnClickListener(this);
        binding.cvDone.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);

        // With no saved time, the default -1 gives 29999, which any current clock value exceeds,
        // so the first request is allowed.
        lastApiHitTime = prefs.getLong("apiHitTimeInmills", -1) + 30000L;
        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                countryIso = binding.countryCodePicker.getSelectedCountryNameCode();
                // A numeric code starting with "91" limits input to 10 characters, and other codes
                // allow up to 20.
                if (!binding.countryCodePicker.getSelectedCountryCode().startsWith("91")) {
                    binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                } else {
                    binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
            }
        });
        // When a TelephonyManager is available, its network country overrides the default "IN" and
        // is applied to the picker.
        if (telephonyManager != null) {
            countryIso = telephonyManager.getNetworkCountryIso();
            binding.countryCodePicker.setCountryForNameCode(countryIso);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface FollowersCount = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface FollowersTitle = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Sends the number as "countryCode-phoneNumber", for example "91-" followed by the digits,
     * with the token and API key. It uses the numeric code, not the ISO code used by cvDone.
     * PhoneUpdateResolver handles the reply, and the parameter string serves as its tag.
     */
    public final void updateUserPhone2(String phoneNumber, String countryCode) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        CommonParams commonParams = m0.m(builder, "Phone", countryCode + "-" + phoneNumber, builder);
        RestClient.getApi().updateUserPhone(commonParams.getMap()).enqueue(new PhoneUpdateResolver(this, this, commonParams.toString(), countryCode, phoneNumber));
    }

    /** Times the phone number update was retried. */
    public int retryCount;
}
