package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The layoutBadges section of LevelActivityBinding's layout. */
public final class LevelActivityLayoutBadgesBinding implements ViewBinding {
    public final View rootView;
    public final android.view.View milestonesSection;
    public final android.view.View testsMilestone;
    public final android.view.View docsMilestone;
    public final android.widget.TextView tvDocsMilestoneCount;
    public final android.widget.TextView tvDocsMilestoneLabel;
    public final android.widget.TextView tvTestsMilestoneCount;
    public final android.widget.TextView tvTestsMilestoneLabel;
    public final android.view.View multipliersSection;
    public final android.view.View multiplier3xEmpty;
    public final android.view.View multiplier3xUsed;
    public final android.widget.TextView tvMultiplier3xCount;
    public final android.view.View multiplier5xEmpty;
    public final android.view.View multiplier5xUsed;
    public final android.widget.TextView tvMultiplier5xCount;
    public final android.view.View multiplier7xEmpty;
    public final android.view.View multiplier7xUsed;
    public final android.widget.TextView tvMultiplier7xCount;

    public LevelActivityLayoutBadgesBinding(View rootView) {
        this.rootView = rootView;
        milestonesSection = rootView.findViewById(R.id.milestonesSection);
        testsMilestone = rootView.findViewById(R.id.testsMilestone);
        docsMilestone = rootView.findViewById(R.id.docsMilestone);
        tvDocsMilestoneCount = rootView.findViewById(R.id.tvDocsMilestoneCount);
        tvDocsMilestoneLabel = rootView.findViewById(R.id.tvDocsMilestoneLabel);
        tvTestsMilestoneCount = rootView.findViewById(R.id.tvTestsMilestoneCount);
        tvTestsMilestoneLabel = rootView.findViewById(R.id.tvTestsMilestoneLabel);
        multipliersSection = rootView.findViewById(R.id.multipliersSection);
        multiplier3xEmpty = rootView.findViewById(R.id.multiplier3xEmpty);
        multiplier3xUsed = rootView.findViewById(R.id.multiplier3xUsed);
        tvMultiplier3xCount = rootView.findViewById(R.id.tvMultiplier3xCount);
        multiplier5xEmpty = rootView.findViewById(R.id.multiplier5xEmpty);
        multiplier5xUsed = rootView.findViewById(R.id.multiplier5xUsed);
        tvMultiplier5xCount = rootView.findViewById(R.id.tvMultiplier5xCount);
        multiplier7xEmpty = rootView.findViewById(R.id.multiplier7xEmpty);
        multiplier7xUsed = rootView.findViewById(R.id.multiplier7xUsed);
        tvMultiplier7xCount = rootView.findViewById(R.id.tvMultiplier7xCount);
    }

    public static LevelActivityLayoutBadgesBinding bind(View rootView) {
        return new LevelActivityLayoutBadgesBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
