package com.valmerix.ui

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.compose.animation.core.r
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ClickActionListener
import com.valmerix.LayoutRes
import com.valmerix.ViewIds
import com.valmerix.activity.MultiClickListener
import com.valmerix.activity.ViewClickHandler
import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.CourseDialogClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.AnalysisFragBinding
import com.valmerix.databinding.ConstraintRootBinding
import com.valmerix.databinding.FeedbackCardBinding
import com.valmerix.databinding.ShimmerQuotesBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.ui.fragments.AnalysisBottomSheetFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics

@Keep
class AnalysisFragNewKot : BaseFragment() {
    private var bottomSheetDialogFrag: AnalysisBottomSheetFragment? = null
    private var defaultPreferences: SharedPreferences? = null
    private lateinit var userCacheManager: UserCacheManager
    
    private var catName: String? = null

    // Looks up every view of the layout by id (a missing one fails with its resource name),
    // builds the binding and wires the click listeners and the visit counter.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with no parent and not attached. The fragment framework attaches
        // the returned root itself, and at 502 it is used as the binding root.
        val inflate = inflater.inflate(
            LayoutRes.activity_analysis_layout_new,
            null as ViewGroup?,
            false
        )
        // Each required view is looked up by id in the inflated tree. A null result throws a
        // NullPointerException naming the missing resource, so a layout change that drops an id
        // fails on the first open of this screen.
        val accAnalysisParent = r.o(ViewIds.accAnalysisParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accAnalysisParent))
        // No cast is applied, so any View type is accepted for this separator.
        val accAnalysisParentViewSpearator = r.o(ViewIds.accAnalysisParentViewSpearator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accAnalysisParentViewSpearator))
        val accDescTv = r.o(ViewIds.accDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accDescTv))
        val accIncorrOrCorImg = r.o(ViewIds.accIncorrOrCorImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accIncorrOrCorImg))
        val accTitleTvSubHeadTv = r.o(ViewIds.accTitleTvSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accTitleTvSubHeadTv))
        val accuNumTitleHeadTv = r.o(ViewIds.accuNumTitleHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accuNumTitleHeadTv))
        val accuracyChart = r.o(ViewIds.accuracyChart, inflate) as BarChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.accuracyChart))
        val acpAlltime = r.o(ViewIds.acpAlltime, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.acpAlltime))
        val allAnalysis = r.o(ViewIds.allAnalysis, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.allAnalysis))
        // The result is discarded. This lookup only makes inflation fail early with the resource
        // name when the id is absent from the layout.
        r.o(ViewIds.analysis_tabs, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.analysis_tabs))
        val appBarLayout = r.o(ViewIds.appBarLayout, inflate) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.appBarLayout))
        val attempPercSubHeadTv = r.o(ViewIds.attempPercSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attempPercSubHeadTv))
        val attemptAnaParent = r.o(ViewIds.attemptAnaParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attemptAnaParent))
        val attemptAnaParentSepr = r.o(ViewIds.attemptAnaParentSepr, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attemptAnaParentSepr))
        val attemptAnaTitle = r.o(ViewIds.attemptAnaTitle, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attemptAnaTitle))
        val attemptAnaTitleDec = r.o(ViewIds.attemptAnaTitleDec, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attemptAnaTitleDec))
        val attemptPercTv = r.o(ViewIds.attemptPercTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attemptPercTv))
        val attemptTestNumTv = r.o(ViewIds.attemptTestNumTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.attemptTestNumTv))
        r.o(ViewIds.atteptPercDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.atteptPercDesc))
        val avgRankPercentileTv = r.o(ViewIds.avgRankPercentileTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.avgRankPercentileTv))
        val avgTimePerQTv = r.o(ViewIds.avgTimePerQTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.avgTimePerQTv))
        val avgTimeSubHeadTv = r.o(ViewIds.avgTimeSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.avgTimeSubHeadTv))
        val avgrankNumTextV = r.o(ViewIds.avgrankNumTextV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.avgrankNumTextV))
        val clwatchVideo2 = r.o(ViewIds.clwatchVideo2, inflate) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.clwatchVideo2))
        r.o(ViewIds.coordinatorLayout, inflate) as CoordinatorLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.coordinatorLayout))
        r.o(ViewIds.correcIncorrecTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.correcIncorrecTv))
        val correcIncorrecValueTV = r.o(ViewIds.correcIncorrecValueTV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.correcIncorrecValueTV))
        val cvAccuracyChart = r.o(ViewIds.cvAccuracyChart, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvAccuracyChart))
        val cvAccuracyChartParent = r.o(ViewIds.cvAccuracyChartParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvAccuracyChartParent))
        val cvInsights = r.o(ViewIds.cvInsights, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvInsights))
        r.o(ViewIds.cvPercentageChart, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvPercentageChart))
        val cvPercentageChartParent = r.o(ViewIds.cvPercentageChartParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvPercentageChartParent))
        r.o(ViewIds.cvPieChart, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvPieChart))
        val cvPieChartParent = r.o(ViewIds.cvPieChartParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.cvPieChartParent))
        val dcAndVideoIcon = r.o(ViewIds.dcAndVideoIcon, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.dcAndVideoIcon))
        val docStatusDesc = r.o(ViewIds.docStatusDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.docStatusDesc))
        val docsANdVideosTime = r.o(ViewIds.docsANdVideosTime, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.docsANdVideosTime))
        val filterCourse = r.o(ViewIds.filterCourse, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.filterCourse))
        val filterTitleTv = r.o(ViewIds.filterTitleTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.filterTitleTv))
        val graphSeprator = r.o(ViewIds.graphSeprator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.graphSeprator))
        r.o(ViewIds.guideline3, inflate) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.guideline3))
        val headerLearnAnalysis = r.o(ViewIds.headerLearnAnalysis, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.headerLearnAnalysis))
        val horizotalFIlterParent = r.o(ViewIds.horizotalFIlterParent, inflate) as HorizontalScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.horizotalFIlterParent))
        val imageView2 = r.o(ViewIds.imageView2, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.imageView2))
        val imageView3 = r.o(ViewIds.imageView3, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.imageView3))
        val imageView4 = r.o(ViewIds.imageView4, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.imageView4))
        val imageView6 = r.o(ViewIds.imageView6, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.imageView6))
        val imageView7 = r.o(ViewIds.imageView7, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.imageView7))
        val imageView9 = r.o(ViewIds.imageView9, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.imageView9))
        val improveWeakNessTitTv = r.o(ViewIds.improveWeakNessTitTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.improveWeakNessTitTv))
        val insightIv = r.o(ViewIds.insightIv, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.insightIv))
        val learningTimeCardParent = r.o(ViewIds.learningTimeCardParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.learningTimeCardParent))
        val learningTimeCardParentViewSeprator = r.o(ViewIds.learningTimeCardParentViewSeprator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.learningTimeCardParentViewSeprator))
        r.o(ViewIds.llDocsViewed, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.llDocsViewed))
        val llMainCOntent = r.o(ViewIds.llMainCOntent, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.llMainCOntent))
        r.o(ViewIds.llTestAttempted, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.llTestAttempted))
        r.o(ViewIds.llVideoWatched, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.llVideoWatched))
        val mScroll = r.o(ViewIds.mScroll, inflate) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.mScroll))
        r.o(ViewIds.materialTextView, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.materialTextView))
        r.o(ViewIds.materialTextView2, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.materialTextView2))
        val noOfDocViewedTv = r.o(ViewIds.noOfDocViewedTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.noOfDocViewedTv))
        val noOfVideoWatchedTv = r.o(ViewIds.noOfVideoWatchedTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.noOfVideoWatchedTv))
        val nodataView = r.o(ViewIds.nodataView, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.nodataView))
        // The two no-data includes are bound separately. The same binding type is built from each
        // root, so their inner ids can repeat without clashing.
        val bindNoDataLayout = FeedbackCardBinding.bindNoDataLayout(nodataView)
        val nodataViewMid = r.o(ViewIds.nodataViewMid, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.nodataViewMid))
        val bindNoDataLayout2 = FeedbackCardBinding.bindNoDataLayout(nodataViewMid)
        val numOfTestTv = r.o(ViewIds.numOfTestTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.numOfTestTv))
        val pageTitleTv = r.o(ViewIds.pageTitleTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.pageTitleTv))
        val parent = r.o(ViewIds.parent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.parent))
        val parentCourseAnalysisBlock = r.o(ViewIds.parentCourseAnalysisBlock, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.parentCourseAnalysisBlock))
        val parentDocAndVideoBlock = r.o(ViewIds.parentDocAndVideoBlock, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.parentDocAndVideoBlock))
        r.o(ViewIds.parentLearningAnalysis, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.parentLearningAnalysis))
        val parentNewTestAttempted = r.o(ViewIds.parentNewTestAttempted, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.parentNewTestAttempted))
        r.o(ViewIds.parentPercentile, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.parentPercentile))
        val pbLoading = r.o(ViewIds.pbLoading, inflate) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.pbLoading))
        val perOverDescTv = r.o(ViewIds.perOverDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.perOverDescTv))
        r.o(ViewIds.perOverTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.perOverTv))
        val percentageChart = r.o(ViewIds.percentageChart, inflate) as LineChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.percentageChart))
        val pieChart = r.o(ViewIds.pieChart, inflate) as PieChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.pieChart))
        val rankAnalysisParent = r.o(ViewIds.rankAnalysisParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankAnalysisParent))
        val rankAnalysisParentview = r.o(ViewIds.rankAnalysisParentview, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankAnalysisParentview))
        r.o(ViewIds.rankDescNumTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankDescNumTv))
        val rankDescTv = r.o(ViewIds.rankDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankDescTv))
        val rankDescTv2 = r.o(ViewIds.rankDescTv2, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankDescTv2))
        r.o(ViewIds.rankPercDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankPercDescTv))
        val rankPercImg = r.o(ViewIds.rankPercImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankPercImg))
        val rankTitleTv = r.o(ViewIds.rankTitleTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankTitleTv))
        val rankVertImg = r.o(ViewIds.rankVertImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rankVertImg))
        val readDocAndVIdeoCountTv = r.o(ViewIds.readDocAndVIdeoCountTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.readDocAndVIdeoCountTv))
        val rlAllTimeFilter = r.o(ViewIds.rlAllTimeFilter, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rlAllTimeFilter))
        val rlLearningLevel = r.o(ViewIds.rlLearningLevel, inflate) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rlLearningLevel))
        val rlTheBad = r.o(ViewIds.rlTheBad, inflate) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rlTheBad))
        val rlTheGood = r.o(ViewIds.rlTheGood, inflate) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rlTheGood))
        val rvBadInsights = r.o(ViewIds.rvBadInsights, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rvBadInsights))
        val rvGoodInsights = r.o(ViewIds.rvGoodInsights, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rvGoodInsights))
        val rvWeakTopicsNew = r.o(ViewIds.rvWeakTopicsNew, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.rvWeakTopicsNew))
        val shimmerView = r.o(ViewIds.shimmerVIew, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.shimmerVIew))
        // These three lookups search inside shimmerView rather than the root. The ids must be
        // children of the shimmer include, and the error message uses that view's resources.
        r.o(ViewIds.linearLayout4, shimmerView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                ViewIds.linearLayout4))
        val shimmerFrameLayout2 = r.o(ViewIds.shimmerFrameLayout2, shimmerView) as ShimmerFrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                ViewIds.shimmerFrameLayout2))
        r.o(ViewIds.view_2, shimmerView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                ViewIds.view_2))
        // shimmerView is cast to ConstraintLayout, so the included shimmer layout's root has to be
        // one. Otherwise a ClassCastException is thrown here rather than the missing-view error.
        val constraintRootBinding = ConstraintRootBinding(0, shimmerFrameLayout2, shimmerView as ConstraintLayout)
        val shimmerView2 = r.o(ViewIds.shimmerVIew2, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.shimmerVIew2))
        // The bind call resolves the inner views of the quotes shimmer include from its own root.
        val shimmerQuotesBinding = ShimmerQuotesBinding.bind(shimmerView2)
        val tabAnaylContent = r.o(ViewIds.tabAnaylContent, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tabAnaylContent))
        r.o(ViewIds.targetDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.targetDescTv))
        val targetImg = r.o(ViewIds.targetImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.targetImg))
        val targetText = r.o(ViewIds.targetText, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.targetText))
        val testAttemotedIcon = r.o(ViewIds.testAttemotedIcon, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.testAttemotedIcon))
        val testAtttemtedNew = r.o(ViewIds.testAtttemtedNew, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.testAtttemtedNew))
        val testDesc = r.o(ViewIds.testDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.testDesc))
        val testLearnngTimeTv = r.o(ViewIds.testLearnngTimeTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.testLearnngTimeTv))
        val testQyestAnaHTv = r.o(ViewIds.testQyestAnaHTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.testQyestAnaHTv))
        val testTotalNew = r.o(ViewIds.testTotalNew, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.testTotalNew))
        r.o(ViewIds.textView13, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.textView13))
        r.o(ViewIds.textView15, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.textView15))
        r.o(ViewIds.textView17, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.textView17))
        r.o(ViewIds.textView19, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.textView19))
        val timeAnaParent = r.o(ViewIds.timeAnaParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.timeAnaParent))
        val timeAnaParentSeprator = r.o(ViewIds.timeAnaParentSeprator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.timeAnaParentSeprator))
        val timeAnaTitle = r.o(ViewIds.timeAnaTitle, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.timeAnaTitle))
        val timeDecAnalysisTv = r.o(ViewIds.timeDecAnalysisTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.timeDecAnalysisTv))
        r.o(ViewIds.titleLearningTimeSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.titleLearningTimeSubHeadTv))
        val toolbar = r.o(ViewIds.toolbar, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.toolbar))
        // The toolbar include gets its own binding, built from the include's root view.
        val toolbarBinding = ToolbarBinding.bind(toolbar)
        val totalDOcANdVIdeoCountTv = r.o(ViewIds.totalDOcANdVIdeoCountTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.totalDOcANdVIdeoCountTv))
        val totalLearnTimeHeadTV = r.o(ViewIds.totalLearnTimeHeadTV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.totalLearnTimeHeadTV))
        r.o(ViewIds.totalTestAtteptDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.totalTestAtteptDescTv))
        val totalTestTimeTv = r.o(ViewIds.totalTestTimeTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.totalTestTimeTv))
        val tvAccuracyChart = r.o(ViewIds.tvAccuracyChart, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvAccuracyChart))
        r.o(ViewIds.tvAccuracyChartDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvAccuracyChartDesc))
        r.o(ViewIds.tvLearningLevel, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvLearningLevel))
        val tvLevel = r.o(ViewIds.tvLevel, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvLevel))
        r.o(ViewIds.tvName, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvName))
        r.o(ViewIds.tvName2, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvName2))
        val tvReportHeader = r.o(ViewIds.tvReportHeader, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvReportHeader))
        val tvViewMoreWeak = r.o(ViewIds.tvViewMoreWeak, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.tvViewMoreWeak))
        val videoTab1 = r.o(ViewIds.video_tab_1, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.video_tab_1))
        val videoTab2 = r.o(ViewIds.video_tab_2, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.video_tab_2))
        val videoWatchedDescTV = r.o(ViewIds.videoWatchedDescTV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.videoWatchedDescTV))
        val view0 = r.o(ViewIds.view0, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.view0))
        val view4 = r.o(ViewIds.view4, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.view4))
        val view5 = r.o(ViewIds.view5, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.view5))
        val view6 = r.o(ViewIds.view6, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.view6))
        val view9 = r.o(ViewIds.view9, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.view9))
        val viewNoData = r.o(ViewIds.viewNoData, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.viewNoData))
        val viewTestSeparator = r.o(ViewIds.viewTestSeparator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.viewTestSeparator))
        val viewTestSeparator2 = r.o(ViewIds.viewTestSeparator2, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.viewTestSeparator2))
        val viewTop = r.o(ViewIds.viewTop, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.viewTop))
        val weakTestParent = r.o(ViewIds.weakTestParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                ViewIds.weakTestParent))
        // The argument order has to match the AnalysisFragBinding constructor exactly. Several
        // neighbouring arguments share a type, such as View, TextView or ConstraintLayout, so a
        // swap still compiles and binds the wrong view. The root cast assumes the layout's
        // top-level element is a ConstraintLayout.
        binding = AnalysisFragBinding(inflate as ConstraintLayout, accAnalysisParent,
            accAnalysisParentViewSpearator, accDescTv, accIncorrOrCorImg, accTitleTvSubHeadTv,
            accuNumTitleHeadTv, accuracyChart, acpAlltime, allAnalysis, appBarLayout,
            attempPercSubHeadTv, attemptAnaParent, attemptAnaParentSepr, attemptAnaTitle,
            attemptAnaTitleDec, attemptPercTv, attemptTestNumTv, avgRankPercentileTv,
            avgTimePerQTv, avgTimeSubHeadTv, avgrankNumTextV, clwatchVideo2, correcIncorrecValueTV,
            cvAccuracyChart, cvAccuracyChartParent, cvInsights, cvPercentageChartParent,
            cvPieChartParent, dcAndVideoIcon, docStatusDesc, docsANdVideosTime, filterCourse,
            filterTitleTv, graphSeprator, headerLearnAnalysis, horizotalFIlterParent, imageView2,
            imageView3, imageView4, imageView6, imageView7, imageView9, improveWeakNessTitTv,
            insightIv, learningTimeCardParent, learningTimeCardParentViewSeprator, llMainCOntent,
            mScroll, noOfDocViewedTv, noOfVideoWatchedTv, bindNoDataLayout, bindNoDataLayout2,
            numOfTestTv, pageTitleTv, parent, parentCourseAnalysisBlock, parentDocAndVideoBlock,
            parentNewTestAttempted, pbLoading, perOverDescTv, percentageChart, pieChart,
            rankAnalysisParent, rankAnalysisParentview, rankDescTv, rankDescTv2, rankPercImg,
            rankTitleTv, rankVertImg, readDocAndVIdeoCountTv, rlAllTimeFilter, rlLearningLevel,
            rlTheBad, rlTheGood, rvBadInsights, rvGoodInsights, rvWeakTopicsNew, constraintRootBinding,
            shimmerQuotesBinding, tabAnaylContent, targetImg, targetText, testAttemotedIcon,
            testAtttemtedNew, testDesc, testLearnngTimeTv, testQyestAnaHTv, testTotalNew,
            timeAnaParent, timeAnaParentSeprator, timeAnaTitle, timeDecAnalysisTv, toolbarBinding,
            totalDOcANdVIdeoCountTv, totalLearnTimeHeadTV, totalTestTimeTv, tvAccuracyChart,
            tvLevel, tvReportHeader, tvViewMoreWeak, videoTab1, videoTab2, videoWatchedDescTV,
            view0, view4, view5, view6, view9, viewNoData, viewTestSeparator, viewTestSeparator2,
            viewTop, weakTestParent)
        // A new bottom sheet fragment is created on every view creation, replacing any earlier
        // instance held by this field.
        bottomSheetDialogFrag = AnalysisBottomSheetFragment()

        // Count visits to this screen
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val savedPreferences = defaultPreferences
        // getInt returns 0 when the key has never been written, so a first-time user starts from
        // 0.
        val visitCount = savedPreferences?.getInt(AppConstants.ANALYSIS_VISIT_COUNT, 0)
        val editablePreferences = defaultPreferences
        if (editablePreferences != null) {
            val edit = editablePreferences.edit()
            if (edit != null) {
                // visitCount holds the value read before this write, so the stored count runs one
                // ahead of it. On a first visit 0 is read and 1 is stored. The !! cannot fail
                // here, because defaultPreferences was just assigned and getInt falls back to 0.
                val editorPutExtra = edit.putInt(AppConstants.ANALYSIS_VISIT_COUNT, visitCount!! + 1)
                if (editorPutExtra != null) {
                    editorPutExtra.apply()
                }
            }
        }
        // The logged value is the count before this visit's increment.
        Log.d("visits", "the number of visits is" + visitCount)
        binding.clwatchVideo2.setOnClickListener(ClickActionListener(this, 8))
        binding.videoTab1.setOnClickListener(CourseClickListener2(this, 10))
        binding.videoTab2.setOnClickListener(CourseDialogClickListener(this, 14))
        // After more than four earlier visits the second tutorial tab replaces the first
        if (visitCount!! > 4) {
            binding.videoTab1.setVisibility(View.GONE)
            binding.videoTab2.setVisibility(View.VISIBLE)
        }
        // The scroll view's hit rect only seeds the Rect. getLocalVisibleRect overwrites it with
        // the child's visible area.
        val scrollBounds = Rect()
        binding.mScroll.getHitRect(scrollBounds)
        // These checks run before the view is attached and laid out, so the result depends on the
        // state of the freshly inflated hierarchy. The two checks are independent, and when both
        // tabs report visible the same event is logged twice.
        if (binding.videoTab2.getLocalVisibleRect(scrollBounds)) {
            firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
        }
        // The same event name is used for both tabs, so the two tabs cannot be told apart in the
        // analytics data.
        if (binding.videoTab1.getLocalVisibleRect(scrollBounds)) {
            firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
        }
        // The click handler is attached to the action view inside the middle no-data include.
        binding.nodataViewMid.actionView.setOnClickListener(ViewClickHandler(this, 10))
        // The analytics instance is assigned after the visibility checks above have already used
        // the field.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The preferences are fetched again here. getDefaultSharedPreferences returns the same
        // app-wide store as at 529.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // When no category has been saved, "0" is returned, not null. The safe call only yields
        // null if the preferences field itself is null.
        catName = defaultPreferences?.getString("catName", "0")
        // The cache manager must exist before 566 reads the user profile from it.
        userCacheManager = UserCacheManager(requireContext())
        // initViews and initFragment run after binding is assigned, so they can use it. They also
        // run after catName and userCacheManager are set.
        initViews()
        initFragment()
        // The !! throws if no user profile is cached, so this screen assumes a signed-in user with
        // a stored profile.
        binding.tvLevel.setText(CommonUtil.getLevelName(userCacheManager.getUserProfile()!!.getPoints()))
        // The learning-level row is wired only after the level text has been set.
        binding.rlLearningLevel.setOnClickListener(MultiClickListener(this, 10))
        // The binding root is the same view that was inflated at 60.
        return binding.root
    }

}
