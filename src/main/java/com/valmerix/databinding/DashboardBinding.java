/*
 * Gathers the references for a dashboard layout so screen code can reach each view through a field
 * instead of looking it up. The 75 final fields are filled only by the constructor, which copies
 * each argument as given, and getRoot() hands back the RelativeLayout among them. A second set of
 * mutable fields covers the analysis screen. The static bind() creates an instance through the
 * constructor with just the root and the pie chart, then finds each analysis view by ID under that
 * root and assigns it, passing included sections to their own bind methods. Two alias assignments
 * run last, after the views they copy have been found.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valmerix.R;

/**
 * Holds the dashboard's views and its nested bindings. Whoever constructs it must supply every
 * reference already resolved; bind() binds the analysis screen instead.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot(); when built by bind() it is the view bind() received, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BarChart chartBarGraph;

  @NonNull
  public final TextView tvFramework;

  /**
   * Fields whose type is another binding class hold that binding object rather than a View, and
   * the constructor expects it already built. Besides this one they are linearShimmer,
   * nestedScrollView, streakBinding, headerBinding, footerBinding, bottomBinding and
   * sectionBinding.
   */
  @NonNull
  public final FeedbackCardBinding containerLayout;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * frameLayout1 to frameLayout6 are declared together here, while frameLayout7 comes later,
   * between tvJoinLiveClassDashboard and tvJoinLiveTestAnswerDashboard, and takes the matching
   * later constructor slot.
   */
  @NonNull
  public final CardView frameLayout1;

  @NonNull
  public final CardView frameLayout2;

  @NonNull
  public final CardView frameLayout3;

  @NonNull
  public final CardView frameLayout4;

  @NonNull
  public final CardView frameLayout5;

  @NonNull
  public final CardView frameLayout6;

  @NonNull
  public final HorizontalScrollView horizontalTabs;

  @NonNull
  public final ImageView ivJoinLiveClassDashboard;

  @NonNull
  public final ImageView ivJoinLiveTestDashboard;

  @NonNull
  public final ImageView ivJoinLiveTestNewDashboard;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ShimmerQuotesBinding linearShimmer;

  @NonNull
  public final LinearLayout llJoinLiveClassDashboard;

  @NonNull
  public final LinearLayout llJoinLiveTestDashboard;

  @NonNull
  public final LinearLayout llJoinLiveTestNewDashboard;

  /**
   * Typed RelativeLayout even though its name starts with ll, so use the declared type when
   * changing its layout params.
   */
  @NonNull
  public final RelativeLayout llProject;

  /**
   * Despite its name this holds a BottomSheetBinding2, not a scroll view; the dashboard's
   * NestedScrollView is nsvParent.
   */
  @NonNull
  public final BottomSheetBinding2 nestedScrollView;

  @NonNull
  public final StreakProgressBinding streakBinding;

  @NonNull
  public final DashboardHeaderBinding headerBinding;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final View line2;

  @NonNull
  public final DashboardFooterBinding footerBinding;

  @NonNull
  public final DashboardBottomBinding bottomBinding;

  /**
   * The dashboard's LineChart; the analysis screen's line charts are the separate percentageChart
   * and lineChart fields below.
   */
  @NonNull
  public final LineChart vp2line;

  /**
   * This is parameter 36 of the constructor's 75, and bind() fills only this slot and the root.
   * bind() supplies it by position after 34 nulls, so inserting or removing an earlier parameter
   * would move the chart into a different slot.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvJoinLiveClassDashboard;

  @NonNull
  public final CardView frameLayout7;

  @NonNull
  public final TextView tvJoinLiveTestAnswerDashboard;

  @NonNull
  public final LinearLayout llSection4;

  @NonNull
  public final RelativeLayout constNoData;

  @NonNull
  public final RelativeLayout rlSection1;

  @NonNull
  public final RelativeLayout rlSection2;

  @NonNull
  public final RecyclerView recyclerviewphotolibrarydashboard;

  @NonNull
  public final RecyclerView rvImportantRecyclerViewDashboard;

  @NonNull
  public final RecyclerView rvJoinLiveClassDashboard;

  @NonNull
  public final RecyclerView rvJoinLiveTestAnswerDashboard;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final View line3;

  @NonNull
  public final DashboardSectionBinding sectionBinding;

  @NonNull
  public final TextView tvJoinLiveTestWithoutSignupDashboard;

  /**
   * Eight no-data texts: tvNoDataAvailable plus tvNoDataAvailable1 to tvNoDataAvailable7.
   */
  @NonNull
  public final TextView tvNoDataAvailable;

  @NonNull
  public final TextView tvNoDataAvailable1;

  @NonNull
  public final TextView tvNoDataAvailable2;

  @NonNull
  public final TextView tvNoDataAvailable3;

  @NonNull
  public final TextView tvNoDataAvailable4;

  @NonNull
  public final TextView tvNoDataAvailable5;

  @NonNull
  public final TextView tvNoDataAvailable6;

  @NonNull
  public final TextView tvNoDataAvailable7;

  /**
   * Nine label texts, tvLabel1 to tvLabel9, each a separate constructor argument.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * Six slots typed only as View: vp2linecolor and vp2linecolor2 to vp2linecolor6. Any view class
   * can be passed for them.
   */
  @NonNull
  public final View vp2linecolor;

  @NonNull
  public final View vp2linecolor2;

  @NonNull
  public final View vp2linecolor3;

  @NonNull
  public final View vp2linecolor4;

  @NonNull
  public final View vp2linecolor5;

  @NonNull
  public final View vp2linecolor6;

  public DashboardBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chartBarGraph,
      @NonNull TextView tvFramework, @NonNull FeedbackCardBinding containerLayout,
      @NonNull CardView cardTop, @NonNull LinearLayout llContainer,
      @NonNull CardView frameLayout1, @NonNull CardView frameLayout2,
      @NonNull CardView frameLayout3, @NonNull CardView frameLayout4,
      @NonNull CardView frameLayout5, @NonNull CardView frameLayout6,
      @NonNull HorizontalScrollView horizontalTabs, @NonNull ImageView ivJoinLiveClassDashboard,
      @NonNull ImageView ivJoinLiveTestDashboard, @NonNull ImageView ivJoinLiveTestNewDashboard,
      @NonNull ImageView ivProject, @NonNull View line1, @NonNull LinearLayout llTabs,
      @NonNull ShimmerQuotesBinding linearShimmer, @NonNull LinearLayout llJoinLiveClassDashboard,
      @NonNull LinearLayout llJoinLiveTestDashboard,
      @NonNull LinearLayout llJoinLiveTestNewDashboard, @NonNull RelativeLayout llProject,
      @NonNull BottomSheetBinding2 nestedScrollView, @NonNull StreakProgressBinding streakBinding,
      @NonNull DashboardHeaderBinding headerBinding, @NonNull LinearLayout llSection1,
      @NonNull LinearLayout llSection2, @NonNull LinearLayout llSection3,
      @NonNull NestedScrollView nsvParent, @NonNull View line2,
      @NonNull DashboardFooterBinding footerBinding, @NonNull DashboardBottomBinding bottomBinding,
      @NonNull LineChart vp2line, @NonNull PieChart pieChart,
      @NonNull TextView tvJoinLiveClassDashboard, @NonNull CardView frameLayout7,
      @NonNull TextView tvJoinLiveTestAnswerDashboard, @NonNull LinearLayout llSection4,
      @NonNull RelativeLayout constNoData, @NonNull RelativeLayout rlSection1,
      @NonNull RelativeLayout rlSection2, @NonNull RecyclerView recyclerviewphotolibrarydashboard,
      @NonNull RecyclerView rvImportantRecyclerViewDashboard,
      @NonNull RecyclerView rvJoinLiveClassDashboard,
      @NonNull RecyclerView rvJoinLiveTestAnswerDashboard, @NonNull RecyclerView rvList1,
      @NonNull RecyclerView rvList2, @NonNull View line3,
      @NonNull DashboardSectionBinding sectionBinding,
      @NonNull TextView tvJoinLiveTestWithoutSignupDashboard, @NonNull TextView tvNoDataAvailable,
      @NonNull TextView tvNoDataAvailable1, @NonNull TextView tvNoDataAvailable2,
      @NonNull TextView tvNoDataAvailable3, @NonNull TextView tvNoDataAvailable4,
      @NonNull TextView tvNoDataAvailable5, @NonNull TextView tvNoDataAvailable6,
      @NonNull TextView tvNoDataAvailable7, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvLabel6, @NonNull TextView tvLabel7,
      @NonNull TextView tvLabel8, @NonNull TextView tvLabel9, @NonNull View vp2linecolor,
      @NonNull View vp2linecolor2, @NonNull View vp2linecolor3, @NonNull View vp2linecolor4,
      @NonNull View vp2linecolor5, @NonNull View vp2linecolor6) {
    this.rootView = rootView;
    this.chartBarGraph = chartBarGraph;
    this.tvFramework = tvFramework;
    this.containerLayout = containerLayout;
    this.cardTop = cardTop;
    this.llContainer = llContainer;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.horizontalTabs = horizontalTabs;
    this.ivJoinLiveClassDashboard = ivJoinLiveClassDashboard;
    this.ivJoinLiveTestDashboard = ivJoinLiveTestDashboard;
    this.ivJoinLiveTestNewDashboard = ivJoinLiveTestNewDashboard;
    this.ivProject = ivProject;
    this.line1 = line1;
    this.llTabs = llTabs;
    this.linearShimmer = linearShimmer;
    this.llJoinLiveClassDashboard = llJoinLiveClassDashboard;
    this.llJoinLiveTestDashboard = llJoinLiveTestDashboard;
    this.llJoinLiveTestNewDashboard = llJoinLiveTestNewDashboard;
    this.llProject = llProject;
    this.nestedScrollView = nestedScrollView;
    this.streakBinding = streakBinding;
    this.headerBinding = headerBinding;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.nsvParent = nsvParent;
    this.line2 = line2;
    this.footerBinding = footerBinding;
    this.bottomBinding = bottomBinding;
    this.vp2line = vp2line;
    this.pieChart = pieChart;
    this.tvJoinLiveClassDashboard = tvJoinLiveClassDashboard;
    this.frameLayout7 = frameLayout7;
    this.tvJoinLiveTestAnswerDashboard = tvJoinLiveTestAnswerDashboard;
    this.llSection4 = llSection4;
    this.constNoData = constNoData;
    this.rlSection1 = rlSection1;
    this.rlSection2 = rlSection2;
    this.recyclerviewphotolibrarydashboard = recyclerviewphotolibrarydashboard;
    this.rvImportantRecyclerViewDashboard = rvImportantRecyclerViewDashboard;
    this.rvJoinLiveClassDashboard = rvJoinLiveClassDashboard;
    this.rvJoinLiveTestAnswerDashboard = rvJoinLiveTestAnswerDashboard;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.line3 = line3;
    this.sectionBinding = sectionBinding;
    this.tvJoinLiveTestWithoutSignupDashboard = tvJoinLiveTestWithoutSignupDashboard;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.tvNoDataAvailable1 = tvNoDataAvailable1;
    this.tvNoDataAvailable2 = tvNoDataAvailable2;
    this.tvNoDataAvailable3 = tvNoDataAvailable3;
    this.tvNoDataAvailable4 = tvNoDataAvailable4;
    this.tvNoDataAvailable5 = tvNoDataAvailable5;
    this.tvNoDataAvailable6 = tvNoDataAvailable6;
    this.tvNoDataAvailable7 = tvNoDataAvailable7;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.vp2linecolor = vp2linecolor;
    this.vp2linecolor2 = vp2linecolor2;
    this.vp2linecolor3 = vp2linecolor3;
    this.vp2linecolor4 = vp2linecolor4;
    this.vp2linecolor5 = vp2linecolor5;
    this.vp2linecolor6 = vp2linecolor6;
  }

  /**
   * Returns the same RelativeLayout for both uses of the class, since bind() passes its root into
   * the constructor's first slot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The analysis screen (layout/fragment_analysis_new.xml), which bind() fills; the lineChart and
  // courseFilter names are the percentage chart and the course filter card again.
  public FragmentAnalysisNewLlValmerixMoneyBinding llValmerixMoney;
  /**
   * Plain lookups that bind() assigns one by one. The constructor never sets them, so in an
   * instance not made by bind() each stays null. Being non-final, they can be replaced by any code
   * afterwards.
   */
  public LinearLayout llMyExam, llMainCOntent, llJoiningDate, llContent, lrTimeanAlysis, llTests,
      llLearningAnalysis, purchasedFailed, emptyView, analyticsCountsLayout;
  public View myexamSpearator, learningV, separator1, vExam;
  public TextView tvSeeMore, tvFilterByCourse, acpAlltime, tvReportCard, tvViewallFollower,
      tvDetailAnalysis, tvRewards, tvLevel, tvFollowersValue, tvFollowingValue, tvJoiningDate,
      tvLearningTime, purchaseTitle, retryNow, tvVIewMoreCategories, tvDocTime, tvLongestSteark,
      tvPieChart, tvTestAttempt, tvAccuracyChart, tvPercentageChart;
  public BarChart accuracyChart;
  public LineChart percentageChart, lineChart;
  public CardView cvFilterByCourseN, cvInsights, cvShareProfile, cvFollowers, cvFollowing,
      cvPercentageChart, cvAccuracyChart, cvPieChart, courseFilterButton, courseFilterLayout;
  /**
   * Fields typed as analysis sub-bindings are built by handing the view found under their ID to
   * that class's own bind(). Each holds whatever that bind() returns.
   */
  public FragmentAnalysisNewNodataViewBinding nodataView;
  public RelativeLayout rlAllTimeFilter, rlLearningLevel, rlTheGood, rlTheBad;
  public FragmentAnalysisNewLlStreakProgressBinding llStreakProgress;
  public NestedScrollView mScroll;
  public FragmentAnalysisNewShimmerViewBinding shimmerVIew;
  public RecyclerView rvWeakTests, rvTests, rvContent, rvMyExam, rvGoodInsights, rvBadInsights;
  public FragmentAnalysisNewCustomPlaceholderBinding customPlaceholder;
  public FragmentAnalysisNewLlRewardBinding llReward;
  public FragmentAnalysisNewNoDataAnalysisBinding noDataAnalysis;
  public FragmentAnalysisNewLlStreakCompletedBinding llStreakCompleted;
  public FragmentAnalysisNewProgressLayoutBinding progressLayout;

  /** Binds the analysis screen; of the dashboard's own views it holds only rootView and pieChart. */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // The root is cast to RelativeLayout, so bind() throws ClassCastException for any other root
    // class. The only other argument filled is the view with ID pieChart, which the compiler casts
    // to PieChart for its slot; every remaining slot gets null.
    DashboardBinding b = new DashboardBinding((RelativeLayout) rootView, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        rootView.findViewById(R.id.pieChart), null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    // From here each lookup searches the tree under rootView for one ID, and the result is cast to
    // the field's declared type, so a view of another class under that ID throws
    // ClassCastException. Unlike the bind methods of the other binding classes here, no result is
    // checked: an ID that findViewById cannot find leaves a plain field null instead of throwing.
    b.llValmerixMoney = FragmentAnalysisNewLlValmerixMoneyBinding.bind(rootView.findViewById(R.id.llValmerixMoney));
    b.llMyExam = rootView.findViewById(R.id.llMyExam);
    b.llMainCOntent = rootView.findViewById(R.id.llMainCOntent);
    b.myexamSpearator = rootView.findViewById(R.id.myexamSpearator);
    b.learningV = rootView.findViewById(R.id.learningV);
    b.tvSeeMore = rootView.findViewById(R.id.tvSeeMore);
    // accuracyChart is a BarChart and percentageChart a LineChart. The field types decide the
    // casts, so swapping the two IDs in the layout throws ClassCastException here.
    b.accuracyChart = rootView.findViewById(R.id.accuracyChart);
    b.percentageChart = rootView.findViewById(R.id.percentageChart);
    b.llJoiningDate = rootView.findViewById(R.id.llJoiningDate);
    // cvFilterByCourseN is the card the two course filter fields reuse at the end, so this lookup
    // must stay ahead of them.
    b.cvFilterByCourseN = rootView.findViewById(R.id.cvFilterByCourseN);
    b.tvFilterByCourse = rootView.findViewById(R.id.tvFilterByCourse);
    b.llContent = rootView.findViewById(R.id.llContent);
    b.cvInsights = rootView.findViewById(R.id.cvInsights);
    b.lrTimeanAlysis = rootView.findViewById(R.id.lrTimeanAlysis);
    b.nodataView = FragmentAnalysisNewNodataViewBinding.bind(rootView.findViewById(R.id.nodataView));
    b.rlAllTimeFilter = rootView.findViewById(R.id.rlAllTimeFilter);
    b.acpAlltime = rootView.findViewById(R.id.acpAlltime);
    b.tvReportCard = rootView.findViewById(R.id.tvReportCard);
    b.llStreakProgress = FragmentAnalysisNewLlStreakProgressBinding.bind(rootView.findViewById(R.id.llStreakProgress));
    // mScroll is the analysis screen's NestedScrollView. The constructor field nsvParent, of the
    // same type, stays null in a binding from bind().
    b.mScroll = rootView.findViewById(R.id.mScroll);
    b.shimmerVIew = FragmentAnalysisNewShimmerViewBinding.bind(rootView.findViewById(R.id.shimmerVIew));
    b.tvViewallFollower = rootView.findViewById(R.id.tvViewallFollower);
    b.cvShareProfile = rootView.findViewById(R.id.cvShareProfile);
    b.cvFollowers = rootView.findViewById(R.id.cvFollowers);
    b.rvWeakTests = rootView.findViewById(R.id.rvWeakTests);
    b.rvTests = rootView.findViewById(R.id.rvTests);
    b.rvContent = rootView.findViewById(R.id.rvContent);
    b.cvFollowing = rootView.findViewById(R.id.cvFollowing);
    b.tvDetailAnalysis = rootView.findViewById(R.id.tvDetailAnalysis);
    b.rlLearningLevel = rootView.findViewById(R.id.rlLearningLevel);
    b.cvPercentageChart = rootView.findViewById(R.id.cvPercentageChart);
    b.cvAccuracyChart = rootView.findViewById(R.id.cvAccuracyChart);
    b.cvPieChart = rootView.findViewById(R.id.cvPieChart);
    b.llTests = rootView.findViewById(R.id.llTests);
    b.llLearningAnalysis = rootView.findViewById(R.id.llLearningAnalysis);
    b.customPlaceholder = FragmentAnalysisNewCustomPlaceholderBinding.bind(rootView.findViewById(R.id.customPlaceholder));
    b.rvMyExam = rootView.findViewById(R.id.rvMyExam);
    b.rvGoodInsights = rootView.findViewById(R.id.rvGoodInsights);
    b.rvBadInsights = rootView.findViewById(R.id.rvBadInsights);
    b.llReward = FragmentAnalysisNewLlRewardBinding.bind(rootView.findViewById(R.id.llReward));
    b.tvRewards = rootView.findViewById(R.id.tvRewards);
    b.noDataAnalysis = FragmentAnalysisNewNoDataAnalysisBinding.bind(rootView.findViewById(R.id.noDataAnalysis));
    b.llStreakCompleted = FragmentAnalysisNewLlStreakCompletedBinding.bind(rootView.findViewById(R.id.llStreakCompleted));
    b.tvLevel = rootView.findViewById(R.id.tvLevel);
    b.tvFollowersValue = rootView.findViewById(R.id.tvFollowersValue);
    b.tvFollowingValue = rootView.findViewById(R.id.tvFollowingValue);
    b.tvJoiningDate = rootView.findViewById(R.id.tvJoiningDate);
    b.separator1 = rootView.findViewById(R.id.separator1);
    b.tvLearningTime = rootView.findViewById(R.id.tvLearningTime);
    b.purchasedFailed = rootView.findViewById(R.id.purchasedFailed);
    b.purchaseTitle = rootView.findViewById(R.id.purchaseTitle);
    b.retryNow = rootView.findViewById(R.id.retryNow);
    b.tvVIewMoreCategories = rootView.findViewById(R.id.tvVIewMoreCategories);
    b.tvDocTime = rootView.findViewById(R.id.tvDocTime);
    b.tvLongestSteark = rootView.findViewById(R.id.tvLongestSteark);
    b.tvPieChart = rootView.findViewById(R.id.tvPieChart);
    b.tvTestAttempt = rootView.findViewById(R.id.tvTestAttempt);
    b.vExam = rootView.findViewById(R.id.vExam);
    b.rlTheGood = rootView.findViewById(R.id.rlTheGood);
    b.rlTheBad = rootView.findViewById(R.id.rlTheBad);
    b.tvAccuracyChart = rootView.findViewById(R.id.tvAccuracyChart);
    b.tvPercentageChart = rootView.findViewById(R.id.tvPercentageChart);
    b.emptyView = rootView.findViewById(R.id.emptyView);
    b.analyticsCountsLayout = rootView.findViewById(R.id.analyticsCountsLayout);
    // Runs after the percentageChart lookup so it copies the chart that was found. Moved above
    // that lookup it would copy null, and nothing reassigns it later.
    b.lineChart = b.percentageChart;
    // The chained assignment evaluates right to left: courseFilterLayout takes the card first,
    // then courseFilterButton takes the same reference, so all three fields name one CardView.
    b.courseFilterButton = b.courseFilterLayout = b.cvFilterByCourseN;
    b.progressLayout = FragmentAnalysisNewProgressLayoutBinding.bind(rootView.findViewById(R.id.progressLayout));
    return b;
  }
}
