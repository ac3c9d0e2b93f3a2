package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_question.xml.
 */
public final class FragmentSearchQuestionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvSearchResults;
    public final FragmentSearchQuestionPlaceholderBinding placeholder;
    public final FragmentSearchQuestionLlCategoryFilterBinding llCategoryFilter;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvEnrolledCourses;
    public final LinearLayout shimmerFrameLayout;
    public final TextView tvQuotes;
    public final LinearLayout llEnrolledCourses;

    public FragmentSearchQuestionBinding(
            LinearLayout rootView,
            RecyclerView rvSearchResults,
            FragmentSearchQuestionPlaceholderBinding placeholder,
            FragmentSearchQuestionLlCategoryFilterBinding llCategoryFilter,
            SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView rvEnrolledCourses,
            LinearLayout shimmerFrameLayout,
            TextView tvQuotes,
            LinearLayout llEnrolledCourses) {
        this.rootView = rootView;
        this.rvSearchResults = rvSearchResults;
        this.placeholder = placeholder;
        this.llCategoryFilter = llCategoryFilter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvQuotes = tvQuotes;
        this.llEnrolledCourses = llEnrolledCourses;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchQuestionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvSearchResults;
            RecyclerView rvSearchResults = (RecyclerView) r.o(id, rootView);
            if (rvSearchResults == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = r.o(id, rootView);
            if (placeholder == null) {
                break missingId;
            }
            FragmentSearchQuestionPlaceholderBinding binding_placeholder = FragmentSearchQuestionPlaceholderBinding.bind(placeholder);
            id = R.id.llCategoryFilter;
            View llCategoryFilter = r.o(id, rootView);
            if (llCategoryFilter == null) {
                break missingId;
            }
            FragmentSearchQuestionLlCategoryFilterBinding binding_llCategoryFilter = FragmentSearchQuestionLlCategoryFilterBinding.bind(llCategoryFilter);
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) r.o(id, rootView);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) r.o(id, rootView);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.shimmerFrameLayout;
            LinearLayout shimmerFrameLayout = (LinearLayout) r.o(id, rootView);
            if (shimmerFrameLayout == null) {
                break missingId;
            }
            id = R.id.tvQuotes;
            TextView tvQuotes = (TextView) r.o(id, rootView);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.llEnrolledCourses;
            LinearLayout llEnrolledCourses = (LinearLayout) r.o(id, rootView);
            if (llEnrolledCourses == null) {
                break missingId;
            }
            return new FragmentSearchQuestionBinding((LinearLayout) rootView, rvSearchResults, binding_placeholder, binding_llCategoryFilter, swipeRefreshLayout, rvEnrolledCourses, shimmerFrameLayout, tvQuotes, llEnrolledCourses);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
