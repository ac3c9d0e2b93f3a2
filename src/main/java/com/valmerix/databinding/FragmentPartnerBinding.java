package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_partner.xml.
 */
public final class FragmentPartnerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView nestedScrollView;
    public final TextView tvTopCoursesLabel;
    public final RecyclerView rvTopCourses;
    public final RecyclerView rvStudyPackages;
    public final RecyclerView rvTopEducators;
    public final NoInternetBinding placeholder;
    public final TextView tvViewallBuyTogether;
    public final CardView cvViewMore1;
    public final TextView tvViewAll4;
    public final FragmentPartnerLlBannerBinding llBanner;
    public final LinearLayout llPackages;
    public final LinearLayout llTopCourses;
    public final ShimmerFrameLayout lrShimmer;
    public final LinearLayout llBuyTogether;
    public final View layoutOfferBanner;
    public final View vTopCourse1;
    public final FragmentPartnerWatermarkBinding watermark;
    public final RecyclerView rvBuyTogether;
    public final View vTopCourse;
    public final TextView tvViewMore1;
    public final TextView viewAllText;
    public final LinearLayout studyPackagesLayout;
    public final TextView viewMoreText;
    public final Button viewMoreButton;
    public final LinearLayout topEducatorsLayout;
    public final TextView tvTopClasses;
    public final RecyclerView rvTopClasses;
    public final LinearLayout topClassesLayout;

    public FragmentPartnerBinding(
            LinearLayout rootView,
            NestedScrollView nestedScrollView,
            TextView tvTopCoursesLabel,
            RecyclerView rvTopCourses,
            RecyclerView rvStudyPackages,
            RecyclerView rvTopEducators,
            NoInternetBinding placeholder,
            TextView tvViewallBuyTogether,
            CardView cvViewMore1,
            TextView tvViewAll4,
            FragmentPartnerLlBannerBinding llBanner,
            LinearLayout llPackages,
            LinearLayout llTopCourses,
            ShimmerFrameLayout lrShimmer,
            LinearLayout llBuyTogether,
            View layoutOfferBanner,
            View vTopCourse1,
            FragmentPartnerWatermarkBinding watermark,
            RecyclerView rvBuyTogether,
            View vTopCourse,
            TextView tvViewMore1,
            TextView viewAllText,
            LinearLayout studyPackagesLayout,
            TextView viewMoreText,
            Button viewMoreButton,
            LinearLayout topEducatorsLayout,
            TextView tvTopClasses,
            RecyclerView rvTopClasses,
            LinearLayout topClassesLayout) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.tvTopCoursesLabel = tvTopCoursesLabel;
        this.rvTopCourses = rvTopCourses;
        this.rvStudyPackages = rvStudyPackages;
        this.rvTopEducators = rvTopEducators;
        this.placeholder = placeholder;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
        this.cvViewMore1 = cvViewMore1;
        this.tvViewAll4 = tvViewAll4;
        this.llBanner = llBanner;
        this.llPackages = llPackages;
        this.llTopCourses = llTopCourses;
        this.lrShimmer = lrShimmer;
        this.llBuyTogether = llBuyTogether;
        this.layoutOfferBanner = layoutOfferBanner;
        this.vTopCourse1 = vTopCourse1;
        this.watermark = watermark;
        this.rvBuyTogether = rvBuyTogether;
        this.vTopCourse = vTopCourse;
        this.tvViewMore1 = tvViewMore1;
        this.viewAllText = viewAllText;
        this.studyPackagesLayout = studyPackagesLayout;
        this.viewMoreText = viewMoreText;
        this.viewMoreButton = viewMoreButton;
        this.topEducatorsLayout = topEducatorsLayout;
        this.tvTopClasses = tvTopClasses;
        this.rvTopClasses = rvTopClasses;
        this.topClassesLayout = topClassesLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPartnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPartnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentPartnerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.tvTopCoursesLabel;
            TextView tvTopCoursesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTopCoursesLabel == null) {
                break missingId;
            }
            id = R.id.rvTopCourses;
            RecyclerView rvTopCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvTopCourses == null) {
                break missingId;
            }
            id = R.id.rvStudyPackages;
            RecyclerView rvStudyPackages = ViewBindings.findChildViewById(rootView, id);
            if (rvStudyPackages == null) {
                break missingId;
            }
            id = R.id.rvTopEducators;
            RecyclerView rvTopEducators = ViewBindings.findChildViewById(rootView, id);
            if (rvTopEducators == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);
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
            id = R.id.tvViewAll4;
            TextView tvViewAll4 = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll4 == null) {
                break missingId;
            }
            id = R.id.llBanner;
            View llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }
            FragmentPartnerLlBannerBinding binding_llBanner = FragmentPartnerLlBannerBinding.bind(llBanner);
            id = R.id.llPackages;
            LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
            if (llPackages == null) {
                break missingId;
            }
            id = R.id.llTopCourses;
            LinearLayout llTopCourses = ViewBindings.findChildViewById(rootView, id);
            if (llTopCourses == null) {
                break missingId;
            }
            id = R.id.lrShimmer;
            ShimmerFrameLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
            if (lrShimmer == null) {
                break missingId;
            }
            id = R.id.llBuyTogether;
            LinearLayout llBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (llBuyTogether == null) {
                break missingId;
            }
            id = R.id.layoutOfferBanner;
            View layoutOfferBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfferBanner == null) {
                break missingId;
            }
            id = R.id.vTopCourse1;
            View vTopCourse1 = ViewBindings.findChildViewById(rootView, id);
            if (vTopCourse1 == null) {
                break missingId;
            }
            id = R.id.watermark;
            View watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }
            FragmentPartnerWatermarkBinding binding_watermark = FragmentPartnerWatermarkBinding.bind(watermark);
            id = R.id.rvBuyTogether;
            RecyclerView rvBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (rvBuyTogether == null) {
                break missingId;
            }
            id = R.id.vTopCourse;
            View vTopCourse = ViewBindings.findChildViewById(rootView, id);
            if (vTopCourse == null) {
                break missingId;
            }
            id = R.id.tvViewMore1;
            TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore1 == null) {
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
            id = R.id.viewMoreText;
            TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreText == null) {
                break missingId;
            }
            id = R.id.viewMoreButton;
            Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreButton == null) {
                break missingId;
            }
            id = R.id.topEducatorsLayout;
            LinearLayout topEducatorsLayout = ViewBindings.findChildViewById(rootView, id);
            if (topEducatorsLayout == null) {
                break missingId;
            }
            id = R.id.tvTopClasses;
            TextView tvTopClasses = ViewBindings.findChildViewById(rootView, id);
            if (tvTopClasses == null) {
                break missingId;
            }
            id = R.id.rvTopClasses;
            RecyclerView rvTopClasses = ViewBindings.findChildViewById(rootView, id);
            if (rvTopClasses == null) {
                break missingId;
            }
            id = R.id.topClassesLayout;
            LinearLayout topClassesLayout = ViewBindings.findChildViewById(rootView, id);
            if (topClassesLayout == null) {
                break missingId;
            }
            return new FragmentPartnerBinding((LinearLayout) rootView, nestedScrollView, tvTopCoursesLabel, rvTopCourses, rvStudyPackages, rvTopEducators, binding_placeholder, tvViewallBuyTogether, cvViewMore1, tvViewAll4, binding_llBanner, llPackages, llTopCourses, lrShimmer, llBuyTogether, layoutOfferBanner, vTopCourse1, binding_watermark, rvBuyTogether, vTopCourse, tvViewMore1, viewAllText, studyPackagesLayout, viewMoreText, viewMoreButton, topEducatorsLayout, tvTopClasses, rvTopClasses, topClassesLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public androidx.core.widget.NestedScrollView getScrollView() {
        return nestedScrollView;
    }

    public FragmentPartnerWatermarkBinding getWatermarkFooter() {
        return watermark;
    }

    public FragmentPartnerBinding getInfinityPackage() {
        return this;
    }

    public android.widget.LinearLayout getLayout() {
        return getInfinityLayout();
    }

    public android.widget.TextView getTitleText() {
        return getRoot().findViewById(R.id.titleText);
    }

    public android.widget.TextView getSubtitleText() {
        return getRoot().findViewById(R.id.subtitleText);
    }

    public android.widget.LinearLayout getInfinityLayout() {
        return getRoot().findViewById(R.id.infinityLayout);
    }
}
