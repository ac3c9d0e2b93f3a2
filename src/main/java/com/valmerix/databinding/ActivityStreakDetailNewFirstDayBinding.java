package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewFirstDay section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewFirstDayBinding implements ViewBinding {
    public final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clFirstDaybg;
    public androidx.cardview.widget.CardView cvStartLarning;

    public ActivityStreakDetailNewFirstDayBinding(View rootView) {
        this.rootView = rootView;
        clFirstDaybg = rootView.findViewById(R.id.clFirstDaybg);
        cvStartLarning = rootView.findViewById(R.id.cvStartLarning);
    }

    public static ActivityStreakDetailNewFirstDayBinding bind(View rootView) {
        return new ActivityStreakDetailNewFirstDayBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
