package com.valmerix.Course

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.R
import com.valmerix.StyleResources
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.databinding.PlannerBottomSheetBinding
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The course screen: course details, contents, linked courses, plans, certificate and rating in
 * Compose (CourseScreenWrapper); clicks come back through CourseItemClickListener. Also holds the
 * course's sharing, calendar, reminder, study planner and rating flows.
 */
class CourseActivity : Hilt_CourseActivity() {

    lateinit var mainRepository: MainRepository
    lateinit var viewModel: CourseViewModeln

    val hostActivity: Activity @JvmName("hostActivityProperty") get() = this
    val hostContext: Context @JvmName("hostContextProperty") get() = this
    val activityContext: Context get() = this

    fun getHostActivity(): Activity = this
    fun getHostContext(): Context = this
    fun courseViewModel(): CourseViewModeln = viewModel

    lateinit var sessionManager: UserCacheManager
    var userCache: UserCacheManager? = null
    var userCacheManager: UserCacheManager? = null
    val appRaterPrefs: android.content.SharedPreferences? get() = viewModel.defaultPreferences

    var bundleId = 0
    var sourceUrl = ""
    lateinit var purchaseUri: Uri

    var isDocShown = false
    var isTestShown = false
    var isVideoShown = false
    var shouldRestart = false

    /** True until a rating with feedback has been sent from this screen. */
    var isFirstLaunch = true
    var ratingValue = 0f
    var selectedRating = 0f

    var calendarId: String? = null
    var shareLink: String? = null
    var screenshotPath: String? = null
    var dialog: BottomSheetDialog? = null
    var reminderDialog: BottomSheetDialog? = null

    /** The course search's results, as CourseSearchWatcher and CourseSearchResultClickListener (which nothing creates) read them. */
    var contentList: ArrayList<ContentItem3>? = ArrayList()
    var adapterItems: ArrayList<Any>? = ArrayList()
    var suggestionsAdapter: RecyclerView.Adapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CourseViewModeln::class.java]
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        viewModel.defaultPreferences = prefs
        viewModel.courseSchedulerPreferences = getSharedPreferences("course_scheduler", Context.MODE_PRIVATE)
        viewModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        sessionManager = UserCacheManager(this)
        userCache = sessionManager
        userCacheManager = sessionManager
        viewModel.userData = sessionManager.userData

        val extras = intent.extras ?: Bundle()
        val courseId = extras.getString("courseId") ?: extras.getString("subCourseId") ?: "0"
        viewModel.courseId = courseId
        bundleId = extras.getInt("bundleId", 0)
        sourceUrl = extras.getString("sourceUrl", "") ?: ""
        purchaseUri = Uri.withAppendedPath(CourseContract.CourseEntry.CONTENT_URI, courseId)

        setContent { CourseScreenWrapper(this)() }
        viewModel.courseDetails.observe(this) { details -> if (details != null) onCourseDetails(details) }
        val recent = DiscussTabViewModel(application)
        recent.recentlyViewedCourseWise.observe(this) { CourseListHandler(this)(it) }
        recent.loadData("recently_viewed_course_wise")
        loadCourse()
        screenStart(this)
    }

    /** The stored copy of the course first, then the server's (CourseDetailsFetcher), and the course's stats for its completion. */
    private fun loadCourse() {
        viewModel.lastSelectedId = viewModel.courseId
        viewModel.courseMeta = viewModel.userData
        viewModel.setLoading(true)
        val stored = viewModel.loadData(this)
        lifecycleScope.launch {
            stored.join()
            val params = CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(sessionManager.token(), "token")
                .add(viewModel.courseId, "courseId")
                .add(viewModel.courseDetails.value?.lastUpdateDateTime ?: "", "lastUpdateDateTime")
                .add(true, "userTriggered")
                .add(sourceUrl, "sourceUrl")
                .build().map
            viewModel.startCourseFlow(this@CourseActivity, params)
            CourseStatsFetchJob(viewModel, params).run()
            updateProgress(this@CourseActivity, viewModel.resultState.value)
        }
    }

    /** The loaded course: enrolment (a course in the user's list offers leaving it), purchase and category state, learners' count, and the stored copy. */
    private fun onCourseDetails(details: CourseDetailsObject) {
        viewModel.setEnrolled(details.course.isEnrolled)
        viewModel.setCourseFlag(details.course.isEnrolled)
        viewModel.isPurchased.value = details.course.isPurchased
        viewModel.catId = details.course.catId
        viewModel.catName = details.course.catName
        if (bundleId == 0) bundleId = details.course.bundleId
        viewModel.setLoading(false)
        EnrolledCountCalculator(details.enrolledCount.toInt(), this).calculate()
        saveCourse(details, this)
        if (details.course.isPaid && !details.course.isPurchased) showLockedPopup()
    }

    private var lockedPopup: AlertDialog? = null

    /** A paid course not bought: the locked popup offers its plans; leaving it (back, outside) closes the course. */
    private fun showLockedPopup() {
        if (lockedPopup?.isShowing == true || isFinishing) return
        viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_view", null)
        lockedPopup = AlertDialog.Builder(this)
            .setTitle(R.string.locked)
            .setMessage("This course is part of a paid plan.")
            .setPositiveButton("View Plans") { _, _ -> CourseItemClickListener(this).onItemClick(0, -1, "cvViewPlans1") }
            .setOnCancelListener(CourseCancelListener(this))
            .setOnKeyListener(CourseKeyListener(this))
            .show()
    }

    override fun onResume() {
        super.onResume()
        if (shouldRestart) {
            shouldRestart = false
            loadCourse()
        }
    }

    // ------------------------------------------------------------------ navigation

    fun openPaymentScreen(bundle: Bundle) {
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /** The course's plans, opened from source. */
    private fun openPlans(source: String) {
        val bundle = Bundle()
        bundle.putString("courseId", viewModel.courseId)
        bundle.putString("source", source)
        bundle.putInt("bundleId", bundleId)
        bundle.putBoolean("isInfinity", viewModel.isInfinity.value ?: true)
        openPaymentScreen(bundle)
    }

    fun onExpiryBannerClick() {
        viewModel.firebaseAnalytics.logEvent("CourseScr_expiry_banner_click", null)
        openPlans("Course Expiry Banner")
    }

    /**
     * Opens the sub-course at pos, with the tabs its counts call for ("dct_": "a", then "t" for tests and "l" for
     * videos or documents, as SubCourseActivity opens its own sub-courses), and fetches the next one ahead.
     */
    fun onSubCourseClick(pos: Int) {
        val course = viewModel.courseDetails.value?.subCourses?.getOrNull(pos) ?: return
        var tabs = if (course.testCount > 0) "at" else "a"
        if (course.docCount > 0 || course.videoCount > 0) tabs += "l"
        val intent = subCourseIntent(course.courseId, course.title)
        intent.putExtra("dct_", tabs)
        intent.putExtra("testsC", course.testCount)
        intent.putExtra("learnC", course.videoCount + course.docCount)
        intent.putExtra("ParentCouresId", viewModel.courseId)
        intent.putExtra("isEnrolled", viewModel.isEnrolled.value ?: false)
        intent.putExtra("itemPosition", pos + 1)
        startActivity(intent)
        subcourseClick(this, pos)
    }

    /** Opens the linked course at pos on its own course screen. */
    fun onCourseClick(pos: Int) {
        val course = viewModel.courseDetails.value?.linkedCourses?.getOrNull(pos) ?: return
        val intent = Intent(this, CourseActivity::class.java)
        intent.putExtra("courseId", course.courseId)
        intent.putExtra("bundleId", bundleId)
        startActivity(intent)
    }

    /** A content row of the given type: opens the first sub-course holding that type. */
    fun onCourseItemClick(type: Int) {
        onSubCourseClick(viewModel.courseDetails.value?.subCourses?.indexOfFirst { it.type == type } ?: -1)
    }

    fun openRecentView(pos: Int) {
        val item = viewModel.continueLearningList.value?.getOrNull(pos) ?: return
        openSubCourse(item.subCourseId, item.title)
    }

    private fun openSubCourse(subCourseId: String, title: String?) = startActivity(subCourseIntent(subCourseId, title))

    private fun subCourseIntent(subCourseId: String, title: String?): Intent {
        val intent = Intent(this, SubCourseActivity::class.java)
        intent.putExtra("courseId", subCourseId)
        intent.putExtra("baseCourseId", viewModel.courseId)
        intent.putExtra("TITLE", title)
        intent.putExtra("isInfinity", viewModel.isInfinity.value ?: true)
        intent.putExtra("bundleId", bundleId)
        return intent
    }

    fun openFeedbackScreen() {
        val dialog = BottomSheetDialog(this)
        val binding = DialogFeedbackBinding.inflate(layoutInflater)
        binding.tvFeedbackTitle.text = getString(R.string.how_much_would_you_rate_this_course)
        binding.rgRating.setOnCheckedChangeListener(FeedbackRatingListener(this, binding, dialog))
        binding.tvSubmit.setOnClickListener(MultiActionClickListener2(binding, this, dialog, 0))
        binding.etComment.addTextChangedListener(SearchButtonStateWatcher(binding, this))
        dialog.setContentView(binding.rootView)
        if (!isFinishing && !isDestroyed) dialog.show()
    }

    /** About this course: the course description. */
    fun showCourseOptions() {
        com.valmerix.util.CourseNavigator.openAboutCourse(hostActivity, viewModel.courseDetails.value?.course?.courseDescription)
    }

    // ------------------------------------------------------------------ enrolling and rating

    fun enrollInCourse() {
        val builder = CommonParams.Builder()
        androidx.compose.animation.core.f.f(sessionManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(viewModel.courseId, "CourseIdListCommaSeprated")
        val params = CommonParams(builder)
        RestClient.getApiService().enrollMultipleCourses(params.toMap())
            .enqueue(CourseResponseHandler(this, "EnrollCourse", params.toString()))
        viewModel.setEnrolled(true)
    }

    /** Sends the course rating with the feedback text; RatingUpdateCallback reports the result. */
    fun submitRating(feedback: String, rating: Float) {
        ratingValue = rating
        val builder = CommonParams.Builder()
        androidx.compose.animation.core.f.f(sessionManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(viewModel.courseId, "CourseId")
        builder.add(rating.toInt(), "Rating")
        builder.add(feedback, "feedback")
        val params = CommonParams(builder)
        RestClient.getApiService().updateCourseRating(params.toMap())
            .enqueue(RatingUpdateCallback(this, rating, params.toString()))
    }

    /** Asks for content the course lacks: the raise-demand sheet. */
    fun raiseDemand() {
        viewModel.firebaseAnalytics.logEvent("CourseScr_raise_demand_click", null)
        val dialog = BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2)
        val binding = DialogFeedbackBinding.inflate(layoutInflater)
        binding.tvFeedbackTitle.text = "Which content should this course have?"
        binding.tvSubmit.setOnClickListener {
            val topic = binding.etComment.text.toString().trim()
            if (topic.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_share_your_feedback), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val builder = CommonParams.Builder()
            androidx.compose.animation.core.f.f(sessionManager, builder, "token", "apiKey", "YOUR_API_KEY")
            builder.add(topic, "Topic")
            builder.add("", "Description")
            builder.add("Course", "DemandType")
            builder.add(viewModel.courseId, "SuggestedCourseId")
            builder.add("0", "SuggestedContentId")
            val params = CommonParams(builder)
            RestClient.getApiService().saveDemand(params.toMap())
                .enqueue(CourseResponseHandler(this, "SaveDemand", params.toString()))
            dialog.dismiss()
        }
        dialog.setContentView(binding.rootView)
        if (!isFinishing && !isDestroyed) dialog.show()
    }

    // ------------------------------------------------------------------ certificate

    fun downloadCertificate() {
        val builder = CommonParams.Builder()
        androidx.compose.animation.core.f.f(sessionManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(viewModel.courseId, "CourseId")
        CertificateDownloadJob(this, CommonParams(builder)).start()
    }

    /** A purchased course's certificate downloads; otherwise the certificate plans open. */
    fun getCertificate(isPurchased: Boolean) {
        if (isPurchased) {
            downloadCertificate()
            return
        }
        openPlans("Course Certificate")
    }

    fun showCertificateInfo() {
        AlertDialog.Builder(this)
            .setTitle(R.string.get_your_certificate)
            .setMessage(R.string.add_this_course_to_your_link)
            .setPositiveButton(R.string.okay, null)
            .show()
    }

    // ------------------------------------------------------------------ calendar

    /** Looks up the primary calendar the course can be added to, then adds it. */
    fun fetchCalendarEvents(type: Int, value: Int, canUpdate: Boolean) {
        try {
            contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY),
                null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (calendarId == null || cursor.getInt(1) == 1) calendarId = cursor.getString(0)
                }
            }
        } catch (e: SecurityException) {
            calendarId = null
        }
        addToCalendar()
    }

    /** Adds a daily study event for the course: straight into the known calendar, else via the calendar app. */
    fun addToCalendar() {
        val title = "Study " + (viewModel.getCourseName() ?: "")
        val start = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }.timeInMillis
        val id = calendarId
        if (!TextUtils.isEmpty(id)) {
            try {
                val values = ContentValues()
                values.put(CalendarContract.Events.DTSTART, start)
                values.put(CalendarContract.Events.DURATION, "PT1H")
                values.put(CalendarContract.Events.TITLE, title)
                values.put(CalendarContract.Events.CALENDAR_ID, id!!.toLong())
                values.put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)
                values.put(CalendarContract.Events.RRULE, "FREQ=DAILY")
                contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                Toast.makeText(this, "Added to your calendar", Toast.LENGTH_SHORT).show()
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            .putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "No calendar app found", Toast.LENGTH_SHORT).show()
        }
    }

    // ------------------------------------------------------------------ reminder

    private fun <T> readMap(key: String, type: java.lang.reflect.Type): T? =
        try {
            Gson().fromJson<T>(viewModel.defaultPreferences.getString(key, ""), type)
        } catch (e: Exception) {
            null
        }

    /** Days picked for each course's reminder, by course id ("course_scheduled_id"). */
    fun scheduledStudyDays(): HashMap<Int, HashSet<Int>> =
        readMap("course_scheduled_id", object : TypeToken<HashMap<Int, HashSet<Int>>>() {}.type) ?: HashMap()

    fun getScheduledIds(): HashMap<Int, HashSet<Int>> = scheduledStudyDays()

    /** Reminder time of each course as "hh|mm|AM" ("course_scheduled_times"). */
    fun scheduledTimes(): HashMap<Int, String> =
        readMap("course_scheduled_times", object : TypeToken<HashMap<Int, String>>() {}.type) ?: HashMap()

    fun showCourseReminder() {
        viewModel.firebaseAnalytics.logEvent("CourseScr_course_reminder_click", null)
        val sheet = BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2)
        val binding = BtmSheetBinding.bind(layoutInflater.inflate(R.layout.btm_sheet, null, false))
        val selectedDays = HashSet<Int>()
        val days = listOf(binding.checkDay1, binding.checkDay2, binding.checkDay3, binding.checkDay4,
            binding.checkDay5, binding.checkDay6, binding.checkDay7)
        days.forEachIndexed { index, box ->
            box.setOnCheckedChangeListener { _, checked ->
                if (checked) selectedDays.add(index + 1) else selectedDays.remove(index + 1)
            }
        }
        binding.checkAll.setOnCheckedChangeListener { _, checked -> days.forEach { it.isChecked = checked } }
        val hour = Ref.ObjectRef<AtomicInteger>().apply { element = AtomicInteger(0) }
        val minute = Ref.ObjectRef<AtomicInteger>().apply { element = AtomicInteger(0) }
        val amPm = Ref.ObjectRef<Array<String>>().apply { element = arrayOf("AM") }
        val weekDays = Ref.ObjectRef<String>().apply { element = "" }
        val setReminder = android.widget.Button(this)
        setReminder.text = "Set Reminder"
        setReminder.setOnClickListener(
            ReminderSetClickListener(selectedDays, this, hour, binding, minute, amPm, sheet, weekDays)
        )
        binding.rootView.addView(setReminder)
        sheet.setContentView(binding.rootView)
        reminderDialog = sheet
        if (!isFinishing && !isDestroyed) sheet.show()
    }

    // ------------------------------------------------------------------ study planner

    private val plannerDate = Ref.ObjectRef<String>()

    fun showStudyPlanner() {
        val sheet = BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2)
        val binding = PlannerBottomSheetBinding.bind(layoutInflater.inflate(R.layout.planner_bottom_sheet, null, false))
        val days = Ref.IntRef().apply { element = 30 }
        val weeks = Ref.IntRef().apply { element = 4 }
        plannerDate.element = getDateAfterDays(days.element)
        binding.selectedDate.text = formatDate(plannerDate.element)
        binding.optionOne.setOnClickListener(PlannerDurationClickListener(this, binding, days, weeks, plannerDate))
        binding.optionTwo.setOnClickListener(PlannerOptionClickListener(binding, this, plannerDate, 0))
        binding.sixMonthsOption.setOnClickListener(CoursePlannerClickListener(binding, this, plannerDate, 0))
        binding.selectedDate.setOnClickListener(PlannerCalendarClickListener(this, binding, days, weeks, plannerDate))
        binding.tvDueDate.setOnClickListener {
            sheet.dismiss()
            resetAndCreatePlanner()
        }
        sheet.setContentView(binding.rootView)
        dialog = sheet
        if (!isFinishing && !isDestroyed) sheet.show()
    }

    /** Drops the stored schedule of this course. */
    fun resetPlanner() {
        viewModel.courseSchedulerPreferences.edit()
            .remove("courseSchedule${viewModel.courseId}")
            .remove("constantForLag${viewModel.courseId}")
            .apply()
        viewModel.courseScheduleLiveData.value = null
    }

    /** Builds a new schedule that ends on the picked date. */
    fun resetAndCreatePlanner() {
        resetPlanner()
        val date = plannerDate.element ?: getDateAfterDays(30)
        val days = try {
            val end = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!.time
            ((end - System.currentTimeMillis()) / 86400000L).toInt().coerceAtLeast(1)
        } catch (e: Exception) {
            30
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(viewModel.courseId, "courseId")
        builder.add(days, "days")
        builder.add(sessionManager.token(), "token")
        val map = CommonParams(builder).map
        viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.fetchFunctionality(map) }
    }

    // ------------------------------------------------------------------ sharing

    /** The course's link on the app's server (the base-URL setting). */
    private fun courseLink(): String = RestClient.getBaseUrl() + "course/" + viewModel.courseId

    fun fetchShareLink(type: Int, source: Int, share: Boolean) = generateShareLink(type, source, share)

    /** Builds the course link; with share set it is shared (type 1 through WhatsApp). */
    fun generateShareLink(type: Int, source: Int, share: Boolean) {
        shareLink = courseLink()
        if (share) shareCourse(type, source, false)
    }

    fun shareCourse() = shareCourse(0, 16, true)

    fun shareCourseV2() {
        val bitmap = screenBitmap()
        screenshotPath = bitmap?.let { saveScreenshot(it) }
        if (TextUtils.isEmpty(screenshotPath)) shareCourse() else takeAndShareScreenshot(0, screenshotPath)
    }

    fun shareCourse(type: Int, source: Int, generate: Boolean) {
        if (generate || TextUtils.isEmpty(shareLink)) shareLink = courseLink()
        logShareEvent(source)
        val text = "Check out this course on " + getString(R.string.app_name) + ": " + shareLink
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        if (type == 1) intent.setPackage("com.whatsapp")
        try {
            startActivity(Intent.createChooser(intent, "Share using"))
        } catch (e: Exception) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /** Shares a screenshot file (or, given a link instead of a file, the link itself). */
    fun takeAndShareScreenshot(type: Int, pathOrLink: String?) {
        val file = pathOrLink?.let { File(it) }
        if (file == null || !file.exists()) {
            val bitmap = screenBitmap()
            val saved = bitmap?.let { saveScreenshot(it) }
            if (saved == null) {
                shareCourse(type, 16, false)
                return
            }
            screenshotPath = saved
            takeAndShareScreenshot(type, saved)
            return
        }
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, shareLink ?: courseLink())
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (type == 1) intent.setPackage("com.whatsapp")
        try {
            startActivity(Intent.createChooser(intent, "Share using"))
        } catch (e: Exception) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun screenBitmap(): Bitmap? {
        val root = window?.decorView?.rootView ?: return null
        if (root.width == 0 || root.height == 0) return null
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    private fun saveScreenshot(bitmap: Bitmap): String? = try {
        val file = File(cacheDir, "course_share.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    fun logShareEvent(type: Int) {
        val bundle = Bundle()
        bundle.putString("courseId", viewModel.courseId)
        bundle.putInt("shareType", type)
        viewModel.firebaseAnalytics.logEvent("CourseScr_share_event", bundle)
    }

    fun logShareOption(option: Int) {
        val bundle = Bundle()
        bundle.putInt("option", option)
        viewModel.firebaseAnalytics.logEvent("CourseScr_share_option", bundle)
    }

    companion object {
        /** Index of the option preselected in the course screen's pickers. */
        @JvmField
        var defaultIndex = 0

        /** yyyy-MM-dd of the day the given number of days from today. */
        @JvmStatic
        fun getDateAfterDays(days: Int): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        }

        /** yyyy-MM-dd as "15 Mar 2024"; an unreadable date is returned as given. */
        @JvmStatic
        fun formatDate(date: String?): String {
            if (date.isNullOrEmpty()) return ""
            return try {
                val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed!!)
            } catch (e: Exception) {
                date
            }
        }

        /** Play's in-app review, or the store page. */
        @JvmStatic
        fun requestPlayStoreRating(activity: CourseActivity) {
            CommonUtil.showAppRatingPrompt(activity, activity.viewModel.defaultPreferences)
        }
    }
}
