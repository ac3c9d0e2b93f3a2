package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_streak.xml.
 */
public final class LayoutStreakBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStreakDays;
    public final TextView tvLearningTime;
    public final TextView tvLearningTimeLabel;
    public final ConstraintLayout clStreak;

    public LayoutStreakBinding(
            LinearLayout rootView,
            TextView tvStreakDays,
            TextView tvLearningTime,
            TextView tvLearningTimeLabel,
            ConstraintLayout clStreak) {
        this.rootView = rootView;
        this.tvStreakDays = tvStreakDays;
        this.tvLearningTime = tvLearningTime;
        this.tvLearningTimeLabel = tvLearningTimeLabel;
        this.clStreak = clStreak;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutStreakBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvStreakDays;
            TextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakDays == null) {
                break missingId;
            }
            id = R.id.tvLearningTime;
            TextView tvLearningTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningTime == null) {
                break missingId;
            }
            id = R.id.tvLearningTimeLabel;
            TextView tvLearningTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningTimeLabel == null) {
                break missingId;
            }
            id = R.id.clStreak;
            ConstraintLayout clStreak = ViewBindings.findChildViewById(rootView, id);
            if (clStreak == null) {
                break missingId;
            }
            return new LayoutStreakBinding((LinearLayout) rootView, tvStreakDays, tvLearningTime, tvLearningTimeLabel, clStreak);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
