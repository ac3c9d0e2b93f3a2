package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/level_activity_latst_achievments.xml.
 */
public final class LevelActivityLatstAchievmentsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStartLearning;

    public LevelActivityLatstAchievmentsBinding(LinearLayout rootView, TextView tvStartLearning) {
        this.rootView = rootView;
        this.tvStartLearning = tvStartLearning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LevelActivityLatstAchievmentsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvStartLearning;
            TextView tvStartLearning = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvStartLearning == null) {
                break missingId;
            }
            return new LevelActivityLatstAchievmentsBinding((LinearLayout) rootView, tvStartLearning);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
