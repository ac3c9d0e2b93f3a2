/*
 * Shows a form for requesting a support callback, with name and phone taken from the cached
 * profile, a purpose picked from a drop-down card, and a free-text message. In onCreate, if a
 * token is cached, the form is hidden behind a spinner and a schedule-call data request is
 * enqueued with ScheduleCallDataResolver. Submitting enqueues scheduleCallApi with
 * ScheduleCallResolver. The phone number can be replaced through the OAuth SDK flow, through
 * PhoneInputActivity via pickerLauncher, or by a local "user_data_updated" broadcast. onResume
 * rereads the profile and rebuilds name and phoneNumber each time the screen returns.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.databinding.ActivityCallBackBinding;
import com.valmerix.datamodels.ScheduleCallDataResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;

public class ScheduleCallBackActivity extends AppCompatActivity {

    public ActivityCallBackBinding binding;
    public UserProfile user;
    public UserCacheManager userCache;
    public FirebaseAnalytics analytics;
    public TcSdk truecaller;
    public SharedPreferences prefs;
    public ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Sentinel meaning no purpose is chosen; the submit check compares purposeId with it, so a
     * real purpose id must differ from 0.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both start empty; an empty phoneNumber blocks submission, while name is sent as it stands,
     * so an empty name is sent when the profile has none.
     */
    public String name = "", phoneNumber="";
    public int purposeId = DEFAULT_VALUE;
    public AlertDialog dialog;
    /**
     * Set to false just before the submit request is enqueued, so later taps skip sending while it
     * stays false.
     */
    public boolean submitEnabled = true;
    public ArrayAdapter<String> adapter;
    public String[] choices;
    /**
     * Tracks whether the purpose card is shown; toggleDropDown flips it together with the card
     * visibility and arrow icon.
     */
    public boolean expanded;

    /**
     * Intents without a "phone_number" extra are ignored. The stored value has no plus, but the
     * view shows one, e.g. "15551234" is displayed as "+15551234".
     */
    public final BroadcastReceiver phoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("phone_number")) {
                String phone = intent.getStringExtra("phone_number");
                phoneNumber = phone;
                binding.tvPhoneNumber.setText("+" + phoneNumber);
            }
        }
    };

    /**
     * Opens the dialer prefilled rather than placing the call, then closes this screen; if
     * startActivity throws, for example with no dialer app, the exception is swallowed and finish
     * is not reached.
     */
    public final void callSupport() {
        try{
            Intent dialPhoneIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+91 0000000000", null));
            startActivity(dialPhoneIntent);
            finish();
        }catch (Exception ignored){
        }
    }

    /**
     * Uses the OAuth SDK only when isOAuthFlowUsable is true and the "number_already_verified"
     * preference is false, otherwise launches PhoneInputActivity through pickerLauncher; on an
     * exception the same choice is tried once more and a second failure is only printed. Needs
     * truecaller from onStart and pickerLauncher from onCreate.
     */
    public final void startPhoneVerification(){
        try{
            if (truecaller.isOAuthFlowUsable() && !prefs.getBoolean("number_already_verified", false)) {
                analytics.logEvent("Phone_truecaller_view", null);
                truecaller.getAuthorizationCode(ScheduleCallBackActivity.this);
            } else {
                Intent intent = new Intent(ScheduleCallBackActivity.this, PhoneInputActivity.class);
                pickerLauncher.launch(intent);
            }
        } catch (Exception e){
            try {
                if (truecaller.isOAuthFlowUsable() && !prefs.getBoolean("number_already_verified", false)) {
                    analytics.logEvent("Phone_truecaller_view", null);
                    truecaller.getAuthorizationCode(ScheduleCallBackActivity.this);
                } else {
                    Intent intent = new Intent(ScheduleCallBackActivity.this, PhoneInputActivity.class);
                    pickerLauncher.launch(intent);
                }
            } catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Fetched on every start, so truecaller is set before any click handler can call
        // startPhoneVerification.
        truecaller = TruecallerSdkHolder.getInstance(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is forwarded to the SDK so it can finish its authorization; other
        // codes reach only super.
        if (requestCode == 100) {
            truecaller.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtil.Companion.initActivity(this);
        userCache = new UserCacheManager(ScheduleCallBackActivity.this);
        user = userCache.getUserProfile();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // A null profile skips the warning, as does a verified one.
        if (user != null && !user.isPhoneVerified())
            ToastHelper.show(this, "Please enter phone number to proceed to next step");

        // The data request needs a token; without one the form stays visible and no spinner is
        // shown.
        if (!TextUtils.isEmpty(userCache.getToken())) {
            binding.rlPlaceholder.setVisibility(View.VISIBLE);
            binding.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(this));
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.spin();
            binding.rlParent.setVisibility(View.GONE);

            CommonParams.Builder builder = new CommonParams.Builder();
            // Builder.add takes the value first and the key second.
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCache.getToken(), "token");

            CommonParams params = new CommonParams(builder);
            retrofit2.Call<ScheduleCallDataResponse> data=RestClient.getApiService().getScheduleCallData(params.getMap());
            // The resolver receives this activity twice, plus the params both as a string and as
            // the object; enqueue returns at once, so the rest of onCreate runs before any
            // response.
            data.enqueue(new ScheduleCallDataResolver(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this, params.toString(), params));
        }

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("ScheduleCall_view", null);

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(view -> finish());

        binding.tvPhoneNumber.setOnClickListener(v -> startPhoneVerification());

        binding.tvChange.setOnClickListener(v -> startPhoneVerification());
        binding.rlPurpose.setOnClickListener(v -> toggleDropDown());

        binding.dropDown.setOnClickListener(v -> toggleDropDown());

        // Checks run in order and only the first failure is reported: empty phone, then no
        // purpose, then a message under 15 characters after trimming. For example "call me" trims
        // to 7 characters and gets the third warning.
        binding.btnCallBack.setOnClickListener(view -> {
            if (TextUtils.isEmpty(phoneNumber)) {
                new SimpleDialogHelper(ScheduleCallBackActivity.this).showSimpleWarningDialog(null, getString(R.string.error_phone_number_field_empty), getString(R.string.okay), true, new androidx.compose.animation.a());
            } else if (purposeId==DEFAULT_VALUE){
                new SimpleDialogHelper(ScheduleCallBackActivity.this).showSimpleWarningDialog(null, getString(R.string.error_purpose_enter), getString(R.string.okay), true, new androidx.compose.animation.a());
            } else if(TextUtils.isEmpty(binding.etMessage.getText().toString().trim()) || binding.etMessage.getText().toString().trim().length()<15){
                new SimpleDialogHelper(ScheduleCallBackActivity.this).showSimpleWarningDialog(null, getString(R.string.your_message_atleast_15_char), getString(R.string.okay), true, new androidx.compose.animation.a());
            } else {
                if (submitEnabled){
                    submitEnabled = false;

                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(userCache.getToken(), "token");
                    builder.add(name, "name");
                    builder.add(phoneNumber, "phone");
                    builder.add(purposeId, "purpose");
                    // Slot is always 0 and calldate empty; details sends the untrimmed text
                    // although validation measured the trimmed one.
                    builder.add(0,"slot");
                    builder.add("","calldate");
                    builder.add(binding.etMessage.getText().toString(),"details");

                    CommonParams params = new CommonParams(builder);

                    RestClient.getApiService().scheduleCallApi(params.getMap()).enqueue(new ScheduleCallResolver(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this, params.toString()));
                }
            }
        });

        // A view keeps only its last click listener, so this one replaces the one set earlier on
        // tvPhoneNumber; both call startPhoneVerification.
        binding.tvPhoneNumber.setOnClickListener(v -> {
            startPhoneVerification();
        });

        // Records the starting arrow drawable id; toggleDropDown changes the image but not this
        // tag.
        binding.dropDown.setTag(R.drawable.ic_arrow_down);

        // registerForActivityResult has to run before the activity starts, which onCreate
        // satisfies. On RESULT_OK with a data Uri, its string is shown in tvPhoneNumber while
        // phoneNumber itself is left unchanged.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null && data.getData() != null) {
                    Uri phoneUri = data.getData();
                    binding.tvPhoneNumber.setText(phoneUri.toString());
                }
            }
        });

        binding.rlPurpose.setOnFocusChangeListener(new PurposeFocusChangeListener());

        // Paired with the unregister in onDestroy, so broadcasts are received for the whole
        // created lifetime, including while stopped.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(phoneReceiver, new IntentFilter("user_data_updated"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(phoneReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereading here picks up changes made while PhoneInputActivity or the SDK flow was in
        // front.
        user = userCache.getUserProfile();
        if (user != null) {
            // An unverified profile shows the prompt and "verify" but leaves phoneNumber as it
            // was, so a number from the broadcast still counts for submission.
            if (!user.isPhoneVerified()){
                binding.tvPhoneNumber.setText(R.string.enter_phone_number);
                binding.tvPhoneNumber.setTextColor(getResources().getColor(R.color.gray_new));
                binding.tvChange.setText(R.string.verify);
            }else {
                // Rebuilt as country code, dash, number, e.g. "1" and "5551234" give "1-5551234".
                // With an empty profile number the view is not updated and phoneNumber holds only
                // "1-".
                phoneNumber="";
                binding.tvChange.setText(R.string.change);
                if(!TextUtils.isEmpty(user.getCountryCode()))
                    phoneNumber+=user.getCountryCode()+"-";
                if(!TextUtils.isEmpty(user.getPhoneNumber())){
                    phoneNumber+=user.getPhoneNumber();
                    binding.tvPhoneNumber.setText(phoneNumber);
                }
            }

            // An empty profile name keeps the previous name value.
            if(!TextUtils.isEmpty(user.getName())){
                name=user.getName();
                binding.tvName.setText(user.getName());
            }
        }
    }

    class PurposeFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus)
                binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_border_whitecard, null));
            else
                binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_border_whitecard, null));
        }
    }

    /**
     * Resets tvPurpose's background on each call. It is wired to both rlPurpose and dropDown, so a
     * tap on either opens or closes the same card.
     */
    public final void toggleDropDown() {
        binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_border_whitecard, null));
        if (!expanded) {
            binding.cvPurpose.setVisibility(View.VISIBLE);
            binding.dropDown.setImageResource(R.drawable.ic_keyboard_arrow_up_16dp);
            expanded = true;
        }else{
            binding.cvPurpose.setVisibility(View.GONE);
            binding.dropDown.setImageResource(R.drawable.ic_arrow_down);
            expanded = false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shares code 100 with onActivityResult, but arrives through the permission channel; an
        // empty grantResults, as on a cancelled request, does nothing, and support is dialed only
        // if the first permission was granted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callSupport();
        }
    }
}
