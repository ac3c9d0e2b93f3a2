package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_content_layout.xml.
 */
public final class ActivityContentDisplayContentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout timelineContainer;
    public final View timelineCollapsedView;
    public final RecyclerView rvVideoTimeline;
    public final View viewMoreTimeline;
    public final TextView tvViewMoreTimeline;
    public final ActivityContentDisplayContentLayoutFeedbackLayoutBinding feedbackLayout;

    public ActivityContentDisplayContentLayoutBinding(
            LinearLayout rootView,
            LinearLayout timelineContainer,
            View timelineCollapsedView,
            RecyclerView rvVideoTimeline,
            View viewMoreTimeline,
            TextView tvViewMoreTimeline,
            ActivityContentDisplayContentLayoutFeedbackLayoutBinding feedbackLayout) {
        this.rootView = rootView;
        this.timelineContainer = timelineContainer;
        this.timelineCollapsedView = timelineCollapsedView;
        this.rvVideoTimeline = rvVideoTimeline;
        this.viewMoreTimeline = viewMoreTimeline;
        this.tvViewMoreTimeline = tvViewMoreTimeline;
        this.feedbackLayout = feedbackLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayContentLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.timelineContainer;
            LinearLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
            if (timelineContainer == null) {
                break missingId;
            }
            id = R.id.timelineCollapsedView;
            View timelineCollapsedView = ViewBindings.findChildViewById(rootView, id);
            if (timelineCollapsedView == null) {
                break missingId;
            }
            id = R.id.rvVideoTimeline;
            RecyclerView rvVideoTimeline = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoTimeline == null) {
                break missingId;
            }
            id = R.id.viewMoreTimeline;
            View viewMoreTimeline = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreTimeline == null) {
                break missingId;
            }
            id = R.id.tvViewMoreTimeline;
            TextView tvViewMoreTimeline = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreTimeline == null) {
                break missingId;
            }
            id = R.id.feedbackLayout;
            View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }
            ActivityContentDisplayContentLayoutFeedbackLayoutBinding binding_feedbackLayout = ActivityContentDisplayContentLayoutFeedbackLayoutBinding.bind(feedbackLayout);
            return new ActivityContentDisplayContentLayoutBinding((LinearLayout) rootView, timelineContainer, timelineCollapsedView, rvVideoTimeline, viewMoreTimeline, tvViewMoreTimeline, binding_feedbackLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.TextView getTvViews() {
        return rootView.findViewById(com.valmerix.R.id.tvViews);
    }

    public android.widget.TextView getTvRating() {
        return rootView.findViewById(com.valmerix.R.id.tvRating);
    }

    public android.widget.TextView getTvAuthorName() {
        return rootView.findViewById(com.valmerix.R.id.tvAuthorName);
    }

    public android.widget.ImageView getIvAuthorImage() {
        return rootView.findViewById(com.valmerix.R.id.ivAuthorImage);
    }

    public androidx.recyclerview.widget.RecyclerView getRvUpNext() {
        return rootView.findViewById(com.valmerix.R.id.rvUpNext);
    }

    public android.widget.TextView getTvGoToCourse() {
        return rootView.findViewById(com.valmerix.R.id.tvGoToCourse);
    }

    public android.widget.TextView getTvUpNext() {
        return rootView.findViewById(com.valmerix.R.id.tvUpNext);
    }

    public android.view.View getAnchorView() {
        return rootView.findViewById(com.valmerix.R.id.anchorView);
    }

    public ActivityContentDisplayContentRatingBinding getRatingLayout() {
        return ActivityContentDisplayContentRatingBinding.bind(rootView.findViewById(com.valmerix.R.id.ratingLayout));
    }
}
