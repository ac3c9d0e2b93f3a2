package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_timeline_sheet.xml.
 */
public final class ActivityContentDisplayTimelineSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvTimeline;

    public ActivityContentDisplayTimelineSheetBinding(LinearLayout rootView, RecyclerView rvTimeline) {
        this.rootView = rootView;
        this.rvTimeline = rvTimeline;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayTimelineSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvTimeline;
            RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeline == null) {
                break missingId;
            }
            return new ActivityContentDisplayTimelineSheetBinding((LinearLayout) rootView, rvTimeline);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
