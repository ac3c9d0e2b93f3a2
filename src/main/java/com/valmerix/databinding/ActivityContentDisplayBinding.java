package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display.xml.
 */
public final class ActivityContentDisplayBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final WebView webView;
    public final VideoView videoPlaceholder;
    public final VideoView videoView;
    public final ActivityContentDisplayContentLayoutBinding contentLayout;
    public final ActivityContentDisplayTimelineSheetBinding timelineSheet;
    public final ImageView itemListDrawerImage;
    public final ActivityContentDisplayOtherOptionBinding otherOption;
    public final NestedScrollView ns;
    public final ActivityContentDisplayLlimitBinding llimit;
    public final MotionLayout motionLayout;
    public final NoInternetBinding placeholder;
    public final TextView text1;
    public final CardView cvInfinityBanner2;
    public final VideoView mVideoView;
    public final ActivityContentDisplayTimelineLayoutBinding timelineLayout;
    public final NestedScrollView scrollView;
    public final ActivityContentDisplayLayoutContentBinding layoutContent;
    public final ActivityContentDisplayLimitLayoutBinding limitLayout;
    public final ActivityContentDisplayVideoErrorLayoutBinding videoErrorLayout;
    public final ImageView ivThumbnail;

    public ActivityContentDisplayBinding(
            RelativeLayout rootView,
            WebView webView,
            VideoView videoPlaceholder,
            VideoView videoView,
            ActivityContentDisplayContentLayoutBinding contentLayout,
            ActivityContentDisplayTimelineSheetBinding timelineSheet,
            ImageView itemListDrawerImage,
            ActivityContentDisplayOtherOptionBinding otherOption,
            NestedScrollView ns,
            ActivityContentDisplayLlimitBinding llimit,
            MotionLayout motionLayout,
            NoInternetBinding placeholder,
            TextView text1,
            CardView cvInfinityBanner2,
            VideoView mVideoView,
            ActivityContentDisplayTimelineLayoutBinding timelineLayout,
            NestedScrollView scrollView,
            ActivityContentDisplayLayoutContentBinding layoutContent,
            ActivityContentDisplayLimitLayoutBinding limitLayout,
            ActivityContentDisplayVideoErrorLayoutBinding videoErrorLayout,
            ImageView ivThumbnail) {
        this.rootView = rootView;
        this.webView = webView;
        this.videoPlaceholder = videoPlaceholder;
        this.videoView = videoView;
        this.contentLayout = contentLayout;
        this.timelineSheet = timelineSheet;
        this.itemListDrawerImage = itemListDrawerImage;
        this.otherOption = otherOption;
        this.ns = ns;
        this.llimit = llimit;
        this.motionLayout = motionLayout;
        this.placeholder = placeholder;
        this.text1 = text1;
        this.cvInfinityBanner2 = cvInfinityBanner2;
        this.mVideoView = mVideoView;
        this.timelineLayout = timelineLayout;
        this.scrollView = scrollView;
        this.layoutContent = layoutContent;
        this.limitLayout = limitLayout;
        this.videoErrorLayout = videoErrorLayout;
        this.ivThumbnail = ivThumbnail;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityContentDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContentDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_content_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.videoPlaceholder;
            VideoView videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (videoPlaceholder == null) {
                break missingId;
            }
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            ActivityContentDisplayContentLayoutBinding binding_contentLayout = ActivityContentDisplayContentLayoutBinding.bind(contentLayout);
            id = R.id.timelineSheet;
            View timelineSheet = ViewBindings.findChildViewById(rootView, id);
            if (timelineSheet == null) {
                break missingId;
            }
            ActivityContentDisplayTimelineSheetBinding binding_timelineSheet = ActivityContentDisplayTimelineSheetBinding.bind(timelineSheet);
            id = R.id.itemListDrawerImage;
            ImageView itemListDrawerImage = ViewBindings.findChildViewById(rootView, id);
            if (itemListDrawerImage == null) {
                break missingId;
            }
            id = R.id.otherOption;
            View otherOption = ViewBindings.findChildViewById(rootView, id);
            if (otherOption == null) {
                break missingId;
            }
            ActivityContentDisplayOtherOptionBinding binding_otherOption = ActivityContentDisplayOtherOptionBinding.bind(otherOption);
            id = R.id.ns;
            NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
            if (ns == null) {
                break missingId;
            }
            id = R.id.llimit;
            View llimit = ViewBindings.findChildViewById(rootView, id);
            if (llimit == null) {
                break missingId;
            }
            ActivityContentDisplayLlimitBinding binding_llimit = ActivityContentDisplayLlimitBinding.bind(llimit);
            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.cvInfinityBanner2;
            CardView cvInfinityBanner2 = ViewBindings.findChildViewById(rootView, id);
            if (cvInfinityBanner2 == null) {
                break missingId;
            }
            id = R.id.mVideoView;
            VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
            if (mVideoView == null) {
                break missingId;
            }
            id = R.id.timelineLayout;
            View timelineLayout = ViewBindings.findChildViewById(rootView, id);
            if (timelineLayout == null) {
                break missingId;
            }
            ActivityContentDisplayTimelineLayoutBinding binding_timelineLayout = ActivityContentDisplayTimelineLayoutBinding.bind(timelineLayout);
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.layoutContent;
            View layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            ActivityContentDisplayLayoutContentBinding binding_layoutContent = ActivityContentDisplayLayoutContentBinding.bind(layoutContent);
            id = R.id.limitLayout;
            View limitLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitLayout == null) {
                break missingId;
            }
            ActivityContentDisplayLimitLayoutBinding binding_limitLayout = ActivityContentDisplayLimitLayoutBinding.bind(limitLayout);
            id = R.id.videoErrorLayout;
            View videoErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoErrorLayout == null) {
                break missingId;
            }
            ActivityContentDisplayVideoErrorLayoutBinding binding_videoErrorLayout = ActivityContentDisplayVideoErrorLayoutBinding.bind(videoErrorLayout);
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            return new ActivityContentDisplayBinding((RelativeLayout) rootView, webView, videoPlaceholder, videoView, binding_contentLayout, binding_timelineSheet, itemListDrawerImage, binding_otherOption, ns, binding_llimit, motionLayout, binding_placeholder, text1, cvInfinityBanner2, mVideoView, binding_timelineLayout, scrollView, binding_layoutContent, binding_limitLayout, binding_videoErrorLayout, ivThumbnail);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.view.View getLoadingView() {
        return rootView.findViewById(com.valmerix.R.id.loadingView);
    }

    public android.view.View getPlaceholderView() {
        return rootView.findViewById(com.valmerix.R.id.placeholderView);
    }

    public android.view.View getErrorView() {
        return rootView.findViewById(com.valmerix.R.id.errorView);
    }

    public android.view.View getThumbnailOverlay() {
        return rootView.findViewById(com.valmerix.R.id.thumbnailOverlay);
    }

    public android.view.View getHeaderSection() {
        return rootView.findViewById(com.valmerix.R.id.headerSection);
    }

    public android.view.View getDetailsSection() {
        return rootView.findViewById(com.valmerix.R.id.detailsSection);
    }

    public android.view.View getBottomSection() {
        return rootView.findViewById(com.valmerix.R.id.bottomSection);
    }

    public android.view.View getUnlockAdLayout() {
        return rootView.findViewById(com.valmerix.R.id.unlockAdLayout);
    }

    public android.widget.TextView getTvAdText() {
        return rootView.findViewById(com.valmerix.R.id.tvAdText);
    }

    public androidx.core.widget.NestedScrollView getScrollView1() {
        return rootView.findViewById(com.valmerix.R.id.scrollView1);
    }

    public android.view.View getProgressBar() {
        return rootView.findViewById(com.valmerix.R.id.progressBar);
    }

    public android.view.View getErrorLayout() {
        return rootView.findViewById(com.valmerix.R.id.errorLayout);
    }

    public android.widget.TextView getTvTitle() {
        return rootView.findViewById(com.valmerix.R.id.tvTitle);
    }

    public android.widget.TextView getTvFetchingVideo() {
        return rootView.findViewById(com.valmerix.R.id.tvFetchingVideo);
    }

    public android.view.View getDddd() {
        return rootView.findViewById(com.valmerix.R.id.dddd);
    }

    public ActivityContentDisplayLayoutOptionsBinding getLayoutOptions() {
        return ActivityContentDisplayLayoutOptionsBinding.bind(rootView.findViewById(com.valmerix.R.id.layoutOptions));
    }

    public ActivityContentDisplayIncludedLayoutBinding getIncludedLayout() {
        return new ActivityContentDisplayIncludedLayoutBinding(rootView.findViewById(com.valmerix.R.id.includedLayout));
    }

    /** The no-connection placeholder under the name the content screen uses. */
    public NoInternetBinding getNoInternet() {
        return placeholder;
    }
}
