package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * One class for two layouts. Variant 0 is a plan row (layout/item_view_moreplans_popup.xml);
 * variant 1 is the question-count chart of the test screen. The fields of the other form are null.
 */
public final class ScoreChartBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;

    // Plan row
    public final ImageView ivCheckPlan;
    public final ImageView ivPlanBestValue;
    public final LinearLayout llPlan;
    public final TextView tvPlanCostPrice;
    public final TextView tvPlanMessage;
    public final TextView tvPlanPerMonth;
    public final TextView tvPlanPrice;
    public final TextView tvPlanShortMessage;
    public final TextView tvPopular;

    // Question-count chart
    public final PieChart pieChart;
    public final TextView tvCorrect;
    public final TextView tvCorrectCount;
    public final TextView tvIncorrect;
    public final TextView tvIncorrectCount;
    public final TextView tvMarked;
    public final TextView tvMarkedText;
    public final TextView tvUnattempted;
    public final TextView tvUnattemptedCount;

    public ScoreChartBinding(LinearLayout rootView, ImageView ivCheckPlan, ImageView ivPlanBestValue, LinearLayout llPlan,
            TextView tvPlanCostPrice, TextView tvPlanMessage, TextView tvPlanPerMonth, TextView tvPlanPrice,
            TextView tvPlanShortMessage, TextView tvPopular) {
        this.variant = 0;
        this.rootView = rootView;
        this.ivCheckPlan = ivCheckPlan;
        this.ivPlanBestValue = ivPlanBestValue;
        this.llPlan = llPlan;
        this.tvPlanCostPrice = tvPlanCostPrice;
        this.tvPlanMessage = tvPlanMessage;
        this.tvPlanPerMonth = tvPlanPerMonth;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanShortMessage = tvPlanShortMessage;
        this.tvPopular = tvPopular;
        this.pieChart = null;
        this.tvCorrect = null;
        this.tvCorrectCount = null;
        this.tvIncorrect = null;
        this.tvIncorrectCount = null;
        this.tvMarked = null;
        this.tvMarkedText = null;
        this.tvUnattempted = null;
        this.tvUnattemptedCount = null;
    }

    public ScoreChartBinding(ConstraintLayout rootView, PieChart pieChart, TextView tvCorrect, TextView tvCorrectCount,
            TextView tvIncorrect, TextView tvIncorrectCount, TextView tvMarked, TextView tvMarkedText,
            TextView tvUnattempted, TextView tvUnattemptedCount) {
        this.variant = 1;
        this.rootView = rootView;
        this.ivCheckPlan = null;
        this.ivPlanBestValue = null;
        this.llPlan = null;
        this.tvPlanCostPrice = null;
        this.tvPlanMessage = null;
        this.tvPlanPerMonth = null;
        this.tvPlanPrice = null;
        this.tvPlanShortMessage = null;
        this.tvPopular = null;
        this.pieChart = pieChart;
        this.tvCorrect = tvCorrect;
        this.tvCorrectCount = tvCorrectCount;
        this.tvIncorrect = tvIncorrect;
        this.tvIncorrectCount = tvIncorrectCount;
        this.tvMarked = tvMarked;
        this.tvMarkedText = tvMarkedText;
        this.tvUnattempted = tvUnattempted;
        this.tvUnattemptedCount = tvUnattemptedCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
