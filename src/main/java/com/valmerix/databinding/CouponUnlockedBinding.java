/*
 * Binds the views of a coupon layout to typed fields and returns the root through getRoot. inflate
 * builds the layout with no parent, looks up each required child in a fixed order and, once all
 * are found, passes them to the ConstraintLayout constructor, which sets variant to 1. The
 * RelativeLayout constructor sets variant to 0 and stores other kinds of object in the same
 * fields, so each field's runtime type depends on which constructor ran.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponUnlockedBinding implements ViewBinding {

    // Each constructor binds a different layout; 0 has a RelativeLayout root, 1 a ConstraintLayout root
    public final int variant;
    public final ImageView imageView;
    /**
     * Holds the ivCouponTop ImageView after inflate, but a CardView under variant 0.
     */
    public final View cardView;

    public final TextView titleText;
    public final ViewGroup rootLayout;

    public final TextView subtitleText;
    /**
     * Typed Object because it holds the tvUpgradeNow TextView under variant 1 and a
     * CardContentBinding under variant 0; check variant before casting it.
     */
    public final Object footerText;

    public static CouponUnlockedBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container.
        View inflate = layoutInflater.inflate(com.valmerix.R.layout.bottom_sheet_coupon_unlocked, (ViewGroup) null, false);
        int i = com.valmerix.R.id.ivBGCoupon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = com.valmerix.R.id.ivCouponTop;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = com.valmerix.R.id.tvApply;
                TextView textView = ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = com.valmerix.R.id.tvCouponCode;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        i = com.valmerix.R.id.tvCouponUnlocked;
                        // tvCouponUnlocked and tvDiscount are only checked for presence; if either
                        // is missing, inflate still throws, although neither view is kept.
                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = com.valmerix.R.id.tvDiscount;
                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = com.valmerix.R.id.tvUpgradeNow;
                                TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    return new CouponUnlockedBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the last ID tried, so the message names the first missing view; for example, a
        // missing tvApply gives its resource name in the form package:id/tvApply.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Variant 0 casts rootLayout to RelativeLayout, and 1 or any other value casts it to
        // ConstraintLayout; the same object is returned either way.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }

    public CouponUnlockedBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        variant = 1;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.cardView = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public CouponUnlockedBinding(RelativeLayout relativeLayout, CardView cardView, ImageView imageView, CardContentBinding cardContent, TextView textView, TextView textView2) {
        variant = 0;
        this.rootLayout = relativeLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.footerText = cardContent;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
