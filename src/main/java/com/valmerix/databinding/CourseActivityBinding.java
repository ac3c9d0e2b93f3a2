package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/course_activity.xml.
 */
public final class CourseActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llBuyNow;
    public final View viewBlured;
    public final TextView tvCourseTypeTag2;
    public final TextView tvCourseTitle;
    public final ImageView ivCourseImage;
    public final NoInternetBinding noInternet;
    public final NestedScrollView mScroll;
    public final CourseActivityProgressLayoutBinding progressLayout;
    public final TextView learnersText;

    public CourseActivityBinding(
            LinearLayout rootView,
            LinearLayout llBuyNow,
            View viewBlured,
            TextView tvCourseTypeTag2,
            TextView tvCourseTitle,
            ImageView ivCourseImage,
            NoInternetBinding noInternet,
            NestedScrollView mScroll,
            CourseActivityProgressLayoutBinding progressLayout,
            TextView learnersText) {
        this.rootView = rootView;
        this.llBuyNow = llBuyNow;
        this.viewBlured = viewBlured;
        this.tvCourseTypeTag2 = tvCourseTypeTag2;
        this.tvCourseTitle = tvCourseTitle;
        this.ivCourseImage = ivCourseImage;
        this.noInternet = noInternet;
        this.mScroll = mScroll;
        this.progressLayout = progressLayout;
        this.learnersText = learnersText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CourseActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static CourseActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llBuyNow;
            LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (llBuyNow == null) {
                break missingId;
            }
            id = R.id.viewBlured;
            View viewBlured = ViewBindings.findChildViewById(rootView, id);
            if (viewBlured == null) {
                break missingId;
            }
            id = R.id.tvCourseTypeTag2;
            TextView tvCourseTypeTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTypeTag2 == null) {
                break missingId;
            }
            id = R.id.tvCourseTitle;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            NoInternetBinding binding_noInternet = NoInternetBinding.bind(noInternet);
            id = R.id.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            CourseActivityProgressLayoutBinding binding_progressLayout = CourseActivityProgressLayoutBinding.bind(progressLayout);
            id = R.id.learnersText;
            TextView learnersText = ViewBindings.findChildViewById(rootView, id);
            if (learnersText == null) {
                break missingId;
            }
            return new CourseActivityBinding((LinearLayout) rootView, llBuyNow, viewBlured, tvCourseTypeTag2, tvCourseTitle, ivCourseImage, binding_noInternet, mScroll, binding_progressLayout, learnersText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
