package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/up_next_section.xml.
 */
public final class UpNextSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout subscribedLayout;
    public final View subscribeBanner;
    public final LinearLayout freeUserLayout;
    public final LinearLayout offerLayout;
    public final TextView tvOfferPrice;
    public final RecyclerView rvUpNext;
    public final TextView tvViewAll;
    public final TextView upNextTitle;
    public final NestedScrollView scrollView;
    public final UpNextSectionContentActionsBinding contentActions;
    public final LinearLayout llDownload;
    public final LinearLayout llSave;
    public final CardView cvViewMoreOthers;
    public final LinearLayout llRemainingOtherOptions;
    public final ImageView ivSave;
    public final TextView tvBackToCourseVideo;
    public final LinearLayout llShareWithFriends;

    public UpNextSectionBinding(
            LinearLayout rootView,
            LinearLayout subscribedLayout,
            View subscribeBanner,
            LinearLayout freeUserLayout,
            LinearLayout offerLayout,
            TextView tvOfferPrice,
            RecyclerView rvUpNext,
            TextView tvViewAll,
            TextView upNextTitle,
            NestedScrollView scrollView,
            UpNextSectionContentActionsBinding contentActions,
            LinearLayout llDownload,
            LinearLayout llSave,
            CardView cvViewMoreOthers,
            LinearLayout llRemainingOtherOptions,
            ImageView ivSave,
            TextView tvBackToCourseVideo,
            LinearLayout llShareWithFriends) {
        this.rootView = rootView;
        this.subscribedLayout = subscribedLayout;
        this.subscribeBanner = subscribeBanner;
        this.freeUserLayout = freeUserLayout;
        this.offerLayout = offerLayout;
        this.tvOfferPrice = tvOfferPrice;
        this.rvUpNext = rvUpNext;
        this.tvViewAll = tvViewAll;
        this.upNextTitle = upNextTitle;
        this.scrollView = scrollView;
        this.contentActions = contentActions;
        this.llDownload = llDownload;
        this.llSave = llSave;
        this.cvViewMoreOthers = cvViewMoreOthers;
        this.llRemainingOtherOptions = llRemainingOtherOptions;
        this.ivSave = ivSave;
        this.tvBackToCourseVideo = tvBackToCourseVideo;
        this.llShareWithFriends = llShareWithFriends;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static UpNextSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.subscribedLayout;
            LinearLayout subscribedLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (subscribedLayout == null) {
                break missingId;
            }
            id = R.id.subscribeBanner;
            View subscribeBanner = androidx.compose.animation.core.r.o(id, rootView);
            if (subscribeBanner == null) {
                break missingId;
            }
            id = R.id.freeUserLayout;
            LinearLayout freeUserLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (freeUserLayout == null) {
                break missingId;
            }
            id = R.id.offerLayout;
            LinearLayout offerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (offerLayout == null) {
                break missingId;
            }
            id = R.id.tvOfferPrice;
            TextView tvOfferPrice = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOfferPrice == null) {
                break missingId;
            }
            id = R.id.rvUpNext;
            RecyclerView rvUpNext = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvUpNext == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView tvViewAll = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.upNextTitle;
            TextView upNextTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (upNextTitle == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) androidx.compose.animation.core.r.o(id, rootView);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.contentActions;
            View contentActions = androidx.compose.animation.core.r.o(id, rootView);
            if (contentActions == null) {
                break missingId;
            }
            UpNextSectionContentActionsBinding binding_contentActions = UpNextSectionContentActionsBinding.bind(contentActions);
            id = R.id.llDownload;
            LinearLayout llDownload = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llDownload == null) {
                break missingId;
            }
            id = R.id.llSave;
            LinearLayout llSave = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llSave == null) {
                break missingId;
            }
            id = R.id.cvViewMoreOthers;
            CardView cvViewMoreOthers = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvViewMoreOthers == null) {
                break missingId;
            }
            id = R.id.llRemainingOtherOptions;
            LinearLayout llRemainingOtherOptions = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llRemainingOtherOptions == null) {
                break missingId;
            }
            id = R.id.ivSave;
            ImageView ivSave = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivSave == null) {
                break missingId;
            }
            id = R.id.tvBackToCourseVideo;
            TextView tvBackToCourseVideo = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvBackToCourseVideo == null) {
                break missingId;
            }
            id = R.id.llShareWithFriends;
            LinearLayout llShareWithFriends = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llShareWithFriends == null) {
                break missingId;
            }
            return new UpNextSectionBinding((LinearLayout) rootView, subscribedLayout, subscribeBanner, freeUserLayout, offerLayout, tvOfferPrice, rvUpNext, tvViewAll, upNextTitle, scrollView, binding_contentActions, llDownload, llSave, cvViewMoreOthers, llRemainingOtherOptions, ivSave, tvBackToCourseVideo, llShareWithFriends);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
