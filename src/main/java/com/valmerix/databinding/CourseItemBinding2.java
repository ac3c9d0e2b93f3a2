package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout/item_view_horizontal_popular_course.xml.
 */
public final class CourseItemBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final RoundedImageView ivCourseImage;
    public final LinearLayout llDocuments;
    public final LinearLayout llLecture;
    public final LinearLayout llTests;
    public final CardView mCardView;
    public final TextView tvCost;
    public final TextView tvDocumentCount;
    public final TextView tvLabelDocuments;
    public final TextView tvLabelLecture;
    public final TextView tvLabelTests;
    public final TextView tvLectureCount;
    public final TextView tvTestCount;
    public final TextView tvTitle;

    public CourseItemBinding2(
            LinearLayout rootView,
            RoundedImageView ivCourseImage,
            LinearLayout llDocuments,
            LinearLayout llLecture,
            LinearLayout llTests,
            CardView mCardView,
            TextView tvCost,
            TextView tvDocumentCount,
            TextView tvLabelDocuments,
            TextView tvLabelLecture,
            TextView tvLabelTests,
            TextView tvLectureCount,
            TextView tvTestCount,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivCourseImage = ivCourseImage;
        this.llDocuments = llDocuments;
        this.llLecture = llLecture;
        this.llTests = llTests;
        this.mCardView = mCardView;
        this.tvCost = tvCost;
        this.tvDocumentCount = tvDocumentCount;
        this.tvLabelDocuments = tvLabelDocuments;
        this.tvLabelLecture = tvLabelLecture;
        this.tvLabelTests = tvLabelTests;
        this.tvLectureCount = tvLectureCount;
        this.tvTestCount = tvTestCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static CourseItemBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.llDocuments;
            LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
            if (llDocuments == null) {
                break missingId;
            }
            id = R.id.llLecture;
            LinearLayout llLecture = ViewBindings.findChildViewById(rootView, id);
            if (llLecture == null) {
                break missingId;
            }
            id = R.id.llTests;
            LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
            if (llTests == null) {
                break missingId;
            }
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }
            id = R.id.tvCost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }
            id = R.id.tvDocumentCount;
            TextView tvDocumentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentCount == null) {
                break missingId;
            }
            id = R.id.tvLabelDocuments;
            TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDocuments == null) {
                break missingId;
            }
            id = R.id.tvLabelLecture;
            TextView tvLabelLecture = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelLecture == null) {
                break missingId;
            }
            id = R.id.tvLabelTests;
            TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTests == null) {
                break missingId;
            }
            id = R.id.tvLectureCount;
            TextView tvLectureCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLectureCount == null) {
                break missingId;
            }
            id = R.id.tvTestCount;
            TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTestCount == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new CourseItemBinding2((LinearLayout) rootView, ivCourseImage, llDocuments, llLecture, llTests, mCardView, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, tvTestCount, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
