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
 * Binding for layout/fragment_recommended_course.xml.
 */
public final class FragmentRecommendedCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvCategoryCourses;
    public final NestedScrollView mscroll;
    public final ProgressBar progressbarsmallnew;
    public final CardView cvAddExam;
    public final TextView tvAddExam;
    public final View view2;
    public final FragmentRecommendedCourseInfinityOldBinding infinityOld;
    public final InfinityBannerBinding2 llInfinityBanner;
    public final TextView tvAllCourses;
    public final ImageView ivAddExam;
    public final TextView tvAddExamTitle;
    public final RecyclerView rvCourseCategories;
    public final ShimmerFrameLayout llShimmer;
    public final FragmentRecommendedCoursePlaceholderBinding placeholder;
    public final View loadingView;
    public final TextView tvCourseType;

    public FragmentRecommendedCourseBinding(
            LinearLayout rootView,
            RecyclerView rvCategoryCourses,
            NestedScrollView mscroll,
            ProgressBar progressbarsmallnew,
            CardView cvAddExam,
            TextView tvAddExam,
            View view2,
            FragmentRecommendedCourseInfinityOldBinding infinityOld,
            InfinityBannerBinding2 llInfinityBanner,
            TextView tvAllCourses,
            ImageView ivAddExam,
            TextView tvAddExamTitle,
            RecyclerView rvCourseCategories,
            ShimmerFrameLayout llShimmer,
            FragmentRecommendedCoursePlaceholderBinding placeholder,
            View loadingView,
            TextView tvCourseType) {
        this.rootView = rootView;
        this.rvCategoryCourses = rvCategoryCourses;
        this.mscroll = mscroll;
        this.progressbarsmallnew = progressbarsmallnew;
        this.cvAddExam = cvAddExam;
        this.tvAddExam = tvAddExam;
        this.view2 = view2;
        this.infinityOld = infinityOld;
        this.llInfinityBanner = llInfinityBanner;
        this.tvAllCourses = tvAllCourses;
        this.ivAddExam = ivAddExam;
        this.tvAddExamTitle = tvAddExamTitle;
        this.rvCourseCategories = rvCourseCategories;
        this.llShimmer = llShimmer;
        this.placeholder = placeholder;
        this.loadingView = loadingView;
        this.tvCourseType = tvCourseType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecommendedCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecommendedCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommended_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryCourses == null) {
                break missingId;
            }
            id = R.id.mscroll;
            NestedScrollView mscroll = ViewBindings.findChildViewById(rootView, id);
            if (mscroll == null) {
                break missingId;
            }
            id = R.id.progressbarsmallnew;
            ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
            if (progressbarsmallnew == null) {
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
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.infinityOld;
            View infinityOld = ViewBindings.findChildViewById(rootView, id);
            if (infinityOld == null) {
                break missingId;
            }
            FragmentRecommendedCourseInfinityOldBinding binding_infinityOld = FragmentRecommendedCourseInfinityOldBinding.bind(infinityOld);
            id = R.id.llInfinityBanner;
            View llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBanner == null) {
                break missingId;
            }
            InfinityBannerBinding2 binding_llInfinityBanner = InfinityBannerBinding2.bind(llInfinityBanner);
            id = R.id.tvAllCourses;
            TextView tvAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCourses == null) {
                break missingId;
            }
            id = R.id.ivAddExam;
            ImageView ivAddExam = ViewBindings.findChildViewById(rootView, id);
            if (ivAddExam == null) {
                break missingId;
            }
            id = R.id.tvAddExamTitle;
            TextView tvAddExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExamTitle == null) {
                break missingId;
            }
            id = R.id.rvCourseCategories;
            RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseCategories == null) {
                break missingId;
            }
            id = R.id.llShimmer;
            ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            FragmentRecommendedCoursePlaceholderBinding binding_placeholder = FragmentRecommendedCoursePlaceholderBinding.bind(placeholder);
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.tvCourseType;
            TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseType == null) {
                break missingId;
            }
            return new FragmentRecommendedCourseBinding((LinearLayout) rootView, rvCategoryCourses, mscroll, progressbarsmallnew, cvAddExam, tvAddExam, view2, binding_infinityOld, binding_llInfinityBanner, tvAllCourses, ivAddExam, tvAddExamTitle, rvCourseCategories, llShimmer, binding_placeholder, loadingView, tvCourseType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The infinity ad banner at the top of the list. */
    public InfinityBannerBinding2 getHeaderBinding() {
        return llInfinityBanner;
    }

    /** The older infinity ad layout. */
    public FragmentRecommendedCourseInfinityOldBinding getAdLayout() {
        return infinityOld;
    }
}
