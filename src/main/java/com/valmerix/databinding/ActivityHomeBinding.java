package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home.xml.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ActivityHomeHalfScreenBannerBinding halfScreenBanner;
    public final View storeBanner;
    public final ImageView walletIcon;
    public final TextView tvWalletAmount;
    public final View bottomBanner;
    public final TextView tvTitle;
    public final LinearLayout discussContainer;
    public final View actionIcons;
    public final LinearLayout storeContainer;
    public final LinearLayout learnContainer;
    public final LinearLayout profileContainer;
    public final ActivityHomePromoTopBinding promoTop;
    public final ActivityHomePromoBottomBinding promoBottom;
    public final ActivityHomePromoMidBinding promoMid;
    public final ActivityHomeBannerLayoutBinding bannerLayout;
    public final ActivityHomeScrollLayoutBinding scrollLayout;
    public final ActivityHomePromoLayoutBinding promoLayout;
    public final CoursePackageBinding coursePackageLayout;

    public ActivityHomeBinding(
            LinearLayout rootView,
            ActivityHomeHalfScreenBannerBinding halfScreenBanner,
            View storeBanner,
            ImageView walletIcon,
            TextView tvWalletAmount,
            View bottomBanner,
            TextView tvTitle,
            LinearLayout discussContainer,
            View actionIcons,
            LinearLayout storeContainer,
            LinearLayout learnContainer,
            LinearLayout profileContainer,
            ActivityHomePromoTopBinding promoTop,
            ActivityHomePromoBottomBinding promoBottom,
            ActivityHomePromoMidBinding promoMid,
            ActivityHomeBannerLayoutBinding bannerLayout,
            ActivityHomeScrollLayoutBinding scrollLayout,
            ActivityHomePromoLayoutBinding promoLayout,
            CoursePackageBinding coursePackageLayout) {
        this.rootView = rootView;
        this.halfScreenBanner = halfScreenBanner;
        this.storeBanner = storeBanner;
        this.walletIcon = walletIcon;
        this.tvWalletAmount = tvWalletAmount;
        this.bottomBanner = bottomBanner;
        this.tvTitle = tvTitle;
        this.discussContainer = discussContainer;
        this.actionIcons = actionIcons;
        this.storeContainer = storeContainer;
        this.learnContainer = learnContainer;
        this.profileContainer = profileContainer;
        this.promoTop = promoTop;
        this.promoBottom = promoBottom;
        this.promoMid = promoMid;
        this.bannerLayout = bannerLayout;
        this.scrollLayout = scrollLayout;
        this.promoLayout = promoLayout;
        this.coursePackageLayout = coursePackageLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.halfScreenBanner;
            View halfScreenBanner = ViewBindings.findChildViewById(rootView, id);
            if (halfScreenBanner == null) {
                break missingId;
            }
            ActivityHomeHalfScreenBannerBinding binding_halfScreenBanner = ActivityHomeHalfScreenBannerBinding.bind(halfScreenBanner);
            id = R.id.storeBanner;
            View storeBanner = ViewBindings.findChildViewById(rootView, id);
            if (storeBanner == null) {
                break missingId;
            }
            id = R.id.walletIcon;
            ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }
            id = R.id.tvWalletAmount;
            TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAmount == null) {
                break missingId;
            }
            id = R.id.bottomBanner;
            View bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.discussContainer;
            LinearLayout discussContainer = ViewBindings.findChildViewById(rootView, id);
            if (discussContainer == null) {
                break missingId;
            }
            id = R.id.actionIcons;
            View actionIcons = ViewBindings.findChildViewById(rootView, id);
            if (actionIcons == null) {
                break missingId;
            }
            id = R.id.storeContainer;
            LinearLayout storeContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeContainer == null) {
                break missingId;
            }
            id = R.id.learnContainer;
            LinearLayout learnContainer = ViewBindings.findChildViewById(rootView, id);
            if (learnContainer == null) {
                break missingId;
            }
            id = R.id.profileContainer;
            LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }
            id = R.id.promoTop;
            View promoTop = ViewBindings.findChildViewById(rootView, id);
            if (promoTop == null) {
                break missingId;
            }
            ActivityHomePromoTopBinding binding_promoTop = ActivityHomePromoTopBinding.bind(promoTop);
            id = R.id.promoBottom;
            View promoBottom = ViewBindings.findChildViewById(rootView, id);
            if (promoBottom == null) {
                break missingId;
            }
            ActivityHomePromoBottomBinding binding_promoBottom = ActivityHomePromoBottomBinding.bind(promoBottom);
            id = R.id.promoMid;
            View promoMid = ViewBindings.findChildViewById(rootView, id);
            if (promoMid == null) {
                break missingId;
            }
            ActivityHomePromoMidBinding binding_promoMid = ActivityHomePromoMidBinding.bind(promoMid);
            id = R.id.bannerLayout;
            View bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }
            ActivityHomeBannerLayoutBinding binding_bannerLayout = ActivityHomeBannerLayoutBinding.bind(bannerLayout);
            id = R.id.scrollLayout;
            View scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            ActivityHomeScrollLayoutBinding binding_scrollLayout = ActivityHomeScrollLayoutBinding.bind(scrollLayout);
            id = R.id.promoLayout;
            View promoLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoLayout == null) {
                break missingId;
            }
            ActivityHomePromoLayoutBinding binding_promoLayout = ActivityHomePromoLayoutBinding.bind(promoLayout);
            id = R.id.coursePackageLayout;
            View coursePackageLayout = ViewBindings.findChildViewById(rootView, id);
            if (coursePackageLayout == null) {
                break missingId;
            }
            CoursePackageBinding binding_coursePackageLayout = CoursePackageBinding.bind(coursePackageLayout);
            return new ActivityHomeBinding((LinearLayout) rootView, binding_halfScreenBanner, storeBanner, walletIcon, tvWalletAmount, bottomBanner, tvTitle, discussContainer, actionIcons, storeContainer, learnContainer, profileContainer, binding_promoTop, binding_promoBottom, binding_promoMid, binding_bannerLayout, binding_scrollLayout, binding_promoLayout, binding_coursePackageLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
