package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/plan_activation.xml.
 */
public final class PlanActivationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvExamName;
    public final TextView checkFaqText;
    public final TextView submitText;
    public final TextView userInput;
    public final TextView feedbackIcon;

    public PlanActivationBinding(
            LinearLayout rootView,
            TextView tvExamName,
            TextView checkFaqText,
            TextView submitText,
            TextView userInput,
            TextView feedbackIcon) {
        this.rootView = rootView;
        this.tvExamName = tvExamName;
        this.checkFaqText = checkFaqText;
        this.submitText = submitText;
        this.userInput = userInput;
        this.feedbackIcon = feedbackIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static PlanActivationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvExamName;
            TextView tvExamName = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvExamName == null) {
                break missingId;
            }
            id = R.id.checkFaqText;
            TextView checkFaqText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (checkFaqText == null) {
                break missingId;
            }
            id = R.id.submitText;
            TextView submitText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.userInput;
            TextView userInput = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (userInput == null) {
                break missingId;
            }
            id = R.id.feedbackIcon;
            TextView feedbackIcon = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (feedbackIcon == null) {
                break missingId;
            }
            return new PlanActivationBinding((LinearLayout) rootView, tvExamName, checkFaqText, submitText, userInput, feedbackIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
