/*
 * One class serves layouts with different root classes, recorded in type. bind builds type 3 from
 * a CardView, bindExamRow builds type 1 from a ConstraintLayout, and the four-argument constructor
 * builds type 0 from a LinearLayout. cardView and moneyIcon are typed Object and walletAmount
 * View, so each builder can store its own view classes, and getRoot casts the root back by type.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;


public final class WalletBinding implements ViewBinding {
    // Tells which layout this binding holds, and so what the root is
    public final int type;
    public final ViewGroup rootView;
    public final Object cardView;
    public final Object moneyIcon;
    public final View walletAmount;

    /**
     * The order is type first, then walletAmount, then the root, then cardView and moneyIcon.
     */
    public WalletBinding(int type, View walletAmount, ViewGroup rootView, Object cardView, Object moneyIcon) {
        this.type = type;
        this.rootView = rootView;
        this.cardView = cardView;
        this.moneyIcon = moneyIcon;
        this.walletAmount = walletAmount;
    }

    public static WalletBinding bind(View view) {
        // The root is cast before any lookup, so a wrong root class throws ClassCastException
        // instead of the missing-view NullPointerException.
        CardView cardView = (CardView) view;
        int id = R.id.ivMoney;
        ImageView ivMoney = ViewBindings.findChildViewById(view, id);
        if (ivMoney != null) {
            id = R.id.llApplyWallet;
            // llApplyWallet, llEduMoneyLabel and tvApplyWallet are presence-only checks; the
            // layout must contain them but they are not kept.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.llEduMoneyLabel;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvApplyWallet;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tvWalletAmount;
                        TextView tvWalletAmount = ViewBindings.findChildViewById(view, id);
                        if (tvWalletAmount != null) {
                            // The card is both rootView and cardView, so callers reach the same
                            // view through either field.
                            return new WalletBinding(3, tvWalletAmount, cardView, cardView, ivMoney);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The exam search row (type 1): its ConstraintLayout root is also the card that takes the tap, with the exam's
     * icon (moneyIcon) and name (walletAmount).
     */
    public static WalletBinding bindExamRow(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.ivMoney;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tvWalletAmount;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name != null) {
                // Only two children are required here; if either is absent, id names it in the
                // exception.
                return new WalletBinding(1, name, root, root, icon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Each builder here sets a type whose case matches its root class: 0 is LinearLayout, 1 is
        // ConstraintLayout, 3 is CardView.
        switch (type) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            case 3:
                return (CardView) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Type 0 puts a LinearLayout in cardView and a ViewPager in walletAmount, so readers of those
     * slots must check type before casting.
     */
    public WalletBinding(LinearLayout rootView, ImageView moneyIcon, LinearLayout cardView, ViewPager walletAmount) {
        type = 0;
        this.rootView = rootView;
        this.moneyIcon = moneyIcon;
        this.cardView = cardView;
        this.walletAmount = walletAmount;
    }
}
