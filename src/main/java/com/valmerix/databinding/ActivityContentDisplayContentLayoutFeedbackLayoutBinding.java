package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_content_layout_feedback_layout.xml.
 */
public final class ActivityContentDisplayContentLayoutFeedbackLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etComment;
    public final View submitFeedback;

    public ActivityContentDisplayContentLayoutFeedbackLayoutBinding(LinearLayout rootView, EditText etComment, View submitFeedback) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.submitFeedback = submitFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayContentLayoutFeedbackLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }
            id = R.id.submitFeedback;
            View submitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (submitFeedback == null) {
                break missingId;
            }
            return new ActivityContentDisplayContentLayoutFeedbackLayoutBinding((LinearLayout) rootView, etComment, submitFeedback);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
