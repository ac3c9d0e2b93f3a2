package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/header_single_view.xml.
 */
public final class HeaderSingleViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvContent;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerLayout;
    public final HeaderSingleViewNodataViewBinding nodataView;
    public final ProgressBar progressBArr;
    public final ProgressBar progressBar;
    public final TabLayout tabs;
    public final LottieAnimationView loadingView;
    public final View emptyView;
    public final RecyclerView showTestRecycler;
    public final Spinner categorySpinner;
    public final LinearLayout nestedScroll;
    public final ProgressBar pagingProgress;
    public final ToolbarBinding toolbar;
    public final TextView subText;
    public final CardView cvAddExam;
    public final TextView tvAddExamTitle;
    public final TextView tvAll;
    public final TextView tvFree;

    public HeaderSingleViewBinding(
            LinearLayout rootView,
            RecyclerView rvContent,
            NestedScrollView scrollView,
            ShimmerFrameLayout shimmerLayout,
            HeaderSingleViewNodataViewBinding nodataView,
            ProgressBar progressBArr,
            ProgressBar progressBar,
            TabLayout tabs,
            LottieAnimationView loadingView,
            View emptyView,
            RecyclerView showTestRecycler,
            Spinner categorySpinner,
            LinearLayout nestedScroll,
            ProgressBar pagingProgress,
            ToolbarBinding toolbar,
            TextView subText,
            CardView cvAddExam,
            TextView tvAddExamTitle,
            TextView tvAll,
            TextView tvFree) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.nodataView = nodataView;
        this.progressBArr = progressBArr;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.showTestRecycler = showTestRecycler;
        this.categorySpinner = categorySpinner;
        this.nestedScroll = nestedScroll;
        this.pagingProgress = pagingProgress;
        this.toolbar = toolbar;
        this.subText = subText;
        this.cvAddExam = cvAddExam;
        this.tvAddExamTitle = tvAddExamTitle;
        this.tvAll = tvAll;
        this.tvFree = tvFree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderSingleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderSingleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_single_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static HeaderSingleViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.nodataView;
            View nodataView = ViewBindings.findChildViewById(rootView, id);
            if (nodataView == null) {
                break missingId;
            }
            HeaderSingleViewNodataViewBinding binding_nodataView = HeaderSingleViewNodataViewBinding.bind(nodataView);
            id = R.id.progressBArr;
            ProgressBar progressBArr = ViewBindings.findChildViewById(rootView, id);
            if (progressBArr == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.showTestRecycler;
            RecyclerView showTestRecycler = ViewBindings.findChildViewById(rootView, id);
            if (showTestRecycler == null) {
                break missingId;
            }
            id = R.id.categorySpinner;
            Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            LinearLayout nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.pagingProgress;
            ProgressBar pagingProgress = ViewBindings.findChildViewById(rootView, id);
            if (pagingProgress == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }
            id = R.id.cvAddExam;
            CardView cvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (cvAddExam == null) {
                break missingId;
            }
            id = R.id.tvAddExamTitle;
            TextView tvAddExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExamTitle == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.tvFree;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }
            return new HeaderSingleViewBinding((LinearLayout) rootView, rvContent, scrollView, shimmerLayout, binding_nodataView, progressBArr, progressBar, tabs, loadingView, emptyView, showTestRecycler, categorySpinner, nestedScroll, pagingProgress, binding_toolbar, subText, cvAddExam, tvAddExamTitle, tvAll, tvFree);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.ImageView getIvAddExam() {
        return rootView.findViewById(com.valmerix.R.id.ivAddExam);
    }

    public android.widget.TextView getTvChapterMenu() {
        return rootView.findViewById(com.valmerix.R.id.tvChapterMenu);
    }

    public android.widget.TextView getTvAddExam() {
        return rootView.findViewById(com.valmerix.R.id.tvAddExam);
    }

    public android.widget.TextView getTotalQues() {
        return rootView.findViewById(com.valmerix.R.id.totalQues);
    }

    public android.widget.TextView getTvContinue() {
        return rootView.findViewById(com.valmerix.R.id.tvContinue);
    }

    public androidx.recyclerview.widget.RecyclerView getChapterList() {
        return rootView.findViewById(com.valmerix.R.id.chapterList);
    }

    public android.view.View getShadowView() {
        return getRoot().findViewById(R.id.shadowView);
    }

    public androidx.cardview.widget.CardView getViewPlansCard() {
        return getRoot().findViewById(R.id.viewPlansCard);
    }

    public android.widget.TextView getAllDocsFilter() {
        return rootView.findViewById(com.valmerix.R.id.allDocsFilter);
    }

    public android.widget.TextView getOtherFilter() {
        return rootView.findViewById(com.valmerix.R.id.otherFilter);
    }

    public android.widget.TextView getTvViewPlans() {
        return rootView.findViewById(com.valmerix.R.id.tvViewPlans);
    }

    public TextView getFreeTab() {
        return tvFree;
    }

    public TextView getAllTab() {
        return tvAll;
    }
}
