package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/up_next_section_content_actions.xml.
 */
public final class UpNextSectionContentActionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText feedbackInput;
    public final LinearLayout feedbackLayout;
    public final Button submitButton;
    public final UpNextSectionContentActionsRatingBindingBinding ratingBinding;
    public final UpNextSectionContentActionsBottomLayoutBinding bottomLayout;

    public UpNextSectionContentActionsBinding(
            LinearLayout rootView,
            EditText feedbackInput,
            LinearLayout feedbackLayout,
            Button submitButton,
            UpNextSectionContentActionsRatingBindingBinding ratingBinding,
            UpNextSectionContentActionsBottomLayoutBinding bottomLayout) {
        this.rootView = rootView;
        this.feedbackInput = feedbackInput;
        this.feedbackLayout = feedbackLayout;
        this.submitButton = submitButton;
        this.ratingBinding = ratingBinding;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static UpNextSectionContentActionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.feedbackInput;
            EditText feedbackInput = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (feedbackInput == null) {
                break missingId;
            }
            id = R.id.feedbackLayout;
            LinearLayout feedbackLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (feedbackLayout == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.ratingBinding;
            View ratingBinding = androidx.compose.animation.core.r.o(id, rootView);
            if (ratingBinding == null) {
                break missingId;
            }
            UpNextSectionContentActionsRatingBindingBinding binding_ratingBinding = UpNextSectionContentActionsRatingBindingBinding.bind(ratingBinding);
            id = R.id.bottomLayout;
            View bottomLayout = androidx.compose.animation.core.r.o(id, rootView);
            if (bottomLayout == null) {
                break missingId;
            }
            UpNextSectionContentActionsBottomLayoutBinding binding_bottomLayout = UpNextSectionContentActionsBottomLayoutBinding.bind(bottomLayout);
            return new UpNextSectionContentActionsBinding((LinearLayout) rootView, feedbackInput, feedbackLayout, submitButton, binding_ratingBinding, binding_bottomLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
