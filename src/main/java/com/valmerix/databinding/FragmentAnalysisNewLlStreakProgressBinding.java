package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_ll_streak_progress.xml.
 */
public final class FragmentAnalysisNewLlStreakProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvStreak;
    public final LinearLayout llStreakPending;
    public final ProgressBar pbStreak;
    public final TextView tvStreakTime;
    public final TextView tvStreakCount;

    public FragmentAnalysisNewLlStreakProgressBinding(
            LinearLayout rootView,
            CardView cvStreak,
            LinearLayout llStreakPending,
            ProgressBar pbStreak,
            TextView tvStreakTime,
            TextView tvStreakCount) {
        this.rootView = rootView;
        this.cvStreak = cvStreak;
        this.llStreakPending = llStreakPending;
        this.pbStreak = pbStreak;
        this.tvStreakTime = tvStreakTime;
        this.tvStreakCount = tvStreakCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewLlStreakProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvStreak;
            CardView cvStreak = ViewBindings.findChildViewById(rootView, id);
            if (cvStreak == null) {
                break missingId;
            }
            id = R.id.llStreakPending;
            LinearLayout llStreakPending = ViewBindings.findChildViewById(rootView, id);
            if (llStreakPending == null) {
                break missingId;
            }
            id = R.id.pbStreak;
            ProgressBar pbStreak = ViewBindings.findChildViewById(rootView, id);
            if (pbStreak == null) {
                break missingId;
            }
            id = R.id.tvStreakTime;
            TextView tvStreakTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakTime == null) {
                break missingId;
            }
            id = R.id.tvStreakCount;
            TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakCount == null) {
                break missingId;
            }
            return new FragmentAnalysisNewLlStreakProgressBinding((LinearLayout) rootView, cvStreak, llStreakPending, pbStreak, tvStreakTime, tvStreakCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
