/*
 * Shows a learner's quiz result: it counts correct, incorrect and unattempted questions from the
 * shared question list, derives score, percentage, accuracy and time, and compares them with
 * server statistics. onCreate copies the arguments into fields, and onCreateView wires every click
 * and scroll listener. It then starts loadTestResult for a full test, or loadPracticeStats or
 * loadDynamicStats for a practice run. The two practice loaders pass their responses to
 * updateResultStats, which fills the views and calls updateResultLayout to choose which sections
 * stay visible. Charts, the rating sheet, share links and reminder alarms run on later taps,
 * reading the comparison fields and cached values that earlier steps stored on the fragment.
 */
package com.valmerix.fragment

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.DrawableResources
import com.valmerix.FragmentActionListener
import com.valmerix.FragmentClickHandler
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.FragmentClickListener
import com.valmerix.activity.DispatchingClickListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.QuizScoreAnimationCallback
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.activity.TestResultHolder
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.UpNextContentAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.VoidCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FragmentQuizScoreBinding
import com.valmerix.databinding.MultiLayoutBinding
import com.valmerix.databinding.RatingFeedbackBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.DifficultyStats
import com.valmerix.datamodels.LeaderboardEntry
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.QuizResultStats
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.CustomTypefaceSpan
import com.valmerix.util.UserCacheManager
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class QuizScoreFragment : HiltQuizScoreFragment(), View.OnClickListener {

    /**
     * Loaded from the Lato regular asset in onCreateView; LeaderboardAdapter applies it to every
     * row that is not the current user's.
     */
    @JvmField var typefaceRegular: Typeface? = null
    /**
     * The quiz's questions, taken from TestResultActivity.resultItems in onCreate.
     * updateResultStats and both stats loaders iterate over it, and the loaders show an error
     * dialog and stop when it is null.
     */
    @JvmField var questions: ArrayList<QuizQuestion>? = null
    /**
     * Read from the isInfinity argument and forwarded unchanged to the payment screen by the
     * attempt-again branch of onClick.
     */
    @JvmField var isInfinity: Boolean = false
    @JvmField var bundleId: Int = 0
    /**
     * Index of this quiz in contentPages, read from the position argument with -1 as the default.
     * setupUpNextList lists up to three pages after it, so -1 starts that list at index 0.
     */
    @JvmField var position: Int = 0
    /**
     * Set in onCreateView from the overall subscription when courseId is empty, otherwise from
     * CommonUtil.isEnrolled for that course. It hides the plans banner, blocks the scholarship
     * banner, and decides which reattempt cards updateResultLayout hides.
     */
    @JvmField var hasSubscription: Boolean = false
    /**
     * The rating picked in rgRating, 5, 3 or 1; the tvSubmit branch of onClick sends it together
     * with the typed feedback through submitRating.
     */
    @JvmField var rating: Float = 0f
    /**
     * True only when a cached profile exists and isPremium returns true; for such a user the
     * unlimited-attempt card is hidden.
     */
    @JvmField var isPaidUser: Boolean = false
    @JvmField var binding: FragmentQuizScoreBinding? = null
    /**
     * From the showPopup argument; it gates showCongratsDialog and the daily test counter and
     * reminder near the end of onCreateView.
     */
    @JvmField var showPopup: Boolean = false
    /**
     * Pages parsed from the docsVideosList JSON argument. The argument defaults to an empty JSON
     * array, so whenever arguments exist this is an empty list rather than null.
     */
    @JvmField var contentPages: ArrayList<ContentPageList>? = null
    /**
     * An empty string when the argument is missing; setupCourseBanner treats empty and "0" as no
     * course, and onCreateView uses emptiness to choose how hasSubscription is computed.
     */
    @JvmField var courseId: String? = null
    @JvmField var quizId: String? = null
    /**
     * The total score formatted with decimalFormat by updateResultStats, such as 7.5. Share
     * messages embed it, and updateResultLayout compares it as text with maxScoreText.
     */
    @JvmField var scoreText: String? = null
    /**
     * The sum of all numeric marks in the same format; the two texts being equal is how full marks
     * is recognised.
     */
    @JvmField var maxScoreText: String? = null
    @JvmField var quizGuid: String? = null
    /**
     * Compared with 70 in updateResultLayout: a percentage of 50 or more leads to the next-content
     * layout only when this is at least 70 or the result is a practice run.
     */
    @JvmField var levelValue: Int = 0
    @JvmField var subCourseId: String? = null
    /**
     * Set from the isShowInfo argument; when true, onCreateView makes infoLayout visible.
     */
    @JvmField var showInfo: Boolean = false
    /**
     * The user's first name from CommonUtil; it goes into the greeting, the suggestion text and
     * the analysis button label.
     */
    @JvmField var userName: String? = null
    @JvmField var userProfile: UserProfile? = null
    @JvmField var quizName: String? = null
    @JvmField var rankValue: Int = 0
    /**
     * The FROM_SCREEN argument, empty by default. updateResultStats records the quiz in the
     * practice list only when this equals LEARN, ignoring case.
     */
    @JvmField var fromScreen: String? = null
    /** The rank entry the ranks seek bar shows. */
    @JvmField var currentRankIndex: Int = 0
    /** The rank text the seek bar starts at; nothing sets it, so the first entry is shown. */
    @JvmField var unusedString: String? = null
    /**
     * Accuracy for you, the topper and the average; the accuracy filter of the comparison chart
     * draws these three as floats through showFloatBarChart.
     */
    @JvmField var accuracyMine: Double = 0.0
    /**
     * The practice-incorrect dialog built in the cvIncorrectQuestionsTest branch of onClick.
     * dismissDialogTask, the WhatsApp share branch and onDestroy dismiss it when it exists.
     */
    @JvmField var dialog: AlertDialog? = null
    @JvmField var accuracyTop: Double = 0.0
    @JvmField var hostActivity: FragmentActivity? = null
    @JvmField var accuracyAvg: Double = 0.0
    /**
     * Scores for you and the topper (scoreAvg holds the average); the score filter passes them as
     * floats to showFloatBarChart.
     */
    @JvmField var scoreMine: Double = 0.0
    @JvmField var scoreTop: Double = 0.0
    /**
     * Created in onCreateView on the thread that runs it; showCongratsDialog posts its delayed
     * task on it, so it has to exist before that sheet is shown.
     */
    @JvmField var handler: Handler? = null
    /**
     * Created in onCreateView; it supplies the token added to every request and the subscription
     * and profile data read throughout.
     */
    @JvmField var userCache: UserCacheManager? = null
    /**
     * Attempted-question counts for you, the topper and the average; the attempt filter draws them
     * through showBarChartInt.
     */
    @JvmField var attemptedMine: Int = 0
    @JvmField var attemptedTop: Int = 0
    @JvmField var levelCount: Int = 0
    @JvmField var attemptedAvg: Int = 0
    /**
     * The number the level card shows as further correct answers needed; it is derived from
     * correctAnswersMod in onCreateView.
     */
    @JvmField var levelProgress: Int = 0
    /**
     * Correct-answer counts for the correct filter of the comparison chart.
     */
    @JvmField var correctMine: Int = 0
    /**
     * The stored correct_answers count modulo 10, read from the user_level preferences in
     * onCreateView; for a non-negative count it lies between 0 and 9.
     */
    @JvmField var correctAnswersMod: Int = 0
    @JvmField var correctTop: Int = 0
    /**
     * Time spent on the quiz in milliseconds, from the timeTaken argument. updateResultStats
     * formats it and compares it with the server's average time, and a value of 0 hides the time
     * card.
     */
    @JvmField var timeTaken: Long = 0
    @JvmField var correctAvg: Int = 0
    /**
     * The default shared preferences, opened in onCreateView; any method that reads them before
     * that call fails on the non-null assertion.
     */
    @JvmField var prefs: SharedPreferences? = null
    /**
     * Incorrect-answer counts for the incorrect filter; the average count is in incorrectAvg.
     */
    @JvmField var incorrectMine: Int = 0
    /**
     * The user_level preference file, which holds the correct_answers and test counts that
     * onCreateView reads.
     */
    @JvmField var userLevelPrefs: SharedPreferences? = null
    @JvmField var incorrectTop: Int = 0
    /**
     * Set in onCreateView. Every event logged from the click and scroll listeners reads it, so
     * none of them may run before the view is created.
     */
    lateinit var analytics: FirebaseAnalytics
    /**
     * This and the other ...ViewLogged flags make the scroll listener log each view event only the
     * first time that view is seen during the fragment's life.
     */
    @JvmField var attemptAgainViewLogged: Boolean = false
    @JvmField var emptyText: String? = null
    @JvmField var shareScoreViewLogged: Boolean = false
    @JvmField var subCourseName: String? = null
    @JvmField var challengeViewLogged: Boolean = false
    @JvmField var courseName: String? = null
    @JvmField var leaderboardViewLogged: Boolean = false
    @JvmField var courseImageUrl: String? = null
    @JvmField var friendLeaderboardViewLogged: Boolean = false
    @JvmField var catIdValue: String? = null
    @JvmField var analysisViewLogged: Boolean = false
    /**
     * From the isPractise argument. When true, onCreateView hides the analysis sections and loads
     * practice or dynamic stats instead of the full result. updateResultLayout also leaves
     * courseBanner in place, and the incorrect-questions card stays hidden.
     */
    @JvmField var isLoopBreak: Boolean = false
    /**
     * From the isTestMode argument. In test mode, updateResultStats counts reattempt states and
     * sums reattempt scores instead of first-attempt ones.
     */
    @JvmField var isTestMode: Boolean = false
    /**
     * Copied from userCache.isSubscribed near the end of onCreateView. The attempt-again branch of
     * onClick uses it to choose between the one-time-attempt check and the payment screen.
     */
    @JvmField var isSubscribed: Boolean = false
    /**
     * From the isIncorrect argument; when true, or when quizId is empty, onCreateView hides the
     * share, attempt-again and analysis sections.
     */
    @JvmField var isIncorrect: Boolean = false
    @JvmField var lineChartViewLogged: Boolean = false
    @JvmField var barChartViewLogged: Boolean = false
    @JvmField var seekBarViewLogged: Boolean = false
    /**
     * Read from the default preferences with "0" as the default, and put into the bundles sent to
     * the payment screen.
     */
    @JvmField var catId: String? = null
    @JvmField var catName: String? = null
    @JvmField var shareMessage: String? = null
    @JvmField var typefaceBlack: Typeface? = null
    @JvmField var typefaceBold: Typeface? = null
    /**
     * The pattern "#.##" prints at most two decimals and drops trailing zeros: 7.456 prints 7.46,
     * 7.5 prints 7.5 and 10.0 prints 10.
     */
    @JvmField val decimalFormat: DecimalFormat = DecimalFormat("#.##")
    /**
     * Set the first time showCongratsDialog shows its sheet, so later calls on the same fragment
     * show nothing.
     */
    @JvmField var congratsShown: Boolean = false

    // Dismisses the practice dialog when it is still showing.
    @JvmField val dismissDialogTask: Runnable = Runnable {
        val dialog: Dialog? = this.dialog
        if (dialog != null && dialog.isShowing) {
            this.dialog!!.dismiss()
        }
    }
    @JvmField var retryFlag: Boolean = false
    @JvmField var initialValue: Int = 1
    /**
     * Empty until shareTestLink succeeds. The normal and app share branches of onClick test it
     * with TextUtils.isEmpty to choose between a network request and sharing straight away.
     */
    @JvmField var shareUrl: String = ""
    @JvmField var showInfoFlag: Boolean = false
    /**
     * Times in milliseconds for the time filter. That filter divides them by 1000 before drawing,
     * so 95500 ms becomes a 95 s bar.
     */
    @JvmField var timeMine: Long = 0L
    @JvmField var timeTop: Long = 0L
    @JvmField var timeAvg: Long = 0L
    /**
     * The percentage stored by updateResultStats. updateResultLayout compares it with 50, and the
     * detailed-analysis branch of onClick shows the charts only at 20 or more.
     */
    @JvmField var percentage: Double = 0.0
    @JvmField var scoreAvg: Double = 0.0
    @JvmField var incorrectAvg: Int = 0
    /**
     * Starts true and is cleared by setupDifficultyStats when all three difficulty totals are
     * zero; the detailed-analysis branch of onClick then keeps the difficulty card hidden.
     */
    @JvmField var hasDifficultyStats: Boolean = true
    @JvmField val oneDecimalFormat: DecimalFormat = DecimalFormat("#.#")

    /**
     * The result launcher has to be registered while the fragment is being constructed or created,
     * which is why this runs in the initializer rather than in a click handler. When the launched
     * activity ends with result code -1, the scholarship card is hidden.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: Any? ->
            if ((result as ActivityResult).resultCode == -1) {
                binding!!.scholarshipLayout.cvScholarship.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Assigned from outside this class. The scroll listener casts it to TestResultHolder to
         * reach the result activity's bottom bar, so it must be set before the user scrolls.
         */
        @JvmField var testResultListener: TestResultListener? = null
        @JvmField var scoreCallback: VoidCallback? = null
        @JvmField var perfectScoreListener: PerfectScoreListener? = null
        /** The result screen's holder and its score animation, under the names TestResultActivity sets. */
        @JvmField var hideQuizAnime: TestResultListener? = null
        /**
         * Read by updateResultStats: when it is set and the percentage is exactly 100.0, it is
         * cast to QuizScoreAnimationCallback and told about the perfect score.
         */
        @JvmField var resultCallback: PerfectScoreListener? = null

        /** The rating sheet rebuilt for a star value, as the star listeners call it. */
        @JvmStatic
        fun setupRatingSheet(fragment: QuizScoreFragment, dialog: BottomSheetDialog, rating: Float, binding: RatingFeedbackBinding) =
            showRatingSheet(fragment, dialog, rating, binding)

        /**
         * Draws three bars at x = 1, 2 and 3 for you, the topper and the average, coloured in that
         * order. A ChartMarkerView carries label, so the tooltip text matches the filter that was
         * tapped. Callers pass score, accuracy or seconds; showBarChartInt is the twin for whole
         * counts.
         */
        @JvmStatic
        fun showFloatBarChart(fragment: QuizScoreFragment, mine: Float, top: Float, average: Float, label: String) {
            fragment.binding!!.barChartLayout.barChart.e(800, com.github.mikephil.charting.animation.b.a)
            val typeface = Typeface.createFromAsset(fragment.activity!!.assets, "fonts/lato_regular.ttf")
            val entries = ArrayList<BarEntry>()
            entries.add(BarEntry(1.0f, mine))
            entries.add(BarEntry(2.0f, top))
            entries.add(BarEntry(3.0f, average))
            val colors = ArrayList<Int>()
            colors.add(fragment.resources.getColor(R.color.blue_mu_purchase_new))
            colors.add(fragment.resources.getColor(R.color.baby_pink))
            colors.add(fragment.resources.getColor(R.color.dark_pink))
            fragment.binding!!.barChartLayout.barChart.getDescription().a_4 = false
            fragment.binding!!.barChartLayout.barChart.setDrawBorders(false)
            fragment.binding!!.barChartLayout.barChart.setPinchZoom(false)
            fragment.binding!!.barChartLayout.barChart.setDrawBarShadow(false)
            fragment.binding!!.barChartLayout.barChart.setDrawGridBackground(false)
            fragment.binding!!.barChartLayout.barChart.setMaxVisibleValueCount(3)
            // The marker is an inner-class instance and so needs the fragment. Its label decides
            // how refreshContent formats the tapped value; for example, "Accuracy" adds a percent
            // sign.
            val markerView: MarkerView = fragment.ChartMarkerView(fragment.activity!!, R.layout.item_view_graph_marker, label)
            markerView.setChartView(fragment.binding!!.barChartLayout.barChart)
            fragment.binding!!.barChartLayout.barChart.setMarker(markerView)
            fragment.binding!!.barChartLayout.barChart.performClick()
            val dataSet = BarDataSet(entries, "")
            dataSet.a_4 = colors
            dataSet.k_2 = false
            dataSet.e_3 = true
            dataSet.y = 10
            val data = BarData(dataSet)
            data.k(com.github.mikephil.charting.formatter.e())
            data.l(typeface)
            data.j = 0.6f
            fragment.binding!!.barChartLayout.barChart.setData(data)
            val legend: Legend = fragment.binding!!.barChartLayout.barChart.getLegend()
            legend.i = Legend.LegendVerticalAlignment.BOTTOM
            legend.h = Legend.LegendHorizontalAlignment.LEFT
            legend.j = Legend.LegendOrientation.HORIZONTAL
            legend.k = false
            legend.f = ContextCompat.getColor(fragment.activity!!, R.color.almost_black)
            legend.d = typeface
            legend.b(10.0f)
            legend.b_4 = Utils.c(10.0f)
            legend.q = 10.0f
            legend.a(12.0f)
            legend.a_4 = false
            // IndexAxisValueFormatter maps each x index into this array, so bar 1 reads You, bar 2
            // Topper and bar 3 Average. Index 0 is a blank because no bar sits at x = 0.
            val labels = arrayOf(" ", "You", "Topper", "Average")
            val xAxis: XAxis = fragment.binding!!.barChartLayout.barChart.getXAxis()
            xAxis.A = 1.9f
            xAxis.g = IndexAxisValueFormatter(labels)
            xAxis.f = ContextCompat.getColor(fragment.requireActivity(), R.color.black_white)
            xAxis.d = typeface
            xAxis.q = 1.0f
            xAxis.r = true
            xAxis.s = false
            xAxis.y = false
            xAxis.v = false
            xAxis.u = true
            xAxis.j(5.2f)
            xAxis.a(10.0f)
            xAxis.d = Typeface.DEFAULT_BOLD
            xAxis.J = XAxis.XAxisPosition.BOTTOM
            xAxis.i(1.8f)
            val axisLeft: YAxis = fragment.binding!!.barChartLayout.barChart.getAxisLeft()
            axisLeft.g = com.github.mikephil.charting.formatter.e()
            axisLeft.t = false
            axisLeft.s = true
            axisLeft.i_3 = Utils.c(2.0f)
            axisLeft.z = true
            axisLeft.h = fragment.resources.getColor(R.color.progress_bar_background)
            axisLeft.J = 30.0f
            // The value passed to axisLeft.k is 0 when mine is zero or above, and 10 below mine
            // otherwise: mine = -4 passes -14. The topper and average values play no part in this
            // choice.
            if (mine >= 0.0f) {
                axisLeft.k(0.0f)
            } else {
                axisLeft.k(mine - 10.0f)
            }
            axisLeft.f = ContextCompat.getColor(fragment.activity!!, R.color.almost_black)
            fragment.binding!!.barChartLayout.barChart.getAxisRight().a_4 = false
            fragment.binding!!.barChartLayout.barChart.getDescription().a_4 = false
            fragment.binding!!.barChartLayout.barChart.invalidate()
        }

        @JvmStatic
        fun showBarChartInt(fragment: QuizScoreFragment, mine: Int, top: Int, average: Int, label: String) {
            fragment.binding!!.barChartLayout.barChart.e(800, com.github.mikephil.charting.animation.b.a)
            val typeface = Typeface.createFromAsset(fragment.activity!!.assets, "fonts/lato_regular.ttf")
            val entries = ArrayList<BarEntry>()
            entries.add(BarEntry(1.0f, mine.toFloat()))
            entries.add(BarEntry(2.0f, top.toFloat()))
            entries.add(BarEntry(3.0f, average.toFloat()))
            val colors = ArrayList<Int>()
            colors.add(fragment.resources.getColor(R.color.blue_mu_purchase_new))
            colors.add(fragment.resources.getColor(R.color.baby_pink))
            colors.add(fragment.resources.getColor(R.color.dark_pink))
            fragment.binding!!.barChartLayout.barChart.getDescription().a_4 = false
            fragment.binding!!.barChartLayout.barChart.setDrawBorders(false)
            fragment.binding!!.barChartLayout.barChart.setPinchZoom(false)
            fragment.binding!!.barChartLayout.barChart.setDrawBarShadow(false)
            fragment.binding!!.barChartLayout.barChart.setDrawGridBackground(false)
            fragment.binding!!.barChartLayout.barChart.setMaxVisibleValueCount(3)
            val markerView: MarkerView = fragment.ChartMarkerView(fragment.activity!!, R.layout.item_view_graph_marker, label)
            markerView.setChartView(fragment.binding!!.barChartLayout.barChart)
            fragment.binding!!.barChartLayout.barChart.setMarker(markerView)
            fragment.binding!!.barChartLayout.barChart.performClick()
            val dataSet = BarDataSet(entries, "")
            dataSet.a_4 = colors
            dataSet.k_2 = false
            dataSet.e_3 = true
            dataSet.y = 10
            val data = BarData(dataSet)
            data.k(com.github.mikephil.charting.formatter.e())
            data.l(typeface)
            data.j = 0.6f
            fragment.binding!!.barChartLayout.barChart.setData(data)
            val legend: Legend = fragment.binding!!.barChartLayout.barChart.getLegend()
            legend.i = Legend.LegendVerticalAlignment.BOTTOM
            legend.h = Legend.LegendHorizontalAlignment.LEFT
            legend.j = Legend.LegendOrientation.HORIZONTAL
            legend.k = false
            legend.f = ContextCompat.getColor(fragment.activity!!, R.color.almost_black)
            legend.d = typeface
            legend.b(10.0f)
            legend.b_4 = Utils.c(10.0f)
            legend.q = 10.0f
            legend.a(12.0f)
            legend.a_4 = false
            val labels = arrayOf(" ", "You", "Topper", "Average")
            val xAxis: XAxis = fragment.binding!!.barChartLayout.barChart.getXAxis()
            xAxis.g = IndexAxisValueFormatter(labels)
            xAxis.f = ContextCompat.getColor(fragment.requireActivity(), R.color.black_white)
            xAxis.d = typeface
            xAxis.q = 1.0f
            xAxis.r = true
            xAxis.s = false
            xAxis.y = false
            xAxis.v = false
            xAxis.u = true
            xAxis.j(5.2f)
            xAxis.a(10.0f)
            xAxis.d = Typeface.DEFAULT_BOLD
            xAxis.J = XAxis.XAxisPosition.BOTTOM
            xAxis.i(1.8f)
            xAxis.A = 1.9f
            val axisLeft: YAxis = fragment.binding!!.barChartLayout.barChart.getAxisLeft()
            axisLeft.g = com.github.mikephil.charting.formatter.e()
            axisLeft.t = false
            axisLeft.s = true
            axisLeft.i_3 = Utils.c(2.0f)
            axisLeft.z = true
            axisLeft.h = fragment.resources.getColor(R.color.progress_bar_background)
            axisLeft.J = 30.0f
            axisLeft.k(0.0f)
            axisLeft.f = ContextCompat.getColor(fragment.activity!!, R.color.almost_black)
            fragment.binding!!.barChartLayout.barChart.getAxisRight().a_4 = false
            fragment.binding!!.barChartLayout.barChart.getDescription().a_4 = false
            fragment.binding!!.barChartLayout.barChart.invalidate()
        }

        /**
         * Prepares the rating sheet for a chosen star value. It drops the background, sets padding
         * of 25 px left and 40 px top, hides the first title and shows the second, paints the
         * stars through updateRatingStars, and installs new listeners on all five of the sheet's
         * stars before showing it.
         */
        @JvmStatic
        fun showRatingSheet(
            fragment: QuizScoreFragment,
            bottomSheetDialog: BottomSheetDialog,
            rating: Float,
            bottomSheetDialogBinding: RatingFeedbackBinding
        ) {
            bottomSheetDialogBinding.rootLayout.background = null
            bottomSheetDialogBinding.rootLayout.setPadding(25, 40, 0, 0)
            bottomSheetDialog.behavior.state = 3
            bottomSheetDialogBinding.titleText.visibility = View.INVISIBLE
            bottomSheetDialogBinding.titleOneText.visibility = View.VISIBLE
            bottomSheetDialogBinding.subtitleText.visibility = View.GONE
            fragment.updateRatingStars(rating, bottomSheetDialogBinding)
            val starOneListener = RatingOneClickListener(bottomSheetDialogBinding, fragment, bottomSheetDialog)
            bottomSheetDialogBinding.starOne.setOnClickListener(starOneListener)
            val starTwoListener = RatingTwoClickListener(bottomSheetDialogBinding, fragment, bottomSheetDialog)
            bottomSheetDialogBinding.starTwo.setOnClickListener(starTwoListener)
            val starThreeListener = RatingThreeClickListener(bottomSheetDialogBinding, fragment, bottomSheetDialog)
            bottomSheetDialogBinding.starThree.setOnClickListener(starThreeListener)
            val starFourListener = RatingFourClickListener(bottomSheetDialogBinding, fragment, bottomSheetDialog)
            bottomSheetDialogBinding.starFour.setOnClickListener(starFourListener)
            val starFiveListener = RatingFiveClickListener(bottomSheetDialogBinding, fragment, bottomSheetDialog)
            bottomSheetDialogBinding.starFive.setOnClickListener(starFiveListener)
            bottomSheetDialog.show()
        }

        @JvmStatic
        fun updateResultStats(fragment: QuizScoreFragment, stats: QuizResultStats?) {
            if (fragment.isAdded) {
                fragment.binding!!.loadingLayout.shimmerLayout.stopShimmer()
                fragment.binding!!.loadingLayout.shimmerLayout.visibility = View.GONE
                fragment.binding!!.loadingLayout.loadingContainer.visibility = View.GONE
                var correct = 0
                for (question in fragment.questions!!) {
                    // Outside test mode a question counts as correct when its state is 5; in test
                    // mode its state must be 99 and its reattempt state 5.
                    if (if (fragment.isTestMode) question.getState() == 99 && question.getReAttemptState() == 5 else question.getState() == 5) {
                        correct++
                    }
                }
                var incorrect = 0
                for (question in fragment.questions!!) {
                    // Incorrect is counted the same way, with 55 in place of 5.
                    if (if (fragment.isTestMode) question.getState() == 99 && question.getReAttemptState() == 55 else question.getState() == 55) {
                        incorrect++
                    }
                }
                var answered = 0
                for (question in fragment.questions!!) {
                    // Counts states 99, 5 and 55 in both modes; this count is the divisor of
                    // accuracy below.
                    if (question.getState() != 99 && question.getState() != 5 && question.getState() != 55) {
                        continue
                    }
                    answered++
                }
                fragment.questions!!.size
                var unAttempted = 0
                for (question in fragment.questions!!) {
                    // Outside test mode, only states 9 and 99999 count as unattempted; in test
                    // mode, every question whose state is not 99 counts.
                    if (if (fragment.isTestMode) question.getState() == 99 else question.getState() != 9 && question.getState() != 99999) {
                        continue
                    }
                    unAttempted++
                }
                // A count under 10 gets a leading zero, so 7 shows as 07 and 12 stays 12;
                // incorrect and unattempted follow the same rule below.
                var correctText = "" + correct
                if (correct < 10) {
                    correctText = "0" + correctText
                }
                val correctSpan = SpannableString(correctText)
                fragment.binding!!.tvCorrect.text = correctSpan
                fragment.binding!!.questionStatsLayout.tvCorrect.text = correctText
                val incorrectRaw = "" + incorrect
                val incorrectText = if (incorrect < 10) "0" + incorrectRaw else incorrectRaw
                val incorrectSpan = SpannableString(incorrectText)
                fragment.binding!!.tvIncorrect.text = incorrectSpan
                fragment.binding!!.questionStatsLayout.tvIncorrect.text = incorrectSpan
                val tvAccuracy = fragment.binding!!.tvAccuracy
                val attempted = incorrect + correct
                // This figure is attempted over all questions, not correct over attempted: 9
                // attempted of 12 prints 75.00%. String.format uses the default locale, so the
                // decimal separator can differ.
                tvAccuracy.text = String.format("%.2f", attempted.toFloat() / fragment.questions!!.size * 100.0f) + "%"
                fragment.binding!!.tvAttempted.text = StringBuilder("You have attempted ").append(attempted).append("/")
                    .append(fragment.questions!!.size).append(" questions").toString()
                var unAttemptedText = "" + unAttempted
                if (unAttempted < 10) {
                    unAttemptedText = "0" + unAttemptedText
                }
                val unAttemptedSpan = SpannableString(unAttemptedText)
                fragment.binding!!.tvUnattempted.text = unAttemptedSpan
                fragment.binding!!.questionStatsLayout.tvUnattempted.text = unAttemptedText
                // Both bars share one denominator, attempted plus unattempted. With 9 attempted, 3
                // unattempted and 7 correct, progress is 75 and the secondary bar 58, after
                // truncating 58.33. With no questions the division gives NaN, which toInt turns
                // into 0.
                val total = (attempted + unAttempted).toDouble()
                fragment.binding!!.questionStatsLayout.progressBar.progress = (attempted / total * 100.0).toInt()
                fragment.binding!!.questionStatsLayout.progressBar.secondaryProgress = (correct / total * 100.0).toInt()
                val accuracy: Long
                // The integer percentage of answered questions that are correct, truncated: 7
                // correct of 9 answered gives 700 / 9 = 77. With nothing answered it is 0 rather
                // than a division by zero.
                if (answered != 0) {
                    accuracy = correct * 100L / answered
                } else {
                    accuracy = 0L
                }
                fragment.binding!!.accuracyLayout.visibility = View.VISIBLE
                fragment.binding!!.tvAccuracyComparison.visibility = View.GONE
                fragment.binding!!.tvAccuracyValue.text = "$accuracy%"
                var maxScore = 0.0
                var score = 0.0
                for (question in fragment.questions!!) {
                    score = (if (fragment.isTestMode) question.getReAttemptScore() else question.getScore()) + score
                    val marks = question.getMarks()
                    if (Pattern.matches(
                            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                            marks
                        )
                    ) {
                        maxScore += question.getMarks().toDouble()
                    }
                }
                fragment.scoreText = fragment.decimalFormat.format(score)
                val format: NumberFormat = fragment.decimalFormat
                fragment.maxScoreText = format.format(maxScore)
                // The large score line is written only when some marks exist. For "7.5 / 10" the
                // slash is at index 4, so the size span covers "7.5 /" and the heavy typeface
                // covers "7.5 ", leaving the maximum in normal style.
                if (maxScore != 0.0) {
                    val scoreLine = format.format(score) + " / " + format.format(maxScore)
                    val scoreSpan = SpannableString(scoreLine)
                    scoreSpan.setSpan(RelativeSizeSpan(1.2f), 0, scoreLine.indexOf("/") + 1, 0)
                    scoreSpan.setSpan(CustomTypefaceSpan(fragment.typefaceBlack), 0, scoreLine.indexOf("/"), 0)
                    fragment.binding!!.tvScore.text = scoreSpan
                }
                fragment.binding!!.questionStatsLayout.tvScore.text = format.format(score)
                fragment.binding!!.questionStatsLayout.tvMaxScore.text = "/" + format.format(maxScore)
                // Full marks is decided on the formatted text, so 9.999 against 10 becomes "10" on
                // both sides and counts. The incorrect-questions card is then hidden and
                // isFullMarks is stored.
                if (format.format(score) == format.format(maxScore)) {
                    fragment.binding!!.cvIncorrectQuestionsTest.visibility = View.GONE
                    fragment.prefs!!.edit().putBoolean("isFullMarks", true).apply()
                }
                // When maxScore is 0, this gives NaN for a zero score and Infinity for a positive
                // one; NaN fails every comparison below, so such a result drops to the lowest
                // branches.
                val percentage = score * 100.0 / maxScore
                val listener = resultCallback
                if (listener != null && percentage == 100.0) {
                    (listener as QuizScoreAnimationCallback).onPerfectScore()
                }
                // A score of zero or less always prints 0%, so a negative total never shows a
                // negative percentage.
                if (score <= 0.0) {
                    fragment.binding!!.tvPercentage.text = "0%"
                } else {
                    val tvPercentage = fragment.binding!!.tvPercentage
                    tvPercentage.text = format.format(percentage) + "%"
                }
                // A LEARN result of 60% or more adds quizId to the JSON list stored under
                // PRACTICE_UNIQUE_LIST. The contains check keeps each quiz in the list once, and
                // the preference is rewritten only when something was added.
                if (percentage >= 60.0 && fragment.fromScreen!!.equals("LEARN", ignoreCase = true)) {
                    val preferences = fragment.prefs
                    val gson = Gson()
                    val value = fragment.quizId
                    val json = preferences!!.getString("PRACTICE_UNIQUE_LIST", null)
                    val list: List<String?>
                    if (json != null) {
                        list = gson.fromJson<List<String?>>(json, object : TypeToken<List<String?>>() {}.type)
                    } else {
                        list = emptyList()
                    }
                    val uniqueList = ArrayList<String?>(list)
                    if (!uniqueList.contains(value)) {
                        uniqueList.add(value)
                        preferences.edit().putString("PRACTICE_UNIQUE_LIST", gson.toJson(uniqueList)).apply()
                    }
                    uniqueList.toString()
                }
                fragment.binding!!.percentageLayout.visibility = View.VISIBLE
                // The integer share of unattempted questions, guarded against an empty list: 5 of
                // 12 gives 41. At 50 or more, the greeting tiers are skipped and the attempt-more
                // suggestion is shown instead.
                val unAttemptedPercent = if (fragment.questions!!.isEmpty()) 0 else unAttempted * 100 / fragment.questions!!.size
                fragment.binding!!.tvGreeting.text = "Hey, " + fragment.userName + "!"
                // Tiers are checked from the top: 90 and above, 70, 50, 20, then below 20. Only
                // the top two can show the scholarship banner, and only for a user without
                // subscription whose got_scholarship flag is still false.
                if (unAttemptedPercent < 50) {
                    if (percentage >= 90.0) {
                        if (!fragment.hasSubscription && !fragment.prefs!!.getBoolean("got_scholarship", false)) {
                            fragment.showScholarshipBanner()
                        }
                        fragment.binding!!.tvGreeting.text = "Brilliant attempt"
                        fragment.binding!!.tvSuggestion.text = fragment.userName + fragment.getString(R.string.brilliant_attempt)
                        fragment.binding!!.ivSuggestion.setImageResource(R.drawable.ic_suggest5)
                    } else if (percentage >= 70.0) {
                        fragment.prefs!!.getBoolean("got_scholarship", false)
                        if (!fragment.hasSubscription && !fragment.prefs!!.getBoolean("got_scholarship", false)) {
                            fragment.showScholarshipBanner()
                        }
                        fragment.binding!!.tvGreeting.text = "Good work"
                        fragment.binding!!.tvSuggestion.text = fragment.userName + fragment.getString(R.string.just_a_little_away)
                        fragment.binding!!.ivSuggestion.setImageResource(R.drawable.ic_suggest4)
                    } else if (percentage >= 50.0) {
                        fragment.binding!!.tvGreeting.text = "Not a bad attempt"
                        fragment.binding!!.tvSuggestion.text = fragment.userName + fragment.getString(R.string.not_a_bad_attempt)
                        fragment.binding!!.ivSuggestion.setImageResource(R.drawable.ic_suggest3)
                    } else if (percentage >= 20.0) {
                        fragment.binding!!.tvSuggestion.text = fragment.getString(R.string.people_who_keep_trying)
                        fragment.binding!!.ivSuggestion.setImageResource(R.drawable.ic_suggest2)
                    } else {
                        fragment.binding!!.tvSuggestion.text = fragment.getString(R.string.dont_wry_abt_this)
                        fragment.binding!!.ivSuggestion.setImageResource(R.drawable.ic_suggest6)
                    }
                } else {
                    fragment.binding!!.tvSuggestion.text = fragment.getString(R.string.attempt_more_to_improve_score)
                    fragment.binding!!.ivSuggestion.setImageResource(R.drawable.ic_suggest1)
                }
                // The percentage is stored before updateResultLayout runs because that method
                // reads this field; calling it first would use the previous value.
                fragment.percentage = percentage
                fragment.updateResultLayout()
                // Without stats, on the dynamic-stats failure path, the rank, percentile and both
                // comparison lines are hidden, and the time comparison is left as it was.
                if (stats != null) {
                    val rank = stats.getRank()
                    val totalStudents = stats.getTotalStudents()
                    if (!TextUtils.isEmpty(rank) && !TextUtils.isEmpty(totalStudents)) {
                        // A rank of "12" and a total of "340" give "12/340". The enlarge and heavy
                        // spans stop before the slash, so only 12 is emphasised. If either value
                        // is empty, the rank card is hidden.
                        val rankLine = rank + "/" + totalStudents
                        val rankSpan = SpannableString(rankLine)
                        rankSpan.setSpan(RelativeSizeSpan(1.27f), 0, rankLine.indexOf("/"), 0)
                        rankSpan.setSpan(CustomTypefaceSpan(fragment.typefaceBlack), 0, rankLine.indexOf("/"), 0)
                        fragment.binding!!.tvRank.text = rankSpan
                        fragment.binding!!.rankLayout.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.rankLayout.visibility = View.GONE
                    }
                    val percentile = stats.getPercentile()
                    if (!TextUtils.isEmpty(percentile)) {
                        fragment.binding!!.tvPercentile.text = percentile
                        // Students ahead is 100 minus the percentile: a percentile of 85.5 reports
                        // 14.5% ahead.
                        val ahead = 100.0 - percentile.toDouble()
                        val tvPercentileInfo = fragment.binding!!.tvPercentileInfo
                        androidx.appcompat.widget.P.m(
                            CommonUtil.Companion,
                            "<b>" + format.format(ahead) + "%</b> of all students are ahead of you", tvPercentileInfo
                        )
                        fragment.binding!!.percentileLayout.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.percentileLayout.visibility = View.GONE
                    }
                    val averageAccuracy = stats.getAverageAccuracy()
                    if (!TextUtils.isEmpty(averageAccuracy)) {
                        // accuracy is the integer figure from above: 77 against an average of
                        // 70.25 gives 6.75 and the more-than text. A negative difference prints
                        // its absolute value with the less-than text, and an exact tie hides the
                        // line.
                        val difference = accuracy - averageAccuracy.toDouble()
                        if (difference > 0.0) {
                            fragment.binding!!.tvAccuracyComparison.visibility = View.VISIBLE
                            fragment.binding!!.tvAccuracyComparison.text = fragment.getString(R.string.ur_percentage_is) + " " +
                                    format.format(difference) + "% " + fragment.getString(R.string.more_than_avg_accuracy)
                        } else if (difference < 0.0) {
                            fragment.binding!!.tvAccuracyComparison.text = fragment.getString(R.string.ur_percentage_is) + " " +
                                    format.format(Math.abs(difference)) + "% " +
                                    fragment.getString(R.string.less_than_avg_accuracy)
                            fragment.binding!!.tvAccuracyComparison.visibility = View.VISIBLE
                        } else if (difference == 0.0) {
                            fragment.binding!!.tvAccuracyComparison.visibility = View.GONE
                        }
                    } else {
                        // When the server has no average accuracy, a fixed message is chosen by
                        // band: 40 or less, under 80, and 80 or more.
                        if (accuracy <= 40L) {
                            fragment.binding!!.tvAccuracyComparison.text = "Attempt more carefully & you will improve your accuracy"
                        } else if (accuracy < 80L) {
                            fragment.binding!!.tvAccuracyComparison.text = "Good Accuracy! Let's make it even better next time."
                        } else {
                            fragment.binding!!.tvAccuracyComparison.text = "This is a great accuracy. Keep it up!"
                        }
                        fragment.binding!!.tvAccuracyComparison.visibility = View.VISIBLE
                    }
                    val averagePercentage = stats.getAveragePercentage()
                    if (!TextUtils.isEmpty(averagePercentage)) {
                        // The same three-way comparison as for accuracy, made against the average
                        // percentage.
                        val difference = percentage - averagePercentage.toDouble()
                        if (difference > 0.0) {
                            fragment.binding!!.tvPercentageComparison.visibility = View.VISIBLE
                            fragment.binding!!.tvPercentageComparison.text = "Your percentage is " + format.format(difference) +
                                    "% more than the average percentage"
                        } else if (difference < 0.0) {
                            fragment.binding!!.tvPercentageComparison.text = "Your percentage is " + format.format(Math.abs(difference)) +
                                    "% less than the average percentage"
                            fragment.binding!!.tvPercentageComparison.visibility = View.VISIBLE
                        } else if (difference == 0.0) {
                            fragment.binding!!.tvPercentageComparison.visibility = View.GONE
                        }
                    } else {
                        // Fallback bands for percentage: 40 or less, between 40 and 80, and 80 or
                        // more.
                        if (percentage <= 40.0) {
                            fragment.binding!!.tvPercentageComparison.text = "Learn more & re-attempt to improve your percentage."
                        } else if (percentage > 40.0 && percentage < 80.0) {
                            fragment.binding!!.tvPercentageComparison.text = "This is a good score but you can do better."
                        } else {
                            fragment.binding!!.tvPercentageComparison.text = "Great Score! Keep up the good work."
                        }
                        fragment.binding!!.tvPercentageComparison.visibility = View.VISIBLE
                    }
                    val averageTime = stats.getAverageTime()
                    if (!TextUtils.isEmpty(averageTime)) {
                        // The difference in milliseconds, truncated to Long. 150000 ms taken
                        // against an average of 90000 gives 60000, which is not under one minute
                        // and so prints as 1m 0s greater.
                        val difference = (fragment.timeTaken - averageTime.toDouble()).toLong()
                        if (difference > 0L) {
                            if (difference < 60000L) {
                                fragment.binding!!.tvTimeComparison.text = String.format(
                                    "Time taken by you is: %ds greater than the average time taken",
                                    TimeUnit.MILLISECONDS.toSeconds(difference)
                                )
                            } else if (difference < 3600000L) {
                                val tvTimeComparison = fragment.binding!!.tvTimeComparison
                                val unit = TimeUnit.MILLISECONDS
                                val minutes = unit.toMinutes(difference)
                                val toSeconds = unit.toSeconds(difference)
                                // Seconds are the remainder after whole minutes: 125000 ms is 2
                                // minutes and 125 - 120 = 5 seconds, printing 2m 5s.
                                tvTimeComparison.text = String.format(
                                    "Time taken by you is: %dm %ds greater than the average time taken",
                                    minutes,
                                    toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(difference))
                                )
                            } else if (difference > 3600000L) {
                                val tvTimeComparison = fragment.binding!!.tvTimeComparison
                                val unit = TimeUnit.MILLISECONDS
                                val hours = unit.toHours(difference)
                                val toMinutes = unit.toMinutes(difference)
                                val minutes = toMinutes - TimeUnit.HOURS.toMinutes(unit.toHours(difference))
                                val toSeconds = unit.toSeconds(difference)
                                // Hours first, then minutes and seconds as remainders: 3723000 ms
                                // is 1 h, 62 - 60 = 2 min and 3723 - 3720 = 3 s, so 1h 2m 3s.
                                tvTimeComparison.text = String.format(
                                    "Time taken by you is: %dh %dm %ds greater than the average time taken",
                                    hours, minutes,
                                    toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(difference))
                                )
                            }
                            fragment.binding!!.tvTimeComparison.visibility = View.VISIBLE
                        } else if (difference < 0L) {
                            // The faster-than branch formats exactly like the slower one, but
                            // works on the absolute value so the printed numbers stay positive.
                            val abs = Math.abs(difference)
                            if (abs < 60000L) {
                                fragment.binding!!.tvTimeComparison.text = String.format(
                                    "Time taken by you is: %ds less than the average time taken",
                                    TimeUnit.MILLISECONDS.toSeconds(abs)
                                )
                            } else if (abs < 3600000L) {
                                val tvTimeComparison = fragment.binding!!.tvTimeComparison
                                val unit = TimeUnit.MILLISECONDS
                                val minutes = unit.toMinutes(abs)
                                val toSeconds = unit.toSeconds(abs)
                                tvTimeComparison.text = String.format(
                                    "Time taken by you is: %dm %ds less than the average time taken",
                                    minutes,
                                    toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(abs))
                                )
                            } else if (abs > 3600000L) {
                                val tvTimeComparison = fragment.binding!!.tvTimeComparison
                                val unit = TimeUnit.MILLISECONDS
                                val hours = unit.toHours(abs)
                                val toMinutes = unit.toMinutes(abs)
                                val minutes = toMinutes - TimeUnit.HOURS.toMinutes(unit.toHours(abs))
                                val toSeconds = unit.toSeconds(abs)
                                tvTimeComparison.text = String.format(
                                    "Time taken by you is: %dh %dm %ds less than the average time taken",
                                    hours, minutes,
                                    toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(abs))
                                )
                            }
                            fragment.binding!!.tvTimeComparison.visibility = View.VISIBLE
                        } else {
                            fragment.binding!!.tvTimeComparison.visibility = View.GONE
                        }
                    } else if (answered != 0) {
                        // With no server average time, the average per question is shown instead:
                        // 90000 ms over 9 answered is 10000 ms, printed as 10s. With nothing
                        // answered the line is hidden, which avoids dividing by zero.
                        val perQuestion = fragment.timeTaken / answered
                        fragment.binding!!.tvTimeComparison.text = "You have taken average " +
                                TimeUnit.MILLISECONDS.toSeconds(perQuestion) + "s per question"
                        fragment.binding!!.tvTimeComparison.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.tvTimeComparison.visibility = View.GONE
                    }
                } else {
                    fragment.binding!!.rankLayout.visibility = View.GONE
                    fragment.binding!!.percentileLayout.visibility = View.GONE
                    fragment.binding!!.tvAccuracyComparison.visibility = View.GONE
                    fragment.binding!!.tvPercentageComparison.visibility = View.GONE
                }
                val timeTaken = fragment.timeTaken
                // A time of zero hides the time card. Under one minute only seconds are shown,
                // then minutes and seconds, then hours, minutes and seconds, using the same
                // remainder arithmetic as the comparison text.
                if (timeTaken != 0L) {
                    if (timeTaken < 60000L) {
                        fragment.binding!!.tvTimeTaken.text = String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeTaken))
                    } else if (timeTaken < 3600000L) {
                        val tvTimeTaken = fragment.binding!!.tvTimeTaken
                        val unit = TimeUnit.MILLISECONDS
                        val minutes = unit.toMinutes(timeTaken)
                        val toSeconds = unit.toSeconds(timeTaken)
                        tvTimeTaken.text = String.format(
                            "%dm %ds", minutes,
                            toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(timeTaken))
                        )
                    } else if (timeTaken > 3600000L) {
                        val tvTimeTaken = fragment.binding!!.tvTimeTaken
                        val unit = TimeUnit.MILLISECONDS
                        val hours = unit.toHours(timeTaken)
                        val toMinutes = unit.toMinutes(timeTaken)
                        val minutes = toMinutes - TimeUnit.HOURS.toMinutes(unit.toHours(timeTaken))
                        val toSeconds = unit.toSeconds(timeTaken)
                        tvTimeTaken.text = String.format(
                            "%dh %dm %ds", hours, minutes,
                            toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(timeTaken))
                        )
                    }
                    fragment.binding!!.timeTakenLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.timeTakenLayout.visibility = View.GONE
                }
                // The rating and both leaderboard sections are always hidden at the end of this
                // pass, whatever the stats contained.
                fragment.binding!!.ratingLayout.visibility = View.GONE
                fragment.binding!!.ratingStarsLayout.root.visibility = View.GONE
                fragment.binding!!.leaderboardLayout.visibility = View.GONE
                fragment.binding!!.friendLeaderboardLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun loadTopScorers(fragment: QuizScoreFragment, title: String?, subtitle: String?) {
            val builder = CommonParams.Builder()
            builder.add(fragment.userCache!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(fragment.quizId, "QuizId")
            val commonParams = CommonParams(builder)
            fragment.userCache!!.getToken()
            RestClient.getService().getTestTopScorers(commonParams.getMap())
                .enqueue(QuizTopScorersResolver(fragment, fragment.activity, commonParams.toString(), title, subtitle))
        }

        @JvmStatic
        fun scheduleWeaknessReminder(fragment: QuizScoreFragment, requireActivity: FragmentActivity, text: String?, delay: Int, id: Int) {
            val bundle = Bundle()
            bundle.putString("quizId", fragment.quizId)
            bundle.putString("courseId", fragment.courseId)
            bundle.putString("subCourseId", fragment.subCourseId)
            bundle.putBoolean("isIncorrect", true)
            val intent = Intent(requireActivity, TestActivity::class.java)
            intent.putExtras(bundle)
            val notificationIntent = Intent(requireActivity, MyNotificationPublisher::class.java)
            notificationIntent.putExtra("quizId", fragment.quizId)
            notificationIntent.putExtra("courseId", fragment.courseId)
            notificationIntent.putExtra("intent", intent)
            notificationIntent.putExtra("title", "Re-attempt incorrect questions | " + fragment.quizName)
            notificationIntent.putExtra("text", text)
            notificationIntent.putExtra("icon", R.drawable.test_noti)
            notificationIntent.putExtra("notification_id", id)
            notificationIntent.putExtra("offlineNotificationTypeID", "3554")
            notificationIntent.putExtra("offlineNotificationName", "Notif_trig_improve_weakness")
            val pendingIntent = PendingIntent.getBroadcast(
                requireActivity, id, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or 67108864
            )
            // The trigger is now plus delay with only the hour forced to 10; minutes and seconds
            // keep their current values. From 15:20 a one-day delay gives 10:20 the next day. A
            // short delay that stays within the day can yield a past time, which AlarmManager
            // delivers at once.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis() + delay
            calendar[Calendar.HOUR_OF_DAY] = 10
            val alarmManager = requireActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (Build.VERSION.SDK_INT >= 31) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                } else {
                    alarmManager!!.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                }
            } else if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            }
        }

        @JvmStatic
        fun showCongratsDialog(fragment: QuizScoreFragment, title: String?, subtitle: String?) {
            val bottomSheetDialog = BottomSheetDialog(fragment.requireActivity(), R.style.AppBottomSheetDialogTheme3)
            val view = LayoutInflater.from(fragment.activity).inflate(R.layout.dialog_congrats, null)
            val ivIconImage = view.findViewById<View>(R.id.ivIconImage) as ImageView
            val tvContentTitle = view.findViewById<View>(R.id.tvContentTitle) as TextView
            val tvSubText = view.findViewById<View>(R.id.tvSubText) as TextView
            tvContentTitle.text = title
            tvSubText.text = subtitle
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.setOnDismissListener(CongratsDismissListener(fragment))
            try {
                if (!fragment.requireActivity().isFinishing && !fragment.congratsShown && fragment.showPopup &&
                    !fragment.activity!!.isDestroyed
                ) {
                    fragment.congratsShown = true
                    bottomSheetDialog.show()
                    fragment.handler!!.postDelayed(fragment.dismissDialogTask, 5000L)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun loadTestRanks(fragment: QuizScoreFragment) {
            val builder = CommonParams.Builder()
            builder.add(fragment.userCache!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(fragment.quizId, "quizId")
            builder.add(fragment.catIdValue, "catId")
            val commonParams = CommonParams(builder)
            RestClient.getService().getAllTestRanksList(commonParams.getMap())
                .enqueue(TestRanksCallback(fragment, fragment.requireActivity()))
        }

        @JvmStatic
        fun updateCourseScore(stats: DifficultyStats, quizId: String?, resolver: ContentResolver, courseId: String?) {
            val builder = GsonBuilder()
            builder.setLenient()
            val gson = builder.create()
            val uri = Uri.withAppendedPath(CourseContract.CourseEntry.CONTENT_URI, courseId)
            val projection = arrayOf("_id", "course_id", "course_date", "course_string", "course_visit_count")
            val cursor = resolver.query(uri, projection, null, null, null)
            // count >= 1 and moveToFirst both guard the read; only the first row is used.
            if (cursor != null && cursor.count >= 1 && cursor.moveToFirst()) {
                val courseDetails = gson.fromJson(
                    cursor.getString(cursor.getColumnIndex("course_string")),
                    CourseDetailsObject::class.java
                ) as CourseDetailsObject
                val list = courseDetails.getCourseContents()
                if (list != null && list.size > 0) {
                    var index = 0
                    // The loop stops at the first matching content, so a later duplicate id keeps
                    // its old percentage.
                    while (index < list.size) {
                        val contentId = list[index].getId()
                        if (contentId == null || !contentId.equals(quizId, ignoreCase = true)) {
                            index++
                            continue
                        }
                        var score = stats.getScorePercentage()
                        if (TextUtils.isEmpty(score)) {
                            score = "0"
                        }
                        list[index].getPercentage()
                        list[index].setPercentage(score)
                        if (score!!.toFloat() < 50.0f) {
                            list[index].getAttemptStatus()
                        }
                        break
                    }
                    courseDetails.setCourseContents(list)
                    val courseString = gson.toJson(courseDetails)
                    val values = ContentValues()
                    values.put("course_id", courseId)
                    values.put("course_string", courseString)
                    values.put("course_date", courseDetails.getCourseDate())
                    values.put("course_visit_count", courseDetails.isVisited())
                    // A second query chooses between update and insert; the insert runs only when
                    // this query returns no row for courseId.
                    val existing = resolver.query(uri, projection, null, null, null)
                    if (existing != null && existing.count >= 1) {
                        resolver.update(uri, values, null, null)
                    } else {
                        resolver.insert(CourseContract.CourseEntry.CONTENT_URI, values)
                    }
                    existing?.close()
                    // The first cursor is closed on this path, and below when no matching row or
                    // no contents exist.
                    cursor.close()
                    return
                }
            }
            cursor?.close()
        }
    }

    /**
     * Animates scaleX and scaleY together along path, reading the two scales from its x and y. A
     * path from (1,1) to (2.6,2.6) grows the view 2.6 times, and REVERSE shrinks it back. Each
     * pass lasts 610 ms with linear timing and repeats 65 times: 66 passes, about 40 s.
     */
    fun animateView(view: ImageView, path: Path) {
        val animator = ObjectAnimator.ofFloat(view, View.SCALE_X, View.SCALE_Y, path)
        animator.interpolator = AnimationUtils.loadInterpolator(activity, android.R.interpolator.linear)
        animator.repeatCount = 65
        animator.duration = 610L
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.start()
    }

    /**
     * Creates a share link for this quiz (type 15, linkType 33, category from preferences) behind
     * a progress dialog, then passes it to shareToApp with the type the caller chose. A success
     * with an empty URL shows an error toast, and a success that arrives after the fragment is
     * detached does nothing.
     */
    fun shareTestLink(type: Int) {
        ProgressDialogHelper.show(activity, "Sharing this test...")
        val builder = CommonParams.Builder()
        builder.add(userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(quizId, "Id")
        builder.add(15, "type")
        androidx.compose.animation.a.f(userCache, builder, "userId")
        builder.add(prefs!!.getString("catId", "0"), "catId")
        builder.add(prefs!!.getString("catName", "0"), "catName")
        builder.add(33, "linkType")
        val commonParams = CommonParams(builder)
        RestClient.getService().createWebUrl(commonParams.getMap())
            .enqueue(object : ResponseResolver<ApiResponse>(activity, true, true, "CreateWebUrl", commonParams.toString()) {
                override fun failure(apiError: APIError) {}

                override fun success(response: ApiResponse) {
                    val fragment = this@QuizScoreFragment
                    if (fragment.isAdded && fragment.activity != null) {
                        ProgressDialogHelper.dismiss()
                        if (!TextUtils.isEmpty(response.getUrl())) {
                            // The URL is cached so later share taps skip the network call. See the
                            // tvShareValmeRix and tvShareWhatsApp handling in onClick.
                            fragment.shareUrl = response.getUrl()
                            val url = response.getUrl()
                            fragment.shareToApp(type, url)
                        } else {
                            Toast.makeText(fragment.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            })
    }

    /**
     * Shows the loading layout with the given message, or the user's name when it is empty, and
     * hides the result scroll view. It sets three preference flags to true, then requests the test
     * result for courseId and quizId. TestResultCallback handles the reply.
     */
    fun loadTestResult(message: String?) {
        binding!!.loadingLayout.loadingContainer.visibility = View.VISIBLE
        val tvLoadingMessage = binding!!.loadingLayout.tvLoadingMessage
        var loadingMessage = message
        if (TextUtils.isEmpty(loadingMessage)) {
            loadingMessage = CommonUtil.getUserName(activity)
        }
        tvLoadingMessage.text = loadingMessage
        binding!!.loadingLayout.shimmerLayout.startShimmer()
        binding!!.loadingLayout.emptyLayout.visibility = View.GONE
        binding!!.loadingLayout.shimmerLayout.visibility = View.GONE
        binding!!.scrollView.visibility = View.GONE
        binding!!.loadingLayout.noInternetLayout.visibility = View.GONE
        binding!!.loadingLayout.progressLayout.visibility = View.VISIBLE
        prefs!!.edit().putBoolean("is_new_testattempted", true).apply()
        prefs!!.edit().putBoolean("is_new_testupadte_analysis", true).apply()
        prefs!!.edit().putBoolean("is_new_testupadte_attemptedtest", true).apply()
        val builder = CommonParams.Builder()
        builder.add(userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "CourseId")
        builder.add(quizId, "QuizId")
        val commonParams = CommonParams(builder)
        RestClient.getService().getTestResult(commonParams.getMap())
            .enqueue(TestResultCallback(this, activity, commonParams.toString()))
    }

    /**
     * Used for practice runs without a quizId. It sums reattempt scores and numeric marks locally
     * and asks the server for comparison stats on that score. On failure the views are still
     * filled from local counts with null stats; on success they are filled with the response and
     * updateResultLayout runs once more.
     */
    fun loadDynamicStats() {
        val list = questions
        if (list == null) {
            // Without questions there is nothing to total, so an error dialog is shown and no
            // request is made.
            SimpleDialogHelper(activity).showMessageDialog(
                null, getString(R.string.something_went_wrong),
                getString(R.string.okay), false, ErrorDialogCallback()
            )
            return
        }
        val empty = list.isEmpty()
        var currentScore = 0.0
        var maxScore: Double
        // An empty list sends 0 for both the current and the maximum score.
        if (!empty) {
            maxScore = 0.0
            for (question in questions!!) {
                currentScore += question.getReAttemptScore()
                val marks = question.getMarks()
                if (Pattern.matches(
                        "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                        marks
                    )
                ) {
                    maxScore = question.getMarks().toDouble() + maxScore
                }
            }
        } else {
            maxScore = 0.0
        }
        val builder = CommonParams.Builder()
        builder.add(userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(currentScore, "CurrentScore")
        builder.add(maxScore, "MaxScore")
        val commonParams = CommonParams(builder)
        RestClient.getService().getQuizResultDynamicStats(commonParams.getMap())
            .enqueue(object : ResponseResolver<QuizResultStats>(
                activity, true, true, "quizResultDynamicStats", commonParams.toString()
            ) {
                override fun failure(apiError: APIError) {
                    updateResultStats(this@QuizScoreFragment, null)
                }

                override fun success(response: QuizResultStats) {
                    val fragment = this@QuizScoreFragment
                    updateResultStats(fragment, response)
                    fragment.updateResultLayout()
                }
            })
    }

    /**
     * Used for practice runs with a quizId. It sums reattempt scores, shows the loading layout,
     * and requests practice stats for this quiz and score. On success the shimmer stops,
     * updateResultStats fills the views, and the loader gives way to the scroll view; on failure
     * the loader stays on screen.
     */
    fun loadPracticeStats() {
        val list = questions
        if (list == null) {
            SimpleDialogHelper(activity).showMessageDialog(
                null, getString(R.string.something_went_wrong),
                getString(R.string.okay), false, NoOpDialogCallback()
            )
            return
        }
        var totalScore = 0.0
        for (question in list) {
            totalScore += question.getReAttemptScore()
        }
        binding!!.loadingLayout.loadingContainer.visibility = View.VISIBLE
        binding!!.loadingLayout.shimmerLayout.startShimmer()
        binding!!.loadingLayout.emptyLayout.visibility = View.GONE
        binding!!.loadingLayout.shimmerLayout.visibility = View.GONE
        binding!!.scrollView.visibility = View.GONE
        binding!!.loadingLayout.noInternetLayout.visibility = View.GONE
        binding!!.loadingLayout.progressLayout.visibility = View.VISIBLE
        val builder = CommonParams.Builder()
        builder.add(userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(quizId, "QuizId")
        builder.add(totalScore, "CurrentScore")
        val commonParams = CommonParams(builder)
        RestClient.getService().getQuizResultPracticeStats(commonParams.getMap())
            .enqueue(object : ResponseResolver<QuizResultStats>(
                activity, true, true, "quizResultPracticeStats", commonParams.toString()
            ) {
                override fun failure(apiError: APIError) {
                    val isNetworkError = apiError.isNetworkError()
                    val fragment = this@QuizScoreFragment
                    // A network error shows the no-internet layout. Any other error writes the
                    // formatted server message into the loading text and keeps that layout hidden.
                    if (isNetworkError) {
                        fragment.binding!!.loadingLayout.noInternetLayout.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.loadingLayout.tvLoadingMessage.text =
                            fragment.getString(R.string.please_check_internet) + " " +
                                    ResponseResolver.formatError(apiError.getErrorMessage())
                        fragment.binding!!.loadingLayout.noInternetLayout.visibility = View.GONE
                    }
                    fragment.binding!!.loadingLayout.shimmerLayout.stopShimmer()
                    fragment.binding!!.loadingLayout.shimmerLayout.visibility = View.GONE
                }

                override fun success(practiceStats: QuizResultStats) {
                    val fragment = this@QuizScoreFragment
                    fragment.binding!!.loadingLayout.shimmerLayout.stopShimmer()
                    updateResultStats(fragment, practiceStats)
                    fragment.binding!!.loadingLayout.root.visibility = View.GONE
                    fragment.binding!!.scrollView.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Sends the rating and message for this quiz, logging Rating_Given first; nothing is sent or
     * logged when quizId is null or empty. QuizFeedbackCallback receives the reply together with
     * the message.
     */
    fun submitRating(message: String, rating: Float) {
        val id = quizId
        if (id != null && !id.isEmpty()) {
            val builder = CommonParams.Builder()
            builder.add(rating, "rating")
            builder.add(message, "message")
            builder.add(quizId, "quizid")
            builder.add(userCache!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(builder)
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Quiz Result Screen")
            analytics!!.logEvent("Rating_Given", bundle)
            RestClient.getService().updateTestRating(commonParams.getMap())
                .enqueue(QuizFeedbackCallback(this, activity, commonParams.toString(), message))
        }
    }

    /**
     * Shows the course banner only for a real course id, neither empty nor "0". The name and image
     * fall back to the AppConstants defaults when the fragment's own values are empty, and a tap
     * opens the course through CourseNavigator.
     */
    fun setupCourseBanner() {
        if (!TextUtils.isEmpty(courseId) && !courseId.equals("0", ignoreCase = true)) {
            binding!!.courseBanner.setOnClickListener { v: View ->
                analytics!!.logEvent("TestResultScr_cont_learning_view_crs", null)
                CourseNavigator.openCourse(requireActivity(), courseId)
            }
            val name = this.courseName
            // The banner stays visible while either the course name or the default name is
            // non-empty.
            if (name != null && !name.isEmpty() || !AppConstants.DEFAULT_COURSE_NAME.isEmpty()) {
                binding!!.courseBanner.visibility = View.VISIBLE
            } else {
                binding!!.courseBanner.visibility = View.GONE
            }
            val tvCourseName = binding!!.tvCourseName
            val courseNameText = this.courseName
            tvCourseName.text = if (courseNameText != null && !courseNameText.isEmpty()) this.courseName else AppConstants.DEFAULT_COURSE_NAME
            val imageUrl = this.courseImageUrl
            if (imageUrl != null && !imageUrl.isEmpty() || !AppConstants.DEFAULT_COURSE_IMAGE.isEmpty()) {
                binding!!.ivCourseImage.visibility = View.VISIBLE
                val picasso = Picasso.get()
                val imageUrlText = this.courseImageUrl
                // http: is replaced by https: before loading; Picasso fits and centre-crops the
                // image and shows a placeholder while it loads.
                val requestCreator = picasso.load(
                    (if (imageUrlText != null && !imageUrlText.isEmpty()) this.courseImageUrl!! else AppConstants.DEFAULT_COURSE_IMAGE)
                        .replace("http:", "https:")
                )
                requestCreator.fit()
                requestCreator.centerCrop()
                requestCreator.placeholder(R.drawable.course_placeholder)
                requestCreator.into(binding!!.ivCourseImage, null)
            } else {
                binding!!.ivCourseImage.visibility = View.GONE
            }
        } else {
            binding!!.courseBanner.visibility = View.GONE
        }
    }

    /**
     * Builds a plain-text ACTION_SEND that carries the link. Type 0 opens a chooser, while types 1
     * and 2 each pin one fixed app package and start it directly. Every case checks
     * resolveActivity first and shows a toast when nothing can handle the intent; any other type
     * does nothing.
     */
    fun shareToApp(type: Int, url: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "Try attempting this test on StudyHub: " + url)
        val packageManager: PackageManager = activity!!.packageManager
        when (type) {
            0 -> {
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            1 -> {
                intent.setPackage("com.whatsapp")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, "WhatsApp application not installed.", Toast.LENGTH_LONG).show()
                }
            }

            2 -> {
                intent.setPackage("com.facebook.katana")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, "Facebook application not installed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Schedules a same-day reminder broadcast. offlineId 1030 is the practice reminder at 22:30;
     * any other value gives the score reminder at hour 21 with the current minute kept. A
     * subscribed user, or the 1030 case, is sent to HomeActivity on tap; anyone else goes to the
     * payment screen.
     */
    fun scheduleReminderNotification(requireActivity: FragmentActivity, text: String?, offlineId: Int, id: Int) {
        // A random request code from 1 to 10000 gives each call its own PendingIntent in most
        // cases, unlike scheduleWeaknessReminder, which reuses its id.
        val requestCode: Int = Random().nextInt(10000) + 1
        val bundle = Bundle()
        bundle.putString("quizId", quizId)
        bundle.putString("courseId", courseId)
        bundle.putString("subCourseId", subCourseId)
        bundle.putBoolean("isIncorrect", true)
        val intent: Intent
        if (!userCache!!.isSubscribed() && offlineId != 1030) {
            intent = Intent(requireActivity, PaymentBaseActivity::class.java)
        } else {
            intent = Intent(requireActivity, HomeActivity::class.java)
        }
        intent.putExtras(bundle)
        val notificationIntent = Intent(requireActivity, MyNotificationPublisher::class.java)
        notificationIntent.putExtra("quizId", quizId)
        notificationIntent.putExtra("courseId", courseId)
        notificationIntent.putExtra("intent", intent)
        // The title differs by case: 1030 gets the practice line after the formatted first name,
        // and other values get a well-done line.
        if (offlineId == 1030) {
            notificationIntent.putExtra(
                "title",
                CommonUtil.formatName(CommonUtil.getUserFirstName(requireActivity())) +
                        ", Practice makes you perfect!\uD83D\uDCDD"
            )
        } else {
            notificationIntent.putExtra(
                "title",
                "Well done " + CommonUtil.formatName(CommonUtil.getUserFirstName(requireActivity())) + " \uD83C\uDFC6"
            )
        }
        notificationIntent.putExtra("text", text)
        notificationIntent.putExtra("notification_id", id)
        // The notification's type id and name depend on offlineId 1030 first, then on
        // subscription.
        if (offlineId == 1030) {
            notificationIntent.putExtra("offlineNotificationTypeID", "10092")
            notificationIntent.putExtra("offlineNotificationName", "Notif_2TestsAttempt_2230")
        } else if (userCache!!.isSubscribed()) {
            notificationIntent.putExtra("offlineNotificationTypeID", "10086")
            notificationIntent.putExtra("offlineNotificationName", "Notif_Test_Score_Above80_2100")
        } else {
            notificationIntent.putExtra("offlineNotificationTypeID", "10088")
            notificationIntent.putExtra("offlineNotificationName", "Notif_Test_Score_Above80_NonInfinity_2100")
        }
        val pendingIntent = PendingIntent.getBroadcast(
            requireActivity, requestCode, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or 67108864
        )
        // Only the hour, and for 1030 the minute, is changed on today's date. If that time has
        // already passed, the alarm time lies in the past and AlarmManager delivers it at once.
        val calendar = Calendar.getInstance()
        if (offlineId == 1030) {
            calendar[Calendar.HOUR_OF_DAY] = 22
            calendar[Calendar.MINUTE] = 30
        } else {
            calendar[Calendar.HOUR_OF_DAY] = 21
        }
        val alarmManager = requireActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            } else {
                alarmManager!!.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            }
        } else if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }

    /**
     * Paints the five stars for a rating. Stars below the chosen one are filled and tinted bad_red
     * for 2, avg_orange for 3, good_yellow for 4 and great_green for the last branch. The chosen
     * star shows its face drawable, stars above it are outlines, and the matching label turns bold
     * and dark. Any value other than 1 to 4, including 0, takes the last branch.
     */
    fun updateRatingStars(rating: Float, bottomSheetDialogBinding: RatingFeedbackBinding) {
        if (rating == 1.0f) {
            bottomSheetDialogBinding.commentInput.hint =
                "Please share what you did not like & if you have any other requirements..."
            bottomSheetDialogBinding.titleOneText.text = "Please tell us how can we improve?"
            // resetRatingTextStyles has to run before one label is made bold; otherwise the label
            // bolded for the previous rating would keep its style and colour.
            resetRatingTextStyles(bottomSheetDialogBinding)
            bottomSheetDialogBinding.starOne.setImageResource(R.drawable.ic_bad)
            bottomSheetDialogBinding.commentLayout.visibility = View.VISIBLE
            val typeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_bold.ttf")
            val veryBadText: TextView = bottomSheetDialogBinding.veryBadText
            veryBadText.typeface = typeface
            veryBadText.setTextColor(ContextCompat.getColor(activity!!, R.color.black_white))
            bottomSheetDialogBinding.starTwo.setImageResource(R.drawable.ic_star_non_filled)
            bottomSheetDialogBinding.starThree.setImageResource(R.drawable.ic_star_non_filled)
            bottomSheetDialogBinding.starFour.setImageResource(R.drawable.ic_star_non_filled)
            bottomSheetDialogBinding.starFive.setImageResource(R.drawable.ic_star_non_filled)
        } else if (rating == 2.0f) {
            bottomSheetDialogBinding.commentInput.hint =
                "Please share what you did not like & if you have any other requirements..."
            bottomSheetDialogBinding.titleOneText.text = "Please tell us how can we improve?"
            resetRatingTextStyles(bottomSheetDialogBinding)
            val starFilled = R.drawable.ic_star_filled
            val starOne: ImageView = bottomSheetDialogBinding.starOne
            starOne.setImageResource(starFilled)
            starOne.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.bad_red), PorterDuff.Mode.SRC_IN)
            bottomSheetDialogBinding.starTwo.setImageResource(R.drawable.ic_bad2)
            bottomSheetDialogBinding.commentLayout.visibility = View.VISIBLE
            val typeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_bold.ttf")
            val badText: TextView = bottomSheetDialogBinding.badText
            badText.typeface = typeface
            badText.setTextColor(ContextCompat.getColor(activity!!, R.color.black_white))
            bottomSheetDialogBinding.starThree.setImageResource(R.drawable.ic_star_non_filled)
            bottomSheetDialogBinding.starFour.setImageResource(R.drawable.ic_star_non_filled)
            bottomSheetDialogBinding.starFive.setImageResource(R.drawable.ic_star_non_filled)
        } else if (rating == 3.0f) {
            bottomSheetDialogBinding.commentInput.hint =
                "Please share what you did not like & if you have any other requirements..."
            bottomSheetDialogBinding.titleOneText.text = "Please tell us how can we improve?"
            resetRatingTextStyles(bottomSheetDialogBinding)
            val starFilled = R.drawable.ic_star_filled
            val starOne: ImageView = bottomSheetDialogBinding.starOne
            starOne.setImageResource(starFilled)
            val color = ContextCompat.getColor(hostActivity!!, R.color.avg_orange)
            val mode = PorterDuff.Mode.SRC_IN
            starOne.setColorFilter(color, mode)
            val starTwo: ImageView = bottomSheetDialogBinding.starTwo
            starTwo.setImageResource(starFilled)
            starTwo.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.avg_orange), mode)
            bottomSheetDialogBinding.starThree.setImageResource(R.drawable.ic_avg)
            bottomSheetDialogBinding.commentLayout.visibility = View.VISIBLE
            val typeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_bold.ttf")
            val averageText: TextView = bottomSheetDialogBinding.averageText
            averageText.typeface = typeface
            averageText.setTextColor(ContextCompat.getColor(activity!!, R.color.black_white))
            bottomSheetDialogBinding.starFour.setImageResource(R.drawable.ic_star_non_filled)
            bottomSheetDialogBinding.starFive.setImageResource(R.drawable.ic_star_non_filled)
        } else if (rating == 4.0f) {
            bottomSheetDialogBinding.commentInput.hint = getString(R.string.we_would_love_to_know_ur_feedback)
            bottomSheetDialogBinding.titleOneText.text = "Write a review for others to read"
            resetRatingTextStyles(bottomSheetDialogBinding)
            val starFilled = R.drawable.ic_star_filled
            val starOne: ImageView = bottomSheetDialogBinding.starOne
            starOne.setImageResource(starFilled)
            val color = ContextCompat.getColor(hostActivity!!, R.color.good_yellow)
            val mode = PorterDuff.Mode.SRC_IN
            starOne.setColorFilter(color, mode)
            val starTwo: ImageView = bottomSheetDialogBinding.starTwo
            starTwo.setImageResource(starFilled)
            starTwo.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.good_yellow), mode)
            val starThree: ImageView = bottomSheetDialogBinding.starThree
            starThree.setImageResource(starFilled)
            starThree.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.good_yellow), mode)
            bottomSheetDialogBinding.starFour.setImageResource(R.drawable.ic_good)
            bottomSheetDialogBinding.commentLayout.visibility = View.VISIBLE
            val typeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_bold.ttf")
            val goodText: TextView = bottomSheetDialogBinding.goodText
            goodText.typeface = typeface
            goodText.setTextColor(ContextCompat.getColor(activity!!, R.color.black_white))
            bottomSheetDialogBinding.starFive.setImageResource(R.drawable.ic_star_non_filled)
        } else {
            bottomSheetDialogBinding.commentInput.hint = getString(R.string.we_would_love_to_know_ur_feedback)
            bottomSheetDialogBinding.titleOneText.text = "Write a review for others to read"
            resetRatingTextStyles(bottomSheetDialogBinding)
            val starFilled = R.drawable.ic_star_filled
            val starOne: ImageView = bottomSheetDialogBinding.starOne
            starOne.setImageResource(starFilled)
            val color = ContextCompat.getColor(hostActivity!!, R.color.great_green)
            val mode = PorterDuff.Mode.SRC_IN
            starOne.setColorFilter(color, mode)
            val starTwo: ImageView = bottomSheetDialogBinding.starTwo
            starTwo.setImageResource(starFilled)
            starTwo.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.great_green), mode)
            val starThree: ImageView = bottomSheetDialogBinding.starThree
            starThree.setImageResource(starFilled)
            starThree.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.great_green), mode)
            val starFour: ImageView = bottomSheetDialogBinding.starFour
            starFour.setImageResource(starFilled)
            starFour.setColorFilter(ContextCompat.getColor(hostActivity!!, R.color.great_green), mode)
            bottomSheetDialogBinding.starFive.setImageResource(R.drawable.ic_grt)
            val typeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_bold.ttf")
            val excellentText: TextView = bottomSheetDialogBinding.excellentText
            excellentText.typeface = typeface
            excellentText.setTextColor(ContextCompat.getColor(activity!!, R.color.black_white))
        }
    }

    /**
     * Clears the tint on all five stars and returns every label to the regular typeface and the
     * light grey colour, so updateRatingStars can then style only one.
     */
    fun resetRatingTextStyles(bottomSheetDialogBinding: RatingFeedbackBinding) {
        bottomSheetDialogBinding.starOne.setColorFilter(0)
        bottomSheetDialogBinding.starTwo.setColorFilter(0)
        bottomSheetDialogBinding.starThree.setColorFilter(0)
        bottomSheetDialogBinding.starFour.setColorFilter(0)
        bottomSheetDialogBinding.starFive.setColorFilter(0)
        val excellentTypeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_regular.ttf")
        val excellentText: TextView = bottomSheetDialogBinding.excellentText
        excellentText.typeface = excellentTypeface
        val goodTypeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_regular.ttf")
        val goodText: TextView = bottomSheetDialogBinding.goodText
        goodText.typeface = goodTypeface
        val averageTypeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_regular.ttf")
        val averageText: TextView = bottomSheetDialogBinding.averageText
        averageText.typeface = averageTypeface
        val badTypeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_regular.ttf")
        val badText: TextView = bottomSheetDialogBinding.badText
        badText.typeface = badTypeface
        val veryBadTypeface = Typeface.createFromAsset(activity!!.assets, "fonts/lato_regular.ttf")
        val veryBadText: TextView = bottomSheetDialogBinding.veryBadText
        veryBadText.typeface = veryBadTypeface
        excellentText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light1))
        goodText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light1))
        averageText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light1))
        badText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light1))
        veryBadText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light1))
    }

    /**
     * Shows the easy, medium and hard rows that have questions, each with a bar of correct over
     * total and an "a/b" count. When all totals are zero the card is hidden and hasDifficultyStats
     * is cleared. A row with no correct answers keeps its default text colour and a 0 bar.
     */
    fun setupDifficultyStats(stats: DifficultyStats) {
        binding!!.difficultyLayout.root.visibility = View.VISIBLE
        if (stats.getEasyTotal() == 0 && stats.getMediumTotal() == 0 && stats.getHardTotal() == 0) {
            binding!!.difficultyLayout.root.visibility = View.GONE
            hasDifficultyStats = false
        }
        if (stats.getEasyTotal() == 0) {
            binding!!.difficultyLayout.easyLayout.visibility = View.GONE
        } else {
            binding!!.difficultyLayout.easyLayout.visibility = View.VISIBLE
        }
        if (stats.getMediumTotal() == 0) {
            binding!!.difficultyLayout.mediumLayout.visibility = View.GONE
        } else {
            binding!!.difficultyLayout.mediumLayout.visibility = View.VISIBLE
        }
        if (stats.getHardTotal() == 0) {
            binding!!.difficultyLayout.hardLayout.visibility = View.GONE
        } else {
            binding!!.difficultyLayout.hardLayout.visibility = View.VISIBLE
        }
        val easyCorrect = stats.getEasyCorrect()
        var mediumPercent = 0.0
        val easyPercent: Double
        // The division runs only for a non-zero correct count, so a row with 0 correct never
        // divides; 3 correct of 4 gives 75.0 and a bar of 75.
        if (easyCorrect != 0) {
            binding!!.difficultyLayout.tvEasyCount.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.almost_black_only))
            binding!!.difficultyLayout.tvEasyLabel.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.almost_black_only))
            easyPercent = stats.getEasyCorrect().toDouble() / stats.getEasyTotal() * 100.0
        } else {
            easyPercent = 0.0
        }
        val hardPercent: Double
        if (stats.getHardCorrect() != 0) {
            hardPercent = stats.getHardCorrect().toDouble() / stats.getHardTotal() * 100.0
            binding!!.difficultyLayout.tvHardLabel.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.almost_black_only))
            binding!!.difficultyLayout.tvHardCount.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.almost_black_only))
        } else {
            hardPercent = 0.0
        }
        if (stats.getMediumCorrect() != 0) {
            mediumPercent = stats.getMediumCorrect().toDouble() / stats.getMediumTotal() * 100.0
            binding!!.difficultyLayout.tvMediumLabel.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.almost_black_only))
            binding!!.difficultyLayout.tvMediumCount.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.almost_black_only))
        }
        binding!!.difficultyLayout.easyProgress.setProgressCompat(easyPercent.toInt(), true)
        binding!!.difficultyLayout.hardProgress.setProgressCompat(hardPercent.toInt(), true)
        binding!!.difficultyLayout.mediumProgress.setProgressCompat(mediumPercent.toInt(), true)
        // For "3/4" the slash is at index 1: the easy row enlarges "3/" to 16 dp, while the hard
        // and medium rows enlarge only "3".
        val easyText = stats.getEasyCorrect().toString() + "/" + stats.getEasyTotal()
        val hardText = stats.getHardCorrect().toString() + "/" + stats.getHardTotal()
        val mediumText = stats.getMediumCorrect().toString() + "/" + stats.getMediumTotal()
        val easySpan = SpannableString(easyText)
        easySpan.setSpan(CustomTypefaceSpan(typefaceBlack), 0, easyText.indexOf("/"), 0)
        easySpan.setSpan(CustomTypefaceSpan(typefaceBold), easyText.indexOf("/"), easyText.length, 0)
        easySpan.setSpan(AbsoluteSizeSpan(16, true), 0, easyText.indexOf("/") + 1, 33)
        binding!!.difficultyLayout.tvEasyCount.text = easySpan
        val hardSpan = SpannableString(hardText)
        hardSpan.setSpan(CustomTypefaceSpan(typefaceBlack), 0, hardText.indexOf('/'), 0)
        hardSpan.setSpan(CustomTypefaceSpan(typefaceBold), hardText.indexOf('/'), hardText.length, 0)
        hardSpan.setSpan(AbsoluteSizeSpan(16, true), 0, hardText.indexOf('/'), 33)
        binding!!.difficultyLayout.tvHardCount.text = hardSpan
        val mediumSpan = SpannableString(mediumText)
        mediumSpan.setSpan(CustomTypefaceSpan(typefaceBlack), 0, mediumText.indexOf('/') + 1, 0)
        mediumSpan.setSpan(CustomTypefaceSpan(typefaceBold), mediumText.indexOf('/'), mediumText.length, 0)
        mediumSpan.setSpan(AbsoluteSizeSpan(16, true), 0, mediumText.indexOf('/'), 33)
        binding!!.difficultyLayout.tvMediumCount.text = mediumSpan
    }

    /**
     * Replaces the improve section with an up-next list of at most three pages after position. The
     * card's click goes to FragmentClickListener with code 7 in both cases.
     */
    fun setupUpNextList() {
        if (binding != null && activity != null) {
            (binding!!.improveContentLayout.root as LinearLayout).visibility = View.GONE
            (binding!!.upNextLayout.root as LinearLayout).visibility = View.VISIBLE
            val list = contentPages
            // The list is hidden when contentPages is null or position is its last index. An empty
            // list with the default position -1 also lands in the hidden branch, since -1 equals
            // size - 1.
            if (list != null && position != list.size - 1) {
                (binding!!.upNextLayout.root as LinearLayout).visibility = View.VISIBLE
                (binding!!.upNextLayout.tvTitle as TextView).text = hostActivity!!.resources.getString(R.string.up_next)
                (binding!!.upNextLayout.headerLayout as ConstraintLayout).visibility = View.GONE
                (binding!!.upNextLayout.titleLayout as LinearLayout).visibility = View.GONE
                val relatedDocListNextC = ArrayList<ContentPageList>()
                var index = position + 1
                // Indices position + 1 to position + 3, cut off at the end of the list: position 2
                // in a list of 4 gives only index 3, and the default -1 gives 0, 1 and 2.
                while (index < position + 4 && index < contentPages!!.size) {
                    relatedDocListNextC.add(contentPages!![index])
                    index++
                }
                val mode = CommonUtil.getDarkMode(hostActivity)
                // When nothing was collected the section is hidden, but the adapter is still
                // attached with the empty list.
                if (relatedDocListNextC.size == 0) {
                    (binding!!.upNextLayout.root as LinearLayout).visibility = View.GONE
                }
                val context: Context? = hostActivity
                if (context != null) {
                    val uiMode = context.resources.configuration.uiMode and 0x30
                    if (!mode.equals("dark_mode_yes", ignoreCase = true)) {
                    }
                }
                val callback = QuizScoreNextCallback(this, relatedDocListNextC)
                val recommendedContentListAdapter = UpNextContentAdapter(activity, relatedDocListNextC, callback)
                (binding!!.upNextLayout.rvContent as RecyclerView).isNestedScrollingEnabled = false
                val rvContent = binding!!.upNextLayout.rvContent as RecyclerView
                rvContent.layoutManager = LinearLayoutManager(activity)
                (binding!!.upNextLayout.rvContent as RecyclerView).adapter = recommendedContentListAdapter
            } else {
                (binding!!.upNextLayout.cvContent as CardView).visibility = View.GONE
                (binding!!.upNextLayout.root as LinearLayout).visibility = View.GONE
            }
            (binding!!.upNextLayout.cvContent as CardView).setOnClickListener(FragmentClickListener(this, 7))
        }
    }

    /**
     * Chooses the sections shown under the score from percentage, levelValue and the practice
     * flag. A pass, meaning 50% or more with a level of at least 70 or a practice run, shows next
     * content; otherwise it shows improvement material from contentPages and hides the analysis
     * sections. It runs from updateResultStats and, after dynamic stats succeed, again from
     * loadDynamicStats.
     */
    fun updateResultLayout() {
        val percentage = this.percentage
        val level = levelValue
        if (percentage >= 50.0 && (level >= 70 || isLoopBreak)) {
            // Outside practice, courseBanner is moved to sit just before llViewDetailedAnalysis.
            // The child is read before it is removed, and the insert index is taken after the
            // removal, so the banner lands directly ahead of that view; a repeat call puts it in
            // the same spot.
            if (!isLoopBreak) {
                val currentBinding = binding!!
                val container: ViewGroup = currentBinding.contentContainer
                val childAt = container.getChildAt(container.indexOfChild(currentBinding.courseBanner))
                val removeBinding = binding!!
                val removeContainer: ViewGroup = removeBinding.contentContainer
                removeContainer.removeViewAt(removeContainer.indexOfChild(removeBinding.courseBanner))
                val addBinding = binding!!
                val addContainer: ViewGroup = addBinding.contentContainer
                addContainer.addView(childAt, addContainer.indexOfChild(addBinding.llViewDetailedAnalysis))
            }
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.VISIBLE
            (binding!!.reattemptLayout.root as ConstraintLayout).visibility = View.GONE
            if (!hasSubscription) {
                (binding!!.reattemptInfoLayout.root as ConstraintLayout).visibility = View.GONE
            }
            (binding!!.practiceIncorrectLayout.root as ConstraintLayout).visibility = View.GONE
            val score = scoreText
            if (score != null) {
                val maxScore = maxScoreText
                // The sub-course card appears only when the score text differs from the maximum
                // and a sub-course name is set; its footer and content card stay hidden.
                if (maxScore != null && score != maxScore) {
                    val subCourse = this.subCourseName
                    if (subCourse != null && subCourse != "") {
                        (binding!!.subCourseLayout.root as LinearLayout).visibility = View.VISIBLE
                        binding!!.subCourseLayout.tvSubCourseName.text = this.subCourseName
                        (binding!!.subCourseLayout.footerLayout as LinearLayout).visibility = View.GONE
                        (binding!!.subCourseLayout.cvContent as CardView).visibility = View.GONE
                    }
                }
            }
            setupUpNextList()
        } else {
            if (binding != null && activity != null) {
                (binding!!.improveContentLayout.root as LinearLayout).visibility = View.VISIBLE
                val subCourse = this.subCourseName
                if (subCourse == null || subCourse == "") {
                    (binding!!.improveContentLayout.headerLayout as ConstraintLayout).visibility = View.GONE
                }
                (binding!!.upNextLayout.root as LinearLayout).visibility = View.GONE
                if (contentPages != null) {
                    analytics!!.logEvent("TestResultScr_docvid_improve_view", null)
                    (binding!!.improveContentLayout.root as LinearLayout).visibility = View.VISIBLE
                    (binding!!.improveContentLayout.titleLayout as LinearLayout).visibility = View.GONE
                    val relatedDocListNextCF = ArrayList<ContentPageList>()
                    // Takes the first three pages whose type is v, t or p, ignoring case; pages of
                    // other types are skipped.
                    for (i in 0 until contentPages!!.size) {
                        val page = contentPages!![i]
                        if (relatedDocListNextCF.size == 3) {
                            break
                        }
                        if (page.getType().equals("v", ignoreCase = true) || page.getType().equals("t", ignoreCase = true)
                            || page.getType().equals("p", ignoreCase = true)
                        ) {
                            relatedDocListNextCF.add(page)
                        }
                    }
                    // With no such pages, the sub-course card can appear as in the passing branch,
                    // and setupUpNextList runs, which hides the improve section again and shows
                    // up-next instead.
                    if (relatedDocListNextCF.size == 0) {
                        val maxScore = maxScoreText
                        if (maxScore != null) {
                            val score = scoreText
                            if (score != null && this.subCourseName != null && score != maxScore && this.subCourseName != "") {
                                (binding!!.subCourseLayout.root as LinearLayout).visibility = View.VISIBLE
                                binding!!.subCourseLayout.tvSubCourseName.text = this.subCourseName
                                (binding!!.subCourseLayout.footerLayout as LinearLayout).visibility = View.GONE
                                (binding!!.subCourseLayout.cvContent as CardView).visibility = View.GONE
                            }
                        }
                        setupUpNextList()
                    }
                    val mode = CommonUtil.getDarkMode(hostActivity)
                    if (activity != null) {
                        val uiMode = hostActivity!!.resources.configuration.uiMode and 0x30
                        if (!mode.equals("dark_mode_yes", ignoreCase = true)) {
                        }
                    }
                    // The adapter and its click listener share relatedDocListNextCF, so both refer
                    // to the same three pages.
                    val listener = DispatchingClickListener(2, this, relatedDocListNextCF)
                    val contentPageAdapter = UpNextContentAdapter(activity, relatedDocListNextCF, listener)
                    (binding!!.improveContentLayout.rvContent as RecyclerView).isNestedScrollingEnabled = false
                    val rvContent = binding!!.improveContentLayout.rvContent as RecyclerView
                    rvContent.layoutManager = LinearLayoutManager(activity)
                    (binding!!.improveContentLayout.rvContent as RecyclerView).adapter = contentPageAdapter
                    (binding!!.improveContentLayout.cvContent as CardView).visibility = View.VISIBLE
                    val subCourseText = this.subCourseName
                    if (subCourseText != null && !subCourseText.isEmpty()) {
                        binding!!.improveContentLayout.tvSubCourseName.text = this.subCourseName
                    } else {
                        (binding!!.improveContentLayout.headerLayout as ConstraintLayout).visibility = View.GONE
                    }
                } else {
                    (binding!!.improveContentLayout.cvContent as CardView).visibility = View.GONE
                    (binding!!.improveContentLayout.footerLayout as LinearLayout).visibility = View.GONE
                    (binding!!.improveContentLayout.headerLayout as ConstraintLayout).visibility = View.GONE
                }
                (binding!!.improveContentLayout.cvContent as CardView).setOnClickListener(FragmentActionListener(this, 6))
            }
            // Whatever the improve section did, the failing path hides the difficulty, summary,
            // chart, seek bar and line chart sections and the incorrect-questions card.
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.VISIBLE
            binding!!.difficultyLayout.root.visibility = View.GONE
            binding!!.scoreSummaryLayout.root.visibility = View.GONE
            binding!!.barChartLayout.root.visibility = View.GONE
            (binding!!.seekBarLayout.root as ConstraintLayout).visibility = View.GONE
            binding!!.seekBarTitle.visibility = View.GONE
            (binding!!.lineChartLayout.root as ConstraintLayout).visibility = View.GONE
            (binding!!.reattemptInfoLayout.root as ConstraintLayout).visibility = View.GONE
            // The reattempt card is hidden here only for a user without subscription; for a
            // subscriber it keeps whatever visibility it already had.
            if (!hasSubscription) {
                (binding!!.reattemptLayout.root as ConstraintLayout).visibility = View.GONE
            }
            binding!!.cvIncorrectQuestionsTest.visibility = View.GONE
        }
        // In practice mode the detailed analysis container is set visible once more after either
        // branch.
        if (isLoopBreak) {
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the scholarship card and stores got_scholarship; updateResultStats checks that flag,
     * so later results do not show the banner again.
     */
    fun showScholarshipBanner() {
        binding!!.scholarshipLayout.cvScholarship.visibility = View.VISIBLE
        prefs!!.edit().putBoolean("got_scholarship", true).apply()
    }

    /**
     * One handler for many views. Each check stands alone, and several branches start asynchronous
     * requests whose callbacks test isAdded before touching the views.
     */
    override fun onClick(view: View) {
        val id = view.id
        val tvShareScore = R.id.tvShareScore
        // Type 5 goes with both the share-score and the challenge links; the two differ only by
        // linkType 31 and 32.
        val shareType: Int? = 5
        if (id == tvShareScore) {
            CommonUtil.trackShare(activity, "Quiz Result Share Score")
            analytics!!.logEvent("TestResultScr_share_score_click", null)
            val builder = CommonParams.Builder()
            builder.add(userCache!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(quizId, "Id")
            builder.add(shareType, "type")
            androidx.compose.animation.a.f(userCache, builder, "userId")
            builder.add(this.prefs!!.getString("catId", "0"), "catId")
            builder.add(this.prefs!!.getString("catName", "0"), "catName")
            builder.add(31, "linkType")
            val commonParams = CommonParams(builder)
            RestClient.getService().createWebUrl(commonParams.getMap())
                .enqueue(object : ResponseResolver<ApiResponse>(activity, true, true, "CreateWebUrl", commonParams.toString()) {
                    override fun failure(apiError: APIError) {}

                    override fun success(response: ApiResponse) {
                        val fragment = this@QuizScoreFragment
                        if (fragment.isAdded) {
                            if (!TextUtils.isEmpty(response.getUrl())) {
                                val msg = "I scored " + fragment.scoreText + "/" + fragment.maxScoreText +
                                        " in this test! How much can you score? " + response.getUrl()
                                // The screen is scrolled to the top and the watermark shown only
                                // while the screenshot is taken. If capturing throws, a plain-text
                                // chooser with the same message is used instead.
                                try {
                                    fragment.binding!!.scrollView.scrollTo(0, 0)
                                    fragment.binding!!.shareWatermark.visibility = View.VISIBLE
                                    CommonUtil.shareScreenshot(fragment.activity, msg)
                                    fragment.binding!!.shareWatermark.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val sharingIntent = Intent(Intent.ACTION_SEND)
                                    sharingIntent.type = "text/plain"
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, msg)
                                    fragment.startActivity(Intent.createChooser(sharingIntent, "Share using"))
                                }
                            } else {
                                SimpleDialogHelper(fragment.activity).showMessageDialog(
                                    null, fragment.getString(R.string.something_went_wrong), "OK", false,
                                    ShareErrorCallback()
                                )
                            }
                        }
                    }
                })
        }
        if (view.id == R.id.llViewDetailedAnalysis) {
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.VISIBLE
            if (hasDifficultyStats) {
                binding!!.difficultyLayout.root.visibility = View.VISIBLE
            }
            binding!!.scoreSummaryLayout.root.visibility = View.GONE
            // Charts and the seek bar need a percentage of 20 or more; below that only the
            // difficulty card appears, and only when it has data.
            if (percentage >= 20.0) {
                binding!!.barChartLayout.root.visibility = View.VISIBLE
                (binding!!.lineChartLayout.root as ConstraintLayout).visibility = View.VISIBLE
                binding!!.seekBarTitle.visibility = View.VISIBLE
                (binding!!.seekBarLayout.root as ConstraintLayout).visibility = View.VISIBLE
            }
        }
        if (view.id == R.id.cvChallenge) {
            CommonUtil.trackShare(activity, "Quiz Result Challenge Friend")
            analytics!!.logEvent("TestResultScr_challenge_frnd_click", null)
            val builder = CommonParams.Builder()
            builder.add(userCache!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(quizId, "Id")
            builder.add(shareType, "type")
            androidx.compose.animation.a.f(userCache, builder, "userId")
            builder.add(this.prefs!!.getString("catId", "0"), "catId")
            builder.add(this.prefs!!.getString("catName", "0"), "catName")
            builder.add(32, "linkType")
            val commonParams = CommonParams(builder)
            RestClient.getService().createWebUrl(commonParams.getMap())
                .enqueue(object : ResponseResolver<ApiResponse>(activity, true, true, "CreateWebUrl", commonParams.toString()) {
                    override fun failure(apiError: APIError) {}

                    override fun success(response: ApiResponse) {
                        val fragment = this@QuizScoreFragment
                        if (fragment.isAdded) {
                            if (!TextUtils.isEmpty(response.getUrl())) {
                                val msg = "I scored " + fragment.scoreText + "/" + fragment.maxScoreText +
                                        " in this test! How much can you score? " + response.getUrl()
                                try {
                                    fragment.binding!!.scrollView.scrollTo(0, 0)
                                    fragment.binding!!.shareWatermark.visibility = View.VISIBLE
                                    CommonUtil.shareScreenshot(fragment.activity, msg)
                                    // The challenge card's offset is its own top plus the top of
                                    // its grandparent; the scroll view is sent back there once the
                                    // capture is done.
                                    val top = (fragment.binding!!.cvChallenge.parent.parent as View).top +
                                            fragment.binding!!.cvChallenge.top
                                    fragment.binding!!.scrollView.scrollTo(0, top)
                                    fragment.binding!!.shareWatermark.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val sharingIntent = Intent(Intent.ACTION_SEND)
                                    sharingIntent.type = "text/plain"
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, msg)
                                    fragment.startActivity(Intent.createChooser(sharingIntent, "Share using"))
                                }
                            } else {
                                SimpleDialogHelper(fragment.activity).showMessageDialog(
                                    null, fragment.getString(R.string.something_went_wrong), "OK", false,
                                    ClosableDialogCallback()
                                )
                            }
                        }
                    }
                })
        }
        if (view.id == R.id.tvNotNow) {
            val token = userCache!!.getToken()
            // Declining records the choice through rateApp with the value 1 and hides both rating
            // layouts.
            CommonUtil.rateApp(activity, token, "PlayStore_Rate_No", 1)
            (binding!!.playStoreRatingLayout.root as LinearLayout).visibility = View.GONE
            binding!!.ratingLayout.visibility = View.GONE
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Quiz Result Screen")
            analytics!!.logEvent("PlayStore_Rating_Dismiss", bundle)
        }
        // Accepting marks the user as rated, shows the thank-you toast, and calls rateApp with the
        // value 5.
        if (view.id == R.id.tvOkay && isAdded && activity != null) {
            CommonUtil.markRated(hostActivity, prefs)
            Toast.makeText(activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show()
            binding!!.ratingLayout.visibility = View.GONE
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Quiz Result Screen")
            analytics!!.logEvent("PlayStore_Rating_Given", bundle)
            CommonUtil.rateApp(activity, userCache!!.getToken(), "PlayStore_Rate_Yes", 5)
        }
        if (view.id == R.id.llAttemptAgain) {
            analytics!!.logEvent("TestResultScr_attempt_again", null)
            // A subscriber is checked for a one-time attempt through OneTimeAttemptCallback.
            // Anyone else goes to the payment screen with request code 200 and the quiz id in the
            // form "qid=" followed by quizId.
            if (isSubscribed) {
                val builder = CommonParams.Builder()
                builder.add(userCache!!.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(quizId, "quizId")
                val commonParams = CommonParams(builder)
                RestClient.getService().checkForOneTimeAttempt(commonParams.getMap())
                    .enqueue(OneTimeAttemptCallback(this, activity, commonParams.toString()))
            } else {
                CommonUtil.trackAction(activity, "Scorecard attempt again")
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("source", "Scorecard")
                bundle.putString("id", StringBuilder("qid=").append(quizId).toString())
                bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package")
                bundle.putBoolean("loader_icon_Invisible", true)
                bundle.putInt("bundleId", bundleId)
                bundle.putBoolean("isInfinity", isInfinity)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 200)
            }
        }
        if (view.id == R.id.tvShareValmeRix) {
            CommonUtil.trackShare(activity, "Quiz Result Normal share")
            analytics!!.logEvent("TestResultScr_share_share", null)
            if (TextUtils.isEmpty(shareUrl)) {
                shareTestLink(0)
            } else {
                shareToApp(0, shareUrl)
            }
        }
        if (view.id == R.id.tvShareWhatsApp) {
            CommonUtil.trackShare(activity, "Quiz Result WhatsApp share")
            analytics!!.logEvent("TestResultScr_share_whatsapp", null)
            // The practice dialog, if one was built, is dismissed before the share starts.
            val currentDialog = dialog
            if (currentDialog != null) {
                currentDialog.dismiss()
            }
            if (TextUtils.isEmpty(shareUrl)) {
                shareTestLink(1)
            } else {
                shareToApp(1, shareUrl)
            }
        }
        if (view.id == R.id.tvSubmit) {
            binding!!.ratingLayout.visibility = View.GONE
            val currentRating = rating
            // trim removes leading and trailing characters up to and including space, control
            // characters among them, before the feedback is sent.
            submitRating(binding!!.etFeedback.text.toString().trim { it <= ' ' }, currentRating)
        }
        if (view.id == R.id.tvAnalysis) {
            analytics!!.logEvent("TestResultScr_Complete_Analysis", null)
            // Opens the home screen on tab 2 with FLAG_ACTIVITY_CLEAR_TOP and then finishes the
            // current activity, so back does not return to this result.
            val intentHome = Intent(hostActivity, HomeActivity::class.java)
            intentHome.putExtra("tab_index", 2)
            intentHome.putExtra("analysis", 0)
            intentHome.putExtra("isFromQuizScore", true)
            intentHome.putExtra("user_id", userCache!!.getUserId().toString())
            intentHome.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            hostActivity!!.startActivity(intentHome)
            activity!!.finish()
        }
        if (view.id == R.id.tvTryAgain) {
            // Retry repeats the choice onCreateView made: the full result outside practice,
            // otherwise practice stats when there is a quizId and dynamic stats when there is
            // none.
            retryFlag = false
            if (!isLoopBreak) {
                loadTestResult("")
            } else if (!TextUtils.isEmpty(quizId)) {
                loadPracticeStats()
            } else {
                loadDynamicStats()
            }
        }
        // Both solution buttons switch the host's pager to page 1; the cast throws if the host is
        // any activity other than TestResultActivity.
        if (view.id == R.id.tvViewSolution || view.id == R.id.cvViewSolutions) {
            analytics!!.logEvent("TestResultScr_viewSoln_btn_click", null)
            if (activity != null) {
                (activity as TestResultActivity).binding.viewPager.currentItem = 1
            }
        }
        // The practice dialog is kept in dialog so other paths can dismiss it. It is shown only
        // while the activity is alive, its window background becomes a ColorDrawable of 0 inset by
        // 20 px, and any exception while showing is ignored.
        if (view.id == R.id.cvIncorrectQuestionsTest) {
            val dialogBinding = MultiLayoutBinding.inflate(layoutInflater)
            val okayListener = FragmentClickHandler(this, 5)
            dialogBinding.btnOkay.setOnClickListener(okayListener)
            val cancelListener = ActionClickListener(this, 8)
            (dialogBinding.tvCancel as TextView).setOnClickListener(cancelListener)
            val dialogBuilder = AlertDialog.Builder(activity!!)
            dialogBuilder.setView(dialogBinding.root as LinearLayout)
            dialog = dialogBuilder.create()
            try {
                if (!activity!!.isFinishing && !activity!!.isDestroyed) {
                    dialog!!.show()
                    analytics!!.logEvent("TestResultScr_practice_incrrct_bnr_click", null)
                    val shownDialog: Dialog? = dialog
                    if (shownDialog != null && shownDialog.window != null) {
                        val drawable = ColorDrawable(0)
                        val inset = InsetDrawable(drawable, 20)
                        dialog!!.window!!.setBackgroundDrawable(inset)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads every argument into fields before the view exists. Without arguments nothing is read
     * and contentPages stays null, so setupUpNextList and updateResultLayout take their empty
     * branches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            quizName = requireArguments().getString("quizName", "")
            isIncorrect = requireArguments().getBoolean("isIncorrect", false)
            courseId = requireArguments().getString("courseId", "")
            quizId = requireArguments().getString("quizId", "")
            quizGuid = requireArguments().getString("quizGuid", "")
            showPopup = requireArguments().getBoolean("showPopup", false)
            subCourseId = requireArguments().getString("subCourseId", "")
            isLoopBreak = requireArguments().getBoolean("isPractise", false)
            isInfinity = requireArguments().getBoolean("isInfinity", false)
            timeTaken = requireArguments().getLong("timeTaken", 0L)
            // The questions come from a static list on TestResultActivity rather than from the
            // arguments, so they are whatever that list holds at this moment.
            questions = TestResultActivity.resultItems
            position = requireArguments().getInt("position", -1)
            courseName = requireArguments().getString("courseName", "")
            isTestMode = requireArguments().getBoolean("isTestMode", false)
            subCourseName = requireArguments().getString("subCourseName", "")
            fromScreen = requireArguments().getString("FROM_SCREEN", "")
            emptyText = ""
            if (requireArguments().getBoolean("isShowInfo")) {
                showInfo = true
            }
            val gson = Gson()
            // A missing docsVideosList falls back to the JSON of an empty list, which parses to an
            // empty ArrayList rather than null.
            contentPages = gson.fromJson<ArrayList<ContentPageList>>(
                requireArguments().getString("docsVideosList", gson.toJson(ArrayList<Any>())),
                object : TypeToken<ArrayList<ContentPageList>>() {}.type
            )
        }
    }

    /**
     * Order matters: preferences, typefaces, userCache and analytics are set first because the
     * listeners and loaders below use them. Then it wires the banners, the scroll tracker, the
     * rating and share controls, starts the right result request, evaluates the level card and the
     * daily test counter, sets up the course banner, wires the chart filters and the rating sheet,
     * and returns the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val quizBinding = FragmentQuizScoreBinding.inflate(inflater, container)
        binding = quizBinding
        hostActivity = activity
        prefs = PreferenceManager.getDefaultSharedPreferences(hostActivity!!)
        userLevelPrefs = activity!!.getSharedPreferences("user_level", 0)
        // With 23 stored correct answers the modulo is 3, and levelProgress becomes 10 - 3 = 7,
        // the number the level card displays.
        correctAnswersMod = userLevelPrefs!!.getInt("correct_answers", 0) % 10
        this.levelProgress = 10 - correctAnswersMod
        typefaceBlack = Typeface.createFromAsset(activity!!.assets, "fonts/lato_black.ttf")
        typefaceBold = Typeface.createFromAsset(activity!!.assets, "fonts/lato_bold.ttf")
        typefaceRegular = Typeface.createFromAsset(activity!!.assets, "fonts/lato_regular.ttf")
        catId = prefs!!.getString("catId", "0")
        catName = prefs!!.getString("catName", "0")
        userCache = UserCacheManager(activity)
        userProfile = userCache!!.getUserProfile()
        analytics = FirebaseAnalytics.getInstance(hostActivity!!)
        if (TextUtils.isEmpty(courseId)) {
            hasSubscription = userCache!!.isSubscribed()
        } else {
            val manager = userCache
            val id = courseId
            hasSubscription = CommonUtil.isEnrolled(manager, id)
        }
        val profile = userProfile
        isPaidUser = profile != null && profile.isPremium()
        val tvOkayId = R.id.tvOkay
        val root: View = quizBinding.root
        // The OK and not-now buttons are found by id in the inflated root rather than through the
        // binding; the casts to TextView throw if either id is missing.
        val btnOk: View = root.findViewById<View>(tvOkayId) as TextView
        val btnCancel: View = root.findViewById<View>(R.id.tvNotNow) as TextView
        val defaultCourseName = AppConstants.DEFAULT_COURSE_NAME
        if (isPaidUser) {
            (binding!!.unlimitedAttemptLayout.root as ConstraintLayout).visibility = View.GONE
        } else {
            (binding!!.unlimitedAttemptLayout.root as ConstraintLayout).visibility = View.VISIBLE
        }
        (binding!!.unlimitedAttemptLayout.tvUnlock as TextView).setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("catId", catId)
            bundle.putString("catName", catName)
            bundle.putString("source", "Attempted Tests")
            bundle.putBoolean("loader_icon_Invisible", true)
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            analytics!!.logEvent("TestResultScr_unlimited_atmpt_bnr", null)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (showInfo) {
            binding!!.infoLayout.visibility = View.VISIBLE
        }
        // Builds the scholarship sheet by hand. Each required child is looked up in turn, and the
        // first missing one is reported by resource name in a NullPointerException. When all
        // exist, three stars pulse to different peak scales, the heading greets the user by full
        // name, and tvContinue is given the sheet.
        binding!!.scholarshipLayout.cvScholarship.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val fragment = this@QuizScoreFragment
                val activity = fragment.requireActivity()
                val bottomSheetDialog = BottomSheetDialog(activity)
                val promoMessage = StringBuilder("Use code <b>SCLH248</b> to avail the scholarship discount  boost your <b>")
                    .append(fragment.catName).append("</b> preparation now!").toString()
                val dialogView = fragment.layoutInflater
                    .inflate(R.layout.dialog_congratulations_scholarship, null, false)
                var missingId = R.id.cvBackground
                if (ViewBindings.findChildViewById<View>(dialogView, missingId) as CardView? != null) {
                    missingId = R.id.ivGiftIng
                    if (ViewBindings.findChildViewById<View>(dialogView, missingId) as ImageView? != null) {
                        missingId = R.id.ivStar1
                        val ivStar1 = ViewBindings.findChildViewById<View>(dialogView, missingId) as ImageView?
                        if (ivStar1 != null) {
                            missingId = R.id.ivStar2
                            val ivStar2 = ViewBindings.findChildViewById<View>(dialogView, missingId) as ImageView?
                            if (ivStar2 != null) {
                                missingId = R.id.ivStar3
                                val ivStar3 = ViewBindings.findChildViewById<View>(dialogView, missingId) as ImageView?
                                if (ivStar3 != null) {
                                    missingId = R.id.tvContinue
                                    val tvContinue: View? = ViewBindings.findChildViewById<View>(dialogView, missingId) as TextView?
                                    if (tvContinue != null) {
                                        missingId = R.id.tvHeading
                                        val tvHeading = ViewBindings.findChildViewById<View>(dialogView, missingId) as TextView?
                                        if (tvHeading != null) {
                                            missingId = R.id.tvSubHeading
                                            val tvSubHeading: TextView? =
                                                ViewBindings.findChildViewById<View>(dialogView, missingId) as MaterialTextView?
                                            if (tvSubHeading != null) {
                                                val rootView = dialogView as LinearLayout
                                                // Each path runs from scale 1 to its peak, so
                                                // ivStar3 pulses to 2.6, ivStar2 to 1.8 and ivStar1
                                                // to 1.5.
                                                val pathStar3 = Path()
                                                pathStar3.moveTo(1.0f, 1.0f)
                                                pathStar3.lineTo(2.6f, 2.6f)
                                                fragment.animateView(ivStar3, pathStar3)
                                                val pathStar2 = Path()
                                                pathStar2.moveTo(1.0f, 1.0f)
                                                pathStar2.lineTo(1.8f, 1.8f)
                                                fragment.animateView(ivStar2, pathStar2)
                                                val pathStar1 = Path()
                                                pathStar1.moveTo(1.0f, 1.0f)
                                                pathStar1.lineTo(1.5f, 1.5f)
                                                fragment.animateView(ivStar1, pathStar1)
                                                tvSubHeading.text = Html.fromHtml(promoMessage)
                                                tvHeading.text = "Congratulations " + fragment.userProfile!!.getFullName() + "!"
                                                tvContinue.setOnClickListener(ScholarshipContinueListener(fragment, activity, bottomSheetDialog))
                                                bottomSheetDialog.setContentView(rootView)
                                                bottomSheetDialog.show()
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        })
        prefs!!.getString("converted_earn_emoney", "")
        binding!!.rvLeaderboard.isNestedScrollingEnabled = false
        binding!!.rvFriendLeaderboard.isNestedScrollingEnabled = false
        userName = CommonUtil.getUserFirstName(activity)
        if (!TextUtils.isEmpty(userName)) {
            binding!!.tvAnalysis.text = String.format(getString(R.string.view_complete_analysis_of) + " %s", userName)
        } else {
            binding!!.tvAnalysis.setText(R.string.view_complete_analysis)
        }
        // A normal result with a quiz id shows tvShareScore only when isSubscribed holds. An
        // incorrect-only run, or a missing id, hides the share, attempt-again and analysis
        // sections entirely.
        if (!TextUtils.isEmpty(quizId) && !this.isIncorrect) {
            if (this.isSubscribed) {
                binding!!.tvShareScore.visibility = View.VISIBLE
            }
        } else {
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.VISIBLE
            binding!!.difficultyLayout.root.visibility = View.GONE
            binding!!.scoreSummaryLayout.root.visibility = View.GONE
            binding!!.barChartLayout.root.visibility = View.GONE
            (binding!!.seekBarLayout.root as ConstraintLayout).visibility = View.GONE
            binding!!.seekBarTitle.visibility = View.GONE
            (binding!!.lineChartLayout.root as ConstraintLayout).visibility = View.GONE
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.VISIBLE
            binding!!.tvShareScore.visibility = View.GONE
            binding!!.llAttemptAgain.visibility = View.GONE
            (binding!!.reattemptInfoLayout.root as ConstraintLayout).visibility = View.GONE
        }
        // Practice runs never show the incorrect-questions card; other results show it and log its
        // view event.
        if (isLoopBreak) {
            binding!!.cvIncorrectQuestionsTest.visibility = View.GONE
        } else {
            analytics!!.logEvent("TestResultScr_practice_incrrct_bnr_view", null)
            binding!!.cvIncorrectQuestionsTest.visibility = View.VISIBLE
        }
        // On every scroll, each tracked view is checked against the scroll view's hit rectangle.
        // Each analytics view event fires once thanks to its flag, the host's bottom bar is shown
        // or hidden, and the seek bar's indicator is moved into place.
        binding!!.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scrollBounds = Rect()
            val fragment = this@QuizScoreFragment
            fragment.binding!!.scrollView.getHitRect(scrollBounds)
            if (fragment.binding!!.llAttemptAgain.getLocalVisibleRect(scrollBounds) && !fragment.attemptAgainViewLogged) {
                fragment.attemptAgainViewLogged = true
                fragment.analytics!!.logEvent("TestResultScr_attempt_again_btn_view", null)
            }
            if (fragment.binding!!.tvShareScore.getLocalVisibleRect(scrollBounds) && !fragment.shareScoreViewLogged) {
                fragment.shareScoreViewLogged = true
                fragment.analytics!!.logEvent("TestResultScr_share_score_view", null)
            }
            if (fragment.binding!!.cvChallenge.getLocalVisibleRect(scrollBounds) && !fragment.challengeViewLogged) {
                fragment.challengeViewLogged = true
                fragment.analytics!!.logEvent("TestResultScr_challenge_frnd_view", null)
            }
            if (fragment.binding!!.leaderboardLayout.getLocalVisibleRect(scrollBounds) && !fragment.leaderboardViewLogged) {
                fragment.leaderboardViewLogged = true
                fragment.analytics!!.logEvent("TestResultScr_LeaderBoard_view", null)
            }
            if (fragment.binding!!.friendLeaderboardLayout.getLocalVisibleRect(scrollBounds) && !fragment.friendLeaderboardViewLogged) {
                fragment.friendLeaderboardViewLogged = true
                fragment.analytics!!.logEvent("TestResultScr_Friend_LeaderBoard_view", null)
            }
            if (fragment.binding!!.tvAnalysis.getLocalVisibleRect(scrollBounds) && !fragment.analysisViewLogged) {
                fragment.analytics!!.logEvent("TestResultScr_Analysis_view", null)
                fragment.analysisViewLogged = true
            }
            if ((fragment.binding!!.lineChartLayout.root as ConstraintLayout).getLocalVisibleRect(scrollBounds) && !fragment.lineChartViewLogged) {
                fragment.analytics!!.logEvent("TestResultScr_lineChart_view", null)
                fragment.lineChartViewLogged = true
            }
            if (fragment.binding!!.barChartLayout.root.getLocalVisibleRect(scrollBounds) && !fragment.barChartViewLogged) {
                fragment.analytics!!.logEvent("TestResultScr_barChart_view", null)
                fragment.binding!!.barChartLayout.barChart.performClick()
                fragment.barChartViewLogged = true
            }
            if ((fragment.binding!!.seekBarLayout.root as ConstraintLayout).getLocalVisibleRect(scrollBounds) && !fragment.seekBarViewLogged) {
                fragment.analytics!!.logEvent("TestResultScr_seekBar_view", null)
                fragment.seekBarViewLogged = true
            }
            // While the solutions card is on screen, or tab 1 is open, the bottom bar is hidden
            // and marked hidden; otherwise showBottomBar brings it back.
            if (fragment.binding!!.cvViewSolutions.getLocalVisibleRect(scrollBounds)) {
                val resultActivity = (testResultListener as TestResultHolder).activity
                resultActivity.isBottomBarHidden = true
                resultActivity.binding.bottomBar.visibility = View.GONE
            } else {
                val resultActivity = (testResultListener as TestResultHolder).activity
                if (resultActivity.openedTab == 1) {
                    resultActivity.isBottomBarHidden = true
                    resultActivity.binding.bottomBar.visibility = View.GONE
                } else {
                    resultActivity.showBottomBar()
                }
            }
            if ((fragment.binding!!.seekBarLayout.root as ConstraintLayout).getLocalVisibleRect(scrollBounds)) {
                // The indicator follows the thumb. The usable width is the width minus both
                // paddings, and x is progress / max of that width minus 17. A width of 500 with 20
                // px padding on each side gives 460, and progress 30 of 100 gives 138, so x is
                // 121.
                val seekWidth: Float = ((fragment.binding!!.seekBarLayout.seekBar as SeekBar).width -
                        (fragment.binding!!.seekBarLayout.seekBar as SeekBar).paddingLeft -
                        (fragment.binding!!.seekBarLayout.seekBar as SeekBar).paddingRight).toFloat()
                val progressX: Float = (fragment.binding!!.seekBarLayout.seekBar as SeekBar).progress.toFloat() /
                        (fragment.binding!!.seekBarLayout.seekBar as SeekBar).max * seekWidth
                (fragment.binding!!.seekBarLayout.tvIndicator as TextView).x = progressX - 17.0f
            }
        }
        binding!!.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.length
                if (length >= 0) {
                    binding!!.tvSubmit.visibility = View.VISIBLE
                } else {
                    binding!!.tvSubmit.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Every view registered from here on goes to onClick, which tells them apart by id.
        binding!!.cvChallenge.setOnClickListener(this)
        binding!!.tvShareScore.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        btnOk.setOnClickListener(this)
        binding!!.tvSubmit.setOnClickListener(this)
        binding!!.llAttemptAgain.setOnClickListener(this)
        binding!!.llViewDetailedAnalysis.setOnClickListener(this)
        binding!!.tvAnalysis.setOnClickListener(this)
        binding!!.tvViewSolution.setOnClickListener(this)
        binding!!.loadingLayout.tvTryAgain.setOnClickListener(this)
        binding!!.cvIncorrectQuestionsTest.setOnClickListener(this)
        (binding!!.viewSolutionsBar.tvViewSolutions as TextView).setOnClickListener(this)
        (binding!!.referLayout.tvReferMessage as TextView).text = HtmlCompat.fromHtml(
            getString(R.string.share_your_code) + " <b>" +
                    prefs!!.getString("converted_earn_emoney", "") + "</b> " + getString(R.string.for_every_friend), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding!!.referLayout.btnCopyCode.setOnClickListener(CopyCouponClickListener(this))
        (binding!!.referLayout.tvShareCode as TextView).setOnClickListener(CouponShareClickListener(this))
        // Excellent sends 5 at once and marks the user as rated; while the apprater rating_count
        // is below 2, it also reveals the store-rating prompt. Average and poor store 3 or 1 and
        // open the feedback box with the keyboard, leaving submission to tvSubmit.
        binding!!.rgRating.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            val rbExcellent = R.id.rbExcellent
            if (checkedId == rbExcellent) {
                rating = 5.0f
                submitRating("", 5.0f)
                val feedbackPreference = activity!!.getSharedPreferences("apprater", 0)
                val bundle = Bundle()
                bundle.putString("Screen_Name", "Quiz Result Screen")
                analytics!!.logEvent("PlayStore_Rating_Shown", bundle)
                binding!!.ratingLayout.visibility = View.GONE
                CommonUtil.markRated(hostActivity, prefs)
                if (feedbackPreference.getInt("rating_count", 0) < 2) {
                    (binding!!.playStoreRatingLayout.root as LinearLayout).visibility = View.VISIBLE
                    binding!!.rgRating.visibility = View.GONE
                    binding!!.tvRatingQuestion.text = getString(R.string.what_did_u_not_like)
                } else {
                    binding!!.ratingLayout.visibility = View.GONE
                }
            }
            if (checkedId == R.id.rbAverage) {
                rating = 3.0f
                binding!!.rgRating.visibility = View.GONE
                binding!!.feedbackLayout.visibility = View.VISIBLE
                binding!!.etFeedback.requestFocus()
                val etFeedback: EditText = binding!!.etFeedback
                CommonUtil.showKeyboard(activity, etFeedback)
            }
            if (checkedId == R.id.rbPoor) {
                rating = 1.0f
                binding!!.rgRating.visibility = View.GONE
                binding!!.feedbackLayout.visibility = View.VISIBLE
                binding!!.etFeedback.requestFocus()
                val etFeedback: EditText = binding!!.etFeedback
                CommonUtil.showKeyboard(activity, etFeedback)
            }
        }
        // Created here on the thread running onCreateView; showCongratsDialog posts its delayed
        // task on it.
        handler = Handler()
        // The result request starts only after every listener above is set. Practice runs first
        // hide all analysis sections, then load stats by quiz id, or dynamically when there is
        // none.
        if (!isLoopBreak) {
            loadTestResult("")
        } else {
            binding!!.llViewDetailedAnalysis.visibility = View.GONE
            binding!!.detailedAnalysisLayout.visibility = View.GONE
            binding!!.difficultyLayout.root.visibility = View.GONE
            binding!!.scoreSummaryLayout.root.visibility = View.GONE
            binding!!.barChartLayout.root.visibility = View.GONE
            (binding!!.seekBarLayout.root as ConstraintLayout).visibility = View.GONE
            binding!!.seekBarTitle.visibility = View.GONE
            (binding!!.lineChartLayout.root as ConstraintLayout).visibility = View.GONE
            (binding!!.reattemptInfoLayout.root as ConstraintLayout).visibility = View.GONE
            (binding!!.reattemptLayout.root as ConstraintLayout).visibility = View.GONE
            binding!!.tvShareScore.visibility = View.GONE
            if (!TextUtils.isEmpty(quizId)) {
                loadPracticeStats()
            } else {
                loadDynamicStats()
            }
        }
        this.isSubscribed = userCache!!.isSubscribed()
        // The stored streak_duration divided by 60; the level card requires the result to be at
        // least 10.
        val streakMinutes = activity!!.getSharedPreferences("pref_streak_cache", 0).getLong("streak_duration", 0L) / 60L
        val streakActivity = activity
        val preferences = PreferenceManager.getDefaultSharedPreferences(streakActivity!!)
        val activationMap = LinkedHashMap<String, Boolean>()
        activationMap["user_activation_read_doc"] = preferences.getBoolean("user_activation_read_doc", false)
        activationMap["user_activation_attempt_test"] = preferences.getBoolean("user_activation_attempt_test", false)
        activationMap["user_activation_watch_video"] = preferences.getBoolean("user_activation_watch_video", false)
        activationMap["user_activation_dynamic_test"] = preferences.getBoolean("user_activation_dynamic_test", false)
        activationMap["user_activation_explore_course"] = preferences.getBoolean("user_activation_explore_course", false)
        activationMap["user_activation_course"] = preferences.getBoolean("user_activation_course", false)
        // The map keys are the preference names themselves, so count is the number of true
        // activation flags. All six must be true, together with the streak threshold, for the
        // level card to appear.
        val keys = activationMap.keys
        var count = 0
        for (key in keys) {
            if (preferences.getBoolean(key, false)) {
                count++
            }
        }
        if (count >= 6 && streakMinutes >= 10L) {
            analytics!!.logEvent("TestResultScr_correct_answer_level_view", null)
            // testCount is read once when the view is built. A tap opens recommended documents
            // while it is under 4, and the unattempted-tests screen from 4 on.
            val testCount = userLevelPrefs!!.getInt("test", 0)
            (binding!!.levelLayout.tvLevelMessage as TextView).text =
                getString(R.string.view) + " " + this.levelProgress + " " + getString(R.string.more_correct_answers)
            (binding!!.levelLayout.cvLevel as CardView).visibility = View.VISIBLE
            (binding!!.levelLayout.cvLevel as CardView).setOnClickListener { v: View? ->
                analytics!!.logEvent("TestResultScr_correct_answer_levl_attmpt", null)
                if (testCount < 4) {
                    startActivity(Intent(activity, RecommendedDocActivity::class.java))
                } else {
                    startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
                }
            }
        } else {
            (binding!!.levelLayout.cvLevel as CardView).visibility = View.GONE
        }
        // The plans banner is shown exactly when hasSubscription is false.
        if (hasSubscription) {
            binding!!.viewPlansBanner.visibility = View.GONE
        } else {
            binding!!.viewPlansBanner.visibility = View.VISIBLE
        }
        binding!!.viewPlansBanner.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("source", "ValmeRix Pricing Content Tab")
            bundle.putInt("bundleId", bundleId)
            analytics!!.logEvent("TestResultScr_ViewPlans_bnr", null)
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Read once from preferences and passed as a one-element array to
        // ContinueLearningClickListener; the sub-course continue button reaches the same listener
        // through performClick.
        val practiceOpenCount = intArrayOf(prefs!!.getInt("practiceOpenCount", 0))
        binding!!.improveContentLayout.tvContinue.setOnClickListener(ContinueLearningClickListener(this, practiceOpenCount))
        binding!!.subCourseLayout.tvContinue.setOnClickListener { v: View? ->
            binding!!.improveContentLayout.tvContinue.performClick()
        }
        // The day key is year-month-day without zero padding; 1 is added to Calendar.MONTH because
        // it counts from 0.
        val calendar = Calendar.getInstance()
        val dateString = calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DATE]
        // Counted only when showPopup is set. A stored count of 1 schedules the practice reminder
        // and stores today's key; then a stored day other than today resets the count to 1,
        // otherwise it adds one. Starting a new day with a count of 3: 3 becomes 1, the next
        // result triggers the reminder and gives 2, and the one after gives 3.
        if (showPopup && prefs!!.getInt("countStoredForTest", 0) == 1) {
            scheduleReminderNotification(
                activity!!,
                "You attempted 2 tests today, keep practicing to improve your exam score. Tap to take the next challenge.",
                1030, 485
            )
            prefs!!.edit().putString("dayStoredForTest", dateString.toString()).apply()
        }
        if (showPopup && prefs!!.getString("dayStoredForTest", "") != dateString.toString()) {
            prefs!!.edit().putInt("countStoredForTest", 1).apply()
        } else if (showPopup) {
            val editor = prefs!!.edit()
            editor.putInt("countStoredForTest", prefs!!.getInt("countStoredForTest", 0) + 1).apply()
        }
        setupCourseBanner()
        // Each filter resets all six children of filterContainer to the grey outline, draws its
        // chart, then highlights itself in blue. Score, accuracy and time use showFloatBarChart,
        // and counts use showBarChartInt.
        binding!!.barChartLayout.tvScoreFilter.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_scrfltr_click", null)
            binding!!.barChartLayout.tvTotalScoreLabel.text = "Total Score"
            val totalScoreLabel: View = binding!!.barChartLayout.tvTotalScoreLabel
            var a = 0
            totalScoreLabel.visibility = View.VISIBLE
            binding!!.barChartLayout.tvTotalLabel.visibility = View.GONE
            binding!!.barChartLayout.tvComparisonTitle.text = "Score Comparison"
            while (a < 6) {
                val filterButton = binding!!.barChartLayout.filterContainer.getChildAt(a)
                binding!!.barChartLayout.filterContainer.getChildAt(a).background =
                    activity!!.getDrawable(R.drawable.border_dark_grey_20dp)
                (filterButton as TextView).setTextColor(resources.getColor(R.color.grey_darker))
                a++
            }
            if (activity != null) {
                showFloatBarChart(this, scoreMine.toFloat(), scoreTop.toFloat(), scoreAvg.toFloat(), "Score")
            }
            binding!!.barChartLayout.tvScoreFilter.background = activity!!.getDrawable(R.drawable.border_fill_blue_20dp)
            binding!!.barChartLayout.tvScoreFilter.setTextColor(resources.getColor(R.color.white_only))
        }
        binding!!.barChartLayout.tvAccuracyFilter.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_accuracyfltr_click", null)
            binding!!.barChartLayout.tvTotalScoreLabel.text = "Accuracy"
            val totalScoreLabel: View = binding!!.barChartLayout.tvTotalScoreLabel
            var a = 0
            totalScoreLabel.visibility = View.VISIBLE
            binding!!.barChartLayout.tvTotalLabel.visibility = View.GONE
            binding!!.barChartLayout.tvComparisonTitle.text = "Accuracy Comparison"
            while (a < 6) {
                val filterButton = binding!!.barChartLayout.filterContainer.getChildAt(a)
                binding!!.barChartLayout.filterContainer.getChildAt(a).background =
                    activity!!.getDrawable(R.drawable.border_dark_grey_20dp)
                if (filterButton is TextView) {
                    filterButton.setTextColor(resources.getColor(R.color.grey_darker))
                }
                a++
            }
            if (activity != null) {
                showFloatBarChart(this, accuracyMine.toFloat(), accuracyTop.toFloat(), accuracyAvg.toFloat(), "Accuracy")
            }
            binding!!.barChartLayout.tvAccuracyFilter.background = activity!!.getDrawable(R.drawable.border_fill_blue_20dp)
            binding!!.barChartLayout.tvAccuracyFilter.setTextColor(resources.getColor(R.color.white_only))
        }
        binding!!.barChartLayout.tvAttemptFilter.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_attemptfltr_click", null)
            binding!!.barChartLayout.tvTotalLabel.text = "Total Attempted Questions"
            val totalLabel: View = binding!!.barChartLayout.tvTotalLabel
            var a = 0
            totalLabel.visibility = View.VISIBLE
            binding!!.barChartLayout.tvTotalScoreLabel.visibility = View.GONE
            binding!!.barChartLayout.tvComparisonTitle.text = "Attempt Comparison"
            while (a < 6) {
                val filterButton = binding!!.barChartLayout.filterContainer.getChildAt(a)
                binding!!.barChartLayout.filterContainer.getChildAt(a).background =
                    activity!!.getDrawable(R.drawable.border_dark_grey_20dp)
                if (filterButton is TextView) {
                    filterButton.setTextColor(resources.getColor(R.color.grey_darker))
                }
                a++
            }
            if (activity != null) {
                showBarChartInt(this, attemptedMine, attemptedTop, attemptedAvg, "Attempt")
            }
            binding!!.barChartLayout.tvAttemptFilter.background = activity!!.getDrawable(R.drawable.border_fill_blue_20dp)
            binding!!.barChartLayout.tvAttemptFilter.setTextColor(resources.getColor(R.color.white_only))
        }
        binding!!.barChartLayout.tvCorrectFilter.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_correctfltr_click", null)
            binding!!.barChartLayout.tvTotalLabel.text = "Total Correct Answers"
            val totalLabel: View = binding!!.barChartLayout.tvTotalLabel
            var a = 0
            totalLabel.visibility = View.VISIBLE
            binding!!.barChartLayout.tvTotalScoreLabel.visibility = View.GONE
            binding!!.barChartLayout.tvComparisonTitle.text = "Correct Comparison"
            while (a < 6) {
                val filterButton = binding!!.barChartLayout.filterContainer.getChildAt(a)
                binding!!.barChartLayout.filterContainer.getChildAt(a).background =
                    activity!!.getDrawable(R.drawable.border_dark_grey_20dp)
                if (filterButton is TextView) {
                    filterButton.setTextColor(resources.getColor(R.color.grey_darker))
                }
                a++
            }
            if (activity != null) {
                showBarChartInt(this, correctMine, correctTop, correctAvg, "Correct")
            }
            binding!!.barChartLayout.tvCorrectFilter.background = activity!!.getDrawable(R.drawable.border_fill_blue_20dp)
            binding!!.barChartLayout.tvCorrectFilter.setTextColor(resources.getColor(R.color.white_only))
        }
        binding!!.barChartLayout.tvIncorrectFilter.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_incorrectfltr_click", null)
            binding!!.barChartLayout.tvTotalLabel.text = "Total Incorrect Answers"
            val totalLabel: View = binding!!.barChartLayout.tvTotalLabel
            var a = 0
            totalLabel.visibility = View.VISIBLE
            binding!!.barChartLayout.tvTotalScoreLabel.visibility = View.GONE
            binding!!.barChartLayout.tvComparisonTitle.text = "Incorrect Comparison"
            while (a < 6) {
                val filterButton = binding!!.barChartLayout.filterContainer.getChildAt(a)
                binding!!.barChartLayout.filterContainer.getChildAt(a).background =
                    activity!!.getDrawable(R.drawable.border_dark_grey_20dp)
                if (filterButton is TextView) {
                    filterButton.setTextColor(resources.getColor(R.color.grey_darker))
                }
                a++
            }
            if (activity != null) {
                showBarChartInt(this, incorrectMine, incorrectTop, incorrectAvg, "Incorrect")
            }
            binding!!.barChartLayout.tvIncorrectFilter.background = activity!!.getDrawable(R.drawable.border_fill_blue_20dp)
            binding!!.barChartLayout.tvIncorrectFilter.setTextColor(resources.getColor(R.color.white_only))
        }
        binding!!.barChartLayout.tvTimeFilter.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_timefltr_click", null)
            binding!!.barChartLayout.tvTotalLabel.text = "Average Time Per Question"
            val totalLabel: View = binding!!.barChartLayout.tvTotalLabel
            var a = 0
            totalLabel.visibility = View.VISIBLE
            binding!!.barChartLayout.tvTotalScoreLabel.visibility = View.GONE
            binding!!.barChartLayout.tvComparisonTitle.text = "Time Comparison"
            while (a < 6) {
                val filterButton = binding!!.barChartLayout.filterContainer.getChildAt(a)
                binding!!.barChartLayout.filterContainer.getChildAt(a).background =
                    activity!!.getDrawable(R.drawable.border_dark_grey_20dp)
                if (filterButton is TextView) {
                    filterButton.setTextColor(resources.getColor(R.color.grey_darker))
                }
                a++
            }
            if (activity != null) {
                // Times are sent as whole seconds; integer division drops the milliseconds, so
                // 95500 becomes 95 and the marker later shows 1m 35s.
                showFloatBarChart(
                    this,
                    (timeMine / 1000L).toFloat(),
                    (timeTop / 1000L).toFloat(),
                    (timeAvg / 1000L).toFloat(),
                    "Time"
                )
            }
            binding!!.barChartLayout.tvTimeFilter.background = activity!!.getDrawable(R.drawable.border_fill_blue_20dp)
            binding!!.barChartLayout.tvTimeFilter.setTextColor(resources.getColor(R.color.white_only))
        }
        // One rating sheet and its binding are built per view and passed to the submit listener
        // and to all five inline star listeners.
        val bottomSheetDialog = BottomSheetDialog(hostActivity!!)
        val bottomSheetDialogBinding = RatingFeedbackBinding.bind(
            hostActivity!!.layoutInflater.inflate(R.layout.layout_rating_new, null, false)
        )
        bottomSheetDialog.setContentView(bottomSheetDialogBinding.rootLayout)
        bottomSheetDialogBinding.commentLayout.visibility = View.VISIBLE
        val submitListener = SubmitRatingClickListener(bottomSheetDialogBinding, this, bottomSheetDialog)
        bottomSheetDialogBinding.submitText.setOnClickListener(submitListener)
        binding!!.ratingStarsLayout.starOne.setOnClickListener(RatingOneClickListener(bottomSheetDialogBinding, this, bottomSheetDialog))
        binding!!.ratingStarsLayout.starTwo.setOnClickListener(RatingTwoClickListener(bottomSheetDialogBinding, this, bottomSheetDialog))
        binding!!.ratingStarsLayout.starThree.setOnClickListener(RatingThreeClickListener(bottomSheetDialogBinding, this, bottomSheetDialog))
        binding!!.ratingStarsLayout.starFour.setOnClickListener(RatingFourClickListener(bottomSheetDialogBinding, this, bottomSheetDialog))
        binding!!.ratingStarsLayout.starFive.setOnClickListener(RatingFiveClickListener(bottomSheetDialogBinding, this, bottomSheetDialog))
        (binding!!.reattemptLayout.root as ConstraintLayout).setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_reattempt_click", null)
            // Forwarding through performClick reuses the attempt-again branch of onClick,
            // including its subscription check; the second reattempt card does the same.
            binding!!.llAttemptAgain.performClick()
        }
        (binding!!.reattemptInfoLayout.root as ConstraintLayout).setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_reattempt_click", null)
            binding!!.llAttemptAgain.performClick()
        }
        (binding!!.practiceIncorrectLayout.tvPractice as TextView).setOnClickListener { v: View? ->
            binding!!.cvIncorrectQuestionsTest.performClick()
        }
        binding!!.difficultyLayout.root.setOnClickListener { v: View? ->
            analytics!!.logEvent("TestResultScr_difficulty_click", null)
        }
        return root
    }

    /**
     * The practice dialog is dismissed here if it was ever built.
     */
    override fun onDestroy() {
        val currentDialog = dialog
        if (currentDialog != null) {
            currentDialog.dismiss()
        }
        super.onDestroy()
    }

    @SuppressLint("ApplySharedPref")
    override fun onPause() {
        super.onPause()
    }

    /**
     * Refreshes the per-month price text on every resume, using "99" and a fixed currency symbol
     * when the preferences lack values.
     */
    override fun onResume() {
        super.onResume()
        val cost = prefs!!.getString("per_month_cost", "99")
        val currency = prefs!!.getString("total_emoney_currency", "\u20b9")
        binding!!.tvPerMonthCost.text = androidx.compose.material3.a.g(" ", currency, "", cost, " per month")
    }

    /**
     * A marker interface with no members; ScoreAnimationListener extends it, and resultCallback is
     * typed with it.
     */
    interface PerfectScoreListener

    /**
     * A marker interface; the scroll listener casts the stored testResultListener to
     * TestResultHolder to reach the result activity.
     */
    interface TestResultListener

    /**
     * The tooltip for a tapped bar. Its title is the filter label, and refreshContent formats the
     * value according to that label; getOffset keeps it centred above the bar.
     */
    inner class ChartMarkerView(activity: FragmentActivity, layoutResource: Int, label: String?) :
        MarkerView(activity, layoutResource) {
        @JvmField val tvMainTitle: TextView = findViewById<View>(R.id.tvMainTitle) as TextView
        @JvmField val tvSubTitle: TextView = findViewById<View>(R.id.tvSubTitle) as TextView
        @JvmField val label: String? = label

        override fun refreshContent(entry: Entry, highlight: Highlight) {
            val text = label
            tvMainTitle.text = text
            val dataSetIndex = highlight.f
            val subTitle = tvSubTitle
            if (dataSetIndex == 1) {
                subTitle.text = "Percentile: " + entry.a()
            } else {
                // The digits after the point are checked. On API 24 and later, "75.0" has only
                // zeros and is cut to "75" while "75.5" stays as it is; below API 24 the check is
                // skipped and the fraction is always kept.
                val value = entry.a().toString()
                val indexOf = value.indexOf(".")
                val allZero: Boolean
                if (indexOf != -1) {
                    val afterDecimal = value.substring(indexOf + 1)
                    if (Build.VERSION.SDK_INT >= 24) {
                        allZero = afterDecimal.chars().allMatch { Character.getNumericValue(it) == 0 }
                    } else {
                        allZero = false
                    }
                } else {
                    allZero = false
                }
                // Accuracy prints the trimmed value with a percent sign, Attempt, Correct and
                // Incorrect print the integer part, Time turns seconds back into milliseconds and
                // formats them, and any other label prints the trimmed value.
                if (Objects.equals(text, "Accuracy")) {
                    val y = entry.a()
                    subTitle.text = String.format(
                        "%s",
                        if (allZero) y.toString().substring(0, entry.a().toString().indexOf(".")) else y
                    ) + "%"
                } else if (!Objects.equals(text, "Attempt") && !Objects.equals(text, "Correct") &&
                    !Objects.equals(text, "Incorrect")
                ) {
                    if (Objects.equals(text, "Time")) {
                        // Seconds are multiplied back by 1000, so a 95 s bar becomes 95000 ms and
                        // prints as 1m 35s.
                        val millis = (entry.a() * 1000.0f).toLong()
                        if (millis < 60000L) {
                            subTitle.text = String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis))
                        } else if (millis < 3600000L) {
                            val unit = TimeUnit.MILLISECONDS
                            val minutes = unit.toMinutes(millis)
                            val toSeconds = unit.toSeconds(millis)
                            subTitle.text = String.format(
                                "%dm %ds", minutes,
                                toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis))
                            )
                        } else if (millis > 3600000L) {
                            val unit = TimeUnit.MILLISECONDS
                            val hours = unit.toHours(millis)
                            val toMinutes = unit.toMinutes(millis)
                            val minutes = toMinutes - TimeUnit.HOURS.toMinutes(unit.toHours(millis))
                            val toSeconds = unit.toSeconds(millis)
                            subTitle.text = String.format(
                                "%dh %dm %ds", hours, minutes,
                                toSeconds - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis))
                            )
                        }
                    } else {
                        val y = entry.a()
                        subTitle.text = String.format(
                            "%s",
                            if (allZero) y.toString().substring(0, entry.a().toString().indexOf(".")) else y
                        )
                    }
                } else {
                    subTitle.text = "" + entry.a().toInt()
                }
            }
            super.refreshContent(entry, highlight)
        }

        override fun getOffset(): MPPointF {
            // Centres the marker horizontally and lifts it by its own height plus 30 px: a marker
            // 100 by 60 is offset by (-50, -90).
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }

    /**
     * Lists leaderboard entries with rank, name, score and picture, and sets the current user's
     * row in the heavy typeface.
     */
    inner class LeaderboardAdapter(items: ArrayList<LeaderboardEntry>?, callback: ItemClickCallback?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField val items: ArrayList<LeaderboardEntry>? = items

        override fun getItemCount(): Int {
            val list = items
            return if (list == null) 0 else list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as LeaderboardViewHolder
            val list = items!!
            val entry = list[position]
            val fragment = this@QuizScoreFragment
            // The profile's user id is turned into a string and compared with the entry's id
            // ignoring case; userProfile must be non-null or this throws.
            if (fragment.userProfile!!.getUserId().toString().equals(list[position].getUserId(), ignoreCase = true)) {
                viewHolder.tvRank!!.typeface = fragment.typefaceBlack
                viewHolder.tvScore!!.typeface = fragment.typefaceBlack
                viewHolder.tvName!!.typeface = fragment.typefaceBlack
            } else {
                viewHolder.tvRank!!.typeface = fragment.typefaceRegular
                viewHolder.tvScore!!.typeface = fragment.typefaceRegular
                viewHolder.tvName!!.typeface = fragment.typefaceRegular
            }
            viewHolder.tvRank!!.text = entry.getRank()
            val score = entry.getScore()
            viewHolder.tvScore!!.text = score
            val name = entry.getName()
            viewHolder.tvName!!.text = name
            // Picture URLs get https: in place of http: and a plus sign in place of every space
            // before Picasso loads them.
            if (!TextUtils.isEmpty(entry.getImageUrl())) {
                val imageUrl = entry.getImageUrl().replace("http:", "https:")
                val requestCreator = Picasso.get().load(imageUrl.replace(" ", "+"))
                requestCreator.placeholder(DrawableResources.user_icon_placeholder)
                requestCreator.fit()
                requestCreator.centerCrop()
                requestCreator.into(viewHolder.ivProfilePic, null)
            }
        }

        /**
         * The row's views are looked up once here and kept on the holder, so onBindViewHolder only
         * sets their values.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(this@QuizScoreFragment.activity)
                .inflate(R.layout.item_view_leaderboard, parent, false)
            val viewHolder = LeaderboardViewHolder(itemView)
            viewHolder.tvRank = itemView.findViewById<View>(R.id.tvRank) as TextView
            viewHolder.tvName = itemView.findViewById<View>(R.id.tvName) as TextView
            viewHolder.tvScore = itemView.findViewById<View>(R.id.tvScore) as TextView
            viewHolder.ivProfilePic = itemView.findViewById<View>(R.id.ivProfilePic) as ImageView
            return viewHolder
        }

        inner class LeaderboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            @JvmField var tvRank: TextView? = null
            @JvmField var tvName: TextView? = null
            @JvmField var tvScore: TextView? = null
            @JvmField var ivProfilePic: ImageView? = null
        }
    }

    /** The host context, as the rating and practice listeners read it. */
    val mContext: Context?
        get() = context

    /** The result screen's listener for the score animation; a perfect score plays it. */
    interface ScoreAnimationListener : PerfectScoreListener {
        fun onScoreShown()

        /**
         * The default implementation just calls onScoreShown, so an implementer needs only that
         * one method.
         */
        fun onPerfectScore() = onScoreShown()
    }

    // The score comparison (you, the topper and the average) as the top scorers resolver fills it.
    /** True when this result is for a reattempt, which is kept out of the running score total. */
    @JvmField var isReattempt: Boolean = false
    /** The share of questions attempted, in percent. */
    @JvmField var attemptedPercentage: Double = 0.0
    /** Added to the total score key, so that each kind of test keeps its own total. */
    @JvmField var scoreKeySuffix: String = ""
    /** Set once the user is found in the leaderboard, so they are not appended a second time. */
    @JvmField var userInLeaderboard: Boolean = false
    @JvmField var myCorrectCount: Double = 0.0
    @JvmField var myIncorrectCount: Double = 0.0
    @JvmField var myAttemptedCount: Double = 0.0
    @JvmField var myMarks: Double = 0.0
    @JvmField var myAccuracy: Float = 0f
    @JvmField var myTimeTaken: Long = 0L
    @JvmField var topperCorrectCount: Double = 0.0
    @JvmField var topperIncorrectCount: Double = 0.0
    @JvmField var topperAttemptedCount: Double = 0.0
    @JvmField var topperMarks: Double = 0.0
    @JvmField var topperAccuracy: Float = 0f
    @JvmField var topperTimeTaken: Long = 0L
    @JvmField var averageCorrectCount: Double = 0.0
    @JvmField var averageIncorrectCount: Double = 0.0
    @JvmField var averageAttemptedCount: Double = 0.0
    @JvmField var averageMarks: Double = 0.0
    @JvmField var averageAccuracy: Float = 0f
    @JvmField var averageTimeTaken: Long = 0L

    /** Whether the re-attempt takes every question, not only the incorrect ones. */
    @JvmField var showAllQuestions = false
}
