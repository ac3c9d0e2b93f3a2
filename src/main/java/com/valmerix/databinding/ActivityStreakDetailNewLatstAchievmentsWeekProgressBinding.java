package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewLatstAchievmentsWeekProgress section of ActivityStreakDetailNewLatstAchievmentsBinding. */
public final class ActivityStreakDetailNewLatstAchievmentsWeekProgressBinding implements ViewBinding {
    public final View rootView;
    public android.widget.TextView tvDay1;
    public android.widget.TextView tvDay3;
    public android.widget.TextView tvDay5;
    public android.widget.TextView tvDay7;
    public android.widget.ProgressBar pbProgress;
    public android.widget.TextView tvProgress;

    public ActivityStreakDetailNewLatstAchievmentsWeekProgressBinding(View rootView) {
        this.rootView = rootView;
        tvDay1 = rootView.findViewById(R.id.tvDay1);
        tvDay3 = rootView.findViewById(R.id.tvDay3);
        tvDay5 = rootView.findViewById(R.id.tvDay5);
        tvDay7 = rootView.findViewById(R.id.tvDay7);
        pbProgress = rootView.findViewById(R.id.pbProgress);
        tvProgress = rootView.findViewById(R.id.tvProgress);
    }

    public static ActivityStreakDetailNewLatstAchievmentsWeekProgressBinding bind(View rootView) {
        return new ActivityStreakDetailNewLatstAchievmentsWeekProgressBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
