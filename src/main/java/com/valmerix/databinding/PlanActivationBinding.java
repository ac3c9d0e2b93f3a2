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

    public PlanActivationBinding(LinearLayout rootView, TextView tvExamName) {
        this.rootView = rootView;
        this.tvExamName = tvExamName;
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
            return new PlanActivationBinding((LinearLayout) rootView, tvExamName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
