package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_other_option.xml.
 */
public final class ActivityContentDisplayOtherOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ActivityContentDisplayOtherOptionRatingLayoutBinding ratingLayout;
    public final RecyclerView rvUpNext;
    public final View optionDismiss;
    public final View optionLeave;
    public final LinearLayout llUnlockVideos;
    public final Button btnUnlockVideos;
    public final TextView tvNeed;
    public final TextView tvPricePerMonth;
    public final LinearLayout llExtraOption;
    public final View optionFullScreen;
    public final ImageView ivOptionsBack;
    public final View optionShare;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView30;
    public final TextView tvShareTitle;
    public final View optionFeedback;
    public final View optionExit;
    public final View optionCollapse;
    public final View optionShowShare;
    public final View optionRate;
    public final View layoutMain;
    public final View layoutFeedback;
    public final View bg3;
    public final Button submit;
    public final View optionClose;
    public final LinearLayout llOptions;
    public final View optionMinimize;
    public final LinearLayout llTimeLine;

    public ActivityContentDisplayOtherOptionBinding(
            LinearLayout rootView,
            ActivityContentDisplayOtherOptionRatingLayoutBinding ratingLayout,
            RecyclerView rvUpNext,
            View optionDismiss,
            View optionLeave,
            LinearLayout llUnlockVideos,
            Button btnUnlockVideos,
            TextView tvNeed,
            TextView tvPricePerMonth,
            LinearLayout llExtraOption,
            View optionFullScreen,
            ImageView ivOptionsBack,
            View optionShare,
            TextView textView27,
            TextView textView28,
            TextView textView30,
            TextView tvShareTitle,
            View optionFeedback,
            View optionExit,
            View optionCollapse,
            View optionShowShare,
            View optionRate,
            View layoutMain,
            View layoutFeedback,
            View bg3,
            Button submit,
            View optionClose,
            LinearLayout llOptions,
            View optionMinimize,
            LinearLayout llTimeLine) {
        this.rootView = rootView;
        this.ratingLayout = ratingLayout;
        this.rvUpNext = rvUpNext;
        this.optionDismiss = optionDismiss;
        this.optionLeave = optionLeave;
        this.llUnlockVideos = llUnlockVideos;
        this.btnUnlockVideos = btnUnlockVideos;
        this.tvNeed = tvNeed;
        this.tvPricePerMonth = tvPricePerMonth;
        this.llExtraOption = llExtraOption;
        this.optionFullScreen = optionFullScreen;
        this.ivOptionsBack = ivOptionsBack;
        this.optionShare = optionShare;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.tvShareTitle = tvShareTitle;
        this.optionFeedback = optionFeedback;
        this.optionExit = optionExit;
        this.optionCollapse = optionCollapse;
        this.optionShowShare = optionShowShare;
        this.optionRate = optionRate;
        this.layoutMain = layoutMain;
        this.layoutFeedback = layoutFeedback;
        this.bg3 = bg3;
        this.submit = submit;
        this.optionClose = optionClose;
        this.llOptions = llOptions;
        this.optionMinimize = optionMinimize;
        this.llTimeLine = llTimeLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayOtherOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ratingLayout;
            View ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }
            ActivityContentDisplayOtherOptionRatingLayoutBinding binding_ratingLayout = ActivityContentDisplayOtherOptionRatingLayoutBinding.bind(ratingLayout);
            id = R.id.rvUpNext;
            RecyclerView rvUpNext = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNext == null) {
                break missingId;
            }
            id = R.id.optionDismiss;
            View optionDismiss = ViewBindings.findChildViewById(rootView, id);
            if (optionDismiss == null) {
                break missingId;
            }
            id = R.id.optionLeave;
            View optionLeave = ViewBindings.findChildViewById(rootView, id);
            if (optionLeave == null) {
                break missingId;
            }
            id = R.id.llUnlockVideos;
            LinearLayout llUnlockVideos = ViewBindings.findChildViewById(rootView, id);
            if (llUnlockVideos == null) {
                break missingId;
            }
            id = R.id.btnUnlockVideos;
            Button btnUnlockVideos = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockVideos == null) {
                break missingId;
            }
            id = R.id.tvNeed;
            TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNeed == null) {
                break missingId;
            }
            id = R.id.tvPricePerMonth;
            TextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerMonth == null) {
                break missingId;
            }
            id = R.id.llExtraOption;
            LinearLayout llExtraOption = ViewBindings.findChildViewById(rootView, id);
            if (llExtraOption == null) {
                break missingId;
            }
            id = R.id.optionFullScreen;
            View optionFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (optionFullScreen == null) {
                break missingId;
            }
            id = R.id.ivOptionsBack;
            ImageView ivOptionsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivOptionsBack == null) {
                break missingId;
            }
            id = R.id.optionShare;
            View optionShare = ViewBindings.findChildViewById(rootView, id);
            if (optionShare == null) {
                break missingId;
            }
            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }
            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }
            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }
            id = R.id.tvShareTitle;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }
            id = R.id.optionFeedback;
            View optionFeedback = ViewBindings.findChildViewById(rootView, id);
            if (optionFeedback == null) {
                break missingId;
            }
            id = R.id.optionExit;
            View optionExit = ViewBindings.findChildViewById(rootView, id);
            if (optionExit == null) {
                break missingId;
            }
            id = R.id.optionCollapse;
            View optionCollapse = ViewBindings.findChildViewById(rootView, id);
            if (optionCollapse == null) {
                break missingId;
            }
            id = R.id.optionShowShare;
            View optionShowShare = ViewBindings.findChildViewById(rootView, id);
            if (optionShowShare == null) {
                break missingId;
            }
            id = R.id.optionRate;
            View optionRate = ViewBindings.findChildViewById(rootView, id);
            if (optionRate == null) {
                break missingId;
            }
            id = R.id.layoutMain;
            View layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }
            id = R.id.layoutFeedback;
            View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }
            id = R.id.bg3;
            View bg3 = ViewBindings.findChildViewById(rootView, id);
            if (bg3 == null) {
                break missingId;
            }
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.optionClose;
            View optionClose = ViewBindings.findChildViewById(rootView, id);
            if (optionClose == null) {
                break missingId;
            }
            id = R.id.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.optionMinimize;
            View optionMinimize = ViewBindings.findChildViewById(rootView, id);
            if (optionMinimize == null) {
                break missingId;
            }
            id = R.id.llTimeLine;
            LinearLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (llTimeLine == null) {
                break missingId;
            }
            return new ActivityContentDisplayOtherOptionBinding((LinearLayout) rootView, binding_ratingLayout, rvUpNext, optionDismiss, optionLeave, llUnlockVideos, btnUnlockVideos, tvNeed, tvPricePerMonth, llExtraOption, optionFullScreen, ivOptionsBack, optionShare, textView27, textView28, textView30, tvShareTitle, optionFeedback, optionExit, optionCollapse, optionShowShare, optionRate, layoutMain, layoutFeedback, bg3, submit, optionClose, llOptions, optionMinimize, llTimeLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
