package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewProgressSection section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewProgressSectionBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout progressContainer;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView progressLabel;

    public ActivityStreakDetailNewProgressSectionBinding(View rootView) {
        this.rootView = rootView;
        progressContainer = rootView.findViewById(R.id.progressContainer);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressLabel = rootView.findViewById(R.id.progressLabel);
    }

    public static ActivityStreakDetailNewProgressSectionBinding bind(View rootView) {
        return new ActivityStreakDetailNewProgressSectionBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
