package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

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
            EmoneyAdInviteLayoutBinding inviteLayout) {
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
            View emoneyBanner = androidx.compose.animation.core.r.o(id, rootView);
            if (emoneyBanner == null) {
                break missingId;
            }
            id = R.id.emoneyAdGroup;
            View emoneyAdGroup = androidx.compose.animation.core.r.o(id, rootView);
            if (emoneyAdGroup == null) {
                break missingId;
            }
            id = R.id.emoneyBalanceView;
            View emoneyBalanceView = androidx.compose.animation.core.r.o(id, rootView);
            if (emoneyBalanceView == null) {
                break missingId;
            }
            id = R.id.emoneyPurchaseButton;
            Button emoneyPurchaseButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (emoneyPurchaseButton == null) {
                break missingId;
            }
            id = R.id.sidebarHeader;
            View sidebarHeader = androidx.compose.animation.core.r.o(id, rootView);
            if (sidebarHeader == null) {
                break missingId;
            }
            EmoneyAdSidebarHeaderBinding binding_sidebarHeader = EmoneyAdSidebarHeaderBinding.bind(sidebarHeader);
            id = R.id.profileLayout;
            LinearLayout profileLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (profileLayout == null) {
                break missingId;
            }
            id = R.id.savedListItem;
            View savedListItem = androidx.compose.animation.core.r.o(id, rootView);
            if (savedListItem == null) {
                break missingId;
            }
            id = R.id.supportItem;
            View supportItem = androidx.compose.animation.core.r.o(id, rootView);
            if (supportItem == null) {
                break missingId;
            }
            id = R.id.upgradeLayout;
            LinearLayout upgradeLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (upgradeLayout == null) {
                break missingId;
            }
            id = R.id.inviteLayout;
            View inviteLayout = androidx.compose.animation.core.r.o(id, rootView);
            if (inviteLayout == null) {
                break missingId;
            }
            EmoneyAdInviteLayoutBinding binding_inviteLayout = EmoneyAdInviteLayoutBinding.bind(inviteLayout);
            return new EmoneyAdBinding((LinearLayout) rootView, emoneyBanner, emoneyAdGroup, emoneyBalanceView, emoneyPurchaseButton, binding_sidebarHeader, profileLayout, savedListItem, supportItem, upgradeLayout, binding_inviteLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
