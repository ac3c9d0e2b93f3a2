package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/up_next_section_content_actions_bottom_layout.xml.
 */
public final class UpNextSectionContentActionsBottomLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout containerLayout;

    public UpNextSectionContentActionsBottomLayoutBinding(LinearLayout rootView, LinearLayout containerLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static UpNextSectionContentActionsBottomLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.containerLayout;
            LinearLayout containerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (containerLayout == null) {
                break missingId;
            }
            return new UpNextSectionContentActionsBottomLayoutBinding((LinearLayout) rootView, containerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
