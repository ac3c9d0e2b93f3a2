package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_ll_streak_completed.xml.
 */
public final class FragmentAnalysisNewLlStreakCompletedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStreakMinutes;
    public final TextView tvStreakDays;

    public FragmentAnalysisNewLlStreakCompletedBinding(
            LinearLayout rootView,
            TextView tvStreakMinutes,
            TextView tvStreakDays) {
        this.rootView = rootView;
        this.tvStreakMinutes = tvStreakMinutes;
        this.tvStreakDays = tvStreakDays;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewLlStreakCompletedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvStreakMinutes;
            TextView tvStreakMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakMinutes == null) {
                break missingId;
            }
            id = R.id.tvStreakDays;
            TextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakDays == null) {
                break missingId;
            }
            return new FragmentAnalysisNewLlStreakCompletedBinding((LinearLayout) rootView, tvStreakMinutes, tvStreakDays);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
