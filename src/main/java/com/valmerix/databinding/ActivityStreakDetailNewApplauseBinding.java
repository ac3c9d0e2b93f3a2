package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewApplause section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewApplauseBinding implements ViewBinding {
    public final View rootView;

    public ActivityStreakDetailNewApplauseBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActivityStreakDetailNewApplauseBinding bind(View rootView) {
        return new ActivityStreakDetailNewApplauseBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
