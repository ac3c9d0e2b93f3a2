package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/exam_countdown.xml.
 */
public final class ExamCountdownBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View layoutCountdown;
    public final TextView tvExamName;
    public final TextView tvDays;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;
    public final TextView tvPackTitle;
    public final ImageView ivPackageImg;
    public final TextView tvViewPlans;
    public final View LLplans;
    public final CardView mainCard;
    public final TextView tvExplore;

    public ExamCountdownBinding(
            LinearLayout rootView,
            View layoutCountdown,
            TextView tvExamName,
            TextView tvDays,
            TextView tvHours,
            TextView tvMinutes,
            TextView tvSeconds,
            TextView tvPackTitle,
            ImageView ivPackageImg,
            TextView tvViewPlans,
            View LLplans,
            CardView mainCard,
            TextView tvExplore) {
        this.rootView = rootView;
        this.layoutCountdown = layoutCountdown;
        this.tvExamName = tvExamName;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.tvPackTitle = tvPackTitle;
        this.ivPackageImg = ivPackageImg;
        this.tvViewPlans = tvViewPlans;
        this.LLplans = LLplans;
        this.mainCard = mainCard;
        this.tvExplore = tvExplore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ExamCountdownBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutCountdown;
            View layoutCountdown = r.o(id, rootView);
            if (layoutCountdown == null) {
                break missingId;
            }
            id = R.id.tvExamName;
            TextView tvExamName = (TextView) r.o(id, rootView);
            if (tvExamName == null) {
                break missingId;
            }
            id = R.id.tvDays;
            TextView tvDays = (TextView) r.o(id, rootView);
            if (tvDays == null) {
                break missingId;
            }
            id = R.id.tvHours;
            TextView tvHours = (TextView) r.o(id, rootView);
            if (tvHours == null) {
                break missingId;
            }
            id = R.id.tvMinutes;
            TextView tvMinutes = (TextView) r.o(id, rootView);
            if (tvMinutes == null) {
                break missingId;
            }
            id = R.id.tvSeconds;
            TextView tvSeconds = (TextView) r.o(id, rootView);
            if (tvSeconds == null) {
                break missingId;
            }
            id = R.id.tvPackTitle;
            TextView tvPackTitle = (TextView) r.o(id, rootView);
            if (tvPackTitle == null) {
                break missingId;
            }
            id = R.id.ivPackageImg;
            ImageView ivPackageImg = (ImageView) r.o(id, rootView);
            if (ivPackageImg == null) {
                break missingId;
            }
            id = R.id.tvViewPlans;
            TextView tvViewPlans = (TextView) r.o(id, rootView);
            if (tvViewPlans == null) {
                break missingId;
            }
            id = R.id.LLplans;
            View LLplans = r.o(id, rootView);
            if (LLplans == null) {
                break missingId;
            }
            id = R.id.mainCard;
            CardView mainCard = (CardView) r.o(id, rootView);
            if (mainCard == null) {
                break missingId;
            }
            id = R.id.tvExplore;
            TextView tvExplore = (TextView) r.o(id, rootView);
            if (tvExplore == null) {
                break missingId;
            }
            return new ExamCountdownBinding((LinearLayout) rootView, layoutCountdown, tvExamName, tvDays, tvHours, tvMinutes, tvSeconds, tvPackTitle, ivPackageImg, tvViewPlans, LLplans, mainCard, tvExplore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
