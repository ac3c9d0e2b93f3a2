package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewLatstAchievments section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewLatstAchievmentsBinding implements ViewBinding {
    public final View rootView;
    public android.view.View testsBadge;
    public android.view.View docsBadge;
    public android.view.View viewAll;
    public ActivityStreakDetailNewLatstAchievmentsWeekProgressBinding weekProgress;
    public android.widget.LinearLayout appreciationLayout;
    public android.widget.TextView tvDocsCount;
    public android.widget.TextView tvDocsLabel;
    public android.widget.TextView tvTestsCount;
    public android.widget.TextView tvTestsLabel;
    public android.view.View threeDayLocked;
    public android.view.View threeDayBadge;
    public android.widget.TextView tvThreeDayTimes;
    public android.view.View fiveDayLocked;
    public android.view.View fiveDayBadge;
    public android.widget.TextView tvFiveDayTimes;
    public android.view.View sevenDayLocked;
    public android.view.View sevenDayBadge;
    public android.widget.TextView tvSevenDayTimes;

    public ActivityStreakDetailNewLatstAchievmentsBinding(View rootView) {
        this.rootView = rootView;
        testsBadge = rootView.findViewById(R.id.testsBadge);
        docsBadge = rootView.findViewById(R.id.docsBadge);
        viewAll = rootView.findViewById(R.id.viewAll);
        View weekProgressView = rootView.findViewById(R.id.weekProgress);
        weekProgress = weekProgressView == null ? null : ActivityStreakDetailNewLatstAchievmentsWeekProgressBinding.bind(weekProgressView);
        appreciationLayout = rootView.findViewById(R.id.appreciationLayout);
        tvDocsCount = rootView.findViewById(R.id.tvDocsCount);
        tvDocsLabel = rootView.findViewById(R.id.tvDocsLabel);
        tvTestsCount = rootView.findViewById(R.id.tvTestsCount);
        tvTestsLabel = rootView.findViewById(R.id.tvTestsLabel);
        threeDayLocked = rootView.findViewById(R.id.threeDayLocked);
        threeDayBadge = rootView.findViewById(R.id.threeDayBadge);
        tvThreeDayTimes = rootView.findViewById(R.id.tvThreeDayTimes);
        fiveDayLocked = rootView.findViewById(R.id.fiveDayLocked);
        fiveDayBadge = rootView.findViewById(R.id.fiveDayBadge);
        tvFiveDayTimes = rootView.findViewById(R.id.tvFiveDayTimes);
        sevenDayLocked = rootView.findViewById(R.id.sevenDayLocked);
        sevenDayBadge = rootView.findViewById(R.id.sevenDayBadge);
        tvSevenDayTimes = rootView.findViewById(R.id.tvSevenDayTimes);
    }

    public static ActivityStreakDetailNewLatstAchievmentsBinding bind(View rootView) {
        return new ActivityStreakDetailNewLatstAchievmentsBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
