package com.valmerix.activity;

import android.app.AlertDialog;

import com.valmerix.R;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.CouponPartnerBinding;
import com.valmerix.util.CommonUtil;

/**
 * Updates the home screen when the pager selects a tab: 0 Learn, 1 Store, 2 Profile, 3 Discuss;
 * any other index skips the tab setup but still runs the promo banner logic at the end.
 */
public final class HomeTabPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeActivity_Depriicated activity;

    public HomeTabPageListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        HomeActivity_Depriicated homeActivity_Depriicated = this.activity;
        homeActivity_Depriicated.getClass();
        if (position != 0) {
            if (position == 1) {
                // The store intro popup appears only the first time; the flag is saved even when
                // the popup cannot be shown, so it is never retried.
                if (!homeActivity_Depriicated.prefs.getBoolean("partner_tab_opened", false)) {
                    CouponPartnerBinding inflate = CouponPartnerBinding.inflate(homeActivity_Depriicated.getLayoutInflater());
                    homeActivity_Depriicated.alertDialog = new AlertDialog.Builder(homeActivity_Depriicated).setView(inflate.root).setCancelable(false).create();
                    if (homeActivity_Depriicated.alertDialog.getWindow() != null) {
                        // Dialog width is screen width minus 20dp on each side, e.g. 1080px at
                        // density 3 gives 1080 - 120 = 960px.
                        int applyDimension = (int) TypedValue.applyDimension(1, 20.0f, homeActivity_Depriicated.getResources().getDisplayMetrics());
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(homeActivity_Depriicated.alertDialog.getWindow().getAttributes());
                        layoutParams.width = -1;
                        homeActivity_Depriicated.alertDialog.getWindow().setLayout(homeActivity_Depriicated.getResources().getDisplayMetrics().widthPixels - (applyDimension * 2), -2);
                        homeActivity_Depriicated.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 20));
                    }
                    inflate.okayButton.setOnClickListener(new HomeAlertDismissListener(homeActivity_Depriicated));
                    try {
                        // Showing a dialog on a finishing or destroyed activity throws, so both
                        // are checked and any other failure is caught.
                        if (!homeActivity_Depriicated.isFinishing() && !homeActivity_Depriicated.isDestroyed()) {
                            homeActivity_Depriicated.firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                            homeActivity_Depriicated.alertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    android.support.v4.media.a.r(homeActivity_Depriicated.prefs, "partner_tab_opened", true);
                }
                String currency = homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                String totalEmoney = homeActivity_Depriicated.prefs.getString("total_emoney", "");
                // Wallet amount shows only when a non-zero balance is stored and the banner flag
                // is set; otherwise the store banner shows instead.
                if (TextUtils.isEmpty(totalEmoney) || totalEmoney.equalsIgnoreCase("0") || totalEmoney.equalsIgnoreCase("0.0") || !homeActivity_Depriicated.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                    ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeBanner.setVisibility(0);
                    ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).walletIcon.setVisibility(8);
                    android.support.v4.media.a.r(homeActivity_Depriicated.prefs, "walletIconVisible", false);
                } else {
                    homeActivity_Depriicated.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                    // Removing ".0" turns "150.0" into "150" for display, but it removes every
                    // ".0", so "10.05" becomes "105".
                    androidx.compose.ui.input.pointer.a.b(currency, homeActivity_Depriicated.prefs.getString("total_emoney", "").replace(".0", ""), ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvWalletAmount);
                    ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).walletIcon.setVisibility(0);
                    android.support.v4.media.a.r(homeActivity_Depriicated.prefs, "walletIconVisible", true);
                    ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeBanner.setVisibility(8);
                }
                CommonUtil.companion.getClass();
                CommonUtil.Companion.trackStoreEntry(homeActivity_Depriicated);
                homeActivity_Depriicated.firebaseAnalytics.logEvent("Store_Tab_click", null);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).bottomBanner.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setVisibility(0);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setText("Acme Store");
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).discussContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).actionIcons.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).learnContainer.setVisibility(8);
            } else if (position == 2) {
                CommonUtil.Companion companion = CommonUtil.companion;
                String screenName = "MyProfile: ".concat(homeActivity_Depriicated.userCacheManager.getUserName());
                companion.getClass();
                CommonUtil.Companion.trackScreen(homeActivity_Depriicated, screenName);
                String previousTab = homeActivity_Depriicated.currentUserId;
                CommonUtil.Companion.trackProfileExit(homeActivity_Depriicated, previousTab);
                // currentUserId acts as the previous-tab label here: the exit event is tracked
                // with the old value before it is overwritten.
                homeActivity_Depriicated.currentUserId = "Profile Tab";
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setText(homeActivity_Depriicated.user != null ? (homeActivity_Depriicated.user.getName().length() > 13 ? homeActivity_Depriicated.user.getName().split(" ").length > 1 : false) ? homeActivity_Depriicated.user.getName().split(" ")[0] : homeActivity_Depriicated.user.getName() : "");
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).bottomBanner.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).profileContainer.setVisibility(8);
                // On any failure while reading or showing the wallet, the raw stored amount is
                // written to the label with no formatting.
                try {
                    String currency = homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                    String totalEmoney = homeActivity_Depriicated.prefs.getString("total_emoney", "");
                    if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0") && homeActivity_Depriicated.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                        homeActivity_Depriicated.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                        ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvWalletAmount.setText(currency + homeActivity_Depriicated.prefs.getString("total_emoney", "").replace(".0", ""));
                        ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).walletIcon.setVisibility(0);
                        homeActivity_Depriicated.prefs.edit().putBoolean("walletIconVisible", true).apply();
                    } else {
                        ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).walletIcon.setVisibility(8);
                        homeActivity_Depriicated.prefs.edit().putBoolean("walletIconVisible", false).apply();
                    }
                } catch (Exception e2) {
                    androidx.compose.ui.input.pointer.a.b(homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹"), homeActivity_Depriicated.prefs.getString("total_emoney", ""), ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvWalletAmount);
                }
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).actionIcons.setVisibility(0);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).learnContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).discussContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeBanner.setVisibility(8);
            } else if (position == 3) {
                CommonUtil.companion.getClass();
                CommonUtil.Companion.trackScreen(homeActivity_Depriicated, "Home: Discuss");
                homeActivity_Depriicated.firebaseAnalytics.logEvent("More_Tab_click", null);
                // Each Discuss visit increases discuss_visit by one.
                androidx.activity.b.i(homeActivity_Depriicated.prefs.getInt("discuss_visit", 0), 1, homeActivity_Depriicated.prefs.edit(), "discuss_visit");
                // The first Discuss visit sets the offer counter to 5; later visits add one to it.
                if (homeActivity_Depriicated.prefs.getBoolean("first_time_discuss_open", true)) {
                    android.support.v4.media.a.r(homeActivity_Depriicated.prefs, "first_time_discuss_open", false);
                    androidx.appcompat.widget.Q.m(homeActivity_Depriicated.prefs, "special_offer_iteration_DISCUSS", 5);
                } else {
                    SharedPreferences.Editor editor = homeActivity_Depriicated.prefs.edit();
                    androidx.activity.b.i(homeActivity_Depriicated.prefs.getInt("special_offer_iteration_DISCUSS", 0), 1, editor, "special_offer_iteration_DISCUSS");
                }
                SharedPreferences.Editor emoneyPopupEditor = homeActivity_Depriicated.prefs.edit();
                androidx.activity.b.i(homeActivity_Depriicated.prefs.getInt("emoneyPopup", 0), 1, emoneyPopupEditor, "emoneyPopup");
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).bottomBanner.setVisibility(8);
                CommonUtil.Companion.setBottomMargin(homeActivity_Depriicated.appContext, 0);
                int emoneyPopupCount = homeActivity_Depriicated.prefs.getInt("emoneyPopup", 0);
                String totalEmoney = homeActivity_Depriicated.prefs.getString("total_emoney", "");
                // The e-money popup is flagged on every fifth Discuss visit for unsubscribed users
                // with a non-zero balance, then the counter goes back to 0.
                if (emoneyPopupCount == 5 && !TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0") && !homeActivity_Depriicated.isSubscribed) {
                    homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                    totalEmoney.replace(".0", "");
                    AppConstants.showEmoneyPopup = true;
                    androidx.appcompat.widget.Q.m(homeActivity_Depriicated.prefs, "emoneyPopup", 0);
                }
                // With no category chosen, the title falls back to the Discuss label; the label is
                // stored so the later setText uses it too.
                if (TextUtils.isEmpty(homeActivity_Depriicated.categoryName) || homeActivity_Depriicated.categoryName.equalsIgnoreCase("0")) {
                    ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setText(R.string.discuss);
                    homeActivity_Depriicated.categoryLabel = homeActivity_Depriicated.getString(R.string.discuss);
                }
                CommonUtil.Companion.trackDiscussExit(homeActivity_Depriicated, homeActivity_Depriicated.currentUserId);
                homeActivity_Depriicated.currentUserId = "Discuss Tab";
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).walletIcon.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setText(homeActivity_Depriicated.categoryLabel);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setVisibility(0);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).actionIcons.setVisibility(0);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).learnContainer.setVisibility(8);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).discussContainer.setVisibility(0);
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeBanner.setVisibility(8);
            }
        } else {
            CommonUtil.companion.getClass();
            CommonUtil.Companion.trackScreen(homeActivity_Depriicated, "Home: Learn");
            CommonUtil.Companion.trackLearnEntry(homeActivity_Depriicated, homeActivity_Depriicated.currentUserId);
            homeActivity_Depriicated.currentUserId = "Learn Tab";
            // commit() writes synchronously, so the category name is saved before the method
            // continues.
            homeActivity_Depriicated.prefs.edit().putString("catName", homeActivity_Depriicated.categoryName).commit();
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setText(homeActivity_Depriicated.categoryLabel);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).walletIcon.setVisibility(8);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).tvTitle.setVisibility(0);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).discussContainer.setVisibility(8);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).actionIcons.setVisibility(0);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeContainer.setVisibility(8);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).learnContainer.setVisibility(0);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).storeBanner.setVisibility(8);
            // The bottom banner shows only for subscribed users who are not ad-free.
            if (!CommonUtil.Companion.isAdFree(homeActivity_Depriicated) && homeActivity_Depriicated.isSubscribed) {
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).bottomBanner.setVisibility(0);
            } else {
                ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).bottomBanner.setVisibility(8);
            }
        }
        // Discuss always hides all promos; other tabs can show at most one of the promos below.
        if (position == 3) {
            ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoTop.layoutRoot).setVisibility(8);
            ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoBottom.layoutRoot).setVisibility(8);
            ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).bottomBanner.setVisibility(8);
        } else if (homeActivity_Depriicated.exitPromptCount % 9 == 0 && !homeActivity_Depriicated.bannerDismissed && homeActivity_Depriicated.isGuestUser && !TextUtils.isEmpty(homeActivity_Depriicated.categoryName) && !homeActivity_Depriicated.categoryName.equalsIgnoreCase("0") && !homeActivity_Depriicated.isNetworkAvailable) {
            if (((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoTop.layoutRoot).getVisibility() == 8 && ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoBottom.layoutRoot).getVisibility() == 8) {
                final String categoryKey = homeActivity_Depriicated.getCategoryKey(homeActivity_Depriicated.categoryName);
                homeActivity_Depriicated.categoryLabel = homeActivity_Depriicated.buildCategoryTitle(homeActivity_Depriicated.categoryName);
                // The top promo slides in 1.5 seconds later, with "Category" in the message
                // replaced by the category key.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity_Depriicated homeActivity_Depriicated = HomeTabPageListener.this.activity;
                        ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoTop.tvMessage.setText(homeActivity_Depriicated.getString(R.string.all_you_need).replace("Category", categoryKey));
                        ((RelativeLayout) ((ActivityHomeBinding) HomeTabPageListener.this.activity.binding.homeBinding).promoTop.layoutRoot).setVisibility(0);
                        HomeActivity_Depriicated homeActivity_Depriicated2 = HomeTabPageListener.this.activity;
                        ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated2.binding.homeBinding).promoTop.layoutRoot).startAnimation(AnimationUtils.loadAnimation(homeActivity_Depriicated2, R.anim.anim_slide_up));
                    }
                }, 1500);
            }
        } else if (homeActivity_Depriicated.exitPromptCount % 6 == 0 && !homeActivity_Depriicated.bannerDismissed && ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoMid.container).getVisibility() == 8 && !homeActivity_Depriicated.isBottomBannerDismissed && ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoBottom.layoutRoot).getVisibility() == 8 && ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoTop.layoutRoot).getVisibility() == 8 && homeActivity_Depriicated.exitPromptCount % 20 != 0) {
            ((RelativeLayout) ((ActivityHomeBinding) homeActivity_Depriicated.binding.homeBinding).promoBottom.layoutRoot).setVisibility(0);
        }
    }
}
