package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;

import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_bar_chart_layout.xml.
 */
public final class FragmentQuizScoreBarChartLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvScoreFilter;
    public final TextView tvTotalScoreLabel;
    public final TextView tvTotalLabel;
    public final TextView tvComparisonTitle;
    public final LinearLayout filterContainer;
    public final TextView tvAccuracyFilter;
    public final TextView tvAttemptFilter;
    public final TextView tvCorrectFilter;
    public final TextView tvIncorrectFilter;
    public final TextView tvTimeFilter;
    public final BarChart barChart;

    public FragmentQuizScoreBarChartLayoutBinding(
            LinearLayout rootView,
            TextView tvScoreFilter,
            TextView tvTotalScoreLabel,
            TextView tvTotalLabel,
            TextView tvComparisonTitle,
            LinearLayout filterContainer,
            TextView tvAccuracyFilter,
            TextView tvAttemptFilter,
            TextView tvCorrectFilter,
            TextView tvIncorrectFilter,
            TextView tvTimeFilter,
            BarChart barChart) {
        this.rootView = rootView;
        this.tvScoreFilter = tvScoreFilter;
        this.tvTotalScoreLabel = tvTotalScoreLabel;
        this.tvTotalLabel = tvTotalLabel;
        this.tvComparisonTitle = tvComparisonTitle;
        this.filterContainer = filterContainer;
        this.tvAccuracyFilter = tvAccuracyFilter;
        this.tvAttemptFilter = tvAttemptFilter;
        this.tvCorrectFilter = tvCorrectFilter;
        this.tvIncorrectFilter = tvIncorrectFilter;
        this.tvTimeFilter = tvTimeFilter;
        this.barChart = barChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreBarChartLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvScoreFilter;
            TextView tvScoreFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreFilter == null) {
                break missingId;
            }
            id = R.id.tvTotalScoreLabel;
            TextView tvTotalScoreLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalScoreLabel == null) {
                break missingId;
            }
            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }
            id = R.id.tvComparisonTitle;
            TextView tvComparisonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvComparisonTitle == null) {
                break missingId;
            }
            id = R.id.filterContainer;
            LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            id = R.id.tvAccuracyFilter;
            TextView tvAccuracyFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyFilter == null) {
                break missingId;
            }
            id = R.id.tvAttemptFilter;
            TextView tvAttemptFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvAttemptFilter == null) {
                break missingId;
            }
            id = R.id.tvCorrectFilter;
            TextView tvCorrectFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectFilter == null) {
                break missingId;
            }
            id = R.id.tvIncorrectFilter;
            TextView tvIncorrectFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrectFilter == null) {
                break missingId;
            }
            id = R.id.tvTimeFilter;
            TextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFilter == null) {
                break missingId;
            }
            id = R.id.barChart;
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }
            return new FragmentQuizScoreBarChartLayoutBinding((LinearLayout) rootView, tvScoreFilter, tvTotalScoreLabel, tvTotalLabel, tvComparisonTitle, filterContainer, tvAccuracyFilter, tvAttemptFilter, tvCorrectFilter, tvIncorrectFilter, tvTimeFilter, barChart);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
