package com.valmerix.ui

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import com.valmerix.databinding.AnalysisFragBinding
import com.valmerix.databinding.ConstraintRootBinding
import com.valmerix.databinding.FeedbackCardBinding
import com.valmerix.databinding.ShimmerQuotesBinding
import com.valmerix.databinding.ToolbarBinding

// The names the analysis screen reads its binding's views by: the ids of the views, the
// binding's minified field names (in the order of its constructor), and the readable names of the
// screen's cards.
val AnalysisFragBinding.G: LinearLayout get() = linearLayout2
val AnalysisFragBinding.H: TextView get() = textView12
val AnalysisFragBinding.I: View get() = view1
val AnalysisFragBinding.J: TextView get() = textView13
val AnalysisFragBinding.K: HorizontalScrollView get() = horizontalScroll
val AnalysisFragBinding.M: ImageView get() = imageView4
val AnalysisFragBinding.T: ConstraintLayout get() = constraintLayout6
val AnalysisFragBinding.V0: TextView get() = textView37
val AnalysisFragBinding.Z: FeedbackCardBinding get() = feedbackCard
val AnalysisFragBinding.accAnalysisParent: ConstraintLayout get() = contentLayout
val AnalysisFragBinding.accTitleTvSubHeadTv: TextView get() = subtitleText
val AnalysisFragBinding.allAnalysis: LinearLayout get() = linearLayout
val AnalysisFragBinding.appBarLayout: AppBarLayout get() = appBar
val AnalysisFragBinding.attempPercSubHeadTv: TextView get() = headerText
val AnalysisFragBinding.attemptAnaParent: ConstraintLayout get() = cardLayout
val AnalysisFragBinding.avgTimeSubHeadTv: TextView get() = textView7
val AnalysisFragBinding.c0: TextView get() = textView18
val AnalysisFragBinding.categoryFilterLayout: LinearLayout get() = linearLayout2
val AnalysisFragBinding.clwatchVideo2: CardView get() = cardView
val AnalysisFragBinding.cvAccuracyChart: ConstraintLayout get() = constraintLayout1
val AnalysisFragBinding.cvAccuracyChartParent: ConstraintLayout get() = constraintLayout2
val AnalysisFragBinding.cvInsights: ConstraintLayout get() = constraintLayout3
val AnalysisFragBinding.cvPercentageChartParent: ConstraintLayout get() = constraintLayout4
val AnalysisFragBinding.cvPieChartParent: ConstraintLayout get() = constraintLayout5
val AnalysisFragBinding.e0: ConstraintLayout get() = constraintLayout8
val AnalysisFragBinding.f: TextView get() = subtitleText
val AnalysisFragBinding.filterCourse: LinearLayout get() = linearLayout2
val AnalysisFragBinding.h: BarChart get() = barChart
val AnalysisFragBinding.headerLayout: ToolbarBinding get() = toolbarBinding
val AnalysisFragBinding.horizotalFIlterParent: HorizontalScrollView get() = horizontalScroll
val AnalysisFragBinding.i: TextView get() = footerText
val AnalysisFragBinding.j: LinearLayout get() = linearLayout
val AnalysisFragBinding.j0: LineChart get() = lineChart
val AnalysisFragBinding.k0: PieChart get() = pieChart
val AnalysisFragBinding.l: TextView get() = headerText
val AnalysisFragBinding.learningTimeCardParent: ConstraintLayout get() = constraintLayout6
val AnalysisFragBinding.llMainCOntent: LinearLayout get() = linearLayout3
val AnalysisFragBinding.loadingLayout: ShimmerQuotesBinding get() = shimmerQuotes
val AnalysisFragBinding.mScroll: NestedScrollView get() = scrollView
val AnalysisFragBinding.n0: TextView get() = textView20
val AnalysisFragBinding.noDataLayout: FeedbackCardBinding get() = feedbackCard
val AnalysisFragBinding.noTestLayout: View get() = feedbackCard2.root
val AnalysisFragBinding.noTestView: FeedbackCardBinding get() = feedbackCard2
val AnalysisFragBinding.nodataViewMid: FeedbackCardBinding get() = feedbackCard2
val AnalysisFragBinding.pageTitleTv: TextView get() = textView18
val AnalysisFragBinding.parent: ConstraintLayout get() = constraintLayout7
val AnalysisFragBinding.parentDocAndVideoBlock: ConstraintLayout get() = constraintLayout9
val AnalysisFragBinding.parentNewTestAttempted: ConstraintLayout get() = constraintLayout10
val AnalysisFragBinding.pbLoading: ProgressBar get() = progressBar
val AnalysisFragBinding.perOverDescTv: TextView get() = textView19
val AnalysisFragBinding.rankAnalysisParent: ConstraintLayout get() = constraintLayout11
val AnalysisFragBinding.rankDescTv: TextView get() = textView20
val AnalysisFragBinding.rlAllTimeFilter: LinearLayout get() = linearLayout4
val AnalysisFragBinding.rlLearningLevel: RelativeLayout get() = relativeLayout1
val AnalysisFragBinding.rlTheBad: RelativeLayout get() = relativeLayout2
val AnalysisFragBinding.rlTheGood: RelativeLayout get() = relativeLayout3
val AnalysisFragBinding.rvBadInsights: RecyclerView get() = recyclerView1
val AnalysisFragBinding.rvCourseHeader: RecyclerView get() = recyclerView4
val AnalysisFragBinding.rvGoodInsights: RecyclerView get() = recyclerView2
val AnalysisFragBinding.rvWeakTopics: RecyclerView get() = recyclerView3
val AnalysisFragBinding.shimmerLayout: ShimmerQuotesBinding get() = shimmerQuotes
val AnalysisFragBinding.shimmerLayout2: ConstraintRootBinding get() = constraintRoot
val AnalysisFragBinding.t0: LinearLayout get() = linearLayout4
val AnalysisFragBinding.tabAnaylContent: RecyclerView get() = recyclerView4
val AnalysisFragBinding.testQyestAnaHTv: TextView get() = textView28
val AnalysisFragBinding.timeAnaParent: ConstraintLayout get() = constraintLayout12
val AnalysisFragBinding.timeFilterLayout: LinearLayout get() = linearLayout4
val AnalysisFragBinding.toolbar: ToolbarBinding get() = toolbarBinding
val AnalysisFragBinding.tvAccuracy: TextView get() = valueText
val AnalysisFragBinding.tvAccuracyChart: TextView get() = textView35
val AnalysisFragBinding.tvAccuracyDesc: TextView get() = titleText
val AnalysisFragBinding.tvActivityPreference: TextView get() = textView19
val AnalysisFragBinding.tvAnalysisTitle: TextView get() = textView13
val AnalysisFragBinding.tvAttemptDesc: TextView get() = textView2
val AnalysisFragBinding.tvAttemptPercentage: TextView get() = textView3
val AnalysisFragBinding.tvAttemptRatio: TextView get() = textView4
val AnalysisFragBinding.tvAvgTime: TextView get() = textView6
val AnalysisFragBinding.tvCorrect: TextView get() = textView9
val AnalysisFragBinding.tvDocAndVideoCount: TextView get() = textView23
val AnalysisFragBinding.tvDocAndVideoTotal: TextView get() = textView32
val AnalysisFragBinding.tvDocCount: TextView get() = textView15
val AnalysisFragBinding.tvDocLabel: TextView get() = textView10
val AnalysisFragBinding.tvFilterCourse: TextView get() = textView12
val AnalysisFragBinding.tvIncorrect: TextView get() = subtitleText
val AnalysisFragBinding.tvLearningTime: TextView get() = textView33
val AnalysisFragBinding.tvLearningTimeDesc: TextView get() = textView11
val AnalysisFragBinding.tvLearningTimeLabel: TextView get() = textView27
val AnalysisFragBinding.tvLevel: TextView get() = textView36
val AnalysisFragBinding.tvNewTestAttempted: TextView get() = textView25
val AnalysisFragBinding.tvNewTestTotal: TextView get() = textView29
val AnalysisFragBinding.tvPercentile: TextView get() = textView5
val AnalysisFragBinding.tvRank: TextView get() = textView22
val AnalysisFragBinding.tvRankSummary: TextView get() = textView21
val AnalysisFragBinding.tvReportHeader: TextView get() = textView37
val AnalysisFragBinding.tvStudentsBelow: TextView get() = textView8
val AnalysisFragBinding.tvTestCount: TextView get() = textView17
val AnalysisFragBinding.tvTestLabel: TextView get() = textView26
val AnalysisFragBinding.tvTestsAttempted: TextView get() = textView1
val AnalysisFragBinding.tvTimeAnalysis: TextView get() = textView30
val AnalysisFragBinding.tvTimeDesc: TextView get() = textView31
val AnalysisFragBinding.tvTimeFilter: TextView get() = footerText
val AnalysisFragBinding.tvTimeSpent: TextView get() = textView34
val AnalysisFragBinding.tvVideoCount: TextView get() = textView16
val AnalysisFragBinding.tvVideoLabel: TextView get() = textView39
val AnalysisFragBinding.tvViewMoreWeak: TextView get() = textView38
val AnalysisFragBinding.u: TextView get() = textView7
val AnalysisFragBinding.videoTab1: ConstraintLayout get() = constraintLayout13
val AnalysisFragBinding.videoTab2: ConstraintLayout get() = constraintLayout14
val AnalysisFragBinding.viewTestSeparator: View get() = view11
val AnalysisFragBinding.viewTop: View get() = view13
val AnalysisFragBinding.weakTestParent: ConstraintLayout get() = constraintLayout15
val AnalysisFragBinding.weakTopicHeader: TextView get() = textView14

val FeedbackCardBinding.tvButton: TextView get() = textView
val FeedbackCardBinding.actionView: View get() = textView
val FeedbackCardBinding.llNoTest: View get() = secondView
val FeedbackCardBinding.tvNoTestMessage: TextView get() = contentView as TextView
val FeedbackCardBinding.tvNoTestAction: TextView get() = textView
val ShimmerQuotesBinding.tvLoading: TextView get() = quotesText as TextView
val ShimmerQuotesBinding.shimmerFrameLayout: View get() = shimmerLayout
val ConstraintRootBinding.shimmerFrameLayout2: View get() = contentView
