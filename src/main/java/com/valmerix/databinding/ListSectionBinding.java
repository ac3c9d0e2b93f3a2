package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One class serves two layouts; the constructor chosen sets variant, and getRoot reads it to pick
 * the root.
 */
public final class ListSectionBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Holds the root LinearLayout when variant is 1, or the first CardView when variant is 0.
     */
    public final ViewGroup firstGroup;
    public final ViewGroup secondGroup;
    public final ViewGroup thirdGroup;
    public final ViewGroup fourthGroup;
    /**
     * Holds a FeedbackCardBinding for variant 1 or a ToolbarBinding for variant 0, so callers must
     * know the variant before casting.
     */
    public final ViewBinding includedBinding;
    /**
     * Holds a ProgressBar for variant 1 and a TextView for variant 0.
     */
    public final View firstExtraView;
    public final RelativeLayout relativeLayout;
    public final View secondExtraView;
    public final RecyclerView recyclerView;
    public final TextView titleTv;
    public final TextView subtitleTv;

    /**
     * Variant 1: the first LinearLayout is also the root that getRoot returns.
     */
    public ListSectionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, FeedbackCardBinding feedbackCardBinding, ProgressBar progressBar, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.variant = 1;
        this.firstGroup = linearLayout;
        this.secondGroup = linearLayout2;
        this.thirdGroup = linearLayout3;
        this.fourthGroup = linearLayout4;
        this.includedBinding = feedbackCardBinding;
        this.firstExtraView = progressBar;
        this.relativeLayout = relativeLayout;
        this.secondExtraView = relativeLayout2;
        this.recyclerView = recyclerView;
        this.titleTv = textView;
        this.subtitleTv = textView2;
    }

    /**
     * Variant 0: the RelativeLayout is the root, and four CardViews fill the group fields.
     */
    public ListSectionBinding(RelativeLayout relativeLayout, CardView cardView, CardView cardView2, CardView cardView3, RecyclerView recyclerView, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, CardView cardView4) {
        this.variant = 0;
        this.relativeLayout = relativeLayout;
        this.firstGroup = cardView;
        this.secondGroup = cardView2;
        this.thirdGroup = cardView3;
        this.recyclerView = recyclerView;
        this.includedBinding = toolbarBinding;
        this.titleTv = textView;
        this.subtitleTv = textView2;
        this.firstExtraView = textView3;
        this.secondExtraView = textView4;
        this.fourthGroup = cardView4;
    }

    @Override
    public View getRoot() {
        // Any variant other than 0 casts firstGroup to LinearLayout, which holds only for the
        // variant 1 constructor.
        switch (this.variant) {
            case 0:
                return this.relativeLayout;
            default:
                return (LinearLayout) this.firstGroup;
        }
    }
}
