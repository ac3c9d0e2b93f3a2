/*
 * Runs a profile analysis screen. It inflates one dashboard binding, keeps it, and fills cards for
 * followers, streaks, rewards, money balance, enrolled exams, insights and test charts, using
 * saved prefs, two view models and network calls. Analysis responses come in through observers
 * that call the companion functions onAnalysisLoaded, loadTestAnalysis and showTestCharts; these
 * sort stats into the insight lists and feed the chart setup methods. The time and course filters
 * share dayRange, selectedCourseIndex and selectedCourseId, and reload through loadCourseStats, or
 * through loadCourseList while no course titles are known. Scroll position decides when charts
 * animate, when the pie is built and when one-time analytics events and the learning-time request
 * fire, each guarded by a boolean flag.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.activity.AttemptedCoursesConsumer
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.activity.UserLevelConsumer
import com.valmerix.adapter.AnalysisAdapter
import com.valmerix.adapter.EnrolledCategoryAdapter
import com.valmerix.adapter.InsightsAdapter
import com.valmerix.adapter.PaymentOptionAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.constant.DateFormats
import com.valmerix.customViews.CustomProgressBar
import com.valmerix.databinding.DashboardBinding
import com.valmerix.databinding.DialogListBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.EnrolledCategory
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserAnalyticsCounts
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.userInfo.AnalysisStat
import com.valmerix.home.HomeActivity
import com.valmerix.model.UserEnrolledData
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakProvider
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.MyActivityViewModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * Acts as the click listener for most of its own views and routes every click through onClick by
 * view id. The spinner selection callbacks it implements have empty bodies.
 */
class AnalysisFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    com.github.mikephil.charting.listener.d {
    /**
     * Labels for the time filter sheet, set in onCreateView. The time handler maps positions 0, 1,
     * 2 and 3 to dayRange values 0, 1, 7 and 30.
     */
    var timeFilterOptions: ArrayList<String>? = null
    var mContext: Context? = null
    /**
     * Holds every stat from the last analysis response whose title and value were non-empty and
     * whose value was not a zero marker. It is cleared before each filter reload, then rebuilt by
     * onAnalysisLoaded, which splits it into the test, content, good and bad lists.
     */
    var allInsights: ArrayList<AnalysisStat>? = null
    var mActivity: FragmentActivity? = null
    /**
     * testAdapter is built with this same list, so onAnalysisLoaded clears and refills it in place
     * rather than replacing it. Replacing it would leave the adapter showing the old list.
     */
    var testInsights: ArrayList<AnalysisStat>? = null
    /**
     * Read from prefs on each onCreateView. When the failed flag is set, the text is rewritten
     * with repeated words collapsed before it fills the failed-payment banner.
     */
    var failedPaymentTitle: String? = null
    var contentInsights: ArrayList<AnalysisStat>? = null
    var userCacheManager: UserCacheManager? = null
    var tests: ArrayList<Test>? = null
    /**
     * Last vertical offset reported by the scroll listener. The listener keeps it in step on every
     * scroll event.
     */
    var scrollY = 0
    var userLevelPrefs: SharedPreferences? = null
    /**
     * Answer counts parsed from the analysis stats. The scroll listener reads them when it first
     * builds the pie chart, so they need to be set before the pie card scrolls into view, or the
     * pie is skipped.
     */
    var correctCount: Int = 0
    var incorrectCount: Int = 0
    /**
     * Total watch duration divided by 60, set by showLearningTime and shown with an m suffix.
     */
    var learningMinutes: Long = 0
    var unattemptedCount: Int = 0
    /**
     * Day window sent with loadCourseStats: 0 for all time, or 1, 7 or 30 from the time filter.
     * onAnalysisLoaded saves the correct count to prefs only while it is 0, and the time analysis
     * row shows only while it is 0.
     */
    var dayRange: Int = 0
    /**
     * Row checked when the time sheet opens, updated on each pick so the next opening shows the
     * last choice.
     */
    var timeFilterIndex: Int = 0
    /**
     * Read together with courseTitles by row position: showCourseFilter takes courses[position]
     * for the row the user tapped in the titles list, so both lists must stay in the same order.
     */
    var courses: ArrayList<Course>? = null
    var courseTitles: ArrayList<String>? = null
    var viewModel: MyActivityViewModel? = null
    var boldTypeface: Typeface? = null
    var selectedTimeFilterView: View? = null
    /**
     * The first ten tests at most, copied from tests by showTestCharts. getTitle and both marker
     * views look titles up in this list.
     */
    var topTests: ArrayList<Test>? = null
    @JvmField var discussViewModel: DiscussTabViewModel? = null
    var courseAdapter: PaymentOptionAdapter? = null
    var testAdapter: AnalysisAdapter? = null
    var contentAdapter: AnalysisAdapter? = null
    var analytics: FirebaseAnalytics? = null
    /**
     * One-shot flags. Each is set the first time its block is seen while scrolling, so its
     * animation or analytics event fires once for each fragment instance. onResume clears
     * videoDocShown when a prefs flag asks for fresh counts.
     */
    var accuracyChartShown: Boolean = false
    var videoDocShown: Boolean = false
    var percentageChartShown: Boolean = false
    var pieChartShown: Boolean = false
    var testsBlockShown: Boolean = false
    var contentBlockShown: Boolean = false
    var streakBlockShown: Boolean = false
    /**
     * Starts from the cached user's purchase flag and is set true by courseChangeReceiver. While
     * it is true, the top money card is not shown. On the first onCreateView it also decides
     * whether the share and view-all follower buttons appear.
     */
    var hasTopEmoney: Boolean = false
    /**
     * Set once each, when the scroll depth first falls in the 25 to 50 percent band, the 50 to 100
     * percent band, or reaches exactly 100 percent.
     */
    var scroll25Reached = false
    var scroll50Reached = false
    var scroll100Reached = false
    /**
     * Assigned on the first onCreateView. onResume reads streak_date from it, which depends on the
     * view having been created before the fragment resumes.
     */
    lateinit var streakPrefs: SharedPreferences
    /**
     * Created once and kept, because onDestroyView does not clear it. onCreateView reuses it
     * instead of inflating again, so every listener set in the first branch stays attached across
     * view recreation.
     */
    @JvmField var binding: DashboardBinding? = null
    var scrollView: NestedScrollView? = null
    var prefs: SharedPreferences? = null
    var joiningDate: String? = null
    var catId: String? = null
    var catName: String? = null
    @JvmField var enrolledAdapter: EnrolledCategoryAdapter? = null
    var goodInsightsAdapter: InsightsAdapter? = null
    var badInsightsAdapter: InsightsAdapter? = null
    /**
     * The pattern drops the fraction and rounds, so 12.6 formats as 13.
     */
    val wholeNumberFormat = DecimalFormat("#")
    /**
     * Keeps at most one decimal place: 12.34 formats as 12.3, and 12.0 as 12.
     */
    @JvmField val decimalFormat = DecimalFormat("#.#")
    var firstName: String? = ""
    var emptyMessage: String = ""
    var unattemptedIndexPlaceholder = 0
    /**
     * Position in courseTitles of the chosen course. Row 0 clears the course chip's selected look.
     * The time analysis row shows only when this is 0 and dayRange is 0.
     */
    var selectedCourseIndex: Int = 0
    val onValueSelectedRect = RectF()
    /**
     * Backing list for enrolledAdapter. showEnrolledCategories clears and refills it in place, and
     * the item click reads it by position.
     */
    @JvmField val enrolledCourses = ArrayList<EnrolledCategory>()
    /**
     * onCreateView replaces both lists with new ones before building their adapters. After that,
     * onAnalysisLoaded only clears and refills them, so the adapters keep pointing at the live
     * lists.
     */
    var goodInsights: ArrayList<AnalysisStat> = ArrayList()
    var badInsights: ArrayList<AnalysisStat> = ArrayList()
    /**
     * "0" is sent as the course id when no course is chosen. The course sheet sets it before each
     * stats load.
     */
    var selectedCourseId: String? = "0"
    /**
     * Registered in onResume for the content_purchased local broadcast and unregistered in
     * onPause. On receipt the user counts as holding top money and the money card is hidden. Later
     * money checks in onResume then skip that card as well.
     */
    val courseChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hasTopEmoney = true
            binding!!.llValmerixMoney.cvEmoney.visibility = View.GONE
        }
    }

    // Refreshes the parent profile screen when the launched screen reports success
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { o: ActivityResult ->
        if (o.resultCode == Activity.RESULT_OK) {
            // parentFragment is cast to a nullable ProfileFragment. A fragment with no parent
            // gives null here, and then nothing reloads.
            val fragment = this
                .parentFragment as ProfileFragment?
            if (fragment != null) {
                fragment.reloadProfile(fragment.profileUserId)
            }
        }
    }

    /**
     * Requests the courses in which the user has attempted tests. The call runs on an IO thread
     * and is observed on the main thread by an AttemptedCoursesConsumer built with this fragment.
     * Both filters fall back to this method while courseTitles is still empty.
     */
    fun loadCourseList() {
        val params = CommonParams.Builder()
        params.add(userCacheManager!!.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        params.add(userCacheManager!!.getUserId(), "UserId")
        val commonParams = CommonParams(params)
        RestClient.getApiServiceV2().getCourseListOfAttemptedTest(commonParams.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AttemptedCoursesConsumer(this, 1))
    }

    /**
     * Shows the enrolled-exam card for a non-empty list. A null or empty list hides it. For
     * subscribed users it first moves the card: it removes child 3 of the main column, detaches
     * the card from its parent, reinserts it at index 8, and hides the separator and the learning
     * view. Any exception from that move is printed, and the list still fills.
     */
    fun showEnrolledCategories(list: ArrayList<UserEnrolledData>?) {
        if (list != null && list.size != 0) {
            binding!!.llMyExam.visibility = View.VISIBLE
            if (userCacheManager!!.isSubscribed()) {
                try {
                    binding!!.llMainCOntent.removeViewAt(3)
                    if (binding!!.llMyExam.parent != null) {
                        (binding!!.llMyExam.parent as ViewGroup).removeView(binding!!.llMyExam)
                    }
                    binding!!.llMainCOntent.addView(binding!!.llMyExam, 8)
                    binding!!.myexamSpearator.visibility = View.GONE
                    binding!!.learningV.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val categories = enrolledCourses
            categories.clear()
            for (data in list) {
                // The numeric id becomes a String by appending it to an empty string. The other
                // fields are passed as they come.
                categories.add(EnrolledCategory(data.getCatId(), "" + data.getId(), data.getCatName(), data.getIcon()))
            }
            categories.size
            // The adapter shows at most two rows at first. With 5 categories, itemLimit becomes 2
            // and See more appears. With 2 categories, both rows show and the link is hidden.
            if (categories.size <= 2) {
                binding!!.tvSeeMore.visibility = View.GONE
                enrolledAdapter!!.itemLimit = categories.size
            } else {
                enrolledAdapter!!.itemLimit = 2
                binding!!.tvSeeMore.visibility = View.VISIBLE
            }
            binding!!.tvSeeMore.setOnClickListener(ClearListClickListener(this))
            enrolledAdapter!!.notifyDataSetChanged()
        } else {
            binding!!.llMyExam.visibility = View.GONE
        }
    }

    /**
     * Builds the accuracy and percentile bar chart from the entry lists made by showTestCharts. It
     * reads element 0 of both lists, so each must hold at least one entry. showTestCharts only
     * calls it with two non-empty lists of the same length.
     */
    fun setupAccuracyChart(accuracyEntries: ArrayList<BarEntry>, percentileEntries: ArrayList<BarEntry>) {
        // The regular font is loaded from assets on every call. It is applied below to the data
        // labels, legend and x-axis.
        val typeface = Typeface.createFromAsset(mActivity!!.assets, "fonts/lato_regular.ttf")
        // The larger of the two entry counts, used in the x-axis end below. With ten tests in each
        // list it is 10.
        val max = Math.max(accuracyEntries.size, percentileEntries.size)
        binding!!.accuracyChart.getDescription().a_4 = false
        binding!!.accuracyChart.setDrawBorders(false)
        binding!!.accuracyChart.setPinchZoom(false)
        binding!!.accuracyChart.setDrawBarShadow(false)
        binding!!.accuracyChart.setDrawGridBackground(false)
        binding!!.accuracyChart.setMaxVisibleValueCount(100)
        // The marker shows a test title and value for the tapped bar. It looks titles up in
        // topTests, which showTestCharts fills before calling this method.
        val markerView: MarkerView = AccuracyMarkerView(mActivity!!, R.layout.item_view_graph_marker)
        markerView.setChartView(binding!!.accuracyChart)
        binding!!.accuracyChart.setMarker(markerView)
        accuracyEntries.size
        percentileEntries.size
        Objects.toString(accuracyEntries[0])
        Objects.toString(percentileEntries[0])
        // The two data sets get matching colour pairs. Accuracy uses the primary colour with the
        // blue-selected colour; percentile uses red with the red-selected colour. The numbers 40
        // and the flag values are the same for both.
        val accuracySet = com.github.mikephil.charting.data.b(accuracyEntries, "Accuracy")
        accuracySet.D0(ContextCompat.getColor(mActivity!!, R.color.colorPrimary))
        accuracySet.k_2 = false
        accuracySet.e_3 = true
        accuracySet.y = 40
        accuracySet.u = ContextCompat.getColor(mActivity!!, R.color.barchart_blue_selected)
        val percentileSet = com.github.mikephil.charting.data.b(percentileEntries, "Percentile")
        percentileSet.D0(ContextCompat.getColor(mActivity!!, R.color.barchrt_red))
        percentileSet.k_2 = false
        percentileSet.e_3 = true
        percentileSet.y = 40
        percentileSet.u = ContextCompat.getColor(activity!!, R.color.barchrt_red_selected)
        val barData = com.github.mikephil.charting.data.a(accuracySet, percentileSet)
        barData.k(com.github.mikephil.charting.formatter.e())
        barData.l(typeface)
        barData.n()
        binding!!.accuracyChart.setData(barData)
        // The legend is placed at the bottom left in one horizontal row, with the regular font and
        // near-black text.
        val legend: com.github.mikephil.charting.components.e = binding!!.accuracyChart.getLegend()
        legend.i = com.github.mikephil.charting.components.e.f.BOTTOM
        legend.h = com.github.mikephil.charting.components.e.d.LEFT
        legend.j = com.github.mikephil.charting.components.e.e_2.HORIZONTAL
        legend.k = false
        legend.f = ContextCompat.getColor(activity!!, R.color.almost_black)
        legend.d = typeface
        legend.b(10f)
        legend.b_4 = com.github.mikephil.charting.utils.i.c(10f)
        legend.q = 10f
        legend.a(12f)
        // The x-axis uses the regular font, sits at the bottom, and has its end value set from
        // barData.m() times max plus 0.2.
        val xAxis: com.github.mikephil.charting.components.h = binding!!.accuracyChart.getXAxis()
        xAxis.d = typeface
        xAxis.q = 1f
        xAxis.r = true
        xAxis.s = false
        xAxis.y = true
        xAxis.v = false
        xAxis.u = false
        xAxis.j(binding!!.accuracyChart.getBarData().m() * max + 0.2f)
        xAxis.J = com.github.mikephil.charting.components.h.a.BOTTOM
        xAxis.i(1.8f)
        xAxis.j = ContextCompat.getColor(activity!!, R.color.bar_xaxisline_color)
        // A dash pattern of 10 px on and 11 px off goes to the left axis, together with a
        // near-black text colour and the value formatter built on this line.
        val axisLeft: com.github.mikephil.charting.components.i = binding!!.accuracyChart.getAxisLeft()
        axisLeft.g = com.github.mikephil.charting.formatter.e()
        axisLeft.t = false
        axisLeft.s = true
        axisLeft.i(2f)
        axisLeft.w = DashPathEffect(floatArrayOf(10f, 11f), 0f)
        axisLeft.z = true
        axisLeft.J = 35f
        axisLeft.k(0f)
        axisLeft.f = ContextCompat.getColor(mContext!!, R.color.almost_black)
        binding!!.accuracyChart.getAxisRight().a_4 = false
        binding!!.accuracyChart.getDescription().a_4 = false
        binding!!.accuracyChart.invalidate()
    }

    /**
     * Draws the percentage line for the tests in topTests, with a marker that shows each point's
     * test title. The curve mode is cubic Bezier. Value labels use DecimalValueFormatter bound to
     * this fragment, and the fonts and colours match the accuracy chart.
     */
    fun setupPercentageChart(entries: ArrayList<Entry>) {
        val markerView: MarkerView = PercentageMarkerView(mActivity!!, R.layout.item_view_graph_marker)
        markerView.setChartView(binding!!.percentageChart)
        binding!!.percentageChart.setMarker(markerView)
        val typeface = Typeface.createFromAsset(mActivity!!.assets, "fonts/lato_regular.ttf")
        binding!!.percentageChart.setDragEnabled(true)
        binding!!.percentageChart.setScaleEnabled(true)
        // The data set is labelled Percentage. It uses the primary colour for the line, red for
        // several other parts, and black for the value text at 10 px.
        val dataSet = com.github.mikephil.charting.data.m(entries, "Percentage")
        dataSet.D0(ContextCompat.getColor(mActivity!!, R.color.colorPrimary))
        dataSet.C = com.github.mikephil.charting.data.m.a.CUBIC_BEZIER
        dataSet.H = 0.2f
        dataSet.B = true
        dataSet.J = true
        dataSet.K0()
        dataSet.M0()
        dataSet.E = ContextCompat.getColor(mActivity!!, R.color.barchrt_red)
        dataSet.L0(ContextCompat.getColor(mActivity!!, R.color.barchrt_red))
        dataSet.E0(ContextCompat.getColor(mActivity!!, R.color.pure_black))
        dataSet.F0(10f)
        dataSet.k_2 = false
        dataSet.g = typeface
        dataSet.y = ContextCompat.getColor(mActivity!!, R.color.barchrt_red)
        dataSet.z = 15
        dataSet.v = false
        dataSet.w = false
        dataSet.I = SearchTestsItemHandler(this)
        dataSet.f = DecimalValueFormatter(this)
        val legend: com.github.mikephil.charting.components.e = binding!!.percentageChart.getLegend()
        legend.f = ContextCompat.getColor(mActivity!!, R.color.almost_black)
        legend.r = 10f
        legend.d = typeface
        // A grey limit line with its label at RIGHT_BOTTOM is added to the left axis. Its value is
        // not set on this object here.
        val limitLine = com.github.mikephil.charting.components.g()
        limitLine.c(1.2f)
        limitLine.i_3 = ContextCompat.getColor(mActivity!!, R.color.grey_new_1)
        limitLine.l = com.github.mikephil.charting.components.g.a.RIGHT_BOTTOM
        binding!!.percentageChart.getAxisLeft().c(limitLine)
        binding!!.percentageChart.getXAxis().s = false
        binding!!.percentageChart.getXAxis().i(1f)
        // X-axis labels are drawn inside the bottom edge of the chart, in the regular font and
        // grey line colour.
        binding!!.percentageChart.getXAxis().J = com.github.mikephil.charting.components.h.a.BOTTOM_INSIDE
        binding!!.percentageChart.getXAxis().u = false
        binding!!.percentageChart.getXAxis().a(10f)
        binding!!.percentageChart.getXAxis().d = typeface
        binding!!.percentageChart.getXAxis().t = false
        binding!!.percentageChart.getXAxis().j = ContextCompat.getColor(mActivity!!, R.color.grey_new_1)
        binding!!.percentageChart.getAxisLeft().K = -2f
        binding!!.percentageChart.getAxisLeft().t = true
        binding!!.percentageChart.getAxisLeft().u = true
        binding!!.percentageChart.getAxisLeft().j(110f)
        binding!!.percentageChart.getAxisLeft().k(-5f)
        binding!!.percentageChart.getAxisLeft().s = true
        // Left-axis labels sit outside the chart. The right axis gets the same font and text
        // colour before its a_4 flag is cleared.
        binding!!.percentageChart.getAxisLeft().L = com.github.mikephil.charting.components.i.b.OUTSIDE_CHART
        binding!!.percentageChart.getAxisLeft().j = ContextCompat.getColor(mActivity!!, R.color.grey_new_1)
        binding!!.percentageChart.getAxisLeft().i(1f)
        binding!!.percentageChart.getAxisLeft().d = typeface
        binding!!.percentageChart.getAxisLeft().f = ContextCompat.getColor(mActivity!!, R.color.almost_black)
        binding!!.percentageChart.getAxisRight().d = typeface
        binding!!.percentageChart.getAxisRight().f = ContextCompat.getColor(mActivity!!, R.color.almost_black)
        binding!!.percentageChart.getAxisRight().a_4 = false
        binding!!.percentageChart.setDrawGridBackground(false)
        binding!!.percentageChart.getDescription().a_4 = false
        val lineData = com.github.mikephil.charting.data.l(
            arrayOf<com.github.mikephil.charting.interfaces.datasets.f>(dataSet)
        )
        binding!!.percentageChart.setData(lineData)
        binding!!.percentageChart.invalidate()
    }

    /**
     * Opens a bottom sheet that lists courseTitles with the current course checked. Picking a row
     * updates the chip text and selectedCourseIndex, clears allInsights and reloads stats. A row
     * whose course has an id loads that course. Otherwise "0" is loaded, or, for all time with no
     * known titles, the course list is fetched instead.
     */
    fun showCourseFilter() {
        val adapter = ArrayAdapter(mActivity!!, R.layout.item_text_checked, courseTitles!!)
        val dialog = BottomSheetDialog(mContext!!)
        // setPeekHeight(1500, true) is followed by a plain 1300 assignment, so the sheet ends with
        // a 1300 px peek under an 1800 px height cap.
        dialog.behavior.maxHeight = 1800
        dialog.behavior.setPeekHeight(1500, true)
        dialog.behavior.peekHeight = 1300
        dialog.behavior.state
        val dialogBinding = DialogListBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val listView = dialogBinding.listView
        listView.adapter = adapter
        // Checks the row chosen last time, so reopening the sheet shows the current course.
        listView.setItemChecked(selectedCourseIndex, true)
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, itemView, position, _ ->
            if (position != -1 && position < courses!!.size) {
                // Only the tapped row view is switched to bold. The other rows keep whatever font
                // they had.
                itemView.findViewById<TextView>(R.id.txV).typeface = boldTypeface
                binding!!.llJoiningDate.visibility = View.GONE
                selectedCourseIndex = position
                binding!!.cvFilterByCourseN.isSelected = true
                binding!!.tvFilterByCourse.text = courseTitles!![position]
                val course = courses!![position]
                if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                    binding!!.llContent.visibility = View.GONE
                    binding!!.cvInsights.visibility = View.GONE
                    allInsights!!.clear()
                    selectedCourseId = course.getCourseId()
                    binding!!.cvFilterByCourseN.isSelected = true
                    binding!!.tvFilterByCourse.text = courseTitles!![selectedCourseIndex]
                    val courseId = selectedCourseId
                    loadCourseStats(dayRange, courseId)
                } else if (dayRange == 0) {
                    allInsights!!.clear()
                    binding!!.cvFilterByCourseN.isSelected = false
                    if (courseTitles!!.size == 0) {
                        loadCourseList()
                    } else {
                        selectedCourseId = "0"
                        loadCourseStats(dayRange, "0")
                    }
                } else {
                    binding!!.llContent.visibility = View.GONE
                    binding!!.cvInsights.visibility = View.GONE
                    allInsights!!.clear()
                    selectedCourseId = "0"
                    loadCourseStats(dayRange, "0")
                }
            }
            // Row 0 always clears the chip's selected look, even when the branch above has just
            // set it.
            if (position == 0) {
                binding!!.cvFilterByCourseN.isSelected = false
            }
            // The time analysis row shows only for row 0 with an all-time range. For example, row
            // 0 with dayRange 7 hides it.
            if (position == 0 && dayRange == 0) {
                binding!!.lrTimeanAlysis.visibility = View.VISIBLE
            } else {
                binding!!.lrTimeanAlysis.visibility = View.GONE
            }
            dialog.behavior.state = 5
        }
        // The sheet is shown only while the fragment is attached and its activity is not
        // finishing, so a late call does not open a window on a closing activity.
        if (isAdded && activity != null && !activity!!.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Switches the main content using the two insight lists. If either list has entries, content
     * shows whatever show is. If both are empty, show true keeps content visible and sets the
     * panel message, action label and attempt-test listener, while show false hides the content.
     * The no-data panel itself is set to gone in every case.
     */
    fun showNoDataView(show: Boolean) {
        if (testInsights!!.size == 0 && contentInsights!!.size == 0) {
            if (show) {
                binding!!.llMainCOntent.visibility = View.VISIBLE
                binding!!.nodataView.llNoData.visibility = View.GONE
                if (mContext != null) {
                    binding!!.nodataView.tvMessage.text = emptyMessage
                    binding!!.nodataView.tvAction.text = mContext!!.getString(R.string.attempt_a_test)
                }
                binding!!.nodataView.tvAction.visibility = View.VISIBLE
                binding!!.nodataView.tvAction.setOnClickListener(AttemptTestClickListener(this))
            } else {
                binding!!.llMainCOntent.visibility = View.GONE
                binding!!.nodataView.llNoData.visibility = View.GONE
            }
        } else {
            binding!!.nodataView.llNoData.visibility = View.GONE
            binding!!.llMainCOntent.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the context and host activity before onCreateView runs. Most methods then dereference
     * mContext and mActivity with !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = this.getActivity()
    }

    /**
     * Routes clicks by view id through separate if blocks, not else-if, so each id is tested in
     * turn. Most actions check the network first and return early without it. The time filter and
     * streak clicks skip that check.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvDetailAnalysis) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            analytics!!.logEvent("MyProfile_detailAnalysis_click", null)
            activity!!.startActivity(Intent(activity, BaseFragActivity::class.java))
        }
        if (view.id == R.id.rlLearningLevel) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            analytics!!.logEvent("MyProfile_levels_click", null)
            // Fetches the user's level details. The IO thread does the work, the main thread
            // receives the result, and a UserLevelConsumer built with this fragment handles it.
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add(userCacheManager!!.getUserId(), "UserId")
            val params = CommonParams(builder)
            RestClient.getApiServiceV2().getUserLevelDetails(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserLevelConsumer(this, 1))
        }
        if (view.id == R.id.tvContinueLearning) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            analytics!!.logEvent("MyProfile_emptyTest_attempt", null)
            startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
        }
        // Shows a progress dialog and requests a web link for the profile. On success the URL is
        // shared as plain text through a chooser.
        if (view.id == R.id.cvShareProfile) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            analytics!!.logEvent("MyProfile_share_profile_button", null)
            CustomProgressBar.show(activity, "Sharing your Profile...")
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            // The user id goes out under both Id and userId. Category id and name come from prefs
            // with "0" as the default, and type 6 and linkType 22 are fixed for this request.
            builder.add(userCacheManager!!.getUserId(), "Id")
            builder.add(6, "type")
            builder.add(userCacheManager!!.getUserId(), "userId")
            builder.add(prefs!!.getString("catId", "0"), "catId")
            builder.add(prefs!!.getString("catName", "0"), "catName")
            builder.add(22, "linkType")
            val params = CommonParams(builder)
            RestClient.getApiService().createWebUrl(params.getMap())
                .enqueue(object : ResponseResolver<ApiResponse>(
                    activity, false, true, "CreateWebUrl", params.toString()
                ) {
                    override fun failure(error: APIError) {
                        CustomProgressBar.dismiss()
                    }

                    override fun success(result: ApiResponse) {
                        val fragment: Fragment = this@AnalysisFragment
                        // The response can arrive after the fragment has left its activity.
                        // isAdded guards all UI work here, and fragment.activity is dereferenced
                        // only inside it.
                        if (fragment.isAdded) {
                            CustomProgressBar.dismiss()
                            // An empty URL gives a long toast instead of a share.
                            if (!TextUtils.isEmpty(result.getUrl())) {
                                val intent = Intent()
                                intent.action = "android.intent.action.SEND"
                                intent.putExtra(
                                    "android.intent.extra.TEXT",
                                    "Check my profile on Learnova! " + result.getUrl()
                                )
                                intent.type = "text/plain"
                                // resolveActivity returns null when no installed app handles the
                                // send intent. In that case nothing is launched.
                                if (intent.resolveActivity(fragment.activity!!.packageManager) != null) {
                                    fragment.startActivity(Intent.createChooser(intent, "Share using"))
                                }
                            } else {
                                Toast.makeText(fragment.activity, R.string.something_went_wrong, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                })
        }
        // Opens the time filter sheet with the four options and the last chosen row checked. The
        // network is not checked here; loadCourseStats later does its own token check.
        if (view.id == R.id.rlAllTimeFilter) {
            val adapter = ArrayAdapter(mActivity!!, R.layout.item_text_checked, timeFilterOptions!!)
            val dialog = BottomSheetDialog(mContext!!)
            dialog.behavior.maxHeight = 1800
            dialog.behavior.setPeekHeight(1500, true)
            val dialogBinding = DialogListBinding.inflate(layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.tvTitle.text = "Filter by Time"
            val listView = dialogBinding.listView
            listView.adapter = adapter
            listView.isSelected = true
            listView.setItemChecked(timeFilterIndex, true)
            adapter.notifyDataSetChanged()
            // Maps the picked row to a range and reloads. Rows 1, 2 and 3 set dayRange to 1, 7 and
            // 30, clear allInsights, hide content and insights, and send the selected course's id
            // or "0". For example, picking 7 days while course index 2 has id 55 calls
            // loadCourseStats(7, "55").
            listView.onItemClickListener = AdapterView.OnItemClickListener { _, itemView, position, _ ->
                timeFilterIndex = position
                selectedTimeFilterView = itemView
                itemView.findViewById<TextView>(R.id.txV).typeface = boldTypeface
                val allTimeFilter = binding!!.rlAllTimeFilter
                var shouldLoad = true
                allTimeFilter.isSelected = true
                binding!!.acpAlltime.text = timeFilterOptions!![position]
                var course: Course? = null
                var courseId: String? = "0"
                if (position != 0) {
                    if (position == 1) {
                        emptyMessage = "$firstName, there's not enough activity to show analysis"
                        // The report-card label stays hidden in every branch. Only category names
                        // containing Class or class also get a title text set, and the daily,
                        // weekly and 30-day rows each set their own title.
                        if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                            binding!!.tvReportCard.visibility = View.GONE
                        } else {
                            binding!!.tvReportCard.visibility = View.GONE
                            binding!!.tvReportCard.setText(R.string.daily_report_card)
                        }
                        dayRange = 1
                        val index = selectedCourseIndex
                        // The range check keeps a stale selectedCourseIndex from reading past
                        // courses. Out of range leaves course null and the id at "0".
                        if (index != -1 && index < courses!!.size) {
                            course = courses!![selectedCourseIndex]
                        }
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            binding!!.llContent.visibility = View.GONE
                            binding!!.cvInsights.visibility = View.GONE
                            allInsights!!.clear()
                            courseId = course.getCourseId()
                        } else {
                            binding!!.llContent.visibility = View.GONE
                            binding!!.cvInsights.visibility = View.GONE
                            allInsights!!.clear()
                        }
                    } else if (position == 2) {
                        emptyMessage = "$firstName, there's not enough activity to show analysis"
                        if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                            binding!!.tvReportCard.visibility = View.GONE
                        } else {
                            binding!!.tvReportCard.visibility = View.GONE
                            binding!!.tvReportCard.setText(R.string.weekly_report_card)
                        }
                        dayRange = 7
                        val index = selectedCourseIndex
                        if (index != -1 && index < courses!!.size) {
                            course = courses!![selectedCourseIndex]
                        }
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            binding!!.llContent.visibility = View.GONE
                            binding!!.cvInsights.visibility = View.GONE
                            allInsights!!.clear()
                            courseId = course.getCourseId()
                        } else {
                            binding!!.llContent.visibility = View.GONE
                            binding!!.cvInsights.visibility = View.GONE
                            allInsights!!.clear()
                        }
                    } else if (position == 3) {
                        emptyMessage = "$firstName, there's not enough activity to show analysis"
                        if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                            binding!!.tvReportCard.visibility = View.GONE
                        } else {
                            binding!!.tvReportCard.visibility = View.GONE
                            binding!!.tvReportCard.setText(R.string.thirty_d_report_card)
                        }
                        dayRange = 30
                        val index = selectedCourseIndex
                        if (index != -1 && index < courses!!.size) {
                            course = courses!![selectedCourseIndex]
                        }
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            binding!!.llContent.visibility = View.GONE
                            binding!!.cvInsights.visibility = View.GONE
                            allInsights!!.clear()
                            courseId = course.getCourseId()
                        } else {
                            binding!!.llContent.visibility = View.GONE
                            binding!!.cvInsights.visibility = View.GONE
                            allInsights!!.clear()
                        }
                    } else {
                        // Any other row leaves dayRange unchanged and skips the stats load.
                        shouldLoad = false
                    }
                } else {
                    // Row 0 means all time: it clears the chip's selected look and resets dayRange
                    // to 0.
                    binding!!.rlAllTimeFilter.isSelected = false
                    emptyMessage = "$firstName, there's not enough activity to show analysis"
                    val currentCatName = catName
                    if (currentCatName == null) {
                        binding!!.tvReportCard.visibility = View.GONE
                    } else if (currentCatName != null && currentCatName.contains("Class") || catName!!.contains("class")) {
                        binding!!.tvReportCard.visibility = View.GONE
                        binding!!.tvReportCard.text = "Report Card"
                    } else {
                        binding!!.tvReportCard.visibility = View.GONE
                    }
                    dayRange = 0
                    val index = selectedCourseIndex
                    if (index != -1 && index < courses!!.size) {
                        course = courses!![selectedCourseIndex]
                    }
                    if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                        binding!!.llContent.visibility = View.GONE
                        binding!!.cvInsights.visibility = View.GONE
                        allInsights!!.clear()
                        courseId = course.getCourseId()
                    } else {
                        // All time with no course id makes no stats request here. The course list
                        // is fetched only when no titles are known.
                        allInsights!!.clear()
                        if (courseTitles!!.size == 0) {
                            loadCourseList()
                        }
                        shouldLoad = false
                    }
                }
                // Applies the same time-row rule as the course sheet: visible only for course row
                // 0 with dayRange 0.
                if (selectedCourseIndex == 0 && dayRange == 0) {
                    binding!!.lrTimeanAlysis.visibility = View.VISIBLE
                } else {
                    binding!!.lrTimeanAlysis.visibility = View.GONE
                }
                if (shouldLoad) {
                    loadCourseStats(dayRange, courseId)
                }
                dialog.behavior.state = 5
            }
            if (isAdded && activity != null && !activity!!.isFinishing) {
                dialog.show()
            }
        }
        // Opens the course sheet when titles are already known. Otherwise it requests the course
        // list instead of opening an empty sheet.
        if (view.id == R.id.cvFilterByCourseN) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            if (courseTitles!!.size > 0) {
                showCourseFilter()
            } else {
                loadCourseList()
            }
        }
        // Plays the depth animation on the streak card, then starts the detail screen 100 ms
        // later, so the press effect is seen before the screen changes.
        if (view.id == R.id.cvStreak) {
            analytics!!.logEvent("MyProfile_streaks_block_click", null)
            val animation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_depth_effect)
            binding!!.llStreakProgress.cvStreak.startAnimation(animation)
            Handler().postDelayed({
                startActivity(Intent(activity, StreakDetailActivityNew::class.java))
            }, 100L)
        }
        // Forwards to the streak card's click, so both views share one handler and one analytics
        // event.
        if (view.id == R.id.llStreakCompleted) {
            binding!!.llStreakProgress.cvStreak.performClick()
        }
        // The followers and following cards differ only in api_type, which is 1 here and 2 below,
        // and in the analytics event name. Both pass the cached user id as a string.
        if (view.id == R.id.cvFollowers) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            analytics!!.logEvent("MyProfile_followers_click", null)
            val intent = Intent(activity, FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 1)
            bundle.putString("userid", userCacheManager!!.getUserId().toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (view.id == R.id.cvFollowing) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.payu.gpay.utils.c.v(requireActivity())
                return
            }
            analytics!!.logEvent("MyProfile_following_click", null)
            val intent = Intent(activity, FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 2)
            bundle.putString("userid", userCacheManager!!.getUserId().toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Builds the view once. The first call inflates and binds the dashboard, creates lists,
     * adapters and view models, reads prefs and wires listeners. Later calls reuse the kept
     * binding and only restart the loading shimmer. The shared tail after that re-reads prefs,
     * sets up the failed-payment banner and its buttons, and returns the same root each time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (binding == null) {
            // Inflated with no parent and bound once. The kept binding is what later calls return.
            binding =
                DashboardBinding.bind(layoutInflater.inflate(R.layout.fragment_analysis_new, null, false))
            // Scoped to the activity, so the instance is shared with other fragments of the same
            // activity. discussViewModel below is scoped to this fragment instead.
            viewModel = ViewModelProvider(
                requireActivity(),
            )[MyActivityViewModel::class.java]
            scrollView = binding!!.mScroll
            binding!!.shimmerVIew.tvLoadingText.setText(CommonUtil.getLoadingMessage(mContext))
            CommonUtil.startShimmer(binding!!.shimmerVIew.shimmerLayout)

            analytics = FirebaseAnalytics.getInstance(mContext!!)

            // The joining date comes from the arguments, defaulting to an empty string. DateUtil
            // formats it for the label further down.
            if (arguments != null) {
                joiningDate = requireArguments().getString("joining_date", "")
            }

            contentInsights = ArrayList()
            testInsights = ArrayList()
            allInsights = ArrayList()
            tests = ArrayList()
            courseTitles = ArrayList()
            courses = ArrayList()
            ArrayList<Any>()
            ArrayList<Any>()

            // Category id and name default to "0" when not stored. The Class check below reads
            // catName with that default.
            prefs = PreferenceManager.getDefaultSharedPreferences(mContext!!)
            catId = prefs!!.getString("catId", "0")
            catName = prefs!!.getString("catName", "0")

            // The user level and streak stores are separate private prefs files. onResume reads
            // streak_date, streak_duration and CurrentStreakCount from the streak file.
            userLevelPrefs = mContext!!.getSharedPreferences("user_level", Context.MODE_PRIVATE)
            streakPrefs = mContext!!.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
            courseAdapter = PaymentOptionAdapter(
                mActivity!!, this.courseTitles!!, true
            )
            courseAdapter!!.selectedPosition = selectedCourseIndex
            boldTypeface = Typeface.createFromAsset(mActivity!!.assets, "fonts/lato_bold.ttf")

            discussViewModel =
                ViewModelProvider(this)[DiscussTabViewModel::class.java]
            userCacheManager = UserCacheManager(
                mActivity
            )

            // Stays false when no cached user data exists. That keeps the share and view-all
            // follower buttons hidden below.
            if (userCacheManager!!.getUserData() != null) hasTopEmoney = userCacheManager!!.getUserData()!!.isPurchased()
            firstName = userCacheManager!!.getUserName()
            // A name of more than one word keeps only its first word, and a single word is used
            // whole. Empty trailing pieces are dropped before counting, so a one-word name
            // followed by a space counts as one word and is kept with its space.
            try {
                firstName =
                    if (userCacheManager!!.getUserName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray().size > 1) userCacheManager!!.getUserName().split(" ".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    else userCacheManager!!.getUserName()
            } catch (e: Exception) {
                firstName = userCacheManager!!.getUserName()
            }
            // The share button and the view-all follower link appear only for users with
            // hasTopEmoney.
            if (hasTopEmoney) {
                binding!!.tvViewallFollower.visibility = View.VISIBLE
                binding!!.cvShareProfile.visibility = View.VISIBLE
            } else {
                binding!!.tvViewallFollower.visibility = View.GONE
                binding!!.cvShareProfile.visibility = View.GONE
            }
            // View-all reuses the followers card click, with its network check and analytics
            // event.
            binding!!.tvViewallFollower.setOnClickListener { binding!!.cvFollowers.performClick() }

            emptyMessage = "$firstName, there's not enough activity to show analysis"

            // Setup RecyclerViews
            binding!!.rvWeakTests.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            }

            binding!!.rvTests.apply {
                isNestedScrollingEnabled = false
            }

            binding!!.rvContent.apply {
                isNestedScrollingEnabled = false
            }

            // The two adapters are built with testInsights and contentInsights. onAnalysisLoaded
            // fills those lists in place and then notifies the adapters.
            testAdapter = AnalysisAdapter(
                mActivity, testInsights, false, false
            )
            binding!!.rvTests.layoutManager = LinearLayoutManager(getContext())
            binding!!.rvTests.adapter = testAdapter

            contentAdapter = AnalysisAdapter(
                mActivity, contentInsights, true, false
            )
            binding!!.rvContent.layoutManager = LinearLayoutManager(getContext())
            binding!!.rvContent.adapter = contentAdapter


            binding!!.cvFollowers.setOnClickListener(this)
            binding!!.cvFollowing.setOnClickListener(this)

            binding!!.tvDetailAnalysis.setOnClickListener(this)
            binding!!.rlLearningLevel.setOnClickListener(this)

            binding!!.acpAlltime.isSelected = false

            timeFilterOptions = arrayListOf("All Time", "Yesterday", "7 days", "30 days")

            // Runs on every scroll event. It tracks scroll depth, then checks which cards are on
            // screen to fire one-time chart animations, the pie build and view analytics, and to
            // request learning counts.
            scrollView!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

                val scrollBoundary = scrollView.getChildAt(0).height

                val scrollPercentage = (scrollY.toDouble() / scrollBoundary) * 100

                if (scrollPercentage >= 25 && scrollPercentage < 50 && !scroll25Reached) {
                    scroll25Reached = true
                } else if (scrollPercentage >= 50 && scrollPercentage < 100 && !scroll50Reached) {
                    scroll50Reached = true
                } else if (scrollPercentage == 100.0 && !scroll100Reached) {
                    scroll100Reached = true
                }

                // scrollBounds starts as the scroll view's hit rect. Each getLocalVisibleRect call
                // below writes the tested card's visible part into it, so later checks reuse the
                // rect left by the previous call.
                val scrollBounds = Rect()
                binding!!.mScroll.getHitRect(scrollBounds)

                Log.d("scrollerValue", "onScrollChange: ")
                scrollY.also { this@AnalysisFragment.scrollY = it }

                val pos = scrollView.scrollY
                // The threshold is the card's pivot Y plus 700 plus its height. With a pivotY of
                // 300 and a height of 600, the animation waits for a scroll past 1600 and fires
                // only while the card is partly visible.
                val ctPos: Float = binding!!.cvPercentageChart.pivotY + 700f + binding!!.cvPercentageChart.height
                if (binding!!.cvPercentageChart.getLocalVisibleRect(scrollBounds)) {
                    if (!accuracyChartShown && pos > ctPos) {
                        accuracyChartShown = true
                        binding!!.percentageChart.e(1600, com.github.mikephil.charting.animation.b.b)
                        analytics!!.logEvent("Analysis_score_variation_view", null)
                    }
                }

                val bChart: Float = binding!!.cvAccuracyChart.pivotY + 700f + binding!!.cvAccuracyChart.height
                if (binding!!.cvAccuracyChart.getLocalVisibleRect(scrollBounds)) {
                    if (!percentageChartShown && pos > bChart) {
                        percentageChartShown = true
                        binding!!.accuracyChart.e(1500, com.github.mikephil.charting.animation.b.a)
                    }
                }

                // Here the threshold is the pivot Y plus a quarter of the height, using integer
                // division: a height of 602 adds 150.
                val pPos: Float = binding!!.cvPieChart.pivotY + binding!!.cvPieChart.height / 4
                if (binding!!.cvPieChart.getLocalVisibleRect(scrollBounds)) {
                    if (pos >= pPos && !pieChartShown) {
                        val scrollPosition = scrollView.scrollY.toFloat()
                        val scaleFactor = binding!!.cvPieChart.scaleY
                        val dt: Float = scrollBounds.centerY().toFloat()
                        val pivotY = binding!!.cvPieChart.pivotY
                        pieChartShown = true
                        val total: Int = this@AnalysisFragment.correctCount
                        val incorrectCount: Int = this@AnalysisFragment.incorrectCount
                        val unattemptedCount: Int = this@AnalysisFragment.unattemptedCount
                        // The pie is built only when at least one correct or incorrect answer
                        // exists. pieChartShown is set before this test, so an instance with no
                        // answers never tries to build it again.
                        if (total != 0 || incorrectCount != 0) {
                            Typeface.createFromAsset(
                                mActivity!!.assets,
                                "fonts/lato_regular.ttf"
                            )
                            val tfBlack: Typeface = Typeface.createFromAsset(
                                mActivity!!.assets,
                                "fonts/lato_black.ttf"
                            )

                            binding!!.pieChart.setUsePercentValues(true)
                            binding!!.pieChart.getDescription().a_4 = false
                            binding!!.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)

                            binding!!.pieChart.setDragDecelerationFrictionCoef(0.95f)

                            binding!!.pieChart.setCenterTextTypeface(tfBlack)
                            binding!!.pieChart.setCenterText("Test Questions\nAnalysis")

                            binding!!.pieChart.setCenterTextColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.black_white
                                )
                            )
                            binding!!.pieChart.setCenterTextSize(12f)

                            binding!!.pieChart.setDrawHoleEnabled(true)
                            binding!!.pieChart.setHoleColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.white_black
                                )
                            )

                            binding!!.pieChart.setTransparentCircleColor(Color.WHITE)
                            binding!!.pieChart.setTransparentCircleAlpha(116)

                            binding!!.pieChart.setHoleRadius(43f)
                            binding!!.pieChart.setTransparentCircleRadius(47f)

                            binding!!.pieChart.setDrawCenterText(true)

                            binding!!.pieChart.setRotationAngle(60f)
                            binding!!.pieChart.setRotationEnabled(true)
                            binding!!.pieChart.setHighlightPerTapEnabled(true)

                            // The pie legend goes to the bottom left in a vertical column with
                            // near-black 14 px text.
                            val l: com.github.mikephil.charting.components.e =
                                binding!!.pieChart.getLegend()
                            l.i = com.github.mikephil.charting.components.e.f.BOTTOM
                            l.h = com.github.mikephil.charting.components.e.d.LEFT
                            l.j = com.github.mikephil.charting.components.e.e_2.VERTICAL
                            l.f = ContextCompat.getColor(
                                mContext!!, R.color.almost_black
                            )
                            l.a(14f)
                            l.k = false
                            l.p = 7f
                            l.q = 0f
                            l.b(0f)

                            binding!!.pieChart.setEntryLabelColor(Color.WHITE)

                            binding!!.pieChart.setUsePercentValues(false)
                            binding!!.pieChart.setEntryLabelTextSize(10f)
                            binding!!.pieChart.setHighlightPerTapEnabled(true)

                            // Counts of zero get no slice. With 8 correct, 0 incorrect and 2
                            // unattempted, the pie has two slices.
                            val entries: MutableList<PieEntry> = ArrayList()

                            if (total != 0) entries.add(
                                PieEntry(
                                    "Correct", total.toFloat()
                                )
                            )
                            if (incorrectCount != 0) entries.add(
                                PieEntry(
                                    "Incorrect", incorrectCount.toFloat()
                                )
                            )
                            if (unattemptedCount != 0) entries.add(
                                PieEntry(
                                    "Not \nAttempted", unattemptedCount.toFloat()
                                )
                            )

                            val dataSet: com.github.mikephil.charting.data.p =
                                com.github.mikephil.charting.data.p(entries)
                            dataSet.E0(
                                ContextCompat.getColor(
                                    mContext!!, R.color.white_white
                                )
                            )
                            dataSet.F0(13f)
                            dataSet.K0()
                            dataSet.g = tfBlack

                            // Colours go to slices in list order: primary, red and grey first,
                            // then the values of utils.a.a.
                            val colors =
                                ArrayList<Int>()
                            colors.add(
                                ContextCompat.getColor(
                                    mActivity!!, R.color.colorPrimary
                                )
                            )
                            colors.add(
                                ContextCompat.getColor(
                                    mActivity!!, R.color.barchrt_red
                                )
                            )
                            colors.add(
                                ContextCompat.getColor(
                                    mActivity!!, R.color.grey_new666
                                )
                            )
                            for (color in com.github.mikephil.charting.utils.a.a) colors.add(color)

                            dataSet.a_4 = colors
                            // Slice values use the same DecimalValueFormatter as the percentage
                            // chart.
                            dataSet.f = DecimalValueFormatter(this@AnalysisFragment)

                            val data: com.github.mikephil.charting.data.o =
                                com.github.mikephil.charting.data.o(dataSet)
                            binding!!.pieChart.setData(data)

                            binding!!.pieChart.setDrawEntryLabels(false)
                            binding!!.pieChart.setEntryLabelColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.white_white
                                )
                            )
                            binding!!.pieChart.setEntryLabelTypeface(tfBlack)
                            binding!!.pieChart.setEntryLabelTextSize(11f)

                            binding!!.pieChart.invalidate()
                            binding!!.pieChart.e(
                                960,
                                com.github.mikephil.charting.animation.b.c
                            )
                            analytics!!.logEvent("Analysis_test_ques_analysis_view", null)
                        }
                    }
                }

                // The tests, content and streak blocks each log their view event the first time
                // the block is on screen.
                if (binding!!.llTests.getLocalVisibleRect(scrollBounds)) {
                    if (!testsBlockShown) {
                        testsBlockShown = true
                        analytics!!.logEvent("Analysis_tests_block_view", null)
                    }
                }

                if (binding!!.llContent.getLocalVisibleRect(scrollBounds)) {
                    if (!contentBlockShown) {
                        contentBlockShown = true
                        analytics!!.logEvent("Analysis_content_block_view", null)
                    }
                }

                if (binding!!.llStreakProgress.cvStreak.getLocalVisibleRect(scrollBounds)) {
                    if (!streakBlockShown) {
                        streakBlockShown = true
                        analytics!!.logEvent("MyProfile_streaks_block_view", null)
                    }
                }

                // The first time the learning block is visible, it fetches watch counts. With a
                // network, UserAnalyticsResolver handles the reply. Without one, cached
                // GetUserAnalyticsCounts data is loaded and observed with the activity as owner.
                if (binding!!.llLearningAnalysis.getLocalVisibleRect(scrollBounds)) {

                    if (!videoDocShown) {
                        videoDocShown = true
                        if (CommonUtil.isNetworkAvailable(requireActivity())) {
                            val params = CommonParams.Builder()
                            params.add(
                                userCacheManager!!.getToken(), "token"
                            )
                            params.add("YOUR_API_KEY", "apiKey")
                            val commonParams = CommonParams(params)
                            RestClient.getApiServiceV2()
                                .getUserAnalyticCount(commonParams.getMap())
                                .enqueue(
                                    UserAnalyticsResolver(
                                        this@AnalysisFragment,
                                        requireActivity(),
                                        commonParams.toString()
                                    )
                                )
                        } else {

                            discussViewModel!!.loadOfflineData("GetUserAnalyticsCounts")
                            discussViewModel!!.analyticsCounts.observe(
                                requireActivity()
                            ) { counts -> showLearningTime(this@AnalysisFragment, counts) }
                        }
                    }
                }
            })

            // Opens the offline content screen. No network check is made for it.
            binding!!.customPlaceholder.tvViewOffline.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(
                        Intent(activity, OfflineContentActivity::class.java)
                    )
                }
            })
            // Only resets the course chip's label and its selected look. No stats are reloaded
            // here.
            binding!!.customPlaceholder.tvShowAllCourses.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    binding!!.tvFilterByCourse.setText(R.string.all_courses)
                    binding!!.tvFilterByCourse.isSelected = false
                }
            })

            // Tapping an enrolled category requests its subscription details, sending the
            // category's name and id, an empty bundle id and course "0". The position check skips
            // taps on rows no longer in the list.
            enrolledAdapter = EnrolledCategoryAdapter(
                requireActivity(), enrolledCourses, object : ItemClickCallback {
                    override fun onItemClick(position: Int, view: View?) {
                        if (CommonUtil.isNetworkAvailable(requireActivity())) {
                            if (enrolledCourses.size > position) {
                                val catName: String = enrolledCourses[position].getCatName()
                                val catId: String = enrolledCourses[position].getCatId()
                                CustomProgressBar.show(
                                    requireActivity(), "Loading"
                                )

                                val params = CommonParams.Builder()
                                params.add(
                                    userCacheManager!!.getToken(), "token"
                                )
                                params.add(
                                    "YOUR_API_KEY",
                                    "apiKey"
                                )
                                params.add(catName, "catname")
                                params.add("", "bundleid")
                                params.add("0", "course")
                                params.add(catId, "catid")
                                val commonParams = CommonParams(params)

                                RestClient
                                    .getApiService()
                                    .getSubscriptionDetails(commonParams.getMap())
                                    .enqueue(SubscriptionDetailsV1Resolver(
                                        this@AnalysisFragment,
                                        requireActivity(),
                                        commonParams.toString(),
                                        catId,
                                        catName
                                    ))


                            }
                        } else {
                            com.payu.gpay.utils.c.v(
                                requireActivity()
                            )
                        }
                    }
                }
            )

            binding!!.rvMyExam.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context)
                adapter = enrolledAdapter
            }

            // New lists are made before the adapters, and onAnalysisLoaded then refills these same
            // lists.
            goodInsights = ArrayList()
            badInsights = ArrayList()
            goodInsightsAdapter = InsightsAdapter(goodInsights)
            badInsightsAdapter = InsightsAdapter(badInsights)
            binding!!.rvGoodInsights.apply {
                layoutManager = LinearLayoutManager(getContext())
                adapter = goodInsightsAdapter
            }
            binding!!.rvBadInsights.apply {
                layoutManager = LinearLayoutManager(getContext())
                adapter = badInsightsAdapter
            }

            enrolledAdapter!!.source = "MyProfile"

            binding!!.llReward.cvReward.setVisibility(View.GONE)

            binding!!.tvRewards.visibility = View.GONE

            binding!!.noDataAnalysis.tvContinueLearning.setOnClickListener(this)
            binding!!.cvShareProfile.setOnClickListener(this)
            binding!!.rlAllTimeFilter.setOnClickListener(this)
            binding!!.llStreakProgress.cvStreak.setOnClickListener(this)
            binding!!.llStreakCompleted.root.setOnClickListener(this)

            binding!!.cvFilterByCourseN.setOnClickListener(this)

            // Follower and following values use the server's ready-made text and fall back to
            // formatted counts when that text is empty.
            val u = userCacheManager!!.getUserData()
            if (u != null) {
                binding!!.tvLevel.text = CommonUtil.formatCount(u.getLevel())
                if (!TextUtils.isEmpty(u.getFollowersText())) binding!!.tvFollowersValue.text = u.getFollowersText()
                else binding!!.tvFollowersValue.text = CommonUtil.formatCount(u.getFollowersCount())

                if (!TextUtils.isEmpty(u.getFollowingText())) binding!!.tvFollowingValue.text = u.getFollowingText()
                else binding!!.tvFollowingValue.text = CommonUtil.formatCount(u.getFollowingCount())
            }

            // With a network, stats come from the activity-scoped model, observed with the view
            // lifecycle. Without one, cached UserProfile_Analysis_v2 data drives both the stats
            // and the test charts. Online, the charts come from the separate userAnalysisForTests
            // observer below.
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                viewModel!!.userAnalysis.observe(
                    viewLifecycleOwner
                ) { response -> onAnalysisLoaded(this, response) }
            } else {
                discussViewModel!!.loadOfflineData("UserProfile_Analysis_v2")
                discussViewModel!!.userAnalysis
                    .observe(requireActivity()) { response ->
                        onAnalysisLoaded(this, response)
                        loadTestAnalysis(this, response)
                    }
            }

            viewModel!!.userAnalysisForTests.observe(
                viewLifecycleOwner
            ) { response -> loadTestAnalysis(this, response) }

            binding!!.tvJoiningDate.text = "Joined Learnova on " + DateUtil.formatJoiningDate(joiningDate)

            // For categories named with Class or class, the report card gets the daily title. Its
            // visibility is left as the layout set it.
            if (!TextUtils.isEmpty(catName)) {
                if (catName!!.contains("Class") || catName!!.contains("class")) {
                    binding!!.tvReportCard.setText(R.string.daily_report_card)
                }
            }

            val eMoneyCurrency =
                prefs!!.getString("total_emoney_currency", "\u20B9")
            val eMoney = prefs!!.getString("total_emoney", "")
            // Subscribed users never see the reward card here. Others see it with either their
            // balance or an earn prompt. A stored total other than empty or "0" is shown with the
            // currency prefix and the money icon.
            if (userCacheManager!!.isSubscribed()) {
                binding!!.llReward.cvReward.visibility = View.GONE
                binding!!.separator1.visibility = View.GONE
                binding!!.tvRewards.visibility = View.GONE
            } else {
                binding!!.llReward.cvReward.visibility = View.VISIBLE
                binding!!.tvRewards.visibility = View.VISIBLE
                binding!!.llReward.tvCouponCode.setText("VALMERIX200")
                val earnMoney = prefs!!.getString("total_emoney", "0")
                if (!TextUtils.isEmpty(earnMoney) && !earnMoney.equals("0", ignoreCase = true)) {
                    val drawable: Drawable? = ContextCompat.getDrawable(
                        mContext!!, R.drawable.reward_emoney
                    )
                    binding!!.llReward.tvEarnEmoney.setCompoundDrawablesWithIntrinsicBounds(
                        drawable, null, null, null
                    )
                    binding!!.llReward.tvEarnEmoney.text = (prefs!!.getString(
                        "total_emoney_currency", "\u20B9"
                    ) + "").toString() + earnMoney
                    binding!!.llReward.tvEmoneyLabel.text = mContext!!.getString(R.string.your_valmerix_money)
                } else {
                    binding!!.llReward.tvEarnEmoney.text = (mContext!!.getString(R.string.earn_a) + " " + prefs!!.getString(
                        "converted_earn_emoney", ""
                    ))
                }
            }



            binding!!.llReward.tvEarnEmoney.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (CommonUtil.isNetworkAvailable(mContext)) {
                        analytics!!.logEvent("More_Rewards_LearnEarn", null)

                        // The label text decides what a tap does. When it reads the your-money
                        // string set above, the tap opens payment. Otherwise it clicks the host's
                        // share-app view, which requires mContext to be a HomeActivity.
                        if (binding!!.llReward.tvEmoneyLabel.text.equals(mContext!!.getString(R.string.your_valmerix_money))) {
                            val bundle = Bundle()
                            bundle.putString(
                                "catId", prefs!!.getString("catId", "0")
                            )
                            bundle.putString(
                                "catName", prefs!!.getString("catName", "0")
                            )
                            bundle.putString("courseId", "0")

                            val paymentIntent = Intent(mContext, PaymentBaseActivity::class.java)
                            paymentIntent.putExtras(bundle)
                            mContext!!.startActivity(paymentIntent)
                        } else {
                            (mContext as HomeActivity).findViewById<View>(R.id.tvShareApp)
                                .performClick()
                        }
                    } else {
                        com.payu.gpay.utils.c.v(mContext)
                    }
                }
            })

            // The coupon tap opens payment with the saved category, course "0" and the coupon code
            // shown on the card.
            binding!!.llReward.tvCouponCode.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (CommonUtil.isNetworkAvailable(mContext)) {
                        analytics!!.logEvent(
                            "More_Rewards_Coupon", null
                        )
                        val bundle = Bundle()
                        bundle.putString(
                            "catId", prefs!!.getString("catId", "0")
                        )
                        bundle.putString(
                            "catName", prefs!!.getString("catName", "0")
                        )
                        bundle.putString("courseId", "0")
                        bundle.putString("inviteCode", "VALMERIX200")

                        val paymentIntent = Intent(mContext, PaymentBaseActivity::class.java)
                        paymentIntent.putExtras(bundle)
                        mContext!!.startActivity(paymentIntent)
                    } else {
                        com.payu.gpay.utils.c.v(mContext)
                    }
                }
            })

            // Three cases for the top money card. A real total, meaning not empty, "0" or "0.0",
            // with no top money shows the card and hides the rewards. A non-zero total when top
            // money is held hides the card only. Anything else, such as "0.0" without top money,
            // hides the card and shows the rewards.
            if (!TextUtils.isEmpty(eMoney) && !eMoney.equals(
                    "0", ignoreCase = true
                ) && !eMoney.equals(
                    "0.0", ignoreCase = true
                ) && !hasTopEmoney
            ) {
                // Only a trailing ".0" is removed. For example, "150.0" becomes
                // "150".
                var money = eMoney!!.removeSuffix(".0")

                analytics!!.logEvent("MyProfile_top_emoney_view", null)
                binding!!.llValmerixMoney.cvEmoney.visibility = View.VISIBLE
                binding!!.llReward.cvReward.visibility = View.GONE
                binding!!.separator1.visibility = View.GONE
                binding!!.tvRewards.visibility = View.GONE

                // The currency prefix is joined directly to the amount. With currency C and a
                // total of "150.0", the card reads C150.
                binding!!.llValmerixMoney.tvEmoney.text =
                    (eMoneyCurrency + "").toString() + money
                // The tap opens payment with the card's own text as ad_text and apply_emoney set.
                // catId and catName are the fields read at create time.
                binding!!.llValmerixMoney.cvEmoney.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (CommonUtil.isNetworkAvailable(activity)) {
                            analytics!!.logEvent("MyProfile_top_emoney_click", null)
                            CommonUtil.setPaymentSource(
                                mContext, "Timeline Total EMoney"
                            )
                            val bundle = Bundle()
                            bundle.putString("catId", catId)
                            bundle.putString("catName", catName)
                            bundle.putString("courseId", "0")
                            bundle.putString("source", "User Timeline")
                            bundle.putString(
                                "ad_text", binding!!.llValmerixMoney.tvEmoney
                                    .text.toString()
                            )
                            bundle.putBoolean("apply_emoney", true)
                            val paymentIntent = Intent(mContext, PaymentBaseActivity::class.java)
                            paymentIntent.putExtras(bundle)
                            mContext!!.startActivity(paymentIntent)
                        } else {
                            com.payu.gpay.utils.c.v(
                                activity
                            )
                        }
                    }
                })
            } else if (!TextUtils.isEmpty(eMoney) && !eMoney.equals(
                    "0", ignoreCase = true
                ) && (!eMoney.equals(
                    "0.0", ignoreCase = true
                ) || hasTopEmoney)
            ) {
                binding!!.llValmerixMoney.cvEmoney.visibility = View.GONE
            } else {
                binding!!.llValmerixMoney.cvEmoney.visibility = View.GONE
                binding!!.llReward.cvReward.visibility = View.VISIBLE
                binding!!.tvRewards.visibility = View.VISIBLE
            }
        } else {
            // On a reused binding, only the shimmer restarts. The rest of the first-time setup is
            // skipped.
            binding!!.shimmerVIew.tvLoadingText.setText(CommonUtil.getLoadingMessage(mContext))
            CommonUtil.startShimmer(binding!!.shimmerVIew.shimmerLayout)
        }
        // Runs on every call: the learning time comes from prefs, defaulting to 0m, and
        // showLearningTime writes the newer value.
        if (prefs != null) binding!!.tvLearningTime.text = prefs!!.getString("learningTime", "0m")
        catName = prefs!!.getString("catName", "0")
        failedPaymentTitle = prefs!!.getString("failed_bundle_title", "")
        prefs!!.getString("failed_final_amount", "")
        prefs!!.getString("failed_currency_symbol", "")
        prefs!!.getString("failed_catid", "")
        prefs!!.getInt("failed_bundle_id", 0)
        prefs!!.getString("failed_courseid", "")
        prefs!!.getString("failed_cat_name", "")
        // The failed-payment banner shows only when failed_status is set and a title is stored.
        if (prefs!!.getBoolean("failed_status", false) && !TextUtils.isEmpty(failedPaymentTitle)) {
            Log.d(
                "TAG",
                "onCreate: -----\$failedFinalAmount----\$failedPaymentTitle"
            )
            // Worked example: for "Gold Gold Package", the pattern finds "Gold" followed later by
            // " Gold". The whole match splits into Gold, Gold and Package, and becomes "Gold
            // Package".
            val input = failedPaymentTitle

            val regex = "\\b(\\w+)(\\s+\\w+)*\\b(\\s+\\1)(\\s+\\w+)*\\b" // Regex to match repeating words
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(input)

            val result = StringBuffer()

            // Each match keeps its first-seen words in their first order, compared
            // case-sensitively. "Gold gold" is left as it is, because the back-reference needs the
            // same case.
            while (matcher.find()) {
                val match = matcher.group()
                val words =
                    match.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray() // Split the match into individual words
                val uniqueWords = LinkedHashSet<String>()
                for (word in words) uniqueWords.add(word)
                val replacement =
                    StringBuilder() // Join the unique words back into a string
                val iterator = uniqueWords.iterator()
                if (iterator.hasNext()) {
                    while (true) {
                        replacement.append(iterator.next())
                        if (!iterator.hasNext()) {
                            break
                        }
                        replacement.append(" ")
                    }
                }

                matcher.appendReplacement(result, replacement.toString())
            }

            matcher.appendTail(result)
            failedPaymentTitle = result.toString()
            binding!!.purchasedFailed.visibility = View.VISIBLE
            // Titles containing Package get the valmerix_infinity string in front, separated by a
            // space.
            if (failedPaymentTitle!!.contains("Package")) {
                binding!!.purchaseTitle.text =
                    ("" + this.getString(R.string.valmerix_infinity)
                        .toString()) + " " + failedPaymentTitle
            } else {
                binding!!.purchaseTitle.text = failedPaymentTitle
            }
        } else {
            Log.d("TAG", "onCreate: //////null")
            binding!!.purchasedFailed.visibility = View.GONE
        }
        // Retry checks the network, logs the event and calls retryFailedPayment on the host, which
        // must be a HomeActivity.
        binding!!.retryNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (CommonUtil.isNetworkAvailable(requireActivity())) {
                    analytics!!.logEvent("profile_retry_payment_failure", null)
                    (mContext as HomeActivity).retryFailedPayment()
                } else {
                    com.payu.gpay.utils.c.v(
                        requireActivity()
                    )
                }
            }
        })

        // The whole banner forwards to the retry button, so both run the same check.
        binding!!.purchasedFailed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding!!.retryNow.callOnClick()
            }
        })


        // Opens the course join screen set to show all courses and category courses, with no
        // default selection.
        binding!!.tvVIewMoreCategories.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                analytics!!.logEvent("MyProfileScr_Exam_Explore", null)
                val bundle = Bundle()
                bundle.putBoolean(
                    "isOpenedFromExplore",
                    true
                )
                bundle.putBoolean(
                    "default_selection",
                    false
                )
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean(
                    "show_category_courses",
                    true
                )
                mContext!!.startActivity(
                    Intent(
                        mContext,
                        JoinNewCourseActivity::class.java
                    ).putExtras(bundle)
                )
            }
        })

        return binding!!.root
    }

    /**
     * binding is not cleared here. That is what lets the next onCreateView reuse it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the receiver hears purchases only while
        // the screen is resumed.
        val broadcastManager = LocalBroadcastManager.getInstance(mContext!!)
        val filter = IntentFilter("content_purchased")
        broadcastManager.registerReceiver(courseChangeReceiver, filter)

        val editor = streakPrefs.edit()
        // With a saved streak date, the streak card is drawn from the stored duration. Without
        // one, today's date is stored and nothing is drawn.
        val savedDate = streakPrefs.getString("streak_date", "")
        val currentDate = Date(System.currentTimeMillis())

        if (!TextUtils.isEmpty(savedDate)) {
            try {
                val date = DateFormats.streakDateFormat.parse(savedDate!!)

                val streakDate = Calendar.getInstance()
                streakDate.timeInMillis = date.time

                val currDate = Calendar.getInstance()
                currDate.timeInMillis = currentDate.time

                // The stored duration is divided by 60 for minutes and by 6 for percent, so 600
                // fills the bar. 300 gives 5 mins and 50 percent; 660 gives 11 mins and 110, which
                // counts as complete.
                val streakDuration = streakPrefs.getLong("streak_duration", 0)
                val streakdurationInMinute = streakDuration / 60
                val progress: Float = (streakDuration / 6).toFloat()
                var mins: String? = null

                if (progress >= 100) {
                    mins = "$streakdurationInMinute mins"
                    binding!!.llStreakCompleted.tvStreakMinutes.text = mins
                    // One day reads "1 Day", any other count adds "Days". The count defaults to 1
                    // when not stored.
                    if (streakPrefs.getInt(
                            "CurrentStreakCount", 1
                        ) == 1
                    ) binding!!.llStreakCompleted.tvStreakDays.text = streakPrefs.getInt(
                        "CurrentStreakCount", 1
                    )
                        .toString() + " Day" else binding!!.llStreakCompleted.tvStreakDays.text =
                        (streakPrefs.getInt(
                            "CurrentStreakCount", 1
                        )
                            .toString() + " Days")
                    binding!!.llStreakCompleted.root.visibility = View.VISIBLE
                    binding!!.llStreakProgress.llStreakPending.visibility = View.GONE
                    binding!!.llStreakProgress.pbStreak.progress = 100
                    binding!!.llStreakProgress.tvStreakTime.visibility = View.INVISIBLE
                } else {
                    binding!!.llStreakProgress.pbStreak.progress = progress.toInt()

                    val mint = (streakDuration / 60).toInt()
                    // 0 gives "0 min" and 1 gives "1 min", and those keep the label's current
                    // visibility. From 2 up, the label is made visible, so 90 gives "1 min" and
                    // 150 gives "2 mins".
                    if (mint == 0) mins = "0 min" else if (mint == 1) mins =
                        mint.toString() + " min" else {
                        binding!!.llStreakProgress.tvStreakTime.visibility = View.VISIBLE
                        mins = mint.toString() + " mins"
                    }

                    binding!!.llStreakProgress.tvStreakTime.text = mins
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The first visit stores today's date in streakDateFormat, and the card keeps its
            // layout defaults.
            editor.putString(
                "streak_date",
                DateFormats.streakDateFormat.format(currentDate)
            )
        }

        // commit writes synchronously, so the date is on disk before the provider lookup below.
        editor.commit()


        // Looks up the streak count under today's day key in StreakProvider, falling back to
        // yesterday's key. With neither row, the count is 0 and the grey flame shows. Any
        // exception is printed and leaves the card as it was.
        try {
            val todayCal = Calendar.getInstance()
            todayCal.timeInMillis = System.currentTimeMillis()
            todayCal[Calendar.HOUR_OF_DAY] = 0

            val todayDate = Date(todayCal.getTimeInMillis())
            // Yesterday is exactly 24 hours before todayCal's time.
            val yesterday = Date(todayDate.time - (24 * 60 * 60 * 1000))

            val y = DateFormats.dayFormat.format(yesterday)
            val t = DateFormats.dayFormat.format(todayDate)

            var streak = 0

            var uri: Uri = StreakProvider.Contract.CONTENT_URI
            uri = Uri.withAppendedPath(uri, t)

            val projection = arrayOf<String>(
                "date",
                "streak_count"
            )
            var cursor = getActivity()!!.contentResolver.query(
                uri, projection, null, null, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // Column 1 is streak_count, because of the projection order.
                streak = cursor.getInt(1)
                cursor.close()
            } else {
                cursor?.close()
                uri = StreakProvider.Contract.CONTENT_URI
                uri = Uri.withAppendedPath(uri, y)

                cursor = getActivity()!!.contentResolver.query(
                    uri, projection, null, null, null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    streak = cursor.getInt(1)
                }
                cursor?.close()
            }
            if (streak != 0) {
                binding!!.llStreakProgress.tvStreakCount.setTypeface(null, Typeface.BOLD)
                binding!!.llStreakProgress.tvStreakCount.setTextColor(
                    ContextCompat.getColor(
                        getActivity()!!, R.color.pure_black
                    )
                )
                // A streak of 1 reads "1 day"; larger counts read "N days" with the red flame.
                if (streak == 1) {
                    binding!!.llStreakProgress.tvStreakCount.text = "$streak day"
                } else {
                    binding!!.llStreakProgress.tvStreakCount.text = "$streak days"
                }
                binding!!.llStreakProgress.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_flame_red_24dp, 0, 0, 0
                )
            } else {
                binding!!.llStreakProgress.tvStreakCount.setTypeface(null, Typeface.NORMAL)
                binding!!.llStreakProgress.tvStreakCount.setTextColor(
                    ContextCompat.getColor(
                        getActivity()!!,
                        R.color.default_textview
                    )
                )
                binding!!.llStreakProgress.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_flame_gray_24dp, 0, 0, 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the flag is set, videoDocShown is cleared so the counts are fetched again when the
        // learning block next scrolls into view. The flag is then cleared so this happens once.
        if (prefs!!.getBoolean("is_new_testupadte_analysis", false)) {
            videoDocShown = false
            prefs!!.edit { putBoolean("is_new_testupadte_analysis", false) }
        }

        catName = prefs!!.getString("catName", "0")
        if (!TextUtils.isEmpty(catName)) {
            if (catName!!.contains("Class") || catName!!.contains("class")) {
                binding!!.tvReportCard.visibility = View.GONE
                binding!!.tvReportCard.text = "Report Card"
            } else {
                binding!!.tvReportCard.visibility = View.GONE
            }
        }

        // Repeats the money card choice from onCreateView, so a changed total or a purchase
        // broadcast shows when the screen returns.
        val eMoneyCurrency = prefs!!.getString("total_emoney_currency", "\u20B9")
        val eMoney = prefs!!.getString("total_emoney", "")
        if (!TextUtils.isEmpty(eMoney) && !eMoney.equals(
                "0", ignoreCase = true
            ) && !eMoney.equals("0.0", ignoreCase = true) && !hasTopEmoney
        ) {
            var money = eMoney!!.removeSuffix(".0")
            analytics!!.logEvent("MyProfile_top_emoney_view", null)
            binding!!.llValmerixMoney.cvEmoney.visibility = View.VISIBLE
            binding!!.llReward.cvReward.visibility = View.GONE
            binding!!.separator1.visibility = View.GONE
            binding!!.tvRewards.visibility = View.GONE

            binding!!.llValmerixMoney.tvEmoney.text =
                (eMoneyCurrency + "").toString() + money
            binding!!.llValmerixMoney.cvEmoney.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (CommonUtil.isNetworkAvailable(activity)) {
                        analytics!!.logEvent("MyProfile_top_emoney_click", null)
                        CommonUtil.setPaymentSource(
                            mContext,
                            "Timeline Total EMoney"
                        )
                        val bundle = Bundle()
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "User Timeline")
                        bundle.putString(
                            "ad_text", binding!!.llValmerixMoney.tvEmoney.text.toString()
                        )
                        bundle.putBoolean(
                            "apply_emoney",
                            true
                        )
                        val paymentIntent = Intent(mContext, PaymentBaseActivity::class.java)
                        paymentIntent.putExtras(bundle)
                        mContext!!.startActivity(paymentIntent)
                    } else {
                        com.payu.gpay.utils.c.v(
                            activity
                        )
                    }
                }
            })
        } else if (!TextUtils.isEmpty(eMoney) && !eMoney.equals(
                "0", ignoreCase = true
            ) && (!eMoney.equals(
                "0.0", ignoreCase = true
            ) || hasTopEmoney)
        ) {
            binding!!.llValmerixMoney.cvEmoney.visibility = View.GONE
        } else {
            binding!!.llValmerixMoney.cvEmoney.visibility = View.GONE
            binding!!.llReward.cvReward.visibility = View.VISIBLE
            binding!!.tvRewards.visibility = View.VISIBLE
        }

        if (userCacheManager!!.isSubscribed()) {
            binding!!.llReward.cvReward.visibility = View.GONE
            binding!!.separator1.visibility = View.GONE
            binding!!.tvRewards.visibility = View.GONE
        } else {
            // When the top money card is visible, the method returns here and skips the reward
            // card setup.
            if (binding!!.llValmerixMoney.cvEmoney.visibility == View.VISIBLE || userCacheManager!!.isSubscribed()) return

            binding!!.llReward.cvReward.visibility = View.VISIBLE
            binding!!.tvRewards.visibility = View.VISIBLE
            binding!!.llReward.tvCouponCode.setText("VALMERIX200")
            val earnMoney = prefs!!.getString("total_emoney", "0")
            if (!TextUtils.isEmpty(earnMoney) && !earnMoney.equals("0", ignoreCase = true)) {
                val drawable: Drawable? = ContextCompat.getDrawable(
                    mContext!!, R.drawable.reward_emoney
                )
                binding!!.llReward.tvEarnEmoney.setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
                binding!!.llReward.tvEarnEmoney.text = (prefs!!.getString(
                    "total_emoney_currency", "\u20B9"
                ) + "").toString() + earnMoney

                binding!!.llReward.tvEmoneyLabel.text = mContext!!.getString(R.string.your_valmerix_money)
            } else {
                binding!!.llReward.tvEarnEmoney.text = (mContext!!.getString(R.string.earn_a) + " " + prefs!!.getString(
                    "converted_earn_emoney", ""
                ))
            }
        }
    }

    /**
     * Pairs with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(courseChangeReceiver)
    }

    /**
     * Reloads stats for a day window and course id. Without a token, it does nothing. Otherwise it
     * hides the main content and the no-data panel, starts the shimmer, and enqueues the request
     * for CourseStatsCallback, which receives this fragment, the activity and the params.
     */
    fun loadCourseStats(days: Int, courseId: String?) {
        if (TextUtils.isEmpty(userCacheManager!!.getToken())) return
        binding!!.nodataView.llNoData.visibility = View.GONE
        val shimmer = binding!!.shimmerVIew.shimmerLayout
        CommonUtil.startShimmer(shimmer)
        binding!!.llMainCOntent.visibility = View.GONE

        testInsights!!.size

        val params = CommonParams.Builder()
        params.add(userCacheManager!!.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        params.add(courseId, "courseId")
        params.add(days, "days")
        val commonParams = CommonParams(params)
        userCacheManager!!.getToken()

        RestClient.getApiService()
            .getCourseStats(commonParams.getMap())
            .enqueue(CourseStatsCallback(
                    this,
                    mActivity,
                    commonParams.toString(),
                    commonParams
                ))
    }

    /**
     * Returns the title of the first top test whose parsed value equals v, comparing accuracy for
     * index 1 and percentile for index 2. Text that does not parse counts as 0. No match, or any
     * other index, gives an empty string. For example, v 72.5 with accuracies "60" and "72.5"
     * returns the second title.
     */
    fun getTitle(v: Float, index: Int): String {
        for (test in topTests!!) {
            if (index == 1) {
                if (v == (test.getAccuracy().toFloatOrNull() ?: 0f)) return test.getTitle()
            } else if (index == 2) {
                if (v == (test.getPercentile().toFloatOrNull() ?: 0f)) return test.getTitle()
            }
        }
        return ""
    }

    override fun onItemSelected(arg0: AdapterView<*>?, view: View?, arg2: Int, arg3: Long) {
    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {
    }

    /**
     * Marker for the accuracy chart. It shows the matching test title and either its accuracy or
     * its percentile for the tapped bar.
     */
    inner class AccuracyMarkerView(context: FragmentActivity, layoutResource: Int) :
        MarkerView(context, layoutResource) {
        val tvMainTitle: TextView = findViewById(R.id.tvMainTitle)
        val tvSubTitle: TextView = findViewById(R.id.tvSubTitle)

        override fun a(e: Entry, highlight: com.github.mikephil.charting.highlight.d) {
            @Suppress("UNUSED_VARIABLE")
            val y = e.b()
            // An f of 0 looks the title up by accuracy, and anything else by percentile. Because
            // getTitle matches by value, two tests with the same value show the first title.
            val tit = if (highlight.f == 0) this@AnalysisFragment
                .getTitle(e.a(), 1) else this@AnalysisFragment.getTitle(
                e.a(),
                2
            )

            var title = ""
            // Titles over 30 characters are split at half their length with "\n-". A 40-character
            // title becomes its first 20 characters, a break and a dash, then the last 20.
            val s = tit.length / 2
            if (tit.length > 30) {
                title = tit.substring(0, s) + "\n-" + tit.substring(s, tit.length)
            } else {
                title = tit
            }
            tvMainTitle.text = title

            if (highlight.f == 1) {
                tvSubTitle.text = "Percentile: " + e.a()
            } else {
                tvSubTitle.text = "Accuracy: " + e.a()
            }
            super.a(e, highlight)
        }

        /**
         * Centres the marker over the point and lifts it by its own height plus 30 px.
         */
        override fun getOffset(): com.github.mikephil.charting.utils.e {
            return com.github.mikephil.charting.utils.e(
                -(width / 2).toFloat(),
                -(height + 15 * 2).toFloat()
            )
        }
    }

    /**
     * Marker for the percentage chart. Unlike AccuracyMarkerView, it finds the test by position,
     * not by value.
     */
    inner class PercentageMarkerView(context: FragmentActivity, layoutResource: Int) :
        MarkerView(context, layoutResource) {
        val tvMainTitle: TextView
        val tvSubTitle: TextView

        init {
            tvMainTitle = findViewById(R.id.tvMainTitle)
            tvSubTitle = findViewById(R.id.tvSubTitle)
        }

        override fun a(e: Entry, highlight: com.github.mikephil.charting.highlight.d) {
            // Subtracts 1 from the entry's b() value and uses the result as an index into
            // topTests. showTestCharts numbers its entries from 1.
            val index = (e.b() - 1).toInt()
            val tit = topTests!![index].getTitle()
            var title = ""
            val s = tit.length / 2
            if (tit.length > 30) {
                title = tit.substring(0, s) + "\n-" + tit.substring(s, tit.length)
            } else {
                title = tit
            }
            tvMainTitle.text = title

            tvSubTitle.text = "Percentage: " + e.a()
            super.a(e, highlight)
        }

        override fun getOffset(): com.github.mikephil.charting.utils.e {
            return com.github.mikephil.charting.utils.e(
                -(width / 2).toFloat(),
                -(height + 15 * 2).toFloat()
            )
        }
    }

    companion object {
        /**
         * A watch duration of "0" shows 0m and leaves prefs alone. Any other value is also saved
         * as learningTime, which the next onCreateView reads back. For example, 359 gives 5m,
         * because of integer division.
         */
        @JvmStatic
        fun showLearningTime(fragment: AnalysisFragment, counts: UserAnalyticsCounts) {
            // getTotalWatchDuration is a numeric string. The stored value is divided by 60 (120
            // becomes "2m"), and the label shows the same value.
            fragment.learningMinutes = counts.getTotalWatchDuration().toLong() / 60L
            if (counts.getTotalWatchDuration().equals("0", ignoreCase = true)) {
                fragment.binding!!.tvLearningTime.text = "0m"
            } else {
                val editor = fragment.prefs!!.edit()
                val builder = StringBuilder()
                editor.putString(
                    "learningTime",
                    builder.append(fragment.learningMinutes).append("m").toString()
                ).apply()
                fragment.binding!!.tvLearningTime.text = fragment.learningMinutes.toString() + "m"
            }
        }

        /**
         * Applies a profile analysis response. All of it is skipped when the fragment is detached
         * or doc time is "__", except the final showNoDataView call. Otherwise it shows doc time,
         * decides whether the time filter appears and stops the shimmer. When stats exist, it
         * rebuilds allInsights, the four typed lists, the pie counts and the longest streak, then
         * refreshes the enrolled categories.
         */
        @JvmStatic
        fun onAnalysisLoaded(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) {
            Gson().toJson(response)
            if (fragment.isAdded && !response.getDocTime().equals("__")) {
                fragment.binding!!.tvDocTime.text = response.getDocTime()
                // The time filter appears only with a doc time of at least 5 and at least 2
                // activities. A doc time of 5 with 1 activity hides it.
                if (Integer.parseInt(response.getDocTime()) >= 5 && Integer.parseInt(response.getActivityCount()) >= 2) {
                    fragment.binding!!.rlAllTimeFilter.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.rlAllTimeFilter.visibility = View.GONE
                }
                CommonUtil.stopShimmer(fragment.binding!!.shimmerVIew.shimmerLayout)
                fragment.binding!!.llMainCOntent.visibility = View.VISIBLE
                if (response.getStats().size != 0) {
                    fragment.binding!!.customPlaceholder.llPlaceholder.visibility = View.GONE
                    fragment.allInsights!!.clear()
                    fragment.testInsights!!.clear()
                    fragment.contentInsights!!.clear()
                    Log.d("TAG", "success: ...." + response.getLongestStreak())
                    // A longest streak of 1 reads "1 day", larger values use the days string, and
                    // 0 shows "0".
                    if (response.getLongestStreak() != 0) {
                        if (response.getLongestStreak() == 1) {
                            fragment.binding!!.tvLongestSteark.text =
                                response.getLongestStreak().toString() + " day"
                        } else {
                            fragment.binding!!.tvLongestSteark.text =
                                response.getLongestStreak().toString() + " " + fragment.getString(R.string.days)
                        }
                    } else {
                        fragment.binding!!.tvLongestSteark.text = "0"
                    }
                    var correct = 0
                    var incorrect = 0
                    // correct and incorrect keep the values of the last Correct stat seen. The
                    // test adapter receives them further down.
                    for (stat in response.getStats()) {
                        try {
                            if (stat.getTitle().contains("Unattempted")) {
                                fragment.unattemptedCount = Integer.parseInt(stat.getValue())
                            }
                            if (stat.getTitle().contains("Correct") && !TextUtils.isEmpty(stat.getValue())) {
                                // A Correct stat such as "12 : 3" splits on the colon and is
                                // trimmed, giving 12 correct and 3 incorrect. A value with no
                                // second part throws, and the catch hides the pie and takes the
                                // no-data path.
                                val parts = stat.getValue().split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                correct = Integer.parseInt(parts[0].trim { it <= ' ' })
                                incorrect = Integer.parseInt(parts[1].trim { it <= ' ' })
                                // The correct count is saved only for the all-time range, so
                                // filtered views do not overwrite it.
                                if (fragment.dayRange == 0) {
                                    fragment.prefs!!.edit().putInt("CorrectAnswer", correct).apply()
                                }
                                if (correct == 0 && incorrect == 0) {
                                    fragment.binding!!.cvPieChart.visibility = View.GONE
                                    fragment.binding!!.tvPieChart.visibility = View.GONE
                                    fragment.showNoDataView(true)
                                } else {
                                    fragment.correctCount = correct
                                    fragment.incorrectCount = incorrect
                                    fragment.binding!!.cvPieChart.visibility = View.VISIBLE
                                    // The separator hides when the exam card sits at index 9 of
                                    // the main column, and shows otherwise.
                                    if (fragment.binding!!.llMainCOntent.indexOfChild(fragment.binding!!.llMyExam) == 9) {
                                        fragment.binding!!.myexamSpearator.visibility = View.GONE
                                    } else {
                                        fragment.binding!!.myexamSpearator.visibility = View.VISIBLE
                                    }
                                    fragment.binding!!.tvPieChart.visibility = View.VISIBLE
                                    fragment.showNoDataView(false)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fragment.binding!!.cvPieChart.visibility = View.GONE
                            fragment.binding!!.tvPieChart.visibility = View.GONE
                            fragment.showNoDataView(true)
                        }
                        // Values that are empty, "0", "0.00", "0 : 0" or "--" are left out of
                        // allInsights, so they never reach any card.
                        if (!TextUtils.isEmpty(stat.getValue()) && !TextUtils.isEmpty(stat.getTitle())
                            && !stat.getValue().equals("0", ignoreCase = true)
                            && !stat.getValue().equals("0.00", ignoreCase = true)
                            && !stat.getValue().equals("0 : 0", ignoreCase = true)
                            && !stat.getValue().equals("--", ignoreCase = true)
                        ) {
                            fragment.allInsights!!.add(stat)
                            if (stat.getTitle().equals("goods", ignoreCase = true)) {
                                continue
                            }
                            stat.getTitle().equals("bads", ignoreCase = true)
                        }
                    }
                    fragment.badInsights.clear()
                    fragment.goodInsights.clear()
                    // Splits by the lower-cased type: insightsbads and insightsgoods feed the two
                    // insight cards, test and content feed their blocks, and other types are
                    // dropped. Stats with a null type are skipped.
                    for (stat in fragment.allInsights!!) {
                        if (stat.getType() != null) {
                            when (stat.getType().lowercase(Locale.getDefault())) {
                                "insightsbads" -> {
                                    fragment.badInsights.add(stat)
                                    fragment.badInsightsAdapter?.notifyDataSetChanged()
                                }
                                "insightsgoods" -> {
                                    fragment.goodInsights.add(stat)
                                    fragment.goodInsightsAdapter?.notifyDataSetChanged()
                                }
                                "test" -> {
                                    // The total unattempted questions stat is kept out of the test
                                    // list. Tests Attempted still updates its own label.
                                    if (!stat.getTitle().equals("total unattempted questions", ignoreCase = true)) {
                                        fragment.testInsights!!.add(stat)
                                    }
                                    if (fragment.testInsights!!.size != 0) {
                                        val adapter = fragment.testAdapter!!
                                        adapter.correctCount = correct
                                        adapter.incorrectCount = incorrect
                                    }
                                    if (stat.getTitle().equals("Tests Attempted", ignoreCase = true)) {
                                        fragment.binding!!.tvTestAttempt.text = stat.getValue()
                                    }
                                }
                                "content" -> {
                                    // Four totals about the user's own uploads are kept out of the
                                    // content list.
                                    if (!stat.getTitle().equals("total attempts on my tests", ignoreCase = true)
                                        && !stat.getTitle().equals("total ratings on my content", ignoreCase = true)
                                        && !stat.getTitle().equals("total views on my content", ignoreCase = true)
                                        && !stat.getTitle().equals("docs and videos uploaded", ignoreCase = true)
                                    ) {
                                        fragment.contentInsights!!.add(stat)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // With no test stats, the tests block moves to index 9 of the main column and
                    // shows the empty-analysis view, and the course filter chip is hidden.
                    if (fragment.testInsights!!.size == 0) {
                        fragment.binding!!.llTests.visibility = View.VISIBLE
                        fragment.binding!!.rvTests.visibility = View.GONE
                        fragment.binding!!.noDataAnalysis.root.visibility = View.VISIBLE
                        fragment.binding!!.llMainCOntent.removeView(fragment.binding!!.llTests)
                        fragment.binding!!.llMainCOntent.addView(fragment.binding!!.llTests, 9)
                        fragment.binding!!.vExam.visibility = View.GONE
                        fragment.binding!!.cvFilterByCourseN.visibility = View.GONE
                    } else {
                        fragment.binding!!.noDataAnalysis.root.visibility = View.GONE
                        fragment.binding!!.llTests.visibility = View.VISIBLE
                        fragment.binding!!.cvFilterByCourseN.visibility = View.VISIBLE
                        fragment.testAdapter!!.notifyDataSetChanged()
                    }
                    // The content block stays hidden in both cases. Only its adapter is refreshed
                    // when content exists.
                    if (fragment.contentInsights!!.size == 0) {
                        fragment.binding!!.llContent.visibility = View.GONE
                    } else {
                        fragment.binding!!.llContent.visibility = View.GONE
                        fragment.contentAdapter!!.notifyDataSetChanged()
                    }
                    // The insights card shows when either list has items, and each half hides when
                    // its own list is empty.
                    if (fragment.goodInsights.size == 0 && fragment.badInsights.size == 0) {
                        fragment.binding!!.cvInsights.visibility = View.GONE
                    } else {
                        fragment.binding!!.cvInsights.visibility = View.VISIBLE
                        if (fragment.goodInsights.size == 0) {
                            fragment.binding!!.rlTheGood.visibility = View.GONE
                        } else {
                            fragment.binding!!.rlTheGood.visibility = View.VISIBLE
                        }
                        if (fragment.badInsights.size == 0) {
                            fragment.binding!!.rlTheBad.visibility = View.GONE
                        } else {
                            fragment.binding!!.rlTheBad.visibility = View.VISIBLE
                        }
                    }
                } else {
                    fragment.binding!!.customPlaceholder.root.visibility = View.VISIBLE
                    fragment.binding!!.customPlaceholder.llPlaceholder.visibility = View.VISIBLE
                    fragment.binding!!.customPlaceholder.tvPlaceholderMessage.text =
                        fragment.getString(R.string.no_analysis_found)
                }
                // The enrolled categories refresh on every attached response, whether or not it
                // has stats.
                fragment.showEnrolledCategories(response.getEnrolledData())
            }
            // Runs even when the response was skipped above. With both insight lists empty, this
            // keeps the main content visible and sets the attempt-test prompt.
            fragment.showNoDataView(true)
        }

        /**
         * With a network, it publishes the test-attempted flag and requests analysis for the
         * attempted tests, enrolled categories and courses, then draws charts from the result.
         * Without one, cached Test_AllResult data drives showTestCharts. getTestAttempted and
         * getEnrolledCourseIds must not be null here.
         */
        @JvmStatic
        fun loadTestAnalysis(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) {
            val activity = fragment.requireActivity()
            if (CommonUtil.isNetworkAvailable(activity)) {
                val categoryIds = StringBuilder()
                // Category ids are joined with commas and no spaces, so ids 4 and 9 give "4,9".
                for (index in 0 until response.getEnrolledData().size) {
                    categoryIds.append(response.getEnrolledData()[index].getCatId())
                    if (index < response.getEnrolledData().size - 1) {
                        categoryIds.append(",")
                    }
                }
                val testAttemptedData = fragment.viewModel!!.testAttempted
                val testAttempted = response.getTestAttempted()!!
                testAttemptedData.value = testAttempted.isTestAttempted()
                val params = CommonParams.Builder()
                params.add(fragment.userCacheManager!!.getToken(), "token")
                params.add("YOUR_API_KEY", "apiKey")
                params.add(fragment.userCacheManager!!.getUserId(), "UserId")
                params.add(0, "page")
                val attempted = response.getTestAttempted()!!
                // These lists are sent by stripping the brackets from their toString, so [11, 12]
                // becomes "11, 12" with the space kept.
                params.add(attempted.getTestIds().toString().replace("[", "").replace("]", ""), "testlistst")
                params.add(categoryIds, "catlistst")
                val enrolledIds = response.getEnrolledCourseIds()!!
                params.add(enrolledIds.toString().replace("[", "").replace("]", ""), "enrolledlistst")
                val commonParams = CommonParams(params)
                Gson().toJson(commonParams.getMap())
                fragment.viewModel!!.getTestsAnalysis(fragment.requireActivity(), commonParams.getMap())
                // Old observers are removed first, so repeated responses do not stack extra calls
                // to showTestCharts.
                fragment.viewModel!!.testsAnalysis.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel!!.testsAnalysis.observe(fragment.viewLifecycleOwner) { list ->
                    showTestCharts(fragment, list)
                }
            } else {
                fragment.discussViewModel!!.loadOfflineData("Test_AllResult")
                fragment.discussViewModel!!.testResults.observe(fragment.requireActivity()) { list ->
                    showTestCharts(fragment, list)
                }
            }
        }

        /**
         * Draws both test charts from the first ten tests, or hides all four chart views when the
         * list is null or empty. Nothing happens while the fragment is detached. tests and
         * topTests are replaced each time, and the marker views read topTests.
         */
        @JvmStatic
        fun showTestCharts(fragment: AnalysisFragment, list: ArrayList<Test>?) {
            if (fragment.isAdded) {
                if (list != null && !list.isEmpty()) {
                    val accuracyCard = fragment.binding!!.cvAccuracyChart
                    var index = 0
                    accuracyCard.visibility = View.VISIBLE
                    fragment.binding!!.tvAccuracyChart.visibility = View.VISIBLE
                    fragment.binding!!.cvPercentageChart.visibility = View.VISIBLE
                    fragment.binding!!.tvPercentageChart.visibility = View.VISIBLE
                    fragment.tests!!.clear()
                    fragment.tests!!.addAll(list)
                    val percentageEntries = ArrayList<Entry>()
                    val accuracyEntries = ArrayList<BarEntry>()
                    val percentileEntries = ArrayList<BarEntry>()
                    fragment.topTests = ArrayList()
                    // Only the first ten tests are charted: a list of 14 gives 10 points per
                    // chart.
                    val min = Math.min(fragment.tests!!.size, 10)
                    for (position in 0 until min) {
                        val test = fragment.tests!![position]
                        fragment.topTests!!.add(test)
                    }
                    while (index < fragment.topTests!!.size) {
                        val test = fragment.topTests!![index]
                        val percentile: Float
                        if (!TextUtils.isEmpty(test.getPercentile())) {
                            if (Pattern.matches(
                                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                    test.getPercentile()
                                )
                            ) {
                                percentile = test.getPercentile().toDouble().toFloat()
                            } else {
                                percentile = 0.0f
                            }
                        } else {
                            percentile = 0.0f
                        }
                        val percentage: Float
                        if (!TextUtils.isEmpty(test.getPercentage())) {
                            if (Pattern.matches(
                                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                    test.getPercentage()
                                )
                            ) {
                                percentage = test.getPercentage().toDouble().toFloat()
                            } else {
                                percentage = 0.0f
                            }
                        } else {
                            percentage = 0.0f
                        }
                        val accuracy: Float
                        if (!TextUtils.isEmpty(test.getAccuracy())) {
                            if (Pattern.matches(
                                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                    test.getAccuracy()
                                )
                            ) {
                                accuracy = test.getAccuracy().toDouble().toFloat()
                            } else {
                                accuracy = 0.0f
                            }
                        } else {
                            accuracy = 0.0f
                        }
                        // index is increased before x is taken, so the first test sits at x 1 and
                        // the tenth at x 10.
                        index++
                        val x = index.toFloat()
                        // Negative values are raised to 0 before they reach the charts.
                        percentageEntries.add(Entry(x, Math.max(0.0f, percentage)))
                        accuracyEntries.add(BarEntry(x, Math.max(0.0f, accuracy)))
                        percentileEntries.add(BarEntry(x, Math.max(0.0f, percentile)))
                    }
                    // The percentage chart is set up before the accuracy chart. Both read topTests
                    // through their markers only when tapped.
                    fragment.setupPercentageChart(percentageEntries)
                    fragment.setupAccuracyChart(accuracyEntries, percentileEntries)
                } else {
                    fragment.binding!!.cvAccuracyChart.visibility = View.GONE
                    fragment.binding!!.tvAccuracyChart.visibility = View.GONE
                    fragment.binding!!.cvPercentageChart.visibility = View.GONE
                    fragment.binding!!.tvPercentageChart.visibility = View.GONE
                }
            }
        }

        /** The learning-time card, as the analytics counts resolver calls it. */
        @JvmStatic
        fun updateLearningTime(fragment: AnalysisFragment, counts: UserAnalyticsCounts) {
            showLearningTime(fragment, counts)
        }

        /** The same card, as the live-data observer calls it. */
        @JvmStatic
        fun showAnalyticsCounts(fragment: AnalysisFragment, counts: UserAnalyticsCounts) = showLearningTime(fragment, counts)

        /** A new profile analysis, as the profile observer hands it over. */
        @JvmStatic
        fun handleAnalysisResponse(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) =
            onAnalysisLoaded(fragment, response)

        /** The test results that go with a profile analysis. */
        @JvmStatic
        fun loadTestResults(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) =
            loadTestAnalysis(fragment, response)

        /** The tests' score graphs, as the observers of the test list call it. */
        @JvmStatic
        fun showTestGraph(fragment: AnalysisFragment, list: ArrayList<Test>?) = showTestCharts(fragment, list)
    }

    /** The analysis' one-line summary, as the last answer gave it. */
    @JvmField var summary: String? = null

    fun showSummary(text: String?) {
        summary = text
    }
}
