/*
 * Binds the views of three layouts that share one class, recording in `variant` which one was used
 * so getRoot can cast rootView back to its real type. bind handles only variant 1: it treats the
 * ConstraintLayout root as llDaysTime, looks up each required child in order and throws on the
 * first one missing. The other two constructors are called directly with their own view types. In
 * every variant, contentLayout aliases llDaysTime.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.hbb20.CountryCodePicker;

public final class DaysTimeBinding implements ViewBinding {
    // Which of the layouts sharing this class the fields were taken from; decides the root's type.
    public final int variant;

    /**
     * A RelativeLayout in variant 0 and a ConstraintLayout in variants 1 and 2; getRoot relies on
     * this pairing for its casts.
     */
    public final ViewGroup rootView;

    /**
     * In the layout that bind handles, this is the root itself; in variant 0 it holds a
     * CountryCodePicker.
     */
    public final ViewGroup llDaysTime;

    public final View ivImage;

    public final TextView tv4;

    public final TextView tvDays;

    public final View vTop;

    /**
     * Typed View because variant 2 stores a WebView here while variants 0 and 1 store a TextView.
     */
    public final View tvTime;
    public final ViewGroup contentLayout;

    public DaysTimeBinding(ConstraintLayout rootView, ConstraintLayout llDaysTime, ImageView ivImage, TextView tv4, TextView tvDays, TextView tvTime, View vTop) {
        variant = 1;
        this.rootView = rootView;
        this.llDaysTime = llDaysTime;
        this.ivImage = ivImage;
        this.tv4 = tv4;
        this.tvDays = tvDays;
        this.tvTime = tvTime;
        this.vTop = vTop;
        this.contentLayout = this.llDaysTime;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Each lookup stores its id in `id` before searching. A null result breaks out of the labelled
     * block with that id still set, and the code after the block reports it. For example, if
     * ivImage is found but tv1 is not, id holds R.id.tv1 and the exception names tv1.
     */
    public static DaysTimeBinding bind(View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before any child lookup.
            ConstraintLayout llDaysTime = (ConstraintLayout) rootView;

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // tv1 must be present for bind to succeed, even though no field keeps it.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            return new DaysTimeBinding((ConstraintLayout) rootView, llDaysTime, ivImage, tv4,
                    tvDays, tvTime, vTop);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 2 takes vTop before tvTime, the reverse of variant 1's parameter order.
     */
    public DaysTimeBinding(ConstraintLayout rootView, ConstraintLayout llDaysTime, ImageView ivImage, TextView tv4, TextView tvDays, View vTop, WebView tvTime) {
        variant = 2;
        this.rootView = rootView;
        this.llDaysTime = llDaysTime;
        this.ivImage = ivImage;
        this.tv4 = tv4;
        this.tvDays = tvDays;
        this.vTop = vTop;
        this.tvTime = tvTime;
        this.contentLayout = this.llDaysTime;
    }

    /**
     * Variant 0 has a RelativeLayout root. Its llDaysTime, ivImage and vTop hold a
     * CountryCodePicker, a CardView and an EditText.
     */
    public DaysTimeBinding(RelativeLayout rootView, CountryCodePicker llDaysTime, CardView ivImage, EditText vTop, TextView tv4, TextView tvDays, TextView tvTime) {
        variant = 0;
        this.rootView = rootView;
        this.llDaysTime = llDaysTime;
        this.ivImage = ivImage;
        this.vTop = vTop;
        this.tv4 = tv4;
        this.tvDays = tvDays;
        this.tvTime = tvTime;
        this.contentLayout = this.llDaysTime;
    }
}
