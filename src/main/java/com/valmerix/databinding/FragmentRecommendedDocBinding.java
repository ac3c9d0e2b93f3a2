package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_recommended_doc.xml.
 */
public final class FragmentRecommendedDocBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView nScrollView;
    public final RecyclerView rvRecommendedContent;
    public final RecyclerView rvTrendingContent;
    public final RecyclerView rvCourseNotViwed;
    public final LinearLayout llCourseNotViewed;
    public final LinearLayout llRecommendedContent;
    public final FragmentRecommendedDocLlInfinityBannerBinding llInfinityBanner;
    public final FragmentRecommendedDocInfinityOldBinding infinityOld;
    public final CardView cvViewedVideoDocs;
    public final CardView cvSavedVideoDocs;
    public final RecyclerView rvRecommendedTests;
    public final RecyclerView rvPopularTests;
    public final FragmentRecommendedDocLlWeakTopicsBinding llWeakTopics;
    public final CardView cvDynamicTestOthers;
    public final CardView cvMarkedForReview;
    public final CardView cvUnAttemptedTest;
    public final LinearLayout llRecommendedTests;
    public final LinearLayout llPopularTests;
    public final TextView tvViewallBuyTogether;
    public final CardView cvViewMore1;
    public final TextView tvPopularTest;
    public final TextView tvAddExamTitle;
    public final ImageView ivAddExam;
    public final CardView cvAddExam;
    public final TextView tvAddExam;
    public final LinearLayout llNoData;
    public final LinearLayout llParent;
    public final TextView tvViewMore1;
    public final RecyclerView rvTopCourses;
    public final LinearLayout llTopCourses;
    public final RecyclerView rvBuyTogether;
    public final LinearLayout llBuyTogether;
    public final CardView bottomCard;
    public final Button viewPlansButton;
    public final View shadowView;
    public final LinearLayout topClassesLayout;
    public final TextView topClassesTitle;

    public FragmentRecommendedDocBinding(
            LinearLayout rootView,
            NestedScrollView nScrollView,
            RecyclerView rvRecommendedContent,
            RecyclerView rvTrendingContent,
            RecyclerView rvCourseNotViwed,
            LinearLayout llCourseNotViewed,
            LinearLayout llRecommendedContent,
            FragmentRecommendedDocLlInfinityBannerBinding llInfinityBanner,
            FragmentRecommendedDocInfinityOldBinding infinityOld,
            CardView cvViewedVideoDocs,
            CardView cvSavedVideoDocs,
            RecyclerView rvRecommendedTests,
            RecyclerView rvPopularTests,
            FragmentRecommendedDocLlWeakTopicsBinding llWeakTopics,
            CardView cvDynamicTestOthers,
            CardView cvMarkedForReview,
            CardView cvUnAttemptedTest,
            LinearLayout llRecommendedTests,
            LinearLayout llPopularTests,
            TextView tvViewallBuyTogether,
            CardView cvViewMore1,
            TextView tvPopularTest,
            TextView tvAddExamTitle,
            ImageView ivAddExam,
            CardView cvAddExam,
            TextView tvAddExam,
            LinearLayout llNoData,
            LinearLayout llParent,
            TextView tvViewMore1,
            RecyclerView rvTopCourses,
            LinearLayout llTopCourses,
            RecyclerView rvBuyTogether,
            LinearLayout llBuyTogether,
            CardView bottomCard,
            Button viewPlansButton,
            View shadowView,
            LinearLayout topClassesLayout,
            TextView topClassesTitle) {
        this.rootView = rootView;
        this.nScrollView = nScrollView;
        this.rvRecommendedContent = rvRecommendedContent;
        this.rvTrendingContent = rvTrendingContent;
        this.rvCourseNotViwed = rvCourseNotViwed;
        this.llCourseNotViewed = llCourseNotViewed;
        this.llRecommendedContent = llRecommendedContent;
        this.llInfinityBanner = llInfinityBanner;
        this.infinityOld = infinityOld;
        this.cvViewedVideoDocs = cvViewedVideoDocs;
        this.cvSavedVideoDocs = cvSavedVideoDocs;
        this.rvRecommendedTests = rvRecommendedTests;
        this.rvPopularTests = rvPopularTests;
        this.llWeakTopics = llWeakTopics;
        this.cvDynamicTestOthers = cvDynamicTestOthers;
        this.cvMarkedForReview = cvMarkedForReview;
        this.cvUnAttemptedTest = cvUnAttemptedTest;
        this.llRecommendedTests = llRecommendedTests;
        this.llPopularTests = llPopularTests;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
        this.cvViewMore1 = cvViewMore1;
        this.tvPopularTest = tvPopularTest;
        this.tvAddExamTitle = tvAddExamTitle;
        this.ivAddExam = ivAddExam;
        this.cvAddExam = cvAddExam;
        this.tvAddExam = tvAddExam;
        this.llNoData = llNoData;
        this.llParent = llParent;
        this.tvViewMore1 = tvViewMore1;
        this.rvTopCourses = rvTopCourses;
        this.llTopCourses = llTopCourses;
        this.rvBuyTogether = rvBuyTogether;
        this.llBuyTogether = llBuyTogether;
        this.bottomCard = bottomCard;
        this.viewPlansButton = viewPlansButton;
        this.shadowView = shadowView;
        this.topClassesLayout = topClassesLayout;
        this.topClassesTitle = topClassesTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecommendedDocBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecommendedDocBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommended_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedDocBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nScrollView;
            NestedScrollView nScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nScrollView == null) {
                break missingId;
            }
            id = R.id.rvRecommendedContent;
            RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedContent == null) {
                break missingId;
            }
            id = R.id.rvTrendingContent;
            RecyclerView rvTrendingContent = ViewBindings.findChildViewById(rootView, id);
            if (rvTrendingContent == null) {
                break missingId;
            }
            id = R.id.rvCourseNotViwed;
            RecyclerView rvCourseNotViwed = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseNotViwed == null) {
                break missingId;
            }
            id = R.id.llCourseNotViewed;
            LinearLayout llCourseNotViewed = ViewBindings.findChildViewById(rootView, id);
            if (llCourseNotViewed == null) {
                break missingId;
            }
            id = R.id.llRecommendedContent;
            LinearLayout llRecommendedContent = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendedContent == null) {
                break missingId;
            }
            id = R.id.llInfinityBanner;
            View llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBanner == null) {
                break missingId;
            }
            FragmentRecommendedDocLlInfinityBannerBinding binding_llInfinityBanner = FragmentRecommendedDocLlInfinityBannerBinding.bind(llInfinityBanner);
            id = R.id.infinityOld;
            View infinityOld = ViewBindings.findChildViewById(rootView, id);
            if (infinityOld == null) {
                break missingId;
            }
            FragmentRecommendedDocInfinityOldBinding binding_infinityOld = FragmentRecommendedDocInfinityOldBinding.bind(infinityOld);
            id = R.id.cvViewedVideoDocs;
            CardView cvViewedVideoDocs = ViewBindings.findChildViewById(rootView, id);
            if (cvViewedVideoDocs == null) {
                break missingId;
            }
            id = R.id.cvSavedVideoDocs;
            CardView cvSavedVideoDocs = ViewBindings.findChildViewById(rootView, id);
            if (cvSavedVideoDocs == null) {
                break missingId;
            }
            id = R.id.rvRecommendedTests;
            RecyclerView rvRecommendedTests = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedTests == null) {
                break missingId;
            }
            id = R.id.rvPopularTests;
            RecyclerView rvPopularTests = ViewBindings.findChildViewById(rootView, id);
            if (rvPopularTests == null) {
                break missingId;
            }
            id = R.id.llWeakTopics;
            View llWeakTopics = ViewBindings.findChildViewById(rootView, id);
            if (llWeakTopics == null) {
                break missingId;
            }
            FragmentRecommendedDocLlWeakTopicsBinding binding_llWeakTopics = FragmentRecommendedDocLlWeakTopicsBinding.bind(llWeakTopics);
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
            id = R.id.cvUnAttemptedTest;
            CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
            if (cvUnAttemptedTest == null) {
                break missingId;
            }
            id = R.id.llRecommendedTests;
            LinearLayout llRecommendedTests = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendedTests == null) {
                break missingId;
            }
            id = R.id.llPopularTests;
            LinearLayout llPopularTests = ViewBindings.findChildViewById(rootView, id);
            if (llPopularTests == null) {
                break missingId;
            }
            id = R.id.tvViewallBuyTogether;
            TextView tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (tvViewallBuyTogether == null) {
                break missingId;
            }
            id = R.id.cvViewMore1;
            CardView cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
            if (cvViewMore1 == null) {
                break missingId;
            }
            id = R.id.tvPopularTest;
            TextView tvPopularTest = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularTest == null) {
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
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }
            id = R.id.tvViewMore1;
            TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore1 == null) {
                break missingId;
            }
            id = R.id.rvTopCourses;
            RecyclerView rvTopCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvTopCourses == null) {
                break missingId;
            }
            id = R.id.llTopCourses;
            LinearLayout llTopCourses = ViewBindings.findChildViewById(rootView, id);
            if (llTopCourses == null) {
                break missingId;
            }
            id = R.id.rvBuyTogether;
            RecyclerView rvBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (rvBuyTogether == null) {
                break missingId;
            }
            id = R.id.llBuyTogether;
            LinearLayout llBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (llBuyTogether == null) {
                break missingId;
            }
            id = R.id.bottomCard;
            CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }
            id = R.id.viewPlansButton;
            Button viewPlansButton = ViewBindings.findChildViewById(rootView, id);
            if (viewPlansButton == null) {
                break missingId;
            }
            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }
            id = R.id.topClassesLayout;
            LinearLayout topClassesLayout = ViewBindings.findChildViewById(rootView, id);
            if (topClassesLayout == null) {
                break missingId;
            }
            id = R.id.topClassesTitle;
            TextView topClassesTitle = ViewBindings.findChildViewById(rootView, id);
            if (topClassesTitle == null) {
                break missingId;
            }
            return new FragmentRecommendedDocBinding((LinearLayout) rootView, nScrollView, rvRecommendedContent, rvTrendingContent, rvCourseNotViwed, llCourseNotViewed, llRecommendedContent, binding_llInfinityBanner, binding_infinityOld, cvViewedVideoDocs, cvSavedVideoDocs, rvRecommendedTests, rvPopularTests, binding_llWeakTopics, cvDynamicTestOthers, cvMarkedForReview, cvUnAttemptedTest, llRecommendedTests, llPopularTests, tvViewallBuyTogether, cvViewMore1, tvPopularTest, tvAddExamTitle, ivAddExam, cvAddExam, tvAddExam, llNoData, llParent, tvViewMore1, rvTopCourses, llTopCourses, rvBuyTogether, llBuyTogether, bottomCard, viewPlansButton, shadowView, topClassesLayout, topClassesTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
