package com.valmerix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/enrolled_courses.xml.
 */
public final class EnrolledCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewStub stubView;
    public final LinearLayout statsContainer;
    public final TextView contentLayout;
    public final TextView tvNightModeYes;
    public final TextView tvNightModeNo;
    public final TextView tvNightModeQuestion;
    public final CardView cvNightMode;
    public final CardView cvViewMore1;
    public final CardView cvViewAll1;
    public final RecyclerView rvCourses;
    public final RecyclerView rvAllCourses;
    public final RadioGroup niv;
    public final RadioButton rbHorizontal;
    public final View loadingView;
    public final TextView titleText;
    public final View categoryTabs;
    public final View categoryTabsSeparator;
    public final RecyclerView recyclerView;
    public final View viewAllButton;
    public final LinearLayout viewMoreContainer;
    public final TextView viewMoreText;

    public EnrolledCoursesBinding(
            LinearLayout rootView,
            ViewStub stubView,
            LinearLayout statsContainer,
            TextView contentLayout,
            TextView tvNightModeYes,
            TextView tvNightModeNo,
            TextView tvNightModeQuestion,
            CardView cvNightMode,
            CardView cvViewMore1,
            CardView cvViewAll1,
            RecyclerView rvCourses,
            RecyclerView rvAllCourses,
            RadioGroup niv,
            RadioButton rbHorizontal,
            View loadingView,
            TextView titleText,
            View categoryTabs,
            View categoryTabsSeparator,
            RecyclerView recyclerView,
            View viewAllButton,
            LinearLayout viewMoreContainer,
            TextView viewMoreText) {
        this.rootView = rootView;
        this.stubView = stubView;
        this.statsContainer = statsContainer;
        this.contentLayout = contentLayout;
        this.tvNightModeYes = tvNightModeYes;
        this.tvNightModeNo = tvNightModeNo;
        this.tvNightModeQuestion = tvNightModeQuestion;
        this.cvNightMode = cvNightMode;
        this.cvViewMore1 = cvViewMore1;
        this.cvViewAll1 = cvViewAll1;
        this.rvCourses = rvCourses;
        this.rvAllCourses = rvAllCourses;
        this.niv = niv;
        this.rbHorizontal = rbHorizontal;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.categoryTabs = categoryTabs;
        this.categoryTabsSeparator = categoryTabsSeparator;
        this.recyclerView = recyclerView;
        this.viewAllButton = viewAllButton;
        this.viewMoreContainer = viewMoreContainer;
        this.viewMoreText = viewMoreText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EnrolledCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.stubView;
            ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }
            id = R.id.statsContainer;
            LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            TextView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tvNightModeYes;
            TextView tvNightModeYes = ViewBindings.findChildViewById(rootView, id);
            if (tvNightModeYes == null) {
                break missingId;
            }
            id = R.id.tvNightModeNo;
            TextView tvNightModeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNightModeNo == null) {
                break missingId;
            }
            id = R.id.tvNightModeQuestion;
            TextView tvNightModeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvNightModeQuestion == null) {
                break missingId;
            }
            id = R.id.cvNightMode;
            CardView cvNightMode = ViewBindings.findChildViewById(rootView, id);
            if (cvNightMode == null) {
                break missingId;
            }
            id = R.id.cvViewMore1;
            CardView cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
            if (cvViewMore1 == null) {
                break missingId;
            }
            id = R.id.cvViewAll1;
            CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, id);
            if (cvViewAll1 == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCourses == null) {
                break missingId;
            }
            id = R.id.rvAllCourses;
            RecyclerView rvAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvAllCourses == null) {
                break missingId;
            }
            id = R.id.niv;
            RadioGroup niv = ViewBindings.findChildViewById(rootView, id);
            if (niv == null) {
                break missingId;
            }
            id = R.id.rbHorizontal;
            RadioButton rbHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (rbHorizontal == null) {
                break missingId;
            }
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.categoryTabs;
            View categoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabs == null) {
                break missingId;
            }
            id = R.id.categoryTabsSeparator;
            View categoryTabsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabsSeparator == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.viewAllButton;
            View viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }
            id = R.id.viewMoreContainer;
            LinearLayout viewMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreContainer == null) {
                break missingId;
            }
            id = R.id.viewMoreText;
            TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreText == null) {
                break missingId;
            }
            return new EnrolledCoursesBinding((LinearLayout) rootView, stubView, statsContainer, contentLayout, tvNightModeYes, tvNightModeNo, tvNightModeQuestion, cvNightMode, cvViewMore1, cvViewAll1, rvCourses, rvAllCourses, niv, rbHorizontal, loadingView, titleText, categoryTabs, categoryTabsSeparator, recyclerView, viewAllButton, viewMoreContainer, viewMoreText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
