package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/streak_details.xml.
 */
public final class StreakDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvAttendenceDays;
    public final TextView tvStreakContLearn;
    public final StreakDetailsChallegeBinding challege;
    public final TextView tvLearningDayValue;
    public final TextView tvBestStreakValue;
    public final RelativeLayout rlLearningTimeStreak;
    public final RelativeLayout rlLearningDayStreak;
    public final RelativeLayout rlBestStreak;
    public final TextView learningTimeText;

    public StreakDetailsBinding(
            LinearLayout rootView,
            RecyclerView rvAttendenceDays,
            TextView tvStreakContLearn,
            StreakDetailsChallegeBinding challege,
            TextView tvLearningDayValue,
            TextView tvBestStreakValue,
            RelativeLayout rlLearningTimeStreak,
            RelativeLayout rlLearningDayStreak,
            RelativeLayout rlBestStreak,
            TextView learningTimeText) {
        this.rootView = rootView;
        this.rvAttendenceDays = rvAttendenceDays;
        this.tvStreakContLearn = tvStreakContLearn;
        this.challege = challege;
        this.tvLearningDayValue = tvLearningDayValue;
        this.tvBestStreakValue = tvBestStreakValue;
        this.rlLearningTimeStreak = rlLearningTimeStreak;
        this.rlLearningDayStreak = rlLearningDayStreak;
        this.rlBestStreak = rlBestStreak;
        this.learningTimeText = learningTimeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static StreakDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvAttendenceDays;
            RecyclerView rvAttendenceDays = (RecyclerView) r.o(id, rootView);
            if (rvAttendenceDays == null) {
                break missingId;
            }
            id = R.id.tvStreakContLearn;
            TextView tvStreakContLearn = (TextView) r.o(id, rootView);
            if (tvStreakContLearn == null) {
                break missingId;
            }
            id = R.id.challege;
            View challege = r.o(id, rootView);
            if (challege == null) {
                break missingId;
            }
            StreakDetailsChallegeBinding binding_challege = StreakDetailsChallegeBinding.bind(challege);
            id = R.id.tvLearningDayValue;
            TextView tvLearningDayValue = (TextView) r.o(id, rootView);
            if (tvLearningDayValue == null) {
                break missingId;
            }
            id = R.id.tvBestStreakValue;
            TextView tvBestStreakValue = (TextView) r.o(id, rootView);
            if (tvBestStreakValue == null) {
                break missingId;
            }
            id = R.id.rlLearningTimeStreak;
            RelativeLayout rlLearningTimeStreak = (RelativeLayout) r.o(id, rootView);
            if (rlLearningTimeStreak == null) {
                break missingId;
            }
            id = R.id.rlLearningDayStreak;
            RelativeLayout rlLearningDayStreak = (RelativeLayout) r.o(id, rootView);
            if (rlLearningDayStreak == null) {
                break missingId;
            }
            id = R.id.rlBestStreak;
            RelativeLayout rlBestStreak = (RelativeLayout) r.o(id, rootView);
            if (rlBestStreak == null) {
                break missingId;
            }
            id = R.id.learningTimeText;
            TextView learningTimeText = (TextView) r.o(id, rootView);
            if (learningTimeText == null) {
                break missingId;
            }
            return new StreakDetailsBinding((LinearLayout) rootView, rvAttendenceDays, tvStreakContLearn, binding_challege, tvLearningDayValue, tvBestStreakValue, rlLearningTimeStreak, rlLearningDayStreak, rlBestStreak, learningTimeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
