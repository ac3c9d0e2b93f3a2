package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout/itemview_vertical_content_search.xml.
 */
public final class ContentSearchItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imageViewContent;
    public final ImageView imageViewRate;
    public final RoundedImageView ivIconImage;
    public final LinearLayout llCourseStats;
    public final LinearLayout llDocuments;
    public final LinearLayout llTests;
    public final LinearLayout llVideos;
    public final CardView mCardView;
    public final LinearLayout rlRatingCommentLayout;
    public final RelativeLayout rlVidIcon;
    public final TextView tvContentRating;
    public final TextView tvContentTitle;
    public final TextView tvContentViews;
    public final TextView tvDocumentCount;
    public final TextView tvLabelDocuments;
    public final TextView tvLabelTests;
    public final TextView tvLabelVideos;
    public final TextView tvTestCount;
    public final TextView tvUnlock;
    public final TextView tvVideoCount;

    public ContentSearchItemBinding(
            RelativeLayout rootView,
            ImageView imageViewContent,
            ImageView imageViewRate,
            RoundedImageView ivIconImage,
            LinearLayout llCourseStats,
            LinearLayout llDocuments,
            LinearLayout llTests,
            LinearLayout llVideos,
            CardView mCardView,
            LinearLayout rlRatingCommentLayout,
            RelativeLayout rlVidIcon,
            TextView tvContentRating,
            TextView tvContentTitle,
            TextView tvContentViews,
            TextView tvDocumentCount,
            TextView tvLabelDocuments,
            TextView tvLabelTests,
            TextView tvLabelVideos,
            TextView tvTestCount,
            TextView tvUnlock,
            TextView tvVideoCount) {
        this.rootView = rootView;
        this.imageViewContent = imageViewContent;
        this.imageViewRate = imageViewRate;
        this.ivIconImage = ivIconImage;
        this.llCourseStats = llCourseStats;
        this.llDocuments = llDocuments;
        this.llTests = llTests;
        this.llVideos = llVideos;
        this.mCardView = mCardView;
        this.rlRatingCommentLayout = rlRatingCommentLayout;
        this.rlVidIcon = rlVidIcon;
        this.tvContentRating = tvContentRating;
        this.tvContentTitle = tvContentTitle;
        this.tvContentViews = tvContentViews;
        this.tvDocumentCount = tvDocumentCount;
        this.tvLabelDocuments = tvLabelDocuments;
        this.tvLabelTests = tvLabelTests;
        this.tvLabelVideos = tvLabelVideos;
        this.tvTestCount = tvTestCount;
        this.tvUnlock = tvUnlock;
        this.tvVideoCount = tvVideoCount;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ContentSearchItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewContent;
            ImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
            if (imageViewContent == null) {
                break missingId;
            }
            id = R.id.imageViewRate;
            ImageView imageViewRate = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRate == null) {
                break missingId;
            }
            id = R.id.ivIconImage;
            RoundedImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImage == null) {
                break missingId;
            }
            id = R.id.llCourseStats;
            LinearLayout llCourseStats = ViewBindings.findChildViewById(rootView, id);
            if (llCourseStats == null) {
                break missingId;
            }
            id = R.id.llDocuments;
            LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
            if (llDocuments == null) {
                break missingId;
            }
            id = R.id.llTests;
            LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
            if (llTests == null) {
                break missingId;
            }
            id = R.id.llVideos;
            LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
            if (llVideos == null) {
                break missingId;
            }
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }
            id = R.id.rlRatingCommentLayout;
            LinearLayout rlRatingCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRatingCommentLayout == null) {
                break missingId;
            }
            id = R.id.rlVidIcon;
            RelativeLayout rlVidIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlVidIcon == null) {
                break missingId;
            }
            id = R.id.tvContentRating;
            TextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
            if (tvContentRating == null) {
                break missingId;
            }
            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }
            id = R.id.tvContentViews;
            TextView tvContentViews = ViewBindings.findChildViewById(rootView, id);
            if (tvContentViews == null) {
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
            id = R.id.tvLabelTests;
            TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTests == null) {
                break missingId;
            }
            id = R.id.tvLabelVideos;
            TextView tvLabelVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelVideos == null) {
                break missingId;
            }
            id = R.id.tvTestCount;
            TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTestCount == null) {
                break missingId;
            }
            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }
            id = R.id.tvVideoCount;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }
            return new ContentSearchItemBinding((RelativeLayout) rootView, imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView, rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock, tvVideoCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
