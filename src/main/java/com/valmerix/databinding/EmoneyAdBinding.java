package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/emoney_ad.xml.
 */
public final class EmoneyAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View emoneyBanner;
    public final View emoneyAdGroup;
    public final View emoneyBalanceView;
    public final Button emoneyPurchaseButton;
    public final EmoneyAdSidebarHeaderBinding sidebarHeader;
    public final LinearLayout profileLayout;
    public final View savedListItem;
    public final View supportItem;
    public final LinearLayout upgradeLayout;
    public final EmoneyAdInviteLayoutBinding inviteLayout;
    public final android.widget.TextView adText;
    public final android.widget.TextView emoneyAmountText;
    public final EmoneyAdShareCodeLayoutBinding shareCodeLayout;
    public final View giftButton;
    public final LinearLayout emoneyLayout;
    public final View downloadButton;
    public final android.widget.TextView tvAdText;

    public EmoneyAdBinding(
            LinearLayout rootView,
            View emoneyBanner,
            View emoneyAdGroup,
            View emoneyBalanceView,
            Button emoneyPurchaseButton,
            EmoneyAdSidebarHeaderBinding sidebarHeader,
            LinearLayout profileLayout,
            View savedListItem,
            View supportItem,
            LinearLayout upgradeLayout,
            EmoneyAdInviteLayoutBinding inviteLayout,
            android.widget.TextView adText,
            android.widget.TextView emoneyAmountText,
            EmoneyAdShareCodeLayoutBinding shareCodeLayout,
            View giftButton,
            LinearLayout emoneyLayout,
            View downloadButton,
            android.widget.TextView tvAdText) {
        this.rootView = rootView;
        this.emoneyBanner = emoneyBanner;
        this.emoneyAdGroup = emoneyAdGroup;
        this.emoneyBalanceView = emoneyBalanceView;
        this.emoneyPurchaseButton = emoneyPurchaseButton;
        this.sidebarHeader = sidebarHeader;
        this.profileLayout = profileLayout;
        this.savedListItem = savedListItem;
        this.supportItem = supportItem;
        this.upgradeLayout = upgradeLayout;
        this.inviteLayout = inviteLayout;
        this.adText = adText;
        this.emoneyAmountText = emoneyAmountText;
        this.shareCodeLayout = shareCodeLayout;
        this.giftButton = giftButton;
        this.emoneyLayout = emoneyLayout;
        this.downloadButton = downloadButton;
        this.tvAdText = tvAdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EmoneyAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emoneyBanner;
            View emoneyBanner = ViewBindings.findChildViewById(rootView, id);
            if (emoneyBanner == null) {
                break missingId;
            }
            id = R.id.emoneyAdGroup;
            View emoneyAdGroup = ViewBindings.findChildViewById(rootView, id);
            if (emoneyAdGroup == null) {
                break missingId;
            }
            id = R.id.emoneyBalanceView;
            View emoneyBalanceView = ViewBindings.findChildViewById(rootView, id);
            if (emoneyBalanceView == null) {
                break missingId;
            }
            id = R.id.emoneyPurchaseButton;
            Button emoneyPurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (emoneyPurchaseButton == null) {
                break missingId;
            }
            id = R.id.sidebarHeader;
            View sidebarHeader = ViewBindings.findChildViewById(rootView, id);
            if (sidebarHeader == null) {
                break missingId;
            }
            EmoneyAdSidebarHeaderBinding binding_sidebarHeader = EmoneyAdSidebarHeaderBinding.bind(sidebarHeader);
            id = R.id.profileLayout;
            LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }
            id = R.id.savedListItem;
            View savedListItem = ViewBindings.findChildViewById(rootView, id);
            if (savedListItem == null) {
                break missingId;
            }
            id = R.id.supportItem;
            View supportItem = ViewBindings.findChildViewById(rootView, id);
            if (supportItem == null) {
                break missingId;
            }
            id = R.id.upgradeLayout;
            LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
            if (upgradeLayout == null) {
                break missingId;
            }
            id = R.id.inviteLayout;
            View inviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteLayout == null) {
                break missingId;
            }
            EmoneyAdInviteLayoutBinding binding_inviteLayout = EmoneyAdInviteLayoutBinding.bind(inviteLayout);
            id = R.id.adText;
            android.widget.TextView adText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }
            id = R.id.emoneyAmountText;
            android.widget.TextView emoneyAmountText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (emoneyAmountText == null) {
                break missingId;
            }
            id = R.id.shareCodeLayout;
            View shareCodeLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeLayout_ == null) {
                break missingId;
            }
            EmoneyAdShareCodeLayoutBinding shareCodeLayout = EmoneyAdShareCodeLayoutBinding.bind(shareCodeLayout_);
            id = R.id.giftButton;
            View giftButton = ViewBindings.findChildViewById(rootView, id);
            if (giftButton == null) {
                break missingId;
            }
            id = R.id.emoneyLayout;
            LinearLayout emoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emoneyLayout == null) {
                break missingId;
            }
            id = R.id.downloadButton;
            View downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.tvAdText;
            android.widget.TextView tvAdText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdText == null) {
                break missingId;
            }
            return new EmoneyAdBinding((LinearLayout) rootView, emoneyBanner, emoneyAdGroup, emoneyBalanceView, emoneyPurchaseButton, binding_sidebarHeader, profileLayout, savedListItem, supportItem, upgradeLayout, binding_inviteLayout, adText, emoneyAmountText, shareCodeLayout, giftButton, emoneyLayout, downloadButton, tvAdText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
