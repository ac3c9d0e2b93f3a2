package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout/item_content.xml.
 */
public final class ContentItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoundedImageView ivIconImage;
    public final RoundedImageView ivIconTestImage;
    public final LinearLayout llContentStats;
    public final LinearLayout llLiveStats;
    public final CardView mCardView;
    public final RelativeLayout rlVidIcon;
    public final TextView tvContentTitle;
    public final TextView tvContentType;
    public final TextView tvLive;
    public final TextView tvLiveDate;
    public final TextView tvLiveDateSubCourse;
    public final TextView tvLiveTime;
    public final TextView tvNumber;
    public final TextView tvQuestionCount;
    public final TextView tvTotalTime;
    public final TextView tvUnlock;
    public final TextView tvUnlockDynamic;
    public final TextView tvUnlockLive;
    public final TextView tvViewed;
    public final RoundedImageView thumbnail;

    public ContentItemBinding(
            LinearLayout rootView,
            RoundedImageView ivIconImage,
            RoundedImageView ivIconTestImage,
            LinearLayout llContentStats,
            LinearLayout llLiveStats,
            CardView mCardView,
            RelativeLayout rlVidIcon,
            TextView tvContentTitle,
            TextView tvContentType,
            TextView tvLive,
            TextView tvLiveDate,
            TextView tvLiveDateSubCourse,
            TextView tvLiveTime,
            TextView tvNumber,
            TextView tvQuestionCount,
            TextView tvTotalTime,
            TextView tvUnlock,
            TextView tvUnlockDynamic,
            TextView tvUnlockLive,
            TextView tvViewed) {
        this.rootView = rootView;
        this.ivIconImage = ivIconImage;
        this.ivIconTestImage = ivIconTestImage;
        this.llContentStats = llContentStats;
        this.llLiveStats = llLiveStats;
        this.mCardView = mCardView;
        this.rlVidIcon = rlVidIcon;
        this.tvContentTitle = tvContentTitle;
        this.tvContentType = tvContentType;
        this.tvLive = tvLive;
        this.tvLiveDate = tvLiveDate;
        this.tvLiveDateSubCourse = tvLiveDateSubCourse;
        this.tvLiveTime = tvLiveTime;
        this.tvNumber = tvNumber;
        this.tvQuestionCount = tvQuestionCount;
        this.tvTotalTime = tvTotalTime;
        this.tvUnlock = tvUnlock;
        this.tvUnlockDynamic = tvUnlockDynamic;
        this.tvUnlockLive = tvUnlockLive;
        this.tvViewed = tvViewed;
        this.thumbnail = ivIconImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ContentItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivIconImage;
            RoundedImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImage == null) {
                break missingId;
            }
            id = R.id.ivIconTestImage;
            RoundedImageView ivIconTestImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIconTestImage == null) {
                break missingId;
            }
            id = R.id.llContentStats;
            LinearLayout llContentStats = ViewBindings.findChildViewById(rootView, id);
            if (llContentStats == null) {
                break missingId;
            }
            id = R.id.llLiveStats;
            LinearLayout llLiveStats = ViewBindings.findChildViewById(rootView, id);
            if (llLiveStats == null) {
                break missingId;
            }
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }
            id = R.id.rlVidIcon;
            RelativeLayout rlVidIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlVidIcon == null) {
                break missingId;
            }
            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }
            id = R.id.tvContentType;
            TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
            if (tvContentType == null) {
                break missingId;
            }
            id = R.id.tvLive;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }
            id = R.id.tvLiveDate;
            TextView tvLiveDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDate == null) {
                break missingId;
            }
            id = R.id.tvLiveDateSubCourse;
            TextView tvLiveDateSubCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDateSubCourse == null) {
                break missingId;
            }
            id = R.id.tvLiveTime;
            TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTime == null) {
                break missingId;
            }
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tvQuestionCount;
            TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionCount == null) {
                break missingId;
            }
            id = R.id.tvTotalTime;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }
            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }
            id = R.id.tvUnlockDynamic;
            TextView tvUnlockDynamic = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockDynamic == null) {
                break missingId;
            }
            id = R.id.tvUnlockLive;
            TextView tvUnlockLive = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockLive == null) {
                break missingId;
            }
            id = R.id.tvViewed;
            TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
            if (tvViewed == null) {
                break missingId;
            }
            return new ContentItemBinding((LinearLayout) rootView, ivIconImage, ivIconTestImage, llContentStats, llLiveStats, mCardView, rlVidIcon, tvContentTitle, tvContentType, tvLive, tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber, tvQuestionCount, tvTotalTime, tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
