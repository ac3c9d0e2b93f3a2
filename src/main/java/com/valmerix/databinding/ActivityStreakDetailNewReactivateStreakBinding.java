package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewReactivateStreak section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewReactivateStreakBinding implements ViewBinding {
    public final View rootView;
    public androidx.cardview.widget.CardView cvStartLarning;
    public androidx.constraintlayout.widget.ConstraintLayout clReactiveBG;

    public ActivityStreakDetailNewReactivateStreakBinding(View rootView) {
        this.rootView = rootView;
        cvStartLarning = rootView.findViewById(R.id.cvStartLarning);
        clReactiveBG = rootView.findViewById(R.id.clReactiveBG);
    }

    public static ActivityStreakDetailNewReactivateStreakBinding bind(View rootView) {
        return new ActivityStreakDetailNewReactivateStreakBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
