package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_graph_layout.xml.
 */
public final class FragmentQuizScoreGraphLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LineChart lineChart;
    public final ConstraintLayout graphContainer;

    public FragmentQuizScoreGraphLayoutBinding(LinearLayout rootView, LineChart lineChart, ConstraintLayout graphContainer) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.graphContainer = graphContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreGraphLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.graphContainer;
            ConstraintLayout graphContainer = ViewBindings.findChildViewById(rootView, id);
            if (graphContainer == null) {
                break missingId;
            }
            return new FragmentQuizScoreGraphLayoutBinding((LinearLayout) rootView, lineChart, graphContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
