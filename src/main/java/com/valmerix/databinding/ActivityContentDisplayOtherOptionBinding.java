package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
            View ratingLayout = androidx.compose.animation.core.r.o(id, rootView);
            if (ratingLayout == null) {
                break missingId;
            }
            ActivityContentDisplayOtherOptionRatingLayoutBinding binding_ratingLayout = ActivityContentDisplayOtherOptionRatingLayoutBinding.bind(ratingLayout);
            id = R.id.rvUpNext;
            RecyclerView rvUpNext = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvUpNext == null) {
                break missingId;
            }
            id = R.id.optionDismiss;
            View optionDismiss = androidx.compose.animation.core.r.o(id, rootView);
            if (optionDismiss == null) {
                break missingId;
            }
            id = R.id.optionLeave;
            View optionLeave = androidx.compose.animation.core.r.o(id, rootView);
            if (optionLeave == null) {
                break missingId;
            }
            id = R.id.llUnlockVideos;
            LinearLayout llUnlockVideos = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llUnlockVideos == null) {
                break missingId;
            }
            id = R.id.btnUnlockVideos;
            Button btnUnlockVideos = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (btnUnlockVideos == null) {
                break missingId;
            }
            id = R.id.tvNeed;
            TextView tvNeed = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvNeed == null) {
                break missingId;
            }
            id = R.id.tvPricePerMonth;
            TextView tvPricePerMonth = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvPricePerMonth == null) {
                break missingId;
            }
            id = R.id.llExtraOption;
            LinearLayout llExtraOption = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llExtraOption == null) {
                break missingId;
            }
            id = R.id.optionFullScreen;
            View optionFullScreen = androidx.compose.animation.core.r.o(id, rootView);
            if (optionFullScreen == null) {
                break missingId;
            }
            id = R.id.ivOptionsBack;
            ImageView ivOptionsBack = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivOptionsBack == null) {
                break missingId;
            }
            id = R.id.optionShare;
            View optionShare = androidx.compose.animation.core.r.o(id, rootView);
            if (optionShare == null) {
                break missingId;
            }
            id = R.id.textView27;
            TextView textView27 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (textView27 == null) {
                break missingId;
            }
            id = R.id.textView28;
            TextView textView28 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (textView28 == null) {
                break missingId;
            }
            id = R.id.textView30;
            TextView textView30 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (textView30 == null) {
                break missingId;
            }
            id = R.id.tvShareTitle;
            TextView tvShareTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvShareTitle == null) {
                break missingId;
            }
            id = R.id.optionFeedback;
            View optionFeedback = androidx.compose.animation.core.r.o(id, rootView);
            if (optionFeedback == null) {
                break missingId;
            }
            id = R.id.optionExit;
            View optionExit = androidx.compose.animation.core.r.o(id, rootView);
            if (optionExit == null) {
                break missingId;
            }
            id = R.id.optionCollapse;
            View optionCollapse = androidx.compose.animation.core.r.o(id, rootView);
            if (optionCollapse == null) {
                break missingId;
            }
            id = R.id.optionShowShare;
            View optionShowShare = androidx.compose.animation.core.r.o(id, rootView);
            if (optionShowShare == null) {
                break missingId;
            }
            id = R.id.optionRate;
            View optionRate = androidx.compose.animation.core.r.o(id, rootView);
            if (optionRate == null) {
                break missingId;
            }
            id = R.id.layoutMain;
            View layoutMain = androidx.compose.animation.core.r.o(id, rootView);
            if (layoutMain == null) {
                break missingId;
            }
            id = R.id.layoutFeedback;
            View layoutFeedback = androidx.compose.animation.core.r.o(id, rootView);
            if (layoutFeedback == null) {
                break missingId;
            }
            id = R.id.bg3;
            View bg3 = androidx.compose.animation.core.r.o(id, rootView);
            if (bg3 == null) {
                break missingId;
            }
            id = R.id.submit;
            Button submit = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (submit == null) {
                break missingId;
            }
            id = R.id.optionClose;
            View optionClose = androidx.compose.animation.core.r.o(id, rootView);
            if (optionClose == null) {
                break missingId;
            }
            id = R.id.llOptions;
            LinearLayout llOptions = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.optionMinimize;
            View optionMinimize = androidx.compose.animation.core.r.o(id, rootView);
            if (optionMinimize == null) {
                break missingId;
            }
            id = R.id.llTimeLine;
            LinearLayout llTimeLine = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llTimeLine == null) {
                break missingId;
            }
            return new ActivityContentDisplayOtherOptionBinding((LinearLayout) rootView, binding_ratingLayout, rvUpNext, optionDismiss, optionLeave, llUnlockVideos, btnUnlockVideos, tvNeed, tvPricePerMonth, llExtraOption, optionFullScreen, ivOptionsBack, optionShare, textView27, textView28, textView30, tvShareTitle, optionFeedback, optionExit, optionCollapse, optionShowShare, optionRate, layoutMain, layoutFeedback, bg3, submit, optionClose, llOptions, optionMinimize, llTimeLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
