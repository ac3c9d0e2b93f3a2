package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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
            CardView cvStreak = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvStreak == null) {
                break missingId;
            }
            id = R.id.llStreakPending;
            LinearLayout llStreakPending = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llStreakPending == null) {
                break missingId;
            }
            id = R.id.pbStreak;
            ProgressBar pbStreak = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (pbStreak == null) {
                break missingId;
            }
            id = R.id.tvStreakTime;
            TextView tvStreakTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvStreakTime == null) {
                break missingId;
            }
            id = R.id.tvStreakCount;
            TextView tvStreakCount = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvStreakCount == null) {
                break missingId;
            }
            return new FragmentAnalysisNewLlStreakProgressBinding((LinearLayout) rootView, cvStreak, llStreakPending, pbStreak, tvStreakTime, tvStreakCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
