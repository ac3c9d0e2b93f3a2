package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_unattempted_test.xml.
 */
public final class FragmentUnattemptedTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUnattempted;
    public final TextView tvAttempted;
    public final RelativeLayout rlAttempted;
    public final FragmentUnattemptedTestNodataViewBinding nodataView;
    public final TextView tvQuotes;
    public final RecyclerView lvCourses;
    public final FragmentUnattemptedTestLlPlaceHolderBinding llPlaceHolder;
    public final FragmentUnattemptedTestInfinityOldBinding infinityOld;
    public final FragmentUnattemptedTestLlInfinityBannerBinding llInfinityBanner;
    public final RecyclerView mRecyclerView;
    public final NestedScrollView nsvScroller;
    public final LinearLayout lrMainContent;
    public final CardView cvOtherOptions;
    public final FragmentUnattemptedTestReattemptTestBinding reattemptTest;
    public final View vTop;
    public final CardView cvDynamicTestOthers;
    public final CardView cvMarkedForReview;
    public final TextView tvVIewMore;
    public final CardView cvPracticeNdRevise;
    public final TextView tvAddExamTitle;
    public final ImageView ivAddExam;
    public final RecyclerView rvCourseCategories;
    public final CardView cvAddExam;
    public final TextView tvAddExam;
    public final TextView viewAllText;
    public final LinearLayout studyPackagesLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout viewMoreLayout;
    public final Button retryButton;
    public final FragmentUnattemptedTestAdBannerBinding adBanner;
    public final LinearLayout loadingLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final View filterSheet;
    public final CardView planCard;
    public final View shadowView;
    public final Button planButton;

    public FragmentUnattemptedTestBinding(
            LinearLayout rootView,
            TextView tvUnattempted,
            TextView tvAttempted,
            RelativeLayout rlAttempted,
            FragmentUnattemptedTestNodataViewBinding nodataView,
            TextView tvQuotes,
            RecyclerView lvCourses,
            FragmentUnattemptedTestLlPlaceHolderBinding llPlaceHolder,
            FragmentUnattemptedTestInfinityOldBinding infinityOld,
            FragmentUnattemptedTestLlInfinityBannerBinding llInfinityBanner,
            RecyclerView mRecyclerView,
            NestedScrollView nsvScroller,
            LinearLayout lrMainContent,
            CardView cvOtherOptions,
            FragmentUnattemptedTestReattemptTestBinding reattemptTest,
            View vTop,
            CardView cvDynamicTestOthers,
            CardView cvMarkedForReview,
            TextView tvVIewMore,
            CardView cvPracticeNdRevise,
            TextView tvAddExamTitle,
            ImageView ivAddExam,
            RecyclerView rvCourseCategories,
            CardView cvAddExam,
            TextView tvAddExam,
            TextView viewAllText,
            LinearLayout studyPackagesLayout,
            LinearLayout progressLayout,
            LinearLayout viewMoreLayout,
            Button retryButton,
            FragmentUnattemptedTestAdBannerBinding adBanner,
            LinearLayout loadingLayout,
            LinearLayout contentLayout,
            RecyclerView recyclerView,
            View filterSheet,
            CardView planCard,
            View shadowView,
            Button planButton) {
        this.rootView = rootView;
        this.tvUnattempted = tvUnattempted;
        this.tvAttempted = tvAttempted;
        this.rlAttempted = rlAttempted;
        this.nodataView = nodataView;
        this.tvQuotes = tvQuotes;
        this.lvCourses = lvCourses;
        this.llPlaceHolder = llPlaceHolder;
        this.infinityOld = infinityOld;
        this.llInfinityBanner = llInfinityBanner;
        this.mRecyclerView = mRecyclerView;
        this.nsvScroller = nsvScroller;
        this.lrMainContent = lrMainContent;
        this.cvOtherOptions = cvOtherOptions;
        this.reattemptTest = reattemptTest;
        this.vTop = vTop;
        this.cvDynamicTestOthers = cvDynamicTestOthers;
        this.cvMarkedForReview = cvMarkedForReview;
        this.tvVIewMore = tvVIewMore;
        this.cvPracticeNdRevise = cvPracticeNdRevise;
        this.tvAddExamTitle = tvAddExamTitle;
        this.ivAddExam = ivAddExam;
        this.rvCourseCategories = rvCourseCategories;
        this.cvAddExam = cvAddExam;
        this.tvAddExam = tvAddExam;
        this.viewAllText = viewAllText;
        this.studyPackagesLayout = studyPackagesLayout;
        this.progressLayout = progressLayout;
        this.viewMoreLayout = viewMoreLayout;
        this.retryButton = retryButton;
        this.adBanner = adBanner;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.filterSheet = filterSheet;
        this.planCard = planCard;
        this.shadowView = shadowView;
        this.planButton = planButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUnattemptedTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUnattemptedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_unattempted_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentUnattemptedTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvUnattempted;
            TextView tvUnattempted = ViewBindings.findChildViewById(rootView, id);
            if (tvUnattempted == null) {
                break missingId;
            }
            id = R.id.tvAttempted;
            TextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempted == null) {
                break missingId;
            }
            id = R.id.rlAttempted;
            RelativeLayout rlAttempted = ViewBindings.findChildViewById(rootView, id);
            if (rlAttempted == null) {
                break missingId;
            }
            id = R.id.nodataView;
            View nodataView = ViewBindings.findChildViewById(rootView, id);
            if (nodataView == null) {
                break missingId;
            }
            FragmentUnattemptedTestNodataViewBinding binding_nodataView = FragmentUnattemptedTestNodataViewBinding.bind(nodataView);
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.lvCourses;
            RecyclerView lvCourses = ViewBindings.findChildViewById(rootView, id);
            if (lvCourses == null) {
                break missingId;
            }
            id = R.id.llPlaceHolder;
            View llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceHolder == null) {
                break missingId;
            }
            FragmentUnattemptedTestLlPlaceHolderBinding binding_llPlaceHolder = FragmentUnattemptedTestLlPlaceHolderBinding.bind(llPlaceHolder);
            id = R.id.infinityOld;
            View infinityOld = ViewBindings.findChildViewById(rootView, id);
            if (infinityOld == null) {
                break missingId;
            }
            FragmentUnattemptedTestInfinityOldBinding binding_infinityOld = FragmentUnattemptedTestInfinityOldBinding.bind(infinityOld);
            id = R.id.llInfinityBanner;
            View llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBanner == null) {
                break missingId;
            }
            FragmentUnattemptedTestLlInfinityBannerBinding binding_llInfinityBanner = FragmentUnattemptedTestLlInfinityBannerBinding.bind(llInfinityBanner);
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }
            id = R.id.nsvScroller;
            NestedScrollView nsvScroller = ViewBindings.findChildViewById(rootView, id);
            if (nsvScroller == null) {
                break missingId;
            }
            id = R.id.lrMainContent;
            LinearLayout lrMainContent = ViewBindings.findChildViewById(rootView, id);
            if (lrMainContent == null) {
                break missingId;
            }
            id = R.id.cvOtherOptions;
            CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, id);
            if (cvOtherOptions == null) {
                break missingId;
            }
            id = R.id.reattemptTest;
            View reattemptTest = ViewBindings.findChildViewById(rootView, id);
            if (reattemptTest == null) {
                break missingId;
            }
            FragmentUnattemptedTestReattemptTestBinding binding_reattemptTest = FragmentUnattemptedTestReattemptTestBinding.bind(reattemptTest);
            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }
            id = R.id.cvDynamicTestOthers;
            CardView cvDynamicTestOthers = ViewBindings.findChildViewById(rootView, id);
            if (cvDynamicTestOthers == null) {
                break missingId;
            }
            id = R.id.cvMarkedForReview;
            CardView cvMarkedForReview = ViewBindings.findChildViewById(rootView, id);
            if (cvMarkedForReview == null) {
                break missingId;
            }
            id = R.id.tvVIewMore;
            TextView tvVIewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvVIewMore == null) {
                break missingId;
            }
            id = R.id.cvPracticeNdRevise;
            CardView cvPracticeNdRevise = ViewBindings.findChildViewById(rootView, id);
            if (cvPracticeNdRevise == null) {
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
            id = R.id.cvAddExam;
            CardView cvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (cvAddExam == null) {
                break missingId;
            }
            id = R.id.tvAddExam;
            TextView tvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExam == null) {
                break missingId;
            }
            id = R.id.viewAllText;
            TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
            if (viewAllText == null) {
                break missingId;
            }
            id = R.id.studyPackagesLayout;
            LinearLayout studyPackagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (studyPackagesLayout == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.viewMoreLayout;
            LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreLayout == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.adBanner;
            View adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }
            FragmentUnattemptedTestAdBannerBinding binding_adBanner = FragmentUnattemptedTestAdBannerBinding.bind(adBanner);
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.filterSheet;
            View filterSheet = ViewBindings.findChildViewById(rootView, id);
            if (filterSheet == null) {
                break missingId;
            }
            id = R.id.planCard;
            CardView planCard = ViewBindings.findChildViewById(rootView, id);
            if (planCard == null) {
                break missingId;
            }
            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }
            id = R.id.planButton;
            Button planButton = ViewBindings.findChildViewById(rootView, id);
            if (planButton == null) {
                break missingId;
            }
            return new FragmentUnattemptedTestBinding((LinearLayout) rootView, tvUnattempted, tvAttempted, rlAttempted, binding_nodataView, tvQuotes, lvCourses, binding_llPlaceHolder, binding_infinityOld, binding_llInfinityBanner, mRecyclerView, nsvScroller, lrMainContent, cvOtherOptions, binding_reattemptTest, vTop, cvDynamicTestOthers, cvMarkedForReview, tvVIewMore, cvPracticeNdRevise, tvAddExamTitle, ivAddExam, rvCourseCategories, cvAddExam, tvAddExam, viewAllText, studyPackagesLayout, progressLayout, viewMoreLayout, retryButton, binding_adBanner, loadingLayout, contentLayout, recyclerView, filterSheet, planCard, shadowView, planButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
