package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/other_option.xml.
 */
public final class OtherOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View notificationAllow;
    public final NestedScrollView scrollView;
    public final OtherOptionContentActionsBinding contentActions;
    public final LinearLayout llDownload;
    public final LinearLayout llSave;
    public final CardView cvViewMoreOthers;
    public final LinearLayout llRemainingOtherOptions;
    public final ImageView ivSave;
    public final TextView tvBackToCourseVideo;
    public final LinearLayout llShareWithFriends;

    public OtherOptionBinding(
            LinearLayout rootView,
            View notificationAllow,
            NestedScrollView scrollView,
            OtherOptionContentActionsBinding contentActions,
            LinearLayout llDownload,
            LinearLayout llSave,
            CardView cvViewMoreOthers,
            LinearLayout llRemainingOtherOptions,
            ImageView ivSave,
            TextView tvBackToCourseVideo,
            LinearLayout llShareWithFriends) {
        this.rootView = rootView;
        this.notificationAllow = notificationAllow;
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
    public static OtherOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.notificationAllow;
            View notificationAllow = androidx.compose.animation.core.r.o(id, rootView);
            if (notificationAllow == null) {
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
            OtherOptionContentActionsBinding binding_contentActions = OtherOptionContentActionsBinding.bind(contentActions);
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
            return new OtherOptionBinding((LinearLayout) rootView, notificationAllow, scrollView, binding_contentActions, llDownload, llSave, cvViewMoreOthers, llRemainingOtherOptions, ivSave, tvBackToCourseVideo, llShareWithFriends);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
