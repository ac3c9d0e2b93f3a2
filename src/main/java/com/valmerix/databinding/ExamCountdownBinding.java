package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One class for two card layouts. Variant 0 is the exam countdown card of the exam-date sheet
 * (layout/bsd_exam_date.xml); variant 1 is a buy-together package card
 * (layout/item_buy_together_new.xml). The fields of the other form are null.
 */
public final class ExamCountdownBinding implements ViewBinding {
    public final CardView rootView;

    // Countdown card: the whole card is the countdown layout.
    public final View layoutCountdown;
    public final TextView tvExamName;
    public final TextView tvDays;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;

    // Package card
    public final LinearLayout LLplans;
    public final RoundedImageView ivPackageImg;
    public final ConstraintLayout mainCard;
    public final TextView tvExplore;
    public final TextView tvPackTitle;
    public final TextView tvViewPlans;

    public ExamCountdownBinding(CardView rootView, ImageView ivCatIcon, TextView tvExamDay, TextView tvExamHour,
            TextView tvExamMin, TextView tvExamName, TextView tvExamSec) {
        this.rootView = rootView;
        this.layoutCountdown = rootView;
        this.tvExamName = tvExamName;
        this.tvDays = tvExamDay;
        this.tvHours = tvExamHour;
        this.tvMinutes = tvExamMin;
        this.tvSeconds = tvExamSec;
        this.LLplans = null;
        this.ivPackageImg = null;
        this.mainCard = null;
        this.tvExplore = null;
        this.tvPackTitle = null;
        this.tvViewPlans = null;
    }

    public ExamCountdownBinding(CardView rootView, LinearLayout LLplans, RoundedImageView ivPackageImg,
            ConstraintLayout mainCard, TextView tvExplore, TextView tvPackTitle, TextView tvViewPlans) {
        this.rootView = rootView;
        this.layoutCountdown = null;
        this.tvExamName = null;
        this.tvDays = null;
        this.tvHours = null;
        this.tvMinutes = null;
        this.tvSeconds = null;
        this.LLplans = LLplans;
        this.ivPackageImg = ivPackageImg;
        this.mainCard = mainCard;
        this.tvExplore = tvExplore;
        this.tvPackTitle = tvPackTitle;
        this.tvViewPlans = tvViewPlans;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
