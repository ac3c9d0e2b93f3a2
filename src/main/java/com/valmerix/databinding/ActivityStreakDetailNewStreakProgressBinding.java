package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewStreakProgress section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewStreakProgressBinding implements ViewBinding {
    public final View rootView;

    public ActivityStreakDetailNewStreakProgressBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActivityStreakDetailNewStreakProgressBinding bind(View rootView) {
        return new ActivityStreakDetailNewStreakProgressBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
