package com.valmerix.ui

import com.valmerix.R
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
            R.layout.activity_analysis_layout_new,
            null as ViewGroup?,
            false
        )
        // Each required view is looked up by id in the inflated tree. A null result throws a
        // NullPointerException naming the missing resource, so a layout change that drops an id
        // fails on the first open of this screen.
        val accAnalysisParent = r.o(R.id.accAnalysisParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accAnalysisParent))
        // No cast is applied, so any View type is accepted for this separator.
        val accAnalysisParentViewSpearator = r.o(R.id.accAnalysisParentViewSpearator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accAnalysisParentViewSpearator))
        val accDescTv = r.o(R.id.accDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accDescTv))
        val accIncorrOrCorImg = r.o(R.id.accIncorrOrCorImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accIncorrOrCorImg))
        val accTitleTvSubHeadTv = r.o(R.id.accTitleTvSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accTitleTvSubHeadTv))
        val accuNumTitleHeadTv = r.o(R.id.accuNumTitleHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accuNumTitleHeadTv))
        val accuracyChart = r.o(R.id.accuracyChart, inflate) as BarChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accuracyChart))
        val acpAlltime = r.o(R.id.acpAlltime, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.acpAlltime))
        val allAnalysis = r.o(R.id.allAnalysis, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.allAnalysis))
        // The result is discarded. This lookup only makes inflation fail early with the resource
        // name when the id is absent from the layout.
        r.o(R.id.analysis_tabs, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.analysis_tabs))
        val appBarLayout = r.o(R.id.appBarLayout, inflate) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.appBarLayout))
        val attempPercSubHeadTv = r.o(R.id.attempPercSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attempPercSubHeadTv))
        val attemptAnaParent = r.o(R.id.attemptAnaParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaParent))
        val attemptAnaParentSepr = r.o(R.id.attemptAnaParentSepr, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaParentSepr))
        val attemptAnaTitle = r.o(R.id.attemptAnaTitle, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaTitle))
        val attemptAnaTitleDec = r.o(R.id.attemptAnaTitleDec, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaTitleDec))
        val attemptPercTv = r.o(R.id.attemptPercTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptPercTv))
        val attemptTestNumTv = r.o(R.id.attemptTestNumTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptTestNumTv))
        r.o(R.id.atteptPercDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.atteptPercDesc))
        val avgRankPercentileTv = r.o(R.id.avgRankPercentileTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgRankPercentileTv))
        val avgTimePerQTv = r.o(R.id.avgTimePerQTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgTimePerQTv))
        val avgTimeSubHeadTv = r.o(R.id.avgTimeSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgTimeSubHeadTv))
        val avgrankNumTextV = r.o(R.id.avgrankNumTextV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgrankNumTextV))
        val clwatchVideo2 = r.o(R.id.clwatchVideo2, inflate) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.clwatchVideo2))
        r.o(R.id.coordinatorLayout, inflate) as CoordinatorLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.coordinatorLayout))
        r.o(R.id.correcIncorrecTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.correcIncorrecTv))
        val correcIncorrecValueTV = r.o(R.id.correcIncorrecValueTV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.correcIncorrecValueTV))
        val cvAccuracyChart = r.o(R.id.cvAccuracyChart, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvAccuracyChart))
        val cvAccuracyChartParent = r.o(R.id.cvAccuracyChartParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvAccuracyChartParent))
        val cvInsights = r.o(R.id.cvInsights, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvInsights))
        r.o(R.id.cvPercentageChart, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPercentageChart))
        val cvPercentageChartParent = r.o(R.id.cvPercentageChartParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPercentageChartParent))
        r.o(R.id.cvPieChart, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPieChart))
        val cvPieChartParent = r.o(R.id.cvPieChartParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPieChartParent))
        val dcAndVideoIcon = r.o(R.id.dcAndVideoIcon, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.dcAndVideoIcon))
        val docStatusDesc = r.o(R.id.docStatusDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.docStatusDesc))
        val docsANdVideosTime = r.o(R.id.docsANdVideosTime, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.docsANdVideosTime))
        val filterCourse = r.o(R.id.filterCourse, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.filterCourse))
        val filterTitleTv = r.o(R.id.filterTitleTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.filterTitleTv))
        val graphSeprator = r.o(R.id.graphSeprator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.graphSeprator))
        r.o(R.id.guideline3, inflate) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.guideline3))
        val headerLearnAnalysis = r.o(R.id.headerLearnAnalysis, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.headerLearnAnalysis))
        val horizotalFIlterParent = r.o(R.id.horizotalFIlterParent, inflate) as HorizontalScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.horizotalFIlterParent))
        val imageView2 = r.o(R.id.imageView2, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView2))
        val imageView3 = r.o(R.id.imageView3, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView3))
        val imageView4 = r.o(R.id.imageView4, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView4))
        val imageView6 = r.o(R.id.imageView6, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView6))
        val imageView7 = r.o(R.id.imageView7, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView7))
        val imageView9 = r.o(R.id.imageView9, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView9))
        val improveWeakNessTitTv = r.o(R.id.improveWeakNessTitTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.improveWeakNessTitTv))
        val insightIv = r.o(R.id.insightIv, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.insightIv))
        val learningTimeCardParent = r.o(R.id.learningTimeCardParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.learningTimeCardParent))
        val learningTimeCardParentViewSeprator = r.o(R.id.learningTimeCardParentViewSeprator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.learningTimeCardParentViewSeprator))
        r.o(R.id.llDocsViewed, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llDocsViewed))
        val llMainCOntent = r.o(R.id.llMainCOntent, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llMainCOntent))
        r.o(R.id.llTestAttempted, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llTestAttempted))
        r.o(R.id.llVideoWatched, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llVideoWatched))
        val mScroll = r.o(R.id.mScroll, inflate) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.mScroll))
        r.o(R.id.materialTextView, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.materialTextView))
        r.o(R.id.materialTextView2, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.materialTextView2))
        val noOfDocViewedTv = r.o(R.id.noOfDocViewedTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.noOfDocViewedTv))
        val noOfVideoWatchedTv = r.o(R.id.noOfVideoWatchedTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.noOfVideoWatchedTv))
        val nodataView = r.o(R.id.nodataView, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.nodataView))
        // The two no-data includes are bound separately. The same binding type is built from each
        // root, so their inner ids can repeat without clashing.
        val bindNoDataLayout = FeedbackCardBinding.bindNoDataLayout(nodataView)
        val nodataViewMid = r.o(R.id.nodataViewMid, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.nodataViewMid))
        val bindNoDataLayout2 = FeedbackCardBinding.bindNoDataLayout(nodataViewMid)
        val numOfTestTv = r.o(R.id.numOfTestTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.numOfTestTv))
        val pageTitleTv = r.o(R.id.pageTitleTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.pageTitleTv))
        val parent = r.o(R.id.parent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parent))
        val parentCourseAnalysisBlock = r.o(R.id.parentCourseAnalysisBlock, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentCourseAnalysisBlock))
        val parentDocAndVideoBlock = r.o(R.id.parentDocAndVideoBlock, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentDocAndVideoBlock))
        r.o(R.id.parentLearningAnalysis, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentLearningAnalysis))
        val parentNewTestAttempted = r.o(R.id.parentNewTestAttempted, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentNewTestAttempted))
        r.o(R.id.parentPercentile, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentPercentile))
        val pbLoading = r.o(R.id.pbLoading, inflate) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.pbLoading))
        val perOverDescTv = r.o(R.id.perOverDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.perOverDescTv))
        r.o(R.id.perOverTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.perOverTv))
        val percentageChart = r.o(R.id.percentageChart, inflate) as LineChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.percentageChart))
        val pieChart = r.o(R.id.pieChart, inflate) as PieChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.pieChart))
        val rankAnalysisParent = r.o(R.id.rankAnalysisParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankAnalysisParent))
        val rankAnalysisParentview = r.o(R.id.rankAnalysisParentview, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankAnalysisParentview))
        r.o(R.id.rankDescNumTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankDescNumTv))
        val rankDescTv = r.o(R.id.rankDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankDescTv))
        val rankDescTv2 = r.o(R.id.rankDescTv2, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankDescTv2))
        r.o(R.id.rankPercDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankPercDescTv))
        val rankPercImg = r.o(R.id.rankPercImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankPercImg))
        val rankTitleTv = r.o(R.id.rankTitleTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankTitleTv))
        val rankVertImg = r.o(R.id.rankVertImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankVertImg))
        val readDocAndVIdeoCountTv = r.o(R.id.readDocAndVIdeoCountTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.readDocAndVIdeoCountTv))
        val rlAllTimeFilter = r.o(R.id.rlAllTimeFilter, inflate) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlAllTimeFilter))
        val rlLearningLevel = r.o(R.id.rlLearningLevel, inflate) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlLearningLevel))
        val rlTheBad = r.o(R.id.rlTheBad, inflate) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlTheBad))
        val rlTheGood = r.o(R.id.rlTheGood, inflate) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlTheGood))
        val rvBadInsights = r.o(R.id.rvBadInsights, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rvBadInsights))
        val rvGoodInsights = r.o(R.id.rvGoodInsights, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rvGoodInsights))
        val rvWeakTopicsNew = r.o(R.id.rvWeakTopicsNew, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rvWeakTopicsNew))
        val shimmerView = r.o(R.id.shimmerVIew, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.shimmerVIew))
        // These three lookups search inside shimmerView rather than the root. The ids must be
        // children of the shimmer include, and the error message uses that view's resources.
        r.o(R.id.linearLayout4, shimmerView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                R.id.linearLayout4))
        val shimmerFrameLayout2 = r.o(R.id.shimmerFrameLayout2, shimmerView) as ShimmerFrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                R.id.shimmerFrameLayout2))
        r.o(R.id.view_2, shimmerView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                R.id.view_2))
        // shimmerView is cast to ConstraintLayout, so the included shimmer layout's root has to be
        // one. Otherwise a ClassCastException is thrown here rather than the missing-view error.
        val constraintRootBinding = ConstraintRootBinding(0, shimmerFrameLayout2, shimmerView as ConstraintLayout)
        val shimmerView2 = r.o(R.id.shimmerVIew2, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.shimmerVIew2))
        // The bind call resolves the inner views of the quotes shimmer include from its own root.
        val shimmerQuotesBinding = ShimmerQuotesBinding.bind(shimmerView2)
        val tabAnaylContent = r.o(R.id.tabAnaylContent, inflate) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tabAnaylContent))
        r.o(R.id.targetDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.targetDescTv))
        val targetImg = r.o(R.id.targetImg, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.targetImg))
        val targetText = r.o(R.id.targetText, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.targetText))
        val testAttemotedIcon = r.o(R.id.testAttemotedIcon, inflate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testAttemotedIcon))
        val testAtttemtedNew = r.o(R.id.testAtttemtedNew, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testAtttemtedNew))
        val testDesc = r.o(R.id.testDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testDesc))
        val testLearnngTimeTv = r.o(R.id.testLearnngTimeTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testLearnngTimeTv))
        val testQyestAnaHTv = r.o(R.id.testQyestAnaHTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testQyestAnaHTv))
        val testTotalNew = r.o(R.id.testTotalNew, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testTotalNew))
        r.o(R.id.textView13, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView13))
        r.o(R.id.textView15, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView15))
        r.o(R.id.textView17, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView17))
        r.o(R.id.textView19, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView19))
        val timeAnaParent = r.o(R.id.timeAnaParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeAnaParent))
        val timeAnaParentSeprator = r.o(R.id.timeAnaParentSeprator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeAnaParentSeprator))
        val timeAnaTitle = r.o(R.id.timeAnaTitle, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeAnaTitle))
        val timeDecAnalysisTv = r.o(R.id.timeDecAnalysisTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeDecAnalysisTv))
        r.o(R.id.titleLearningTimeSubHeadTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.titleLearningTimeSubHeadTv))
        val toolbar = r.o(R.id.toolbar, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.toolbar))
        // The toolbar include gets its own binding, built from the include's root view.
        val toolbarBinding = ToolbarBinding.bind(toolbar)
        val totalDOcANdVIdeoCountTv = r.o(R.id.totalDOcANdVIdeoCountTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalDOcANdVIdeoCountTv))
        val totalLearnTimeHeadTV = r.o(R.id.totalLearnTimeHeadTV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalLearnTimeHeadTV))
        r.o(R.id.totalTestAtteptDescTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalTestAtteptDescTv))
        val totalTestTimeTv = r.o(R.id.totalTestTimeTv, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalTestTimeTv))
        val tvAccuracyChart = r.o(R.id.tvAccuracyChart, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvAccuracyChart))
        r.o(R.id.tvAccuracyChartDesc, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvAccuracyChartDesc))
        r.o(R.id.tvLearningLevel, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvLearningLevel))
        val tvLevel = r.o(R.id.tvLevel, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvLevel))
        r.o(R.id.tvName, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvName))
        r.o(R.id.tvName2, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvName2))
        val tvReportHeader = r.o(R.id.tvReportHeader, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvReportHeader))
        val tvViewMoreWeak = r.o(R.id.tvViewMoreWeak, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvViewMoreWeak))
        val videoTab1 = r.o(R.id.video_tab_1, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.video_tab_1))
        val videoTab2 = r.o(R.id.video_tab_2, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.video_tab_2))
        val videoWatchedDescTV = r.o(R.id.videoWatchedDescTV, inflate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.videoWatchedDescTV))
        val view0 = r.o(R.id.view0, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view0))
        val view4 = r.o(R.id.view4, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view4))
        val view5 = r.o(R.id.view5, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view5))
        val view6 = r.o(R.id.view6, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view6))
        val view9 = r.o(R.id.view9, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view9))
        val viewNoData = r.o(R.id.viewNoData, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewNoData))
        val viewTestSeparator = r.o(R.id.viewTestSeparator, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewTestSeparator))
        val viewTestSeparator2 = r.o(R.id.viewTestSeparator2, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewTestSeparator2))
        val viewTop = r.o(R.id.viewTop, inflate)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewTop))
        val weakTestParent = r.o(R.id.weakTestParent, inflate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.weakTestParent))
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
