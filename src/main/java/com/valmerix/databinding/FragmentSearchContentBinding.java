package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_content.xml.
 */
public final class FragmentSearchContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCategoryFilter;
    public final FragmentSearchContentPlaceholderBinding placeholder;
    public final RadioButton rbDocs;
    public final RadioButton rbVideo;
    public final RecyclerView rvSubCourses;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvSort;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView tvQuotes;
    public final LinearLayout llEnrolledCourses;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView categoryText;
    public final LinearLayout noResultsLayout;
    public final FragmentSearchContentNoDataBinding noData;
    public final RecyclerView resultsRecycler;
    public final CheckBox docsFilter;
    public final CheckBox videosFilter;
    public final LinearLayout filterLayout;

    public FragmentSearchContentBinding(
            LinearLayout rootView,
            TextView tvCategoryFilter,
            FragmentSearchContentPlaceholderBinding placeholder,
            RadioButton rbDocs,
            RadioButton rbVideo,
            RecyclerView rvSubCourses,
            RecyclerView rvEnrolledCourses,
            RecyclerView rvSort,
            ShimmerFrameLayout shimmerFrameLayout,
            TextView tvQuotes,
            LinearLayout llEnrolledCourses,
            ShimmerFrameLayout shimmerLayout,
            TextView categoryText,
            LinearLayout noResultsLayout,
            FragmentSearchContentNoDataBinding noData,
            RecyclerView resultsRecycler,
            CheckBox docsFilter,
            CheckBox videosFilter,
            LinearLayout filterLayout) {
        this.rootView = rootView;
        this.tvCategoryFilter = tvCategoryFilter;
        this.placeholder = placeholder;
        this.rbDocs = rbDocs;
        this.rbVideo = rbVideo;
        this.rvSubCourses = rvSubCourses;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvSort = rvSort;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvQuotes = tvQuotes;
        this.llEnrolledCourses = llEnrolledCourses;
        this.shimmerLayout = shimmerLayout;
        this.categoryText = categoryText;
        this.noResultsLayout = noResultsLayout;
        this.noData = noData;
        this.resultsRecycler = resultsRecycler;
        this.docsFilter = docsFilter;
        this.videosFilter = videosFilter;
        this.filterLayout = filterLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCategoryFilter;
            TextView tvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryFilter == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            FragmentSearchContentPlaceholderBinding binding_placeholder = FragmentSearchContentPlaceholderBinding.bind(placeholder);
            id = R.id.rbDocs;
            RadioButton rbDocs = ViewBindings.findChildViewById(rootView, id);
            if (rbDocs == null) {
                break missingId;
            }
            id = R.id.rbVideo;
            RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
            if (rbVideo == null) {
                break missingId;
            }
            id = R.id.rvSubCourses;
            RecyclerView rvSubCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCourses == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.rvSort;
            RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }
            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.llEnrolledCourses;
            LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
            if (llEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.categoryText;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.noResultsLayout;
            LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultsLayout == null) {
                break missingId;
            }
            id = R.id.noData;
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            FragmentSearchContentNoDataBinding binding_noData = FragmentSearchContentNoDataBinding.bind(noData);
            id = R.id.resultsRecycler;
            RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resultsRecycler == null) {
                break missingId;
            }
            id = R.id.docsFilter;
            CheckBox docsFilter = ViewBindings.findChildViewById(rootView, id);
            if (docsFilter == null) {
                break missingId;
            }
            id = R.id.videosFilter;
            CheckBox videosFilter = ViewBindings.findChildViewById(rootView, id);
            if (videosFilter == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }
            return new FragmentSearchContentBinding((LinearLayout) rootView, tvCategoryFilter, binding_placeholder, rbDocs, rbVideo, rvSubCourses, rvEnrolledCourses, rvSort, shimmerFrameLayout, tvQuotes, llEnrolledCourses, shimmerLayout, categoryText, noResultsLayout, binding_noData, resultsRecycler, docsFilter, videosFilter, filterLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.TextView getTvSort() {
        return rootView.findViewById(R.id.tvSort);
    }

}
