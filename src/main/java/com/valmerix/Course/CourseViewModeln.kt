/*
 * Holds the state of the course and chapter screens as LiveData and StateFlow fields, and moves
 * course details between server jobs, a content-provider table and those screens. A course is
 * stored as one Gson JSON string in the course_string column, keyed by course id. loadData and
 * getCourseFromDb read a row back, and checkForCachedPercentage merges cached schedule dates and
 * completion percentages into it before posting it to courseDetails. saveCourseToDb and
 * updateCourseInDB write a row by querying first, then updating or inserting. Many properties are
 * aliases that return one shared field under several names, so a write through any name reaches
 * observers of all of them.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.Course.callbacks.CourseContentListener
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.CourseContent
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseItem
import com.valmerix.datamodels.CourseScheduler
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.UserProfile
import com.valmerix.remote.repository.MainRepository
import com.valmerix.sqlite.contract.CourseContract
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.http.util.TextUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * ViewModel for the Course screen.
 */
class CourseViewModeln(
    val mainRepository: MainRepository
) : ViewModel() {

    // ===== Gson =====
    val gson: Gson = GsonBuilder().serializeNulls().create()

    // ===== Course identity =====
    var courseUri: Uri? = null
    var courseSubject: String? = null
    var courseSlug: String? = null
    lateinit var baseCouresId: String
    lateinit var courseTitle: String
    var courseMeta: UserProfile? = null

    /**
     * The same flow is returned by isMarkedCompleted and isSectionCompleted.
     */
    val isLoadingFlow = MutableStateFlow(false)

    // ===== LiveData for state =====
    val filterType = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    /**
     * Also returned as highlightPractice and showViewedFilter.
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Also returned as highlightTest and showAttemptFilter.
     */
    val errorState = MutableLiveData<Boolean>()
    val isEnrolledState = MutableLiveData<Boolean>(false)
    val isCompletedState = MutableLiveData<Boolean>(false)
    val isExpiredState = MutableLiveData<Boolean>(false)
    val isRefreshingFlow = MutableStateFlow(false)
    val searchQueryFlow = MutableStateFlow("")
    val isOfflineState = MutableLiveData<Boolean>()
    /**
     * Also returned as percentage and completedPercentage.
     */
    val progressPercent = MutableLiveData<Float>()
    /**
     * Also returned as attemptedScore and averageScore.
     */
    val ratingState = MutableLiveData<Float>(0f)
    val sortIndex = MutableLiveData<Int>(0)
    val pageIndex = MutableLiveData<Int>(0)
    val lessonCountFlow = MutableStateFlow<Int>(0)

    var pendingCount = 0
    /**
     * Backs viewedDocVid and viewedContentCount, so through those names it holds a viewed count.
     */
    var retryCount = 0
    /**
     * Backs attemptedTests and attemptedTestCount.
     */
    var maxRetries = 0

    /**
     * DecimalFormat groups by the interval after the last separator, so this groups in threes:
     * 1234567 formats as "1,234,567".
     */
    val countFormat = DecimalFormat("##,##,###")
    /**
     * A 12-hour clock with an AM/PM marker, fixed to the US locale so the marker text doesn't
     * change with the device language.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
    var lastQuery: String = ""

    // ===== Course details =====
    val courseDetails = MutableLiveData<CourseDetailsObject>()
    /**
     * Also returned as resultState.
     */
    val courseDetailsFlow = MutableStateFlow<CourseStats>(CourseStats())
    val isBookmarkedState = MutableLiveData<Boolean>(false)
    val testListFiltered = MutableLiveData<List<ContentItem>>(emptyList())
    val subjectListFiltered = MutableLiveData<List<ContentItem>>(emptyList())
    val isDownloadedFlow = MutableStateFlow<Boolean>(false)

    // ===== Tabs =====
    val testListFlow = MutableStateFlow<List<ContentItem>>(emptyList())
    val tabCount = MutableLiveData<Int>(0)

    // ===== Lists =====
    val testListLiveData = MutableLiveData<List<ContentItem>>(emptyList())
    /**
     * Starts as the same empty list that testListLiveData holds at construction. getTestFiltered
     * later posts the same split lists to both.
     */
    val testListCopy = MutableLiveData<List<ContentItem>>(testListLiveData.value)
    val subjectListLiveData = MutableLiveData<List<ContentItem>>(emptyList())
    val subjectListCopy = MutableLiveData<List<ContentItem>>(subjectListLiveData.value)

    // ===== Schedule =====
    val courseScheduleLiveData = MutableLiveData<ArrayList<com.valmerix.datamodels.CourseSchedule>>()
    val lastUpdatedFlow = MutableStateFlow(0L)
    val maxItemsFlow = MutableStateFlow(3)

    // ===== Selected course =====
    var courseFilterQuery: String = ""
    val selectedCourseIds = ArrayList<String>()
    /**
     * Suffix for the cached schedule key and the row path that loadData reads. loadCourseDetails
     * copies courseId into it.
     */
    var lastSelectedId: String = "0"
    val enrollmentStatus = MutableLiveData<Boolean>()
    val selectedIndexFlow = MutableStateFlow(0)
    val courseCountById = HashMap<Int, ContentItem>()
    var currentFilter: String = ""

    // ===== UI flags =====
    val messageLiveData = MutableLiveData<String>()
    val isFirstLoad = MutableLiveData<Boolean>(true)
    var pendingQuery: String = ""
    val noticeLiveData = MutableLiveData<Boolean?>()
    val dialogLiveData = MutableLiveData<Boolean>()
    var lastSelectedIdDummy: Int = 0
    var lastQuerySelectedId: String = "0"
    lateinit var clickCallbackSub: ClickCallback

    // ===== Schedule items =====
    val scheduleItemsLiveData = MutableLiveData<List<CourseItem>>()
    /**
     * Also returned as showMoreOptions.
     */
    val isSyncingState = MutableLiveData(false)
    val isPublishedState = MutableLiveData<Boolean?>()
    val selectedTab = MutableLiveData<Int>()

    // ===== Late-init services =====
    lateinit var defaultPreferences: SharedPreferences

    /**
     * Holds the cached schedule JSON, the per-course completion map under
     * "all_course_completion_perc" and the "<courseId>PercentagesChecked" flags. It must be
     * assigned before any method that reads it, or the lateinit access throws.
     */
    lateinit var courseSchedulerPreferences: SharedPreferences

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The logger getter applies !! to this, so reading logger before this is set throws.
     */
    var facebookLogger: AppEventsLogger? = null

    /**
     * Input must be year-month-day with dashes; the output shows the abbreviated month name in the
     * default locale and a two-digit day. parse throws ParseException on other input. Unqualified
     * calls inside this class reach this member, not the companion function of the same name.
     */
    fun formatDateShort(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val parsed = inputFormat.parse(date)

        return outputFormat.format(parsed!!)
    }

    // ==================== Start course ====================

    fun startCourseFlow(
        activity: Activity,
        courseMeta: java.util.HashMap<*, *>
    ) {
        // The map cast is unchecked because of type erasure, so it succeeds for any HashMap. An
        // entry that isn't a String fails only where it is read as one.
        viewModelScope.launch {
            fetchCourseDetails(courseMeta as java.util.HashMap<String, String>, activity)
        }
    }

    // ==================== Course details DB ops ====================

    fun insertCoursesAndPost() {
        val result = courseDetails.value!!
        for (course in result.getHiddenCourses()) {
            result.getCourses().add(course.getPosition(), course)
        }
        result.setHiddenCourses(ArrayList())
        courseDetails.postValue(result)
    }

    /**
     * Runs in two stages. While a cached schedule is present, each course takes dates from the
     * first schedule entry with its course id and gets its original index as its position. Courses
     * with an empty status move to the hidden list. With statuses "x", "", "y", the visible list
     * becomes [c0, c2] and c1 is hidden at position 1. Then, once per course id, it overlays
     * cached completion percentages. courseDetails may therefore be posted twice. A null
     * courseObject throws at the !! below, whether or not a schedule exists.
     */
    fun checkForCachedPercentage(courseObject: CourseDetailsObject?) {
        if (courseScheduleLiveData.value != null && courseScheduleLiveData.value!!.size > 0) {
            val courses = courseObject!!.getCourses()
            var wi: ArrayList<Course>? = null
            if (courses != null) {
                wi = ArrayList()
                var idd = 0
                for (c in courses) {
                    for (schedule in courseScheduleLiveData.value!!) {
                        if (c.getCourseId() == schedule.getCourseId()) {
                            // Display dates go through formatDateShort, while the raw dates are
                            // kept unchanged for storage.
                            c.setDisplayStartDate(formatDateShort(schedule.getStartDate()))
                            c.setDisplayEndDate(formatDateShort(schedule.getEndDate()))

                            c.setStartDate(schedule.getStartDate())
                            c.setEndDate(schedule.getEndDate())
                            break
                        }
                    }
                    c.setPosition(idd)
                    if (c.getStatus() == "") {
                        // When getHiddenCourses() returns null, a course with an empty status ends
                        // up in neither list.
                        courseObject.getHiddenCourses()?.add(c)
                    } else {
                        wi.add(c)
                    }
                    idd++
                }
            }

            // With no source list, wi stays null and the course list becomes empty.
            courseObject.setCourses(wi?.toList() ?: ArrayList())
            courseDetails.postValue(courseObject)
        }

        // The flag is per course id. After the first pass it is set even when the map held nothing
        // for these courses, so later calls skip the overlay for that course.
        if (!courseSchedulerPreferences.getBoolean(courseObject!!.getCourse().getCourseId() + "PercentagesChecked", false)) {
            val completionCache = courseSchedulerPreferences.getString("all_course_completion_perc", "")
            val dataGson = Gson()
            val completionMap = HashMap<String, Int>()
            // Gson returns null for an empty document, so an empty cache leaves completionMap
            // empty. Malformed JSON throws out of this method.
            val tempMap: MutableMap<String, Int>? = dataGson.fromJson(
                completionCache, object : TypeToken<HashMap<String, Int?>?>() {}.type
            )
            if (tempMap != null) {
                completionMap.putAll(tempMap)
            }

            for (course in courseObject.getCourses()) {
                if (completionMap.containsKey(course.getCourseId())) {
                    course.setCompletion(completionMap.get(course.getCourseId())!!.toFloat())
                }
            }

            courseSchedulerPreferences.edit().putBoolean(courseObject.getCourse().getCourseId() + "PercentagesChecked", true).apply()

            courseSchedulerPreferences.getString("all_course_completion_perc", "");
            courseDetails.postValue(courseObject)
        } else {
            courseDetails.postValue(courseObject)
        }
    }

    /**
     * Marks the object visited, serialises all of it, then updates the row at courseUri if the
     * query finds one, or inserts it at CONTENT_URI. It runs on the caller's thread, and courseUri
     * must be set when courseObject isn't null. A null object writes nothing.
     */
    fun saveCourseToDb(courseObject: CourseDetailsObject?, contentResolver: ContentResolver) {
        courseObject?.getCourse()

        // Mark the course as visited
        courseObject?.let {
            if (!it.isVisited()) {
                it.setVisited(true)
            }
        }

        // Read after the block above, so this is true whenever courseObject isn't null.
        val visitCount: Boolean? = courseObject?.isVisited()

        courseObject?.let {
            // Only callers that save this same instance are serialised against each other. For
            // them, the query and the update-or-insert that follows run as one step.
            synchronized(it) {
                // The class-level gson writes null fields as explicit nulls, so the stored JSON
                // keeps every field.
                val courseDetailsString = gson.toJson(courseObject)

                val values = ContentValues().apply {
                    put("course_id", courseObject.getCourse().getCourseId())
                    put("course_string", courseDetailsString)
                    put("course_date", courseObject.getDate())
                    put("course_visit_count", visitCount)
                }

                val projection = arrayOf(
                    "_id",
                    "course_id"
                )

                val cursor = contentResolver.query(
                    courseUri!!,
                    projection,
                    null,
                    null,
                    null
                )

                var recordFound = false
                cursor?.let {
                    if (it.count >= 1) {
                        // Update existing record
                        contentResolver.update(courseUri!!, values, null, null)
                        recordFound = true
                    }
                    it.close()
                }

                if (!recordFound) {
                    // Insert new record
                    contentResolver.insert(
                        CourseContract.CONTENT_URI,
                        values
                    )
                }
            }
        }
    }

    /**
     * Read-modify-write of the completion map JSON. With {"12":40} stored, (70, "12") gives
     * {"12":70}, and (30, "15") gives {"12":40,"15":30}. If the stored JSON fails to parse, the
     * exception is printed and nothing is saved. apply() writes to disk in the background.
     */
    fun saveCourseCompletion(compp: Int, cID: String) {
        val compData = courseSchedulerPreferences.getString("all_course_completion_perc", "")
        val typeToken = object : TypeToken<HashMap<String, Int>>() {}.type

        val dataGson = Gson()
        var completionMap: MutableMap<String, Int> = HashMap()
        try {
            val tempMap: HashMap<String, Int>? = dataGson.fromJson(compData, typeToken)
            if (tempMap != null) {
                completionMap.putAll(tempMap)
            }

            completionMap[cID] = compp
            courseSchedulerPreferences.edit().putString("all_course_completion_perc", Gson().toJson(completionMap)).apply()

            courseSchedulerPreferences.getString("all_course_completion_perc", "");
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. The course is changed in place without
     * reposting, so courseDetails observers aren't notified.
     */
    fun setCourseFlag(published: Boolean) {
        isPublishedState.value = published
        val course = courseDetails.value?.getCourse()
        course?.setPublished(published)
    }

    fun updateCourseInDB(
        courseDetailsObject: CourseDetailsObject,
        contentResolver: ContentResolver
    ) {
        // Writes on IO in a launched coroutine, so callers such as updateHierarchy carry on before
        // the row is written.
        viewModelScope.launch(Dispatchers.IO) {
            val percentage = courseDetailsObject.getCourse()?.attemptedScore
            // Unlike saveCourseToDb, the row URI comes from the object's own course id rather than
            // courseUri, and the visited flag is written as it stands without being set. No lock
            // is taken.
            val uri = Uri.withAppendedPath(
                CourseContract.CONTENT_URI,
                courseDetailsObject.getCourse().getCourseId()
            )

            val visitCount = courseDetailsObject.isVisited()

            val courseDetailsString = gson.toJson(courseDetailsObject)

            val values = ContentValues().apply {
                put("course_id", courseDetailsObject.getCourse().getCourseId())
                put(
                    "course_string",
                    courseDetailsString
                )
                put("course_date", courseDetailsObject.getDate())
                put("course_visit_count", visitCount )
            }
            val projection = arrayOf(
                "_id",
                "course_id"
            )

            val cursor = contentResolver.query(
                uri,
                projection,
                null, // Selection
                null, // Selection args
                null  // Sort order
            )

            var recordFound = false
            cursor?.let {
                if (it.count >= 1) {
                    // Update existing record
                    contentResolver.update(uri, values, null, null )
                    recordFound = true
                }
                it.close()
            }

            if (!recordFound) {
                // Insert new record
                contentResolver.insert(CourseContract.CONTENT_URI,values)
            }
        }
    }

    /**
     * Gets the tab letters from getTestFiltered, makes sure "a" is among them, and replaces
     * filterType only while it holds at most one character. A null filterType with both groups
     * present yields "tl", then "tla", which is posted. A held "a" yields "atl", also posted. Once
     * "atl" is held, its length of 3 blocks further posts.
     */
    suspend fun getFilteredList() {
        val tt = CoroutineScope(Dispatchers.Default).async {
            getTestFiltered()
        }
        tt.toString()
        val tab = tt.await() ?: "a"
        var tabs: String = tab
        if ("" == tabs || !tabs.contains("a")) {
            tabs += "a"
        }
        if (!TextUtils.isEmpty(tabs) && tabs != filterType.value && (filterType.value?.length ?: 0) <= 1) {
            filterType.postValue(tabs)
        }

    }

    /**
     * Splits the contents by getType() == "2" into tests and the rest, and posts each list to its
     * LiveData and to its copy. It appends "t" and "l" to the current filterType letters when the
     * matching group is non-empty, with a 500 ms pause per non-empty group. With no details or no
     * contents, the !! throws.
     */
    suspend fun getTestFiltered() : String {
        var tabAdded = filterType.value ?: ""
        val tests: ArrayList<ContentItem> = ArrayList()
        val subjects: ArrayList<ContentItem> = ArrayList()
        courseDetails.value?.getContents()!!.forEach { item ->
            if (item.getType() == "2") {
                tests.add(item)
            } else {
                subjects.add(item)
            }
        }
        subjectListLiveData.postValue(subjects)
        testListLiveData.postValue(tests)

        subjectListCopy.postValue(subjects)
        testListCopy.postValue(tests)


        if (tests.size > 0) {
            if(!tabAdded.contains('t')) {
                tabAdded += "t"
            }
            delay(500)
            viewModelScope.launch(Dispatchers.Default) {
                val data = tests.toList()
            }
        }
        if (subjects.size > 0) {
            if(!tabAdded.contains('l')) {
                tabAdded += "l"
            }
            delay(500)
            viewModelScope.launch(Dispatchers.Default) {
                val data = subjects.toList()
            }
        }
        return tabAdded
    }

    /**
     * Runs in a new CoroutineScope rather than viewModelScope, so clearing the ViewModel doesn't
     * cancel it. The Job is returned so callers can join it, as loadCourseDetails does. With no
     * row, or a null context, courseDetails is cleared to null.
     */
    fun loadData(context: Context?): kotlinx.coroutines.Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val uri = Uri.withAppendedPath(CourseContract.CONTENT_URI, lastSelectedId)
            val projection = arrayOf(
                "_id",
                "course_id",
                "course_date",
                "course_string",
                "course_visit_count"
            )

            val cursor: Cursor? = context?.contentResolver?.query(
                uri,
                projection,
                null,
                null,
                null
            )

            if (cursor != null && cursor.count >= 1) {
                if (cursor.moveToFirst()) {
                    val courseJson = cursor.getString(cursor.getColumnIndex("course_string"))
                    val gson = Gson()
                    val obtainedCourseObject = gson.fromJson<CourseDetailsObject>(
                        courseJson,
                        object : TypeToken<CourseDetailsObject>() {}.type
                    )

                    // Index 4 is course_visit_count in the projection above. Any value above zero
                    // counts as visited.
                    val visitCount = cursor.getInt(4)
                    obtainedCourseObject.setVisited(visitCount > 0)
                    // Still on IO, which works because checkForCachedPercentage posts with
                    // postValue.
                    checkForCachedPercentage(obtainedCourseObject)
                    cursor.close()
                }
            } else {
                cursor?.close()
                // setValue needs the main thread. It clears courseDetails before this job
                // completes, so a caller that joins sees the null.
                withContext(Dispatchers.Main) {
                    courseDetails.value = null
                }
            }
        }
    }

    /**
     * Carries a progress increment up the parent chain, dividing it at each level by that level's
     * child count. With percent 10 and a parent entry whose child count is 4, the entry gains 2.5,
     * capped at 100, and 2.5 moves up to the next parent. It stops on a null object, a missing
     * parent id, a parent not in the store, or step 5, so at most five levels are written from
     * step 0. A child count of 0 makes ff infinite, which caps that entry at 100 and passes
     * infinity upward.
     */
    suspend fun updateHierarchy(
        courseObject: CourseDetailsObject?,
        contentResolver: ContentResolver,
        percent: Float,
        step: Int
    ) {
        if (courseObject == null) return
        if (step == 5) return
        if (TextUtils.isEmpty(courseObject.getCourse()?.courseIdDirectParent)) return

        val course = courseObject.getCourse()?.courseIdDirectParent

        val parentCourse = getCourseFromDb(contentResolver, course!!) ?: return
        val courseChildren = parentCourse.getCourses()

        var ff = percent
        // If this course isn't among the parent's children, ff goes up unchanged.
        for (courseChild in courseChildren) {
            if (courseChild.getCourseId() == courseObject.getCourse().getCourseId()) {
                ff /= courseChild.getChildCount()
                courseChild.setCompletion(courseChild.getCompletion() + ff)
                if (courseChild.getCompletion() > 100) {
                    courseChild.setCompletion(100f)
                }
                courseChildren[courseChildren.indexOf(courseChild)] =
                    courseChild
                break
            }
        }
        parentCourse.setCourses(courseChildren)
        updateCourseInDB(parentCourse, contentResolver)
        updateHierarchy(parentCourse, contentResolver, ff, step + 1)
    }

    /**
     * Reads synchronously on the caller's thread. It returns the parsed course with its visited
     * flag from column 4, or null when there's no resolver or no row. The cursor is closed on both
     * paths.
     */
    fun getCourseFromDb(resolver: ContentResolver?, cID: String): CourseDetailsObject? {
        val obtainedCourseObject: CourseDetailsObject? = null
        val uri = Uri.withAppendedPath(CourseContract.CONTENT_URI, cID)
        val projection = arrayOf(
            "_id",
            "course_id",
            "course_date",
            "course_string",
            "course_visit_count"
        )

        val cursor: Cursor? = resolver?.query(
            uri,
            projection,
            null,
            null,
            null
        )

        cursor?.let { c ->
            if (c.count >= 1) {
                if (c.moveToFirst()) {
                    val courseDetails = c.getString(c.getColumnIndex("course_string"))
                    val gson = Gson()
                    val obtainedCourseObject = gson.fromJson<CourseDetailsObject>(
                        courseDetails,
                        object : TypeToken<CourseDetailsObject>() {}.type
                    )
                    val want = obtainedCourseObject.getCourse().getCourseId()
                    val visitCount = c.getInt(4)

                    obtainedCourseObject.setVisited(visitCount > 0)
                    c.close()
                    return obtainedCourseObject
                }
            }
            c.close()
        }
        return obtainedCourseObject
    }

    // ===== The course and chapter screens' names =====
    var courseId: String = "0"
    var baseCourseId: String = "0"
    var parentCourseId: String = "0"
    var title: String = ""
    var image: String? = null
    var chapterName: String? = null
    var catId: String? = null
    var catName: String? = null
    private var fallbackJob: kotlinx.coroutines.Job? = null
    var activity: Activity? = null
        set(value) {
            field = value
            if (value is CourseContentListener) clickCallbackSub = ContentActions()
            // A chapter the server no longer answers for (400, CourseDetailsFetcher) falls back to its course.
            fallbackJob?.cancel()
            // Each value from searchQueryFlow builds a new handler bound to this activity.
            // StateFlow delivers its current value at once, so the handler also runs for the query
            // held at assignment. Collection lasts until the next assignment cancels it or the
            // ViewModel is cleared. Any other assignment, including null, leaves no collector.
            if (value is SubCourseActivity) fallbackJob = viewModelScope.launch { searchQueryFlow.collect { FallbackCourseIdHandler(value).handle(it) } }
        }
    var userData: UserProfile? = null
    var contentUri: Uri? = null
    var learnCount = 0
    val subCourseId: String get() = courseId
    val chapterId: String get() = courseId
    val courseKey: String get() = courseId
    val prefKeyPrefix: String get() = courseId
    /**
     * userData wins, and courseMeta is used only when userData is null.
     */
    val userProfile: UserProfile? get() = userData ?: courseMeta
    /**
     * Falls back to title when no details are loaded or their course has no title.
     */
    val courseName: String? get() = courseDetails.value?.getCourse()?.getTitle() ?: title
    val courseIcon: String? get() = courseDetails.value?.getCourse()?.getImageUrl()
    val categoryId: String? get() = catId
    var logger: AppEventsLogger
        get() = facebookLogger!!
        set(value) { facebookLogger = value }
    var schedulerPreferences: SharedPreferences
        get() = courseSchedulerPreferences
        set(value) { courseSchedulerPreferences = value }
    /**
     * Stored in retryCount, so viewedContentCount reads the same number.
     */
    var viewedDocVid: Int
        get() = retryCount
        set(value) { retryCount = value }
    /**
     * Stored in maxRetries, so attemptedTestCount reads the same number.
     */
    var attemptedTests: Int
        get() = maxRetries
        set(value) { maxRetries = value }
    var planValidityDays = 0

    val isInfinity = MutableLiveData<Boolean>()
    val isActiveSubscription = MutableLiveData<Boolean>()
    /**
     * isSubscribed, activeSubscriptionLiveData and oneTimeAttemptEnabled all return
     * isActiveSubscription.
     */
    val isSubscribed: MutableLiveData<Boolean> get() = isActiveSubscription
    val activeSubscriptionLiveData: MutableLiveData<Boolean> get() = isActiveSubscription
    val isPurchased = MutableLiveData<Boolean>()
    val partnerCourseFlag = MutableLiveData<Boolean>()
    val courseCompleted = MutableLiveData<Boolean>()
    /** "View more" on the course options shows the extra options (isSyncingState, which CourseActions reads). */
    val showMoreOptions: MutableLiveData<Boolean> get() = isSyncingState
    val ratingDialogState = MutableLiveData<Int>()
    val isContentLoading = MutableLiveData<Boolean>()
    val isContentOpened = MutableLiveData<Boolean>()
    /** Attempting a test again is a subscriber's, so the gate is the subscription the screen learns. */
    val oneTimeAttemptEnabled: MutableLiveData<Boolean> get() = isActiveSubscription
    val courseAccess = MutableLiveData<Boolean>()
    val chapterTitle = MutableLiveData<String>()
    val contentTabs = MutableLiveData<String>()
    val learnCountData = MutableLiveData<Int>()
    val testsCount = MutableLiveData<Int>()
    val dynamicTestCount = MutableStateFlow(0)
    val courseScheduler = MutableLiveData<CourseScheduler>()
    val learnContent = MutableLiveData<List<CourseContent>>()
    val tests = MutableLiveData<List<CourseContent>>()
    val filteredLearnContent = MutableLiveData<List<CourseContent>>()
    val filteredTests = MutableLiveData<List<CourseContent>>()
    val contentList = MutableStateFlow<List<CourseContent>>(emptyList())
    val dynamicTests = HashMap<Int, CourseContent>()
    val questionTypeCounts: HashMap<Int, CourseContent> get() = dynamicTests
    val enrolledCount = MutableStateFlow(0L)
    val userRating = MutableStateFlow(0f)
    val planType = MutableStateFlow(0)
    val isCertificateUnlocked = MutableStateFlow(false)
    /**
     * Each alias from here down returns an existing field, so a value posted through one name
     * reaches observers of every other name for that field.
     */
    val isEnrolled: MutableLiveData<Boolean> get() = isEnrolledState
    val percentage: MutableLiveData<Float> get() = progressPercent
    val attemptedScore: MutableLiveData<Float> get() = ratingState
    val isMarkedCompleted: MutableStateFlow<Boolean> get() = isLoadingFlow
    val highlightTest: MutableLiveData<Boolean> get() = errorState
    val highlightPractice: MutableLiveData<Boolean> get() = loadingState
    val recentItems: MutableLiveData<List<CourseItem>> get() = scheduleItemsLiveData
    val continueLearningList: MutableLiveData<List<CourseItem>> get() = scheduleItemsLiveData
    val studyPlannerList: MutableLiveData<ArrayList<com.valmerix.datamodels.CourseSchedule>> get() = courseScheduleLiveData
    val resultState: MutableStateFlow<CourseStats> get() = courseDetailsFlow

    /**
     * The lateinit property already compiles to a getDefaultPreferences() getter. Without a
     * distinct JVM name, this function would clash with it, while Kotlin callers still use the
     * Kotlin name.
     */
    @JvmName("defaultPreferencesValue")
    fun getDefaultPreferences(): SharedPreferences = defaultPreferences

    @JvmName("firebaseAnalyticsValue")
    fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

    @JvmName("courseSchedulerPreferencesValue")
    fun getCourseSchedulerPreferences(): SharedPreferences = courseSchedulerPreferences

    /**
     * Returns baseCourseId, whose default is "0", not the lateinit baseCouresId.
     */
    @JvmName("baseCourseIdValue")
    fun getBaseCourseId(): String = baseCourseId

    /**
     * Renamed on the JVM to avoid clashing with the courseName property's getter.
     */
    @JvmName("courseNameValue")
    fun getCourseName(): String? = courseName

    fun courseName(): String? = courseName

    /**
     * Built from courseName, so it never reads the lateinit courseTitle and can't throw on an
     * unset field. An empty string stands in when there's no name.
     */
    @JvmName("courseTitleValue")
    fun getCourseTitle(): String = courseName ?: ""

    fun currentCourseId(): String = courseId

    /** The chapter's name: its title as shown, else the title it was opened with. */
    fun resolveChapterName(): String = chapterTitle.value ?: title

    /**
     * postValue can be called from any thread. Several quick posts deliver only the latest value.
     */
    fun setEnrolled(enrolled: Boolean) {
        isEnrolledState.postValue(enrolled)
    }

    fun setLoading(loading: Boolean) {
        isContentLoading.postValue(loading)
    }

    /**
     * The chapter screen's keyed actions ("Viewed", "markComplete", "Create_Test", "Retry" ...) and
     * content taps, sent to its activity; one object serves both callback interfaces.
     */
    inner class ContentActions : CourseClickCallback, ClickCallback {
        /**
         * The cast runs on each call, so the actions follow whichever activity is set now. A call
         * while activity is null or doesn't implement CourseContentListener throws.
         */
        private val listener: CourseContentListener get() = activity as CourseContentListener

        override fun onItemClick(pos: Int, type: Int, item: String) = listener.onItemAction(pos, type, item)

        /**
         * Arguments arrive as (type, pos) and go out as (pos, type).
         */
        override fun onPositionSelected(type: Int, pos: Int) = listener.onContentClick(pos, type)

        override fun onSectionClick(position: Int, type: Int, item: String) = listener.onItemAction(position, type, item)

        /**
         * A bare position is sent as content type 0.
         */
        override fun onItemClick(position: Int) = listener.onContentClick(position, 0)

        /**
         * The course and the purchase flag aren't forwarded, only the position under the
         * "subcourseCard" key with type -1.
         */
        override fun onCourseClick(course: Course, position: Int, isPurchased: Boolean) =
            listener.onItemAction(position, -1, "subcourseCard")

        override fun onRetryClick() = listener.onItemAction(0, -1, "Retry")
    }

    /**
     * Each call builds a new instance. They hold no state of their own, so any of them behaves the
     * same.
     */
    fun clickCallback(): ContentActions = ContentActions()

    @JvmName("clickCallbackSubValue")
    fun getClickCallbackSub(): ContentActions = clickCallback()

    fun practiceEvents(): ContentActions = clickCallback()

    /**
     * A fresh copy from the server keeps the marks that the user set on the stored copy (BaseCourseMarkCompleteFunction):
     * only this app holds them.
     */
    fun applyCompletionFromCache(courseObject: CourseDetailsObject) {
        // Only a stored copy of the same course counts. For any other course, no marks are copied
        // and only the merge in checkForCachedPercentage runs.
        val stored = courseDetails.value?.takeIf { it.getCourse()?.getCourseId() == courseObject.getCourse()?.getCourseId() }
        if (stored != null) {
            courseObject.getCourse()?.isMarkedCompleted = stored.getCourse().isMarkedCompleted
            for (chapter in courseObject.getCourses().orEmpty()) {
                // Chapters are matched by course id, or by id where the course id is null, on both
                // sides. Chapters with no stored match keep the server's mark.
                stored.getCourses()?.find { (it.getCourseId() ?: it.getId()) == (chapter.getCourseId() ?: chapter.getId()) }
                    ?.let { chapter.isMarkedCompleted = it.isMarkedCompleted }
            }
        }
        checkForCachedPercentage(courseObject)
    }

    fun updateCourseInDb(courseObject: CourseDetailsObject, contentResolver: ContentResolver) =
        updateCourseInDB(courseObject, contentResolver)

    fun updateCourseProgress(progress: Int, courseId: String) = saveCourseCompletion(progress, courseId)

    /**
     * Reads the chapter from the local store, then asks the server for what changed. The chapter screen calls this
     * before it sets its user and preferences here, so both are taken from the context when still missing.
     */
    fun loadCourseDetails(context: Context) {
        // loadData reads lastSelectedId and saveCourseToDb writes through courseUri, so both must
        // follow courseId before the load starts.
        lastSelectedId = courseId
        courseUri = Uri.withAppendedPath(CourseContract.CONTENT_URI, courseId)
        if (courseMeta == null) courseMeta = userData ?: com.valmerix.util.UserCacheManager(context).userData
        if (!::defaultPreferences.isInitialized) defaultPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        val stored = loadData(context)
        // The request sends the stored copy's lastUpdated (CourseDetailsCoroutine), so it waits for the stored row.
        (context as? SubCourseActivity)?.let { viewModelScope.launch { stored.join(); CourseDetailsCoroutine(it).execute() } }
    }

    /**
     * Recomputes the chapter's figures (progress, tests, scores) from the details it holds, and stores them. A chapter
     * opened without its tabs ("dct_") takes them from its contents (CourseLoadCoroutine's filter: "a", "t", "l").
     */
    fun refreshContent(context: Context) {
        val activity = context as? SubCourseActivity ?: return
        ContentAttemptedStatsCoroutine(activity).calculate()
        // Runs only when no tabs are known yet and contents are loaded. launch uses the main
        // dispatcher, which observeForever requires.
        if (contentTabs.value.isNullOrEmpty() && courseDetails.value?.getContents() != null) {
            viewModelScope.launch {
                filterType.observeForever(object : androidx.lifecycle.Observer<String> {
                    override fun onChanged(value: String) {
                        // Removing itself first makes the observer one-shot. If filterType already
                        // holds a value, observeForever delivers it at once, so contentTabs takes
                        // it before the load runs.
                        filterType.removeObserver(this)
                        contentTabs.value = value
                    }
                })
                CourseLoadCoroutine(activity).load()
            }
        }
    }

    /** Splits the chapter's contents into tests (types 2 and 3) and study material. */
    fun prepareTestList() {
        // With content types [1, 2, 3, 4], this keeps the 2 and the 3, and testsCount becomes 2.
        // The same list goes to tests and filteredTests.
        val list = contentList.value.filter { it.getType() == 2 || it.getType() == 3 }
        tests.postValue(list)
        filteredTests.postValue(list)
        testsCount.postValue(list.size)
    }

    fun prepareLearnList() {
        // The complement of prepareTestList's filter, so every item lands in exactly one of the
        // two lists. Only this method posts hadFirstLoad.
        val list = contentList.value.filter { it.getType() != 2 && it.getType() != 3 }
        learnContent.postValue(list)
        filteredLearnContent.postValue(list)
        learnCountData.postValue(list.size)
        hadFirstLoad.postValue(true)
    }

    suspend fun fetchFunctionality(params: HashMap<String, String>) = CourseSchedulingFetchJob(this, params).run()

    fun hitSubjectPageVisitApi(params: HashMap<String, String>) {
        // The coroutine's own scope is passed in, so work started on it is cancelled along with
        // viewModelScope.
        viewModelScope.launch { SaveSubcourseVisitCoroutine(this@CourseViewModeln, params)(this) }
    }

    fun updateMarkComplete(contentResolver: ContentResolver, markOption: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { getAndUpdateBaseCourseMarkComplete(this@CourseViewModeln, contentResolver, markOption) }
    }

    fun updateChapterPercentage(contentResolver: ContentResolver, percent: Float) {
        viewModelScope.launch(Dispatchers.IO) { BaseCoursePercentageUpdate(this@CourseViewModeln, contentResolver, percent)() }
    }

    /** Stores the chapter as it stands, so it opens from the local store next time. */
    fun saveRecentChapter(contentResolver: ContentResolver) {
        // Runs on the caller's thread. With no details loaded, nothing is written.
        saveCourseToDb(courseDetails.value, contentResolver)
    }

    /** Remembers the sub-course opened from this chapter's list, and fetches the next one ahead (NextSubcourseFetcher). */
    fun saveOpenedSubCourse(position: Int) {
        // An out-of-range position, or no details, returns without saving or fetching.
        val course = courseDetails.value?.getSubCourses()?.getOrNull(position) ?: return
        // defaultPreferences must be set by now. loadCourseDetails sets it when missing.
        defaultPreferences.edit().putString(courseId + "lastOpenedSubCourse", course.getCourseId()).apply()
        (activity as? SubCourseActivity)?.let { NextSubcourseFetcher(it, position).fetch() }
    }

    // ===== The chapter tabs' names =====
    val hadFirstLoad = MutableLiveData<Boolean>()
    val courseSubtitle = MutableLiveData<String>()
    val isAttemptedSelected = MutableLiveData<Boolean>()
    val isUnattemptedSelected = MutableLiveData<Boolean>()
    val resetViewedFilter = MutableLiveData<Boolean>()
    val courseItems: MutableStateFlow<List<CourseContent>> get() = contentList
    val contentItems: MutableLiveData<List<CourseContent>> get() = filteredLearnContent
    val testItems: MutableLiveData<List<CourseContent>> get() = filteredTests
    val listTest: MutableLiveData<List<CourseContent>> get() = tests
    val isOffline: MutableLiveData<Boolean> get() = isOfflineState
    val isSectionCompleted: MutableStateFlow<Boolean> get() = isLoadingFlow
    val completedPercentage: MutableLiveData<Float> get() = progressPercent
    val totalContentCount: MutableLiveData<Int> get() = learnCountData
    val totalTestCount: MutableLiveData<Int> get() = testsCount
    val averageScore: MutableLiveData<Float> get() = ratingState
    val showViewedFilter: MutableLiveData<Boolean> get() = loadingState
    val showAttemptFilter: MutableLiveData<Boolean> get() = errorState
    val selectedIndex: MutableStateFlow<Int> get() = selectedIndexFlow
    val isRefreshing: MutableStateFlow<Boolean> get() = isRefreshingFlow
    val courseSchedules: MutableLiveData<ArrayList<com.valmerix.datamodels.CourseSchedule>> get() = courseScheduleLiveData
    /**
     * Read-only views over retryCount and maxRetries, the same fields that viewedDocVid and
     * attemptedTests write.
     */
    val viewedContentCount: Int get() = retryCount
    val attemptedTestCount: Int get() = maxRetries

    fun getCallbacks(): ContentActions = clickCallback()

    /**
     * Marking sends position 0 and unmarking sends 1, under the "markComplete" key with type -1.
     */
    fun markSectionCompleted(mark: Boolean) = clickCallback().onClick(if (mark) 0 else 1, -1, "markComplete")

    fun openPracticeQuestions() = clickCallback().onClick(0, -1, "Practice_Attempt")

    /**
     * Callable without an instance. Inside the class, unqualified calls reach the member
     * formatDateShort instead.
     */
    companion object {
        /** "yyyy-MM-dd" as "MMM dd". */
        fun formatDateShort(date: String): String =
            SimpleDateFormat("MMM dd", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!)
    }
}
