package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_no_data_analysis.xml.
 */
public final class FragmentAnalysisNewNoDataAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContinueLearning;

    public FragmentAnalysisNewNoDataAnalysisBinding(
            LinearLayout rootView,
            TextView tvContinueLearning) {
        this.rootView = rootView;
        this.tvContinueLearning = tvContinueLearning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewNoDataAnalysisBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvContinueLearning;
            TextView tvContinueLearning = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueLearning == null) {
                break missingId;
            }
            return new FragmentAnalysisNewNoDataAnalysisBinding((LinearLayout) rootView, tvContinueLearning);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
