package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/home_content.xml.
 */
public final class HomeContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvNotificationCount;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final TextView titleText;
    public final LinearLayout walletLayout;
    public final TextView walletAmountText;
    public final android.widget.ImageView discussIcon;
    public final android.widget.ImageView headerActionIcon;
    public final android.widget.ImageView secondaryActionIcon;
    public final android.widget.ImageView learnIcon;
    public final android.widget.ImageView storeIcon;
    public final android.widget.ImageView subscriptionBadge;
    public final android.widget.ImageView headerIcon;
    public final android.widget.ImageView navArrow;
    public final TextView notificationBadge;
    public final TextView shareCodeText;
    public final TextView discussButton;
    public final View actionButton;
    public final android.widget.FrameLayout bannerContainer;
    public final View headerView;
    public final View learnTabView;
    public final android.widget.ImageView animatedIcon;
    public final android.widget.ImageView secondaryIcon;
    public final android.widget.FrameLayout secondaryIconContainer;

    public HomeContentBinding(LinearLayout rootView, TextView tvNotificationCount, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.tabs.TabLayout tabLayout, TextView titleText, LinearLayout walletLayout, TextView walletAmountText, android.widget.ImageView discussIcon, android.widget.ImageView headerActionIcon, android.widget.ImageView secondaryActionIcon, android.widget.ImageView learnIcon, android.widget.ImageView storeIcon, android.widget.ImageView subscriptionBadge, android.widget.ImageView headerIcon, android.widget.ImageView navArrow, TextView notificationBadge, TextView shareCodeText, TextView discussButton, View actionButton, android.widget.FrameLayout bannerContainer, View headerView, View learnTabView, android.widget.ImageView animatedIcon, android.widget.ImageView secondaryIcon, android.widget.FrameLayout secondaryIconContainer) {
        this.rootView = rootView;
        this.tvNotificationCount = tvNotificationCount;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.walletLayout = walletLayout;
        this.walletAmountText = walletAmountText;
        this.discussIcon = discussIcon;
        this.headerActionIcon = headerActionIcon;
        this.secondaryActionIcon = secondaryActionIcon;
        this.learnIcon = learnIcon;
        this.storeIcon = storeIcon;
        this.subscriptionBadge = subscriptionBadge;
        this.headerIcon = headerIcon;
        this.navArrow = navArrow;
        this.notificationBadge = notificationBadge;
        this.shareCodeText = shareCodeText;
        this.discussButton = discussButton;
        this.actionButton = actionButton;
        this.bannerContainer = bannerContainer;
        this.headerView = headerView;
        this.learnTabView = learnTabView;
        this.animatedIcon = animatedIcon;
        this.secondaryIcon = secondaryIcon;
        this.secondaryIconContainer = secondaryIconContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static HomeContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvNotificationCount;
            TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationCount == null) {
                break missingId;
            }
            id = R.id.viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager = (androidx.viewpager2.widget.ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.walletLayout;
            LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }
            id = R.id.walletAmountText;
            TextView walletAmountText = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountText == null) {
                break missingId;
            }
            id = R.id.discussIcon;
            android.widget.ImageView discussIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (discussIcon == null) {
                break missingId;
            }
            id = R.id.headerActionIcon;
            android.widget.ImageView headerActionIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerActionIcon == null) {
                break missingId;
            }
            id = R.id.secondaryActionIcon;
            android.widget.ImageView secondaryActionIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionIcon == null) {
                break missingId;
            }
            id = R.id.learnIcon;
            android.widget.ImageView learnIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (learnIcon == null) {
                break missingId;
            }
            id = R.id.storeIcon;
            android.widget.ImageView storeIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }
            id = R.id.subscriptionBadge;
            android.widget.ImageView subscriptionBadge = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBadge == null) {
                break missingId;
            }
            id = R.id.headerIcon;
            android.widget.ImageView headerIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }
            id = R.id.navArrow;
            android.widget.ImageView navArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navArrow == null) {
                break missingId;
            }
            id = R.id.notificationBadge;
            TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (notificationBadge == null) {
                break missingId;
            }
            id = R.id.shareCodeText;
            TextView shareCodeText = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeText == null) {
                break missingId;
            }
            id = R.id.discussButton;
            TextView discussButton = ViewBindings.findChildViewById(rootView, id);
            if (discussButton == null) {
                break missingId;
            }
            id = R.id.actionButton;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            android.widget.FrameLayout bannerContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.headerView;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.learnTabView;
            View learnTabView = ViewBindings.findChildViewById(rootView, id);
            if (learnTabView == null) {
                break missingId;
            }
            id = R.id.animatedIcon;
            android.widget.ImageView animatedIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (animatedIcon == null) {
                break missingId;
            }
            id = R.id.secondaryIcon;
            android.widget.ImageView secondaryIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryIcon == null) {
                break missingId;
            }
            id = R.id.secondaryIconContainer;
            android.widget.FrameLayout secondaryIconContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryIconContainer == null) {
                break missingId;
            }
            return new HomeContentBinding((LinearLayout) rootView, tvNotificationCount, viewPager, tabLayout, titleText, walletLayout, walletAmountText, discussIcon, headerActionIcon, secondaryActionIcon, learnIcon, storeIcon, subscriptionBadge, headerIcon, navArrow, notificationBadge, shareCodeText, discussButton, actionButton, bannerContainer, headerView, learnTabView, animatedIcon, secondaryIcon, secondaryIconContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
