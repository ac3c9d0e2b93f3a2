/*
 * Shows a user profile screen for the id passed in the user_id extra, which may be the signed-in
 * user or someone else. onCreate reads the extras, the cached user and the preferences. It wires
 * the back, follow, infinity and level clicks, starts a counts request and, when the id parses to
 * a positive integer, calls loadUserInfo. UserInfoResolver takes that response, fills the header,
 * sets userProfile and builds the tabs. The click handlers and page listener read the same public
 * fields, so anything that needs userProfile sees null until a load succeeds. onNewIntent reloads
 * for a new id.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityNewProfileBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.ToastHelper;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.text.DecimalFormat;

public class NewProfileActivity extends BaseActivity {

    /**
     * These fields are public because UserInfoResolver and its two dialog listeners read and write
     * them directly.
     */
    public ActivityNewProfileBinding binding;
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;
    /**
     * loggedInUser is the cached signed-in user taken once in onCreate. userProfile is the profile
     * being viewed; it stays null until UserInfoResolver.success sets it.
     */
    public UserProfile loggedInUser, userProfile;
    /**
     * userId is the viewed id as a string, or "" when the extra is missing. Own-profile checks
     * compare it with String.valueOf(loggedInUser.getUserId()) using equalsIgnoreCase.
     */
    public String userId, catId, catName, profileImageUrl, sourceUrl;
    public FirebaseAnalytics analytics;

    /**
     * Formats the total emoney with at most two decimals and no trailing zeros, so 3.0 becomes "3"
     * and 2.456 becomes "2.46".
     */
    public final DecimalFormat amountformatter = new DecimalFormat("#.##");
    public ImageView moreIcon;
    /**
     * showFollowButton is overwritten from isFollowAllowed on every successful load.
     */
    public boolean isInitialized = true, showFollowButton = false;
    /**
     * Parsed with Long.parseLong by the level click, so it must hold only digits. The default "0"
     * gives 0.
     */
    public String learningMinutes = "0";

    @Override
    public void attachBaseContext(Context base) {
        // Hands super the context returned by LocaleHelper.getLocalizedContext, so the activity's
        // resources come from that context.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(base));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 go to the TcSdk instance; all others stop at super.
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any view lookup or listener
        // below.
        binding = ActivityNewProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtil.Companion.setupActivity(this);

        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        loggedInUser = userCacheManager.getUserData();

        // Both extras fall back to "" when the intent has no extras bundle or lacks the key.
        userId = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("user_id", "");
        sourceUrl = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("sourceUrl", "");

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both values default to "0" and are passed unchanged to PaymentBaseActivity by the
        // infinity click.
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");

        ImageView ivBack = findViewById(R.id.ivBackButton);
        moreIcon = findViewById(R.id.ivMore);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the fields when a page is selected, so a userId replaced by onNewIntent is
                // honoured.
                UserProfile loggedInUser = NewProfileActivity.this.loggedInUser;
                String userId = NewProfileActivity.this.userId;
                // Own profile: tab 0 is the Analysis tab that UserInfoResolver adds for this case.
                // A signed-out user or an empty userId matches neither branch, so nothing is
                // logged.
                if (loggedInUser != null && loggedInUser.getUserId() > 0
                        && !TextUtils.isEmpty(userId)
                        && userId.equalsIgnoreCase(String.valueOf(NewProfileActivity.this.loggedInUser.getUserId()))) {
                    if (position == 0) {
                        analytics.logEvent("My_Profile_Analysis_Click", null);
                    }
                } else if (loggedInUser != null && loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId)
                        && !userId.equalsIgnoreCase(String.valueOf(NewProfileActivity.this.loggedInUser.getUserId()))) {
                    if (position == 0) {
                        analytics.logEvent("Other_Profile_Comparison_Click", null);
                    } else if (position == 1) {
                        analytics.logEvent("Other_Profile_Timeline_Click", null);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        moreIcon.setVisibility(View.VISIBLE);
        moreIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dotss_hollow, null));

        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                analytics.logEvent("OtherProfile_follow_btn_click", null);
                // Re-reads the cache at click time rather than using loggedInUser, so a
                // verification made after onCreate counts.
                UserProfile loggedInNew = userCacheManager.getUserData();
                // Needs userProfile, which means a user info load has succeeded, and a verified
                // signed-in user; otherwise only the toast runs.
                if (userProfile != null && loggedInNew != null && loggedInNew.isVerified()) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(userCacheManager.getToken(), "token");
                    // The viewed userId goes under PeopleUserId. FollowResolver receives the
                    // response.
                    builder.add(userId, "PeopleUserId");
                    CommonParams commonParams = builder.build();
                    Bundle bundle = new Bundle();
                    bundle.putString("apiname", "followUnFollow");
                    bundle.putString("useridd", "" + userCacheManager.getUserId());
                    analytics.logEvent("NewProfileActivity", bundle);
                    RestClient.getApiInterface().followUnFollow(commonParams.getMap()).enqueue(new FollowResolver(NewProfileActivity.this, NewProfileActivity.this,
                            commonParams.toString()));

                } else {
                    ToastHelper.show(NewProfileActivity.this, "");
                }
            }
        });

        binding.tvInfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.Companion.trackClick(NewProfileActivity.this, "Other Profile Infinity Text");

                // The payment screen gets the stored category, course id "0" and a fixed source
                // label.
                Bundle appBundle = new Bundle();
                appBundle.putString("catId", catId);
                appBundle.putString("catName", catName);
                appBundle.putString("courseId", "0");
                appBundle.putString("source", "Other User Profile");
                appBundle.putString("ad_text", getString(R.string.valmerix_infinity_member));
                Intent intent = new Intent(NewProfileActivity.this, PaymentBaseActivity.class);
                intent.putExtras(appBundle);
                startActivity(intent);
                analytics.logEvent("OtherProfile_infinity_user_text", null);
            }
        });
        binding.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("OtherProfile_level_click", null);
                Intent intent = new Intent(NewProfileActivity.this, LevelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                // Passes false while no profile has loaded yet.
                bundle.putBoolean("isSubscribed", userProfile != null && userProfile.isSubscribed());
                bundle.putBoolean("isFromOtherProfile", true);
                bundle.putLong("LearningMinutes", Long.parseLong(learningMinutes));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Only the counts request waits on connectivity; the user info load below is started
        // without this check.
        if (CommonUtil.Companion.isNetworkConnected(this)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userId, "userId");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = builder.build();
            Bundle bundle = new Bundle();
            bundle.putString("apiname", "getOtherProfileBasicCounts");
            bundle.putString("useridd", "" + userCacheManager.getUserId());
            analytics.logEvent("NewProfileActivity", bundle);
            RestClient.getApiInterface().getOtherProfileBasicCounts(commonParams.getMap())
                    .enqueue(new OtherProfileCountsResolver(
                            NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));
        }

        // An empty userId starts no load and shows no dialog.
        if (!TextUtils.isEmpty(userId)) {
            int val = 0;
            try {
                // Any parse failure leaves val at 0. "42" leads to loadUserInfo, while "0", "-3",
                // "abc" or a value beyond int range shows the deleted/blocked dialog, which
                // finishes the activity.
                val = Integer.parseInt(userId);
            } catch (Exception ignored) {
            }
            if (val > 0) {
                loadUserInfo();
            } else {
                new SimpleDialogHelper(this).showMessageDialog(null,
                        "This user has been deleted/blocked", getString(R.string.okay), false,
                        () -> finish());
            }
        }
    }

    /**
     * UserInfoResolver.success resets this to 0, and each dialog retry adds one. The count is
     * appended to the retry event name, so the second retry in a row logs Retry_GetUserInfo_2.
     */
    public int retryCount = 0;

    /**
     * Can be called again by the retry listeners and by onNewIntent; each call starts a fresh
     * request.
     */
    public void loadUserInfo() {
        // Shows the loading placeholder and hides the no-internet view before the request.
        // UserInfoResolver hides the placeholder again on both success and error.
        binding.rlPlaceholder.rootAlias.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(this));
        binding.rlPlaceholder.progressWheel.b();
        binding.rlPlaceholder.progressWheel.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.llNoInternet.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The id goes under the key "userid" here, while the counts requests use "userId".
        builder.add(userId, "userid");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(sourceUrl, "sourceUrl");
        CommonParams commonParams = builder.build();
        userCacheManager.getToken();
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUserInfo");
        bundle.putString("useridd", "" + userCacheManager.getUserId());
        analytics.logEvent("NewProfileActivity", bundle);
        // The resolver gets this activity both as its target and as its context.
        RestClient.getApiInterface().getUserInfo(commonParams.getMap()).enqueue(new UserInfoResolver(
                NewProfileActivity.this, this, commonParams.toString()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only userId is refreshed; sourceUrl, catId and catName keep their onCreate values.
        // Unlike onCreate, any non-empty id is loaded without the positive-integer check.
        userId = intent.getExtras() == null ? "" : intent.getExtras().getString("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            loadUserInfo();
        }

        // Replaces the stored intent so later getIntent calls return this one.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Dismisses the shared progress dialog before the activity is torn down.
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }


    /** The minutes of study the profile shows. */
    public String savedMinutes = "0";
}
