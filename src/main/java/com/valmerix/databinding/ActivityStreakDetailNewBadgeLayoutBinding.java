package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewBadgeLayout section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewBadgeLayoutBinding implements ViewBinding {
    public final View rootView;
    public android.widget.TextView firstBadgeTitle;
    public android.widget.TextView firstBadgeSubtitle;
    public android.widget.TextView secondBadgeTitle;
    public android.widget.TextView secondBadgeSubtitle;

    public ActivityStreakDetailNewBadgeLayoutBinding(View rootView) {
        this.rootView = rootView;
        firstBadgeTitle = rootView.findViewById(R.id.firstBadgeTitle);
        firstBadgeSubtitle = rootView.findViewById(R.id.firstBadgeSubtitle);
        secondBadgeTitle = rootView.findViewById(R.id.secondBadgeTitle);
        secondBadgeSubtitle = rootView.findViewById(R.id.secondBadgeSubtitle);
    }

    public static ActivityStreakDetailNewBadgeLayoutBinding bind(View rootView) {
        return new ActivityStreakDetailNewBadgeLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
