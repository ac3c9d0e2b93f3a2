package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/allcourse_doc_vid_fragment.xml.
 */
public final class AllcourseDocVidFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvQuotes;
    public final TextView tvAddExamTitle;
    public final ImageView ivAddExam;
    public final RecyclerView rvCourseCategories;
    public final TextView tvAddExam;
    public final RecyclerView rvRecommendedContent;
    public final RecyclerView rvContent;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar progressBArr;
    public final NestedScrollView nsvScroller;
    public final CardView cvAddExam;
    public final AllcourseDocVidFragmentNodataViewBinding nodataView;
    public final View loaderView;
    public final View overlayView;
    public final RecyclerView recyclerView;
    public final CardView card;
    public final TextView viewPlans;
    public final View shadow;
    public final LinearLayout detailLayout;
    public final AllcourseDocVidFragmentEmptyStateLayoutBinding emptyStateLayout;
    public final View detailHeader;
    public final View mainContent;
    public final ProgressBar progressBar;

    public AllcourseDocVidFragmentBinding(
            LinearLayout rootView,
            TextView tvQuotes,
            TextView tvAddExamTitle,
            ImageView ivAddExam,
            RecyclerView rvCourseCategories,
            TextView tvAddExam,
            RecyclerView rvRecommendedContent,
            RecyclerView rvContent,
            ShimmerFrameLayout shimmerLayout,
            ProgressBar progressBArr,
            NestedScrollView nsvScroller,
            CardView cvAddExam,
            AllcourseDocVidFragmentNodataViewBinding nodataView,
            View loaderView,
            View overlayView,
            RecyclerView recyclerView,
            CardView card,
            TextView viewPlans,
            View shadow,
            LinearLayout detailLayout,
            AllcourseDocVidFragmentEmptyStateLayoutBinding emptyStateLayout,
            View detailHeader,
            View mainContent,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.tvQuotes = tvQuotes;
        this.tvAddExamTitle = tvAddExamTitle;
        this.ivAddExam = ivAddExam;
        this.rvCourseCategories = rvCourseCategories;
        this.tvAddExam = tvAddExam;
        this.rvRecommendedContent = rvRecommendedContent;
        this.rvContent = rvContent;
        this.shimmerLayout = shimmerLayout;
        this.progressBArr = progressBArr;
        this.nsvScroller = nsvScroller;
        this.cvAddExam = cvAddExam;
        this.nodataView = nodataView;
        this.loaderView = loaderView;
        this.overlayView = overlayView;
        this.recyclerView = recyclerView;
        this.card = card;
        this.viewPlans = viewPlans;
        this.shadow = shadow;
        this.detailLayout = detailLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.detailHeader = detailHeader;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AllcourseDocVidFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllcourseDocVidFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.allcourse_doc_vid_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static AllcourseDocVidFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.tvAddExamTitle;
            TextView tvAddExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExamTitle == null) {
                break missingId;
            }
            id = R.id.ivAddExam;
            ImageView ivAddExam = ViewBindings.findChildViewById(rootView, id);
            if (ivAddExam == null) {
                break missingId;
            }
            id = R.id.rvCourseCategories;
            RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseCategories == null) {
                break missingId;
            }
            id = R.id.tvAddExam;
            TextView tvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExam == null) {
                break missingId;
            }
            id = R.id.rvRecommendedContent;
            RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedContent == null) {
                break missingId;
            }
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.progressBArr;
            ProgressBar progressBArr = ViewBindings.findChildViewById(rootView, id);
            if (progressBArr == null) {
                break missingId;
            }
            id = R.id.nsvScroller;
            NestedScrollView nsvScroller = ViewBindings.findChildViewById(rootView, id);
            if (nsvScroller == null) {
                break missingId;
            }
            id = R.id.cvAddExam;
            CardView cvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (cvAddExam == null) {
                break missingId;
            }
            id = R.id.nodataView;
            View nodataView = ViewBindings.findChildViewById(rootView, id);
            if (nodataView == null) {
                break missingId;
            }
            AllcourseDocVidFragmentNodataViewBinding binding_nodataView = AllcourseDocVidFragmentNodataViewBinding.bind(nodataView);
            id = R.id.loaderView;
            View loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }
            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.viewPlans;
            TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
            if (viewPlans == null) {
                break missingId;
            }
            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }
            id = R.id.detailLayout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = R.id.emptyStateLayout;
            View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }
            AllcourseDocVidFragmentEmptyStateLayoutBinding binding_emptyStateLayout = AllcourseDocVidFragmentEmptyStateLayoutBinding.bind(emptyStateLayout);
            id = R.id.detailHeader;
            View detailHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailHeader == null) {
                break missingId;
            }
            id = R.id.mainContent;
            View mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new AllcourseDocVidFragmentBinding((LinearLayout) rootView, tvQuotes, tvAddExamTitle, ivAddExam, rvCourseCategories, tvAddExam, rvRecommendedContent, rvContent, shimmerLayout, progressBArr, nsvScroller, cvAddExam, binding_nodataView, loaderView, overlayView, recyclerView, card, viewPlans, shadow, detailLayout, binding_emptyStateLayout, detailHeader, mainContent, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
