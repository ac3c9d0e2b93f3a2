package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new.xml.
 */
public final class FragmentAnalysisNewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FragmentAnalysisNewLlValmerixMoneyBinding llValmerixMoney;
    public final LinearLayout llMyExam;
    public final LinearLayout llMainCOntent;
    public final View myexamSpearator;
    public final View learningV;
    public final TextView tvSeeMore;
    public final BarChart accuracyChart;
    public final LineChart percentageChart;
    /** The percentage chart, under the name the line fill formatter reads it by. */
    public final LineChart lineChart;
    public final LinearLayout llJoiningDate;
    public final CardView cvFilterByCourseN;
    // The filter card under the names the course list's observer uses.
    public final CardView courseFilterButton, courseFilterLayout;
    public final TextView tvFilterByCourse;
    public final LinearLayout llContent;
    public final CardView cvInsights;
    public final LinearLayout lrTimeanAlysis;
    public final FragmentAnalysisNewNodataViewBinding nodataView;
    public final RelativeLayout rlAllTimeFilter;
    public final TextView acpAlltime;
    public final TextView tvReportCard;
    public final FragmentAnalysisNewLlStreakProgressBinding llStreakProgress;
    public final NestedScrollView mScroll;
    public final FragmentAnalysisNewShimmerViewBinding shimmerVIew;
    public final TextView tvViewallFollower;
    public final CardView cvShareProfile;
    public final CardView cvFollowers;
    public final RecyclerView rvWeakTests;
    public final RecyclerView rvTests;
    public final RecyclerView rvContent;
    public final CardView cvFollowing;
    public final TextView tvDetailAnalysis;
    public final RelativeLayout rlLearningLevel;
    public final CardView cvPercentageChart;
    public final CardView cvAccuracyChart;
    public final CardView cvPieChart;
    public final PieChart pieChart;
    public final LinearLayout llTests;
    public final LinearLayout llLearningAnalysis;
    public final FragmentAnalysisNewCustomPlaceholderBinding customPlaceholder;
    public final RecyclerView rvMyExam;
    public final RecyclerView rvGoodInsights;
    public final RecyclerView rvBadInsights;
    public final FragmentAnalysisNewLlRewardBinding llReward;
    public final TextView tvRewards;
    public final FragmentAnalysisNewNoDataAnalysisBinding noDataAnalysis;
    public final FragmentAnalysisNewLlStreakCompletedBinding llStreakCompleted;
    public final TextView tvLevel;
    public final TextView tvFollowersValue;
    public final TextView tvFollowingValue;
    public final TextView tvJoiningDate;
    public final View separator1;
    public final TextView tvLearningTime;
    public final LinearLayout purchasedFailed;
    public final TextView purchaseTitle;
    public final TextView retryNow;
    public final TextView tvVIewMoreCategories;
    public final TextView tvDocTime;
    public final TextView tvLongestSteark;
    public final TextView tvPieChart;
    public final TextView tvTestAttempt;
    public final View vExam;
    public final RelativeLayout rlTheGood;
    public final RelativeLayout rlTheBad;
    public final TextView tvAccuracyChart;
    public final TextView tvPercentageChart;
    public final LinearLayout emptyView;
    public final LinearLayout analyticsCountsLayout;

    public FragmentAnalysisNewBinding(
            LinearLayout rootView,
            FragmentAnalysisNewLlValmerixMoneyBinding llValmerixMoney,
            LinearLayout llMyExam,
            LinearLayout llMainCOntent,
            View myexamSpearator,
            View learningV,
            TextView tvSeeMore,
            BarChart accuracyChart,
            LineChart percentageChart,
            LinearLayout llJoiningDate,
            CardView cvFilterByCourseN,
            TextView tvFilterByCourse,
            LinearLayout llContent,
            CardView cvInsights,
            LinearLayout lrTimeanAlysis,
            FragmentAnalysisNewNodataViewBinding nodataView,
            RelativeLayout rlAllTimeFilter,
            TextView acpAlltime,
            TextView tvReportCard,
            FragmentAnalysisNewLlStreakProgressBinding llStreakProgress,
            NestedScrollView mScroll,
            FragmentAnalysisNewShimmerViewBinding shimmerVIew,
            TextView tvViewallFollower,
            CardView cvShareProfile,
            CardView cvFollowers,
            RecyclerView rvWeakTests,
            RecyclerView rvTests,
            RecyclerView rvContent,
            CardView cvFollowing,
            TextView tvDetailAnalysis,
            RelativeLayout rlLearningLevel,
            CardView cvPercentageChart,
            CardView cvAccuracyChart,
            CardView cvPieChart,
            PieChart pieChart,
            LinearLayout llTests,
            LinearLayout llLearningAnalysis,
            FragmentAnalysisNewCustomPlaceholderBinding customPlaceholder,
            RecyclerView rvMyExam,
            RecyclerView rvGoodInsights,
            RecyclerView rvBadInsights,
            FragmentAnalysisNewLlRewardBinding llReward,
            TextView tvRewards,
            FragmentAnalysisNewNoDataAnalysisBinding noDataAnalysis,
            FragmentAnalysisNewLlStreakCompletedBinding llStreakCompleted,
            TextView tvLevel,
            TextView tvFollowersValue,
            TextView tvFollowingValue,
            TextView tvJoiningDate,
            View separator1,
            TextView tvLearningTime,
            LinearLayout purchasedFailed,
            TextView purchaseTitle,
            TextView retryNow,
            TextView tvVIewMoreCategories,
            TextView tvDocTime,
            TextView tvLongestSteark,
            TextView tvPieChart,
            TextView tvTestAttempt,
            View vExam,
            RelativeLayout rlTheGood,
            RelativeLayout rlTheBad,
            TextView tvAccuracyChart,
            TextView tvPercentageChart,
            LinearLayout emptyView,
            LinearLayout analyticsCountsLayout) {
        this.rootView = rootView;
        this.llValmerixMoney = llValmerixMoney;
        this.llMyExam = llMyExam;
        this.llMainCOntent = llMainCOntent;
        this.myexamSpearator = myexamSpearator;
        this.learningV = learningV;
        this.tvSeeMore = tvSeeMore;
        this.accuracyChart = accuracyChart;
        this.percentageChart = percentageChart;
        this.lineChart = percentageChart;
        this.llJoiningDate = llJoiningDate;
        this.cvFilterByCourseN = cvFilterByCourseN;
        this.courseFilterButton = this.courseFilterLayout = cvFilterByCourseN;
        this.tvFilterByCourse = tvFilterByCourse;
        this.llContent = llContent;
        this.cvInsights = cvInsights;
        this.lrTimeanAlysis = lrTimeanAlysis;
        this.nodataView = nodataView;
        this.rlAllTimeFilter = rlAllTimeFilter;
        this.acpAlltime = acpAlltime;
        this.tvReportCard = tvReportCard;
        this.llStreakProgress = llStreakProgress;
        this.mScroll = mScroll;
        this.shimmerVIew = shimmerVIew;
        this.tvViewallFollower = tvViewallFollower;
        this.cvShareProfile = cvShareProfile;
        this.cvFollowers = cvFollowers;
        this.rvWeakTests = rvWeakTests;
        this.rvTests = rvTests;
        this.rvContent = rvContent;
        this.cvFollowing = cvFollowing;
        this.tvDetailAnalysis = tvDetailAnalysis;
        this.rlLearningLevel = rlLearningLevel;
        this.cvPercentageChart = cvPercentageChart;
        this.cvAccuracyChart = cvAccuracyChart;
        this.cvPieChart = cvPieChart;
        this.pieChart = pieChart;
        this.llTests = llTests;
        this.llLearningAnalysis = llLearningAnalysis;
        this.customPlaceholder = customPlaceholder;
        this.rvMyExam = rvMyExam;
        this.rvGoodInsights = rvGoodInsights;
        this.rvBadInsights = rvBadInsights;
        this.llReward = llReward;
        this.tvRewards = tvRewards;
        this.noDataAnalysis = noDataAnalysis;
        this.llStreakCompleted = llStreakCompleted;
        this.tvLevel = tvLevel;
        this.tvFollowersValue = tvFollowersValue;
        this.tvFollowingValue = tvFollowingValue;
        this.tvJoiningDate = tvJoiningDate;
        this.separator1 = separator1;
        this.tvLearningTime = tvLearningTime;
        this.purchasedFailed = purchasedFailed;
        this.purchaseTitle = purchaseTitle;
        this.retryNow = retryNow;
        this.tvVIewMoreCategories = tvVIewMoreCategories;
        this.tvDocTime = tvDocTime;
        this.tvLongestSteark = tvLongestSteark;
        this.tvPieChart = tvPieChart;
        this.tvTestAttempt = tvTestAttempt;
        this.vExam = vExam;
        this.rlTheGood = rlTheGood;
        this.rlTheBad = rlTheBad;
        this.tvAccuracyChart = tvAccuracyChart;
        this.tvPercentageChart = tvPercentageChart;
        this.emptyView = emptyView;
        this.analyticsCountsLayout = analyticsCountsLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAnalysisNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAnalysisNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_analysis_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llValmerixMoney;
            View llValmerixMoney = androidx.compose.animation.core.r.o(id, rootView);
            if (llValmerixMoney == null) {
                break missingId;
            }
            FragmentAnalysisNewLlValmerixMoneyBinding binding_llValmerixMoney = FragmentAnalysisNewLlValmerixMoneyBinding.bind(llValmerixMoney);
            id = R.id.llMyExam;
            LinearLayout llMyExam = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llMyExam == null) {
                break missingId;
            }
            id = R.id.llMainCOntent;
            LinearLayout llMainCOntent = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llMainCOntent == null) {
                break missingId;
            }
            id = R.id.myexamSpearator;
            View myexamSpearator = androidx.compose.animation.core.r.o(id, rootView);
            if (myexamSpearator == null) {
                break missingId;
            }
            id = R.id.learningV;
            View learningV = androidx.compose.animation.core.r.o(id, rootView);
            if (learningV == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.accuracyChart;
            BarChart accuracyChart = (BarChart) androidx.compose.animation.core.r.o(id, rootView);
            if (accuracyChart == null) {
                break missingId;
            }
            id = R.id.percentageChart;
            LineChart percentageChart = (LineChart) androidx.compose.animation.core.r.o(id, rootView);
            if (percentageChart == null) {
                break missingId;
            }
            id = R.id.llJoiningDate;
            LinearLayout llJoiningDate = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llJoiningDate == null) {
                break missingId;
            }
            id = R.id.cvFilterByCourseN;
            CardView cvFilterByCourseN = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFilterByCourseN == null) {
                break missingId;
            }
            id = R.id.tvFilterByCourse;
            TextView tvFilterByCourse = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFilterByCourse == null) {
                break missingId;
            }
            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.cvInsights;
            CardView cvInsights = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvInsights == null) {
                break missingId;
            }
            id = R.id.lrTimeanAlysis;
            LinearLayout lrTimeanAlysis = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (lrTimeanAlysis == null) {
                break missingId;
            }
            id = R.id.nodataView;
            View nodataView = androidx.compose.animation.core.r.o(id, rootView);
            if (nodataView == null) {
                break missingId;
            }
            FragmentAnalysisNewNodataViewBinding binding_nodataView = FragmentAnalysisNewNodataViewBinding.bind(nodataView);
            id = R.id.rlAllTimeFilter;
            RelativeLayout rlAllTimeFilter = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlAllTimeFilter == null) {
                break missingId;
            }
            id = R.id.acpAlltime;
            TextView acpAlltime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (acpAlltime == null) {
                break missingId;
            }
            id = R.id.tvReportCard;
            TextView tvReportCard = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvReportCard == null) {
                break missingId;
            }
            id = R.id.llStreakProgress;
            View llStreakProgress = androidx.compose.animation.core.r.o(id, rootView);
            if (llStreakProgress == null) {
                break missingId;
            }
            FragmentAnalysisNewLlStreakProgressBinding binding_llStreakProgress = FragmentAnalysisNewLlStreakProgressBinding.bind(llStreakProgress);
            id = R.id.mScroll;
            NestedScrollView mScroll = (NestedScrollView) androidx.compose.animation.core.r.o(id, rootView);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.shimmerVIew;
            View shimmerVIew = androidx.compose.animation.core.r.o(id, rootView);
            if (shimmerVIew == null) {
                break missingId;
            }
            FragmentAnalysisNewShimmerViewBinding binding_shimmerVIew = FragmentAnalysisNewShimmerViewBinding.bind(shimmerVIew);
            id = R.id.tvViewallFollower;
            TextView tvViewallFollower = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvViewallFollower == null) {
                break missingId;
            }
            id = R.id.cvShareProfile;
            CardView cvShareProfile = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvShareProfile == null) {
                break missingId;
            }
            id = R.id.cvFollowers;
            CardView cvFollowers = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFollowers == null) {
                break missingId;
            }
            id = R.id.rvWeakTests;
            RecyclerView rvWeakTests = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvWeakTests == null) {
                break missingId;
            }
            id = R.id.rvTests;
            RecyclerView rvTests = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvTests == null) {
                break missingId;
            }
            id = R.id.rvContent;
            RecyclerView rvContent = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.cvFollowing;
            CardView cvFollowing = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFollowing == null) {
                break missingId;
            }
            id = R.id.tvDetailAnalysis;
            TextView tvDetailAnalysis = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDetailAnalysis == null) {
                break missingId;
            }
            id = R.id.rlLearningLevel;
            RelativeLayout rlLearningLevel = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlLearningLevel == null) {
                break missingId;
            }
            id = R.id.cvPercentageChart;
            CardView cvPercentageChart = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvPercentageChart == null) {
                break missingId;
            }
            id = R.id.cvAccuracyChart;
            CardView cvAccuracyChart = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvAccuracyChart == null) {
                break missingId;
            }
            id = R.id.cvPieChart;
            CardView cvPieChart = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvPieChart == null) {
                break missingId;
            }
            id = R.id.pieChart;
            PieChart pieChart = (PieChart) androidx.compose.animation.core.r.o(id, rootView);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.llTests;
            LinearLayout llTests = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llTests == null) {
                break missingId;
            }
            id = R.id.llLearningAnalysis;
            LinearLayout llLearningAnalysis = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llLearningAnalysis == null) {
                break missingId;
            }
            id = R.id.customPlaceholder;
            View customPlaceholder = androidx.compose.animation.core.r.o(id, rootView);
            if (customPlaceholder == null) {
                break missingId;
            }
            FragmentAnalysisNewCustomPlaceholderBinding binding_customPlaceholder = FragmentAnalysisNewCustomPlaceholderBinding.bind(customPlaceholder);
            id = R.id.rvMyExam;
            RecyclerView rvMyExam = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvMyExam == null) {
                break missingId;
            }
            id = R.id.rvGoodInsights;
            RecyclerView rvGoodInsights = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvGoodInsights == null) {
                break missingId;
            }
            id = R.id.rvBadInsights;
            RecyclerView rvBadInsights = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvBadInsights == null) {
                break missingId;
            }
            id = R.id.llReward;
            View llReward = androidx.compose.animation.core.r.o(id, rootView);
            if (llReward == null) {
                break missingId;
            }
            FragmentAnalysisNewLlRewardBinding binding_llReward = FragmentAnalysisNewLlRewardBinding.bind(llReward);
            id = R.id.tvRewards;
            TextView tvRewards = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvRewards == null) {
                break missingId;
            }
            id = R.id.noDataAnalysis;
            View noDataAnalysis = androidx.compose.animation.core.r.o(id, rootView);
            if (noDataAnalysis == null) {
                break missingId;
            }
            FragmentAnalysisNewNoDataAnalysisBinding binding_noDataAnalysis = FragmentAnalysisNewNoDataAnalysisBinding.bind(noDataAnalysis);
            id = R.id.llStreakCompleted;
            View llStreakCompleted = androidx.compose.animation.core.r.o(id, rootView);
            if (llStreakCompleted == null) {
                break missingId;
            }
            FragmentAnalysisNewLlStreakCompletedBinding binding_llStreakCompleted = FragmentAnalysisNewLlStreakCompletedBinding.bind(llStreakCompleted);
            id = R.id.tvLevel;
            TextView tvLevel = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tvFollowersValue;
            TextView tvFollowersValue = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFollowersValue == null) {
                break missingId;
            }
            id = R.id.tvFollowingValue;
            TextView tvFollowingValue = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFollowingValue == null) {
                break missingId;
            }
            id = R.id.tvJoiningDate;
            TextView tvJoiningDate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvJoiningDate == null) {
                break missingId;
            }
            id = R.id.separator1;
            View separator1 = androidx.compose.animation.core.r.o(id, rootView);
            if (separator1 == null) {
                break missingId;
            }
            id = R.id.tvLearningTime;
            TextView tvLearningTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvLearningTime == null) {
                break missingId;
            }
            id = R.id.purchasedFailed;
            LinearLayout purchasedFailed = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (purchasedFailed == null) {
                break missingId;
            }
            id = R.id.purchaseTitle;
            TextView purchaseTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (purchaseTitle == null) {
                break missingId;
            }
            id = R.id.retryNow;
            TextView retryNow = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (retryNow == null) {
                break missingId;
            }
            id = R.id.tvVIewMoreCategories;
            TextView tvVIewMoreCategories = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvVIewMoreCategories == null) {
                break missingId;
            }
            id = R.id.tvDocTime;
            TextView tvDocTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDocTime == null) {
                break missingId;
            }
            id = R.id.tvLongestSteark;
            TextView tvLongestSteark = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvLongestSteark == null) {
                break missingId;
            }
            id = R.id.tvPieChart;
            TextView tvPieChart = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvPieChart == null) {
                break missingId;
            }
            id = R.id.tvTestAttempt;
            TextView tvTestAttempt = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTestAttempt == null) {
                break missingId;
            }
            id = R.id.vExam;
            View vExam = androidx.compose.animation.core.r.o(id, rootView);
            if (vExam == null) {
                break missingId;
            }
            id = R.id.rlTheGood;
            RelativeLayout rlTheGood = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlTheGood == null) {
                break missingId;
            }
            id = R.id.rlTheBad;
            RelativeLayout rlTheBad = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlTheBad == null) {
                break missingId;
            }
            id = R.id.tvAccuracyChart;
            TextView tvAccuracyChart = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAccuracyChart == null) {
                break missingId;
            }
            id = R.id.tvPercentageChart;
            TextView tvPercentageChart = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvPercentageChart == null) {
                break missingId;
            }
            id = R.id.emptyView;
            LinearLayout emptyView = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.analyticsCountsLayout;
            LinearLayout analyticsCountsLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (analyticsCountsLayout == null) {
                break missingId;
            }
            return new FragmentAnalysisNewBinding((LinearLayout) rootView, binding_llValmerixMoney, llMyExam, llMainCOntent, myexamSpearator, learningV, tvSeeMore, accuracyChart, percentageChart, llJoiningDate, cvFilterByCourseN, tvFilterByCourse, llContent, cvInsights, lrTimeanAlysis, binding_nodataView, rlAllTimeFilter, acpAlltime, tvReportCard, binding_llStreakProgress, mScroll, binding_shimmerVIew, tvViewallFollower, cvShareProfile, cvFollowers, rvWeakTests, rvTests, rvContent, cvFollowing, tvDetailAnalysis, rlLearningLevel, cvPercentageChart, cvAccuracyChart, cvPieChart, pieChart, llTests, llLearningAnalysis, binding_customPlaceholder, rvMyExam, rvGoodInsights, rvBadInsights, binding_llReward, tvRewards, binding_noDataAnalysis, binding_llStreakCompleted, tvLevel, tvFollowersValue, tvFollowingValue, tvJoiningDate, separator1, tvLearningTime, purchasedFailed, purchaseTitle, retryNow, tvVIewMoreCategories, tvDocTime, tvLongestSteark, tvPieChart, tvTestAttempt, vExam, rlTheGood, rlTheBad, tvAccuracyChart, tvPercentageChart, emptyView, analyticsCountsLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FragmentAnalysisNewProgressLayoutBinding getProgressLayout() {
        return FragmentAnalysisNewProgressLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.progressLayout));
    }
}
