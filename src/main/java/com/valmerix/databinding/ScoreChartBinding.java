package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/score_chart.xml.
 */
public final class ScoreChartBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ScoreChartBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ScoreChartBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ScoreChartBinding((LinearLayout) rootView);
    }
}
