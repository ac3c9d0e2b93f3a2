package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/up_next_section_content_actions_rating_binding.xml.
 */
public final class UpNextSectionContentActionsRatingBindingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout ratingContainer;

    public UpNextSectionContentActionsRatingBindingBinding(LinearLayout rootView, ConstraintLayout ratingContainer) {
        this.rootView = rootView;
        this.ratingContainer = ratingContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static UpNextSectionContentActionsRatingBindingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ratingContainer;
            ConstraintLayout ratingContainer = (ConstraintLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (ratingContainer == null) {
                break missingId;
            }
            return new UpNextSectionContentActionsRatingBindingBinding((LinearLayout) rootView, ratingContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
