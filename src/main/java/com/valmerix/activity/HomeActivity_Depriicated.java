package com.valmerix.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.valmerix.Course.CourseClickHandler;
import com.valmerix.Course.MultiActionClickListener2;
import com.valmerix.R;
import com.valmerix.StyleResources;
import com.valmerix.databinding.EmoneyAdBinding;
import com.valmerix.databinding.FeedbackBottomDialogBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.MultiVariantBinding2;
import com.valmerix.databinding.TimePickerBottomSheetBinding;
import com.valmerix.databinding.UpgradePopupBinding;
import com.valmerix.datamodels.AppVersionInfo;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.home.AppUpdateStateListener;
import com.valmerix.home.ClassInfoResponseResolver;
import com.valmerix.home.ClearUnlimitedAccess;
import com.valmerix.home.ConnectivityBroadcaster;
import com.valmerix.home.ContinueClickListener;
import com.valmerix.home.CouponCodeResponseResolver;
import com.valmerix.home.DrawerSwipeListener;
import com.valmerix.home.DrawerToggleClickListener;
import com.valmerix.home.FetchCountryCode;
import com.valmerix.home.GenerateAdvertisingId;
import com.valmerix.home.Hilt_HomeActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.home.HomeBottomSheetDismissListener;
import com.valmerix.home.HomeDelayedTask;
import com.valmerix.home.HomeDialogClickListener;
import com.valmerix.home.HomeDownloadPopupListener;
import com.valmerix.home.HomeDrawerItemClickListener;
import com.valmerix.home.HomeMenuClickListener2;
import com.valmerix.home.HomeMenuClickListener;
import com.valmerix.home.HomeNavClickListener;
import com.valmerix.home.HomeNotificationScheduler;
import com.valmerix.home.HomePageChangeListener;
import com.valmerix.home.HomePagerAdapter;
import com.valmerix.home.HomeReferClassClickListener;
import com.valmerix.home.HomeSideBarClickListener;
import com.valmerix.home.HomeSidebarClickListener;
import com.valmerix.home.HomeTabSelectionListener;
import com.valmerix.home.HomeViewClickListener;
import com.valmerix.home.HomeViewModelFactory;
import com.valmerix.home.InviteCouponStoreClickListener;
import com.valmerix.home.NotificationCountResolver;
import com.valmerix.home.OfferDialogClickListener;
import com.valmerix.home.PromoClickListener;
import com.valmerix.home.ReminderTimeClickListener;
import com.valmerix.home.SidebarNotificationClickListener;
import com.valmerix.home.StreakEmoneyGiftClickListener;
import com.valmerix.home.StreakSavedListClickListener;
import com.valmerix.home.SwitchAppUpgradeClickListener;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.AppRatingHelper;
import com.valmerix.util.HomeConfig;
import com.valmerix.util.UpdateCheckTask;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.HomeViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen: four tabs in a pager (0 Learn, 1 Store, 2 Profile, 3 Discuss) under a header,
 * with a side drawer. It shows the notification count, offers and the upgrade popup, joins a class
 * from an invite token, applies the dark mode setting and completes downloaded app updates. Most of
 * what the views do lives in the listeners, which read and write the fields below. The manifest
 * starts it as home.HomeActivity; the older home listeners name it as here.
 */
public abstract class HomeActivity_Depriicated extends Hilt_HomeActivity {

    /** Which home popup holds the screen; one popup at a time. */
    public static HomeConfig homeDialogType;

    /** Which prompt (rating, notification permission) took this launch. */
    public static HomeConfig notificationPermissionState;

    /** Read by a course dialog listener; nothing here sets it. */
    public static Object homeUtil;

    /** The popup on screen, as the older home listeners name it. */
    public static HomeConfig currentPopupType;

    /** Set by Hilt before onCreate. */
    public MainRepository mainRepository;

    public HomeDrawerBinding binding;
    public HomeViewModel homeViewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;

    public Activity hostActivity;
    public Activity mActivity;
    public Activity currentActivity;

    public Dialog alertDialog;
    public BottomSheetDialog bottomSheet;
    public BottomSheetDialog bottomSheetDialog;
    public Dialog dialog;

    /** The last sidebar analytics event. */
    public String lastTitle;
    public String sidebarEvent;
    /** The header title of the current tab. */
    public String pendingAction;
    /** The daily goal, in minutes, chosen in the seven day challenge sheet. */
    public int challengeProgress;
    /** The tab the pager shows. */
    public int retryLimit;
    /** 0 asks the Profile tab to open its first page once. */
    public int analysisExtra = 1;
    /** Seconds left on the offer shown in the offer dialog. */
    public long infinityTime;

    public boolean isNotified;
    public boolean hasShownWelcome;
    public boolean exitInProgress;
    public boolean isInfinityMember;
    public boolean showSevenDayChallenge;

    /** The class invite token this screen was opened with. */
    public String inviteToken;

    public View bottomBar;
    public TextView statusText;
    public HomeActivity.ExitCallback exitCallback;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    private AppUpdateManager playUpdateManager;
    private AppUpdateStateListener updateListener;
    private ConnectivityBroadcaster connectivityCallback;

    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public HomeViewModel getViewModel() {
        return homeViewModel;
    }

    public int getChallengeMinutes() {
        return challengeProgress;
    }

    public void setChallengeMinutes(int minutes) {
        challengeProgress = minutes;
    }

    /** The class invite token, as the older join listener names it. */
    public String getAdText() {
        return inviteToken;
    }

    public int getPendingCount() {
        return challengeProgress;
    }

    public void setPendingCount(int minutes) {
        challengeProgress = minutes;
    }

    /** This screen as the home listeners take it: the manifest starts it as HomeActivity. */
    private HomeActivity home() {
        return (HomeActivity) this;
    }

    private HomeContentBinding content() {
        return (HomeContentBinding) binding.adminText;
    }

    private DrawerLayout drawer() {
        return (DrawerLayout) binding.userImage;
    }

    /** The stored language, as the first commit's other screens take it. */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(com.valmerix.util.LocaleHelper.getLocalizedContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        mActivity = this;
        currentActivity = this;

        HomeViewModelFactory factory = new HomeViewModelFactory();
        factory.setRepository(mainRepository);
        homeViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
        homeViewModel.setDefaultPreferences(android.preference.PreferenceManager.getDefaultSharedPreferences(this));
        homeViewModel.setFirebaseAnalytics(FirebaseAnalytics.getInstance(this));
        homeViewModel.setUserCacheManager(new UserCacheManager(this));
        firebaseAnalytics = homeViewModel.getFirebaseAnalytics();
        prefs = homeViewModel.getDefaultPreferences();
        userCacheManager = homeViewModel.getUserCacheManager();
        homeViewModel.setUserData(userCacheManager.getUserRecord());
        homeViewModel.setStreakPreferences(getSharedPreferences("pref_streak_cache", MODE_PRIVATE));

        binding = HomeDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusText = content().titleText;
        bottomBar = content().tabLayout;

        isInfinityMember = homeViewModel.getUserData() != null && homeViewModel.getUserData().isInfinityMember();
        applyDarkModeSetting(CommonUtil.getDarkModeSetting(this));
        setUpTabs();
        setUpHeaderAndDrawer();

        playUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager = new com.google.android.play.core.appupdate.b(playUpdateManager);
        updateListener = new AppUpdateStateListener(home());
        playUpdateManager.registerListener(updateListener);

        connectivityCallback = new ConnectivityBroadcaster(home());
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(connectivityCallback);
        }

        if (savedInstanceState == null) {
            AppRatingHelper.checkAndShowRating(this);
        }
        checkForUpdateOncePerDay();
        new ClearUnlimitedAccess(home()).invoke();
        new HomeNotificationScheduler(home()).schedule();
        com.valmerix.service.ReminderScheduler.arm(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new FetchCountryCode(home()).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new GenerateAdvertisingId(home()).invoke(continuation));

        handleIntent(getIntent(), savedInstanceState != null);
    }

    /** Asks the store for an app update at most once a day; UpdateCheckTask starts the update. */
    private void checkForUpdateOncePerDay() {
        Ref.ObjectRef<Calendar> today = new Ref.ObjectRef<>();
        today.element = Calendar.getInstance();
        if (prefs.getInt("updateCheckYY", 0) == today.element.get(Calendar.YEAR)
                && prefs.getInt("updateCheckDD", 0) == today.element.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        UpdateCheckTask task = new UpdateCheckTask(this, prefs, today, binding.rootLayout);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent, false);
    }

    /**
     * Reads what the opener asked for: a tab, the Profile tab's first page, the seven day
     * challenge, the upgrade popup, or a class to join. A recreated screen (restored) keeps its
     * tab and opens neither the challenge nor the class again.
     */
    private void handleIntent(Intent intent, boolean restored) {
        if (intent == null) {
            return;
        }
        int tab = intent.getIntExtra("tab_index", intent.getIntExtra("current_tab", -1));
        if (!restored && intent.hasExtra("analysis")) {
            analysisExtra = 0;
            tab = 2;
        }
        if (!restored && tab >= 0 && tab < 4) {
            content().viewPager.setCurrentItem(tab, false);
        }
        showSevenDayChallenge = intent.getBooleanExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false)
                || intent.getBooleanExtra("is_show_seven_day", false) || intent.getBooleanExtra("IS_FROM_SIGNUP", false);
        if (showSevenDayChallenge && !restored) {
            prefs.edit().putBoolean("is_signup_seven_daychallenge", true).apply();
            content().viewPager.postDelayed(new HomeDelayedTask(home(), 1), 1500L);
        }
        // Openers back from a course change pass false: HomePageChangeListener then shows no upgrade popup.
        if (!intent.getBooleanExtra("showInfinityPopup", true)) {
            isNotified = true;
        }
        String token = intent.getStringExtra("inviteToken");
        if (!TextUtils.isEmpty(token)) {
            inviteToken = token;
            if (!restored) {
                fetchClassInfo(token);
            }
        }
    }

    private void setUpTabs() {
        List<Fragment> pages = new ArrayList<>(Arrays.asList(
                new LearnFragmentNew(), new PartnerFragment(), new ProfileFragment(), new DiscussFeedFragment()));
        ViewPager2 viewPager = content().viewPager;
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new HomePagerAdapter(this, pages));
        viewPager.registerOnPageChangeCallback(new HomePageChangeListener(home()));
        // The Learn and Discuss tabs' title is the enrolled category's, which the Learn tab learns later.
        homeViewModel.catName_.observe(this, name -> {
            if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 3) {
                pendingAction = homeViewModel.getSHortCatNAmeTitle();
                content().titleText.setText(pendingAction);
            }
        });

        String[] titles = {"Learn", "Store", "Profile", getString(R.string.discuss)};
        ImageView[] icons = new ImageView[titles.length];
        TabLayout tabLayout = content().tabLayout;
        // Each tab shows its title (a custom view would hide it); the icons are the selection listener's to animate.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            icons[position] = new ImageView(this);
            tab.setText(titles[position]);
        }).attach();
        tabLayout.addOnTabSelectedListener(new HomeTabSelectionListener(home(), icons[3], icons[1], icons[2], icons[0]));
    }

    private void setUpHeaderAndDrawer() {
        HomeContentBinding header = content();
        header.headerIcon.setOnClickListener(new HomeSideBarClickListener(home(), 0));
        header.navArrow.setOnClickListener(new HomeNavClickListener(home(), 3));
        header.walletLayout.setOnClickListener(new HomeMenuClickListener(home(), 2));
        header.storeIcon.setOnClickListener(new InviteCouponStoreClickListener(home(), 1));
        header.learnIcon.setOnClickListener(new PromoClickListener(home(), 2));
        header.discussIcon.setOnClickListener(new StreakSavedListClickListener(home(), 0));
        header.headerActionIcon.setOnClickListener(new SidebarNotificationClickListener(home(), 1));
        header.subscriptionBadge.setOnClickListener(new StreakEmoneyGiftClickListener(home(), 1));

        drawer().addDrawerListener(new DrawerSwipeListener(home()));
        EmoneyAdBinding sidebar = (EmoneyAdBinding) binding.userNameText;
        sidebar.profileLayout.setOnClickListener(new HomeDialogClickListener(home(), 1));
        sidebar.savedListItem.setOnClickListener(new StreakSavedListClickListener(home(), 1));
        sidebar.supportItem.setOnClickListener(new HomeSidebarClickListener(home(), 0));
        sidebar.upgradeLayout.setOnClickListener(new SwitchAppUpgradeClickListener(home(), 1));
        sidebar.emoneyPurchaseButton.setOnClickListener(new PromoClickListener(home(), 1));
        sidebar.emoneyBanner.setOnClickListener(new HomeMenuClickListener(home(), 1));
        sidebar.inviteLayout.getRoot().setOnClickListener(new HomeReferClassClickListener(home(), 0));
        View rows = sidebar.getRoot();
        rows.findViewById(R.id.myAnalysisItem).setOnClickListener(new HomeDrawerItemClickListener(home(), 0));
        rows.findViewById(R.id.myPurchasesItem).setOnClickListener(new HomeDrawerItemClickListener(home(), 1));
        rows.findViewById(R.id.exploreCoursesItem).setOnClickListener(new HomeMenuClickListener2(home(), 0));
        rows.findViewById(R.id.changeClassItem).setOnClickListener(new HomeReferClassClickListener(home(), 1));
        rows.findViewById(R.id.unattemptedTestsItem).setOnClickListener(new HomeNavClickListener(home(), 1));
        rows.findViewById(R.id.studyActivityItem).setOnClickListener(new ContinueClickListener(home(), 2));
        rows.findViewById(R.id.studyReminderItem).setOnClickListener(new HomeNavClickListener(home(), 2));
        rows.findViewById(R.id.offlineContentItem).setOnClickListener(new HomeSideBarClickListener(home(), 2));
        rows.findViewById(R.id.nightModeItem).setOnClickListener(new HomeSideBarClickListener(home(), 1));
        rows.findViewById(R.id.applyCouponItem).setOnClickListener(new InviteCouponStoreClickListener(home(), 0));
        rows.findViewById(R.id.switchAppItem).setOnClickListener(new SwitchAppUpgradeClickListener(home(), 0));
        sidebar.shareCodeLayout.getRoot().setOnClickListener(new ContinueClickListener(home(), 1));
        if (prefs.getBoolean("update_found", false)) {
            sidebar.downloadButton.setVisibility(View.VISIBLE);
            sidebar.downloadButton.setOnClickListener(new CourseClickHandler(firebaseAnalytics,
                    new Gson().fromJson(prefs.getString("forceUpdateResponse", "{}"), AppVersionInfo.class), this, 4));
            showUpdateSheet();
        }
    }

    /**
     * The sheet of an update the start found: one button takes the download button's path, the
     * other opens the store page; a forced update cannot be put off.
     */
    private void showUpdateSheet() {
        View sheetView = getLayoutInflater().inflate(R.layout.app_update_sheet, null, false);
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(sheetView);
        sheet.setCancelable(!prefs.getBoolean("force_update", false));
        sheetView.findViewById(R.id.tvUpdate).setOnClickListener(new HomeDownloadPopupListener(false, home(), sheet));
        sheetView.findViewById(R.id.tvPlayStore).setOnClickListener(new HomeDownloadPopupListener(true, home(), sheet));
        sheet.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchNotificationCount();
    }

    @Override
    protected void onDestroy() {
        if (playUpdateManager != null) {
            playUpdateManager.unregisterListener(updateListener);
        }
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        if (connectivityManager != null && connectivityCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(connectivityCallback);
            } catch (IllegalArgumentException e) {
                // Never registered.
            }
        }
        super.onDestroy();
    }

    /**
     * Back closes an open drawer first, then returns to the Learn tab, then lets the Learn tab
     * keep the user for its activation steps, and only then leaves.
     */
    @Override
    public void onBackPressed() {
        if (drawer().isDrawerOpen(GravityCompat.START)) {
            drawer().closeDrawer(GravityCompat.START);
        } else if (content().viewPager.getCurrentItem() != 0) {
            content().viewPager.setCurrentItem(0);
        } else if (exitCallback != null && exitCallback.canGoBack()) {
            exitInProgress = true;
            exitCallback.onGoBack();
        } else {
            super.onBackPressed();
        }
    }

    private CommonParams.Builder tokenParams() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager != null ? userCacheManager.getToken() : null, "token");
        return builder;
    }

    /** Asks the server for the unread notification count; NotificationCountResolver shows it. */
    public void fetchNotificationCount() {
        if (!CommonUtil.isNetworkAvailable(this)) {
            return;
        }
        CommonParams params = new CommonParams(tokenParams());
        RestClient.getApiService().getNotificationCount(params.getMap())
                .enqueue(new NotificationCountResolver(home(), params.toString()));
    }

    /** Looks up the class an invite token stands for; ClassInfoResponseResolver offers to join. */
    public void fetchClassInfo(String token) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = tokenParams();
        builder.add(token, "inviteToken");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getClassInfoByToken(params.getMap())
                .enqueue(new ClassInfoResponseResolver(home(), params.toString()));
    }

    /** Applies an invite or coupon code for this user; the dialog shows only if showDialog. */
    public void applyCouponCode(String couponCode, boolean showDialog) {
        CommonParams.Builder builder = tokenParams();
        builder.add(couponCode, "couponCode");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().applyUserSpecificCouponCode(params.getMap())
                .enqueue(new CouponCodeResponseResolver(home(), showDialog, params.toString()));
    }

    /** Sends the device's advertising id to the server. */
    public void updateAdvertiserId3(String advertiserId) {
        CommonParams.Builder builder = tokenParams();
        builder.add(advertiserId, "advertiserId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateAdvertiserId(params.getMap())
                .enqueue(new ActivityResponseResolver(this, "UpdateAdvertiserId", params.toString()));
    }

    /** Tells the server whether the user turned notifications down (declined) or was sent to turn them on. */
    public void updateBanckendWithNotificationPermission(boolean declined) {
        CommonParams.Builder builder = tokenParams();
        builder.add(declined ? "0" : "1", "notificationPermission");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateNotificationPermission(params.getMap())
                .enqueue(new ActivityResponseResolver(this, "UpdateNotificationPermission", params.toString()));
    }

    /** dark_mode_yes and dark_mode_no fix the night mode; anything else follows the system. */
    public void applyDarkModeSetting(String setting) {
        CommonUtil.applyDarkMode(setting);
    }

    /** Removes the banner or floating ad from the header. */
    public void clearBanner() {
        content().bannerContainer.removeAllViews();
        content().bannerContainer.setVisibility(View.GONE);
    }

    /** Opens the plans screen for an ad, with where it was tapped and its text. */
    public void openPaymentScreen(String source, String adText) {
        SharedPreferences preferences = prefs;
        Bundle bundle = new Bundle();
        bundle.putString("catId", preferences.getString("catId", "0"));
        bundle.putString("catName", preferences.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", source);
        bundle.putString("ad_text", adText);
        CommonUtil.trackAction(this, source);
        startActivity(new Intent(this, PaymentBaseActivity.class).putExtras(bundle));
    }

    /** A banner's link leads to the plans screen, like the other ads. */
    public void openBannerLink(String source, String bannerText) {
        openPaymentScreen(source, bannerText);
    }

    /** Opens the plans screen again for the purchase that failed, from its stored details. */
    public void retryFailedPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("catId", prefs.getString("failed_catid", ""));
        bundle.putString("catName", prefs.getString("failed_cat_name", ""));
        bundle.putInt("bundleId", prefs.getInt("failed_bundle_id", 0));
        bundle.putString("courseId", prefs.getString("failed_courseid", ""));
        startActivity(new Intent(this, PaymentBaseActivity.class).putExtras(bundle));
    }

    /**
     * Shows the floating upgrade ad in the header's banner slot: a tap opens the plans screen,
     * the hide icon removes it.
     */
    public void showFloatingAdvertisement() {
        ViewGroup container = content().bannerContainer;
        MultiVariantBinding2 ad = MultiVariantBinding2.bindAd(
                getLayoutInflater().inflate(R.layout.layout_bottom_floating_ad, container, false));
        container.removeAllViews();
        container.addView(ad.getRoot());
        container.setVisibility(View.VISIBLE);
        ad.getRoot().setOnClickListener(new MultiActionClickListener(8, this, ad));
        ((View) ad.secondView).setOnClickListener(new DrawerToggleClickListener(home(), 1));
        firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_view", null);
        hasShownWelcome = true;
    }

    /** The half-screen upgrade popup; its button opens the plans screen. */
    public void showUpgradeInfinityDialog() {
        if (homeDialogType != null || isFinishing() || isDestroyed()) {
            return;
        }
        UpgradePopupBinding popup = UpgradePopupBinding.bind(getLayoutInflater().inflate(R.layout.upgrade_popup, null, false));
        AlertDialog upgradeDialog = new AlertDialog.Builder(this).setView(popup.getRoot()).setCancelable(true).create();
        popup.fourthText.setOnClickListener(new HomeViewClickListener(this, popup, upgradeDialog, 0));
        popup.closeImage.setOnClickListener(new com.valmerix.activity.CloseDialogClickListener(upgradeDialog, 0));
        if (upgradeDialog.getWindow() != null) {
            upgradeDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
        }
        firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
        upgradeDialog.show();
        isNotified = true;
    }

    /** The feedback sheet; its answer goes to the server and then to the rating dialog. */
    public void showFeedbackDialog() {
        FeedbackBottomDialogBinding sheetBinding = FeedbackBottomDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme3);
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.tvFeedbackSubmit.setOnClickListener(new MultiActionClickListener2(sheetBinding, this, sheet, 4));
        sheetBinding.tvCheckFAQ.setOnClickListener(new OfferDialogClickListener(home(), sheet, 0));
        firebaseAnalytics.logEvent("Feedback_Popup_Open", null);
        if (!isFinishing() && !isDestroyed()) {
            sheet.show();
        }
    }

    /**
     * Thanks the user for the feedback and asks for a store rating; message, when given, is shown
     * under the thanks.
     */
    public void showRatingDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.feedback_success_message)
                .setMessage(message)
                .setPositiveButton("Rate us", (d, which) -> CommonUtil.showAppRating(this))
                .setNegativeButton(R.string.later, (d, which) -> d.dismiss())
                .create();
        alertDialog.show();
    }

    /**
     * The daily practice reminder's time picker; changing shows the saved time's sheet for a
     * reminder already set.
     */
    public void showPracticeReminderDialog(boolean changing) {
        TimePickerBottomSheetBinding picker = TimePickerBottomSheetBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2);
        sheet.setContentView(picker.getRoot());
        if (changing) {
            picker.tvStudyReminder.setText(R.string.change_reminder);
        }
        AtomicInteger hour = new AtomicInteger(8);
        AtomicInteger minute = new AtomicInteger(0);
        String[] amPm = {"PM"};
        for (int i = 0; i < picker.includedLayout.root.getChildCount(); i++) {
            picker.includedLayout.root.getChildAt(i).setOnClickListener(new TimeSlotClickListener(this, picker, hour, minute, amPm));
        }
        picker.tvSetReminder.setOnClickListener(new ReminderTimeClickListener(hour, picker, minute, amPm, home(), sheet));
        picker.tvQuit.setOnClickListener(new HomeBottomSheetDismissListener(sheet, 0));
        if (!isFinishing() && !isDestroyed()) {
            sheet.show();
        }
    }

    /** What ConnectivityBroadcaster sends when the network comes or goes. */
    public static Intent createConnectivityIntent(boolean connected) {
        Intent intent = new Intent("com.valmerix.CONNECTIVITY_CHANGE");
        intent.putExtra("noConnectivity", !connected);
        return intent;
    }

    /**
     * Schedules one offline "explore courses" reminder offsetMillis from now, at hourOfDay:00,
     * replacing an earlier one with the same request code.
     */
    public static void scheduleCourseNotification(HomeActivity_Depriicated activity, String typeId, String name,
                                                  long offsetMillis, int hourOfDay, int requestCode) {
        Intent openIntent = new Intent(activity, JoinNewCourseActivity.class);
        Intent publisherIntent = new Intent(activity, MyNotificationPublisher.class);
        publisherIntent.putExtra("intent", openIntent);
        publisherIntent.putExtra("title", "Explore courses");
        publisherIntent.putExtra("text", "Find the course for your exam and start learning today.");
        publisherIntent.putExtra("offlineNotificationTypeID", typeId);
        publisherIntent.putExtra("offlineNotificationName", name);
        publisherIntent.putExtra("notification_id", requestCode);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, requestCode, publisherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + offsetMillis);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    // State the older home listeners read and write.
    public android.content.Context appContext;
    public final Bundle analyticsBundle = new Bundle();
    public String transactionId;
    public String bannerText;
    public String catName;
    public String categoryName;
    public String categoryLabel;
    public String currentUserId;
    public String bundleTitle;
    public String failedCurrencySymbol;
    public int bundleId;
    public int failedPurchaseType;
    public int exitPromptCount;
    public boolean bannerDismissed;
    public boolean isBottomBannerDismissed;
    public boolean isBundlePurchase;
    public boolean isPartnerPurchase;
    public boolean isGuestUser;
    public boolean isSubscribed;
    public boolean isNetworkAvailable = true;
    public com.valmerix.datamodels.UserProfile user;
    public HomeActivity_Depriicated homeActivity = this;
    public Dialog progressDialog;
    public Dialog needHelpDialog;
    public SharedPreferences streakPrefs;
    public SharedPreferences quizPrefs;
    public final DecimalFormat decimalFormat = priceFormat;

    /** Fills what the older listeners read once the screen is set up. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        appContext = getApplicationContext();
        streakPrefs = getSharedPreferences("pref_streak_cache", MODE_PRIVATE);
        quizPrefs = getSharedPreferences("test_attempt_pref", MODE_PRIVATE);
        user = userCacheManager != null ? userCacheManager.getUserData() : null;
        isSubscribed = userCacheManager != null && userCacheManager.isSubscribed();
        categoryName = prefs != null ? prefs.getString("catName", "") : "";
    }

    /** Holds the home screen for the practice reminder dialog's "change" action. */
    public static class DialogHandler {
        public final HomeActivity_Depriicated activity;

        public DialogHandler(HomeActivity_Depriicated activity) {
            this.activity = activity;
        }
    }

    /** Holds the home screen and the reminder dialog for the reminder's "disable" action. */
    public static class ReminderDisableHandler {
        public final HomeActivity_Depriicated activity;
        public final AlertDialog alertDialog;

        public ReminderDisableHandler(HomeActivity_Depriicated activity, AlertDialog alertDialog) {
            this.activity = activity;
            this.alertDialog = alertDialog;
        }
    }

    public static void showPracticeReminderDialog(HomeActivity_Depriicated activity, boolean changing) {
        activity.showPracticeReminderDialog(changing);
    }

    public static void openPaymentScreen(HomeActivity_Depriicated activity, String source, String adText) {
        activity.openPaymentScreen(source, adText);
    }

    /** The support popup's next step: the feedback sheet. */
    public static void showEditSheet(HomeActivity_Depriicated activity) {
        activity.showFeedbackDialog();
    }

    public void applyReferralCode(String code, boolean showDialog) {
        applyCouponCode(code, showDialog);
    }

    /** Reads the user's profile again after a purchase; UserInfoResolver2 stores it. */
    public static void fetchUserInfo(HomeActivity_Depriicated activity, boolean forceSync, boolean skipIfSet) {
        CommonParams.Builder builder = activity.tokenParams();
        builder.add(activity.userCacheManager != null ? activity.userCacheManager.getUserId() : null, "userid");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(params.getMap())
                .enqueue(new com.valmerix.activity.UserInfoResolver2(activity, activity, params.toString(), forceSync, skipIfSet));
    }

    /** Cancels the daily study reminder set from the practice reminder sheet. */
    public void cancelReminderAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 89764, new Intent(this, MyNotificationPublisher.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        prefs.edit().putBoolean("study_reminder_alarm_set", false).apply();
    }

    /** Logs a completed purchase with the details kept for it. */
    public void logPurchase() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsBundle);
    }

    public String getCategoryKey(String name) {
        return name == null ? "" : name.trim();
    }

    public String buildCategoryTitle(String name) {
        return getCategoryKey(name);
    }
}
