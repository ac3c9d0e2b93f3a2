package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/item_view_video_timeline.xml.
 */
public final class ItemViewVideoTimelineBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivTimelineArrow;
    public final TextView tvVideoTimer;
    public final TextView tvVideoTimerTitle;
    public final LinearLayout itemLayout;
    public final LinearLayout llVideoTimeline;

    public ItemViewVideoTimelineBinding(
            LinearLayout rootView,
            ImageView ivTimelineArrow,
            LinearLayout llParent,
            TextView tvVideoTimer,
            TextView tvVideoTimerTitle) {
        this.rootView = rootView;
        this.ivTimelineArrow = ivTimelineArrow;
        this.tvVideoTimer = tvVideoTimer;
        this.tvVideoTimerTitle = tvVideoTimerTitle;
        this.itemLayout = llParent;
        this.llVideoTimeline = llParent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ItemViewVideoTimelineBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivTimelineArrow;
            ImageView ivTimelineArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTimelineArrow == null) {
                break missingId;
            }
            id = R.id.tvVideoTimer;
            TextView tvVideoTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTimer == null) {
                break missingId;
            }
            id = R.id.tvVideoTimerTitle;
            TextView tvVideoTimerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTimerTitle == null) {
                break missingId;
            }
            return new ItemViewVideoTimelineBinding((LinearLayout) rootView, ivTimelineArrow, (LinearLayout) rootView, tvVideoTimer, tvVideoTimerTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
