package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_streak_detail_new.xml.
 */
public final class ActivityStreakDetailNewBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView rvAttendenceDays;
    public final android.view.View vSun;
    public final android.widget.TextView tvSun;
    public final android.view.View vMon;
    public final android.widget.TextView tvMon;
    public final android.view.View vTue;
    public final android.widget.TextView tvTue;
    public final android.view.View vWed;
    public final android.widget.TextView tvWed;
    public final android.view.View vThus;
    public final android.widget.TextView tvThu;
    public final android.view.View vFri;
    public final android.widget.TextView tvFri;
    public final android.view.View vSat;
    public final android.widget.TextView tvSat;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvHeading;
    public final android.widget.ImageView ivInfo;
    public final android.widget.ImageView ivBackButton;
    public final ActivityStreakDetailNewLatstAchievmentsBinding latstAchievments;
    public final androidx.recyclerview.widget.RecyclerView rvRecommendedContent;
    public final androidx.recyclerview.widget.RecyclerView rvRecommendedTests;
    public final androidx.recyclerview.widget.RecyclerView rvStreakLeaderBoard;
    public final androidx.core.widget.NestedScrollView mScroll;
    public final android.widget.LinearLayout llRecommendedContent;
    public final android.widget.LinearLayout llRecommendedTests;
    public final ActivityStreakDetailNewFirstDayBinding firstDay;
    public final ActivityStreakDetailNewReactivateStreakBinding reactivateStreak;
    public final android.widget.TextView tvLongestStreak;
    public final androidx.cardview.widget.CardView cvLearningStats;
    public final android.widget.TextView tvTotalDocs;
    public final android.widget.TextView tvLabelDocuments;
    public final android.widget.TextView tvTotalTests;
    public final android.widget.TextView tvLabelTests;
    public final android.widget.TextView tvTotalDays;
    public final ActivityStreakDetailNewApplauseBinding applause;
    public final android.widget.LinearLayout llLearningTime;
    public final android.widget.LinearLayout llTestAttempted;
    public final android.widget.LinearLayout llDocVideoViewed;
    public final android.widget.TextView tvnDays;
    public final com.airbnb.lottie.LottieAnimationView fireAnimation;
    public final android.widget.TextView tvStreakCount;
    public final ActivityStreakDetailNewStreakProgressBinding streakProgress;
    public final androidx.cardview.widget.CardView cvStreakLeaderBoard;
    public final ActivityStreakDetailNewBadgeLayoutBinding badgeLayout;
    public final android.widget.TextView todayMinutesText;
    public final ActivityStreakDetailNewProgressSectionBinding progressSection;
    public final ActivityStreakDetailNewCardHolderBinding cardHolder;
    public final android.widget.LinearLayout docsSection;
    public final android.widget.LinearLayout testsSection;
    public final androidx.recyclerview.widget.RecyclerView docsList;
    public final androidx.recyclerview.widget.RecyclerView testsList;
    public final android.widget.TextView tvLearningTime;

    private ActivityStreakDetailNewBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        this.rvAttendenceDays = rootView.findViewById(R.id.rvAttendenceDays);
        this.vSun = rootView.findViewById(R.id.vSun);
        this.tvSun = rootView.findViewById(R.id.tvSun);
        this.vMon = rootView.findViewById(R.id.vMon);
        this.tvMon = rootView.findViewById(R.id.tvMon);
        this.vTue = rootView.findViewById(R.id.vTue);
        this.tvTue = rootView.findViewById(R.id.tvTue);
        this.vWed = rootView.findViewById(R.id.vWed);
        this.tvWed = rootView.findViewById(R.id.tvWed);
        this.vThus = rootView.findViewById(R.id.vThus);
        this.tvThu = rootView.findViewById(R.id.tvThu);
        this.vFri = rootView.findViewById(R.id.vFri);
        this.tvFri = rootView.findViewById(R.id.tvFri);
        this.vSat = rootView.findViewById(R.id.vSat);
        this.tvSat = rootView.findViewById(R.id.tvSat);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvHeading = rootView.findViewById(R.id.tvHeading);
        this.ivInfo = rootView.findViewById(R.id.ivInfo);
        this.ivBackButton = rootView.findViewById(R.id.ivBackButton);
        this.latstAchievments = ActivityStreakDetailNewLatstAchievmentsBinding.bind(rootView.findViewById(R.id.latstAchievments));
        this.rvRecommendedContent = rootView.findViewById(R.id.rvRecommendedContent);
        this.rvRecommendedTests = rootView.findViewById(R.id.rvRecommendedTests);
        this.rvStreakLeaderBoard = rootView.findViewById(R.id.rvStreakLeaderBoard);
        this.mScroll = rootView.findViewById(R.id.mScroll);
        this.llRecommendedContent = rootView.findViewById(R.id.llRecommendedContent);
        this.llRecommendedTests = rootView.findViewById(R.id.llRecommendedTests);
        this.firstDay = ActivityStreakDetailNewFirstDayBinding.bind(rootView.findViewById(R.id.firstDay));
        this.reactivateStreak = ActivityStreakDetailNewReactivateStreakBinding.bind(rootView.findViewById(R.id.reactivateStreak));
        this.tvLongestStreak = rootView.findViewById(R.id.tvLongestStreak);
        this.cvLearningStats = rootView.findViewById(R.id.cvLearningStats);
        this.tvTotalDocs = rootView.findViewById(R.id.tvTotalDocs);
        this.tvLabelDocuments = rootView.findViewById(R.id.tvLabelDocuments);
        this.tvTotalTests = rootView.findViewById(R.id.tvTotalTests);
        this.tvLabelTests = rootView.findViewById(R.id.tvLabelTests);
        this.tvTotalDays = rootView.findViewById(R.id.tvTotalDays);
        this.applause = ActivityStreakDetailNewApplauseBinding.bind(rootView.findViewById(R.id.applause));
        this.llLearningTime = rootView.findViewById(R.id.llLearningTime);
        this.llTestAttempted = rootView.findViewById(R.id.llTestAttempted);
        this.llDocVideoViewed = rootView.findViewById(R.id.llDocVideoViewed);
        this.tvnDays = rootView.findViewById(R.id.tvnDays);
        this.fireAnimation = rootView.findViewById(R.id.fireAnimation);
        this.tvStreakCount = rootView.findViewById(R.id.tvStreakCount);
        this.streakProgress = ActivityStreakDetailNewStreakProgressBinding.bind(rootView.findViewById(R.id.streakProgress));
        this.cvStreakLeaderBoard = rootView.findViewById(R.id.cvStreakLeaderBoard);
        this.badgeLayout = ActivityStreakDetailNewBadgeLayoutBinding.bind(rootView.findViewById(R.id.badgeLayout));
        this.todayMinutesText = rootView.findViewById(R.id.todayMinutesText);
        this.progressSection = ActivityStreakDetailNewProgressSectionBinding.bind(rootView.findViewById(R.id.progressSection));
        this.cardHolder = ActivityStreakDetailNewCardHolderBinding.bind(rootView.findViewById(R.id.cardHolder));
        this.docsSection = rootView.findViewById(R.id.docsSection);
        this.testsSection = rootView.findViewById(R.id.testsSection);
        this.docsList = rootView.findViewById(R.id.docsList);
        this.testsList = rootView.findViewById(R.id.testsList);
        this.tvLearningTime = rootView.findViewById(R.id.tvLearningTime);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityStreakDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStreakDetailNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_streak_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStreakDetailNewBinding bind(View rootView) {
        return new ActivityStreakDetailNewBinding((android.widget.LinearLayout) rootView);
    }
}
