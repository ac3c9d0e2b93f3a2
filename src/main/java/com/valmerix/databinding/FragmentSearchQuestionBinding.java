package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_question.xml.
 */
public final class FragmentSearchQuestionBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final InsightsBinding llCategoryFilter;
    public final LinearLayout llEnrolledCourses;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EmptyStateBinding placeholder;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvSearchResults;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView tvQuotes;

    public FragmentSearchQuestionBinding(
            SwipeRefreshLayout rootView,
            InsightsBinding llCategoryFilter,
            LinearLayout llEnrolledCourses,
            SwipeRefreshLayout swipeRefreshLayout,
            EmptyStateBinding placeholder,
            RecyclerView rvEnrolledCourses,
            RecyclerView rvSearchResults,
            ShimmerFrameLayout shimmerFrameLayout,
            TextView tvQuotes) {
        this.rootView = rootView;
        this.llCategoryFilter = llCategoryFilter;
        this.llEnrolledCourses = llEnrolledCourses;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholder = placeholder;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvSearchResults = rvSearchResults;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvQuotes = tvQuotes;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

}
