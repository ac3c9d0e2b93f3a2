/*
 * Shows a bottom sheet with a one-week attendance grid, a seven-step challenge bar and streak and
 * learning figures. onCreateView first checks that every required view in the inflated layout
 * exists and builds the view binding from them. It then works out the Monday-to-Sunday week that
 * ends on the coming Sunday and puts one entry per day into streakDateMap, the map the grid
 * adapter was given. When the network is reachable, it starts a Retrofit request for that week's
 * streak data, totals the local duration rows, and starts a learning-stats request and a
 * profile-counts request, each handed this sheet. updateStreakViews later copies currentDay,
 * streakDays and learningDays from a sheet into its bound views, so it needs binding to have been
 * set by onCreateView first.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmerix.Course.CourseOptionClickListener
import com.valmerix.adapter.StreakCalendarAdapter
import com.valmerix.databinding.StepProgressBinding
import com.valmerix.databinding.StreakDetailsBinding
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.datamodels.StreakDay
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakTable
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import retrofit2.Call

class StreakDetailsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Length of the streak shown in the best streak row. updateStreakViews prints 0 as "0 Day", 1
     * as "1 Day" and anything above 1 with "Days". Nothing in this class assigns it, so it stays 0
     * until outside code sets it.
     */
    @JvmField
    var streakDays = 0
    /**
     * Count shown in the learning day row. onCreateView resets it to 0 before the network requests
     * start, and updateStreakViews makes the row's value visible only when the count is not 0.
     */
    @JvmField
    var learningDays = 0
    /**
     * Holds the raw sum of the duration column while the rows are read in onCreateView, and that
     * sum divided by 60 afterwards. Integer division drops the remainder, so a sum of 119 becomes
     * 1.
     */
    @JvmField
    var totalLearningMinutes: Long = 0
    /**
     * Position in the seven-day challenge, expected to be 0 to 7. updateStreakViews maps it to a
     * progress value and to how many step markers are filled. A value outside 0 to 7 matches no
     * branch and leaves the progress at 0.
     */
    @JvmField
    var currentDay = 0
    /**
     * Default shared preferences of the hosting activity, fetched in onCreateView.
     */
    @JvmField
    var prefs: SharedPreferences? = null
    /**
     * Supplies the token sent with all three requests and the user id sent with the counts
     * request. It is created from the activity in onCreateView.
     */
    @JvmField
    var userCacheManager: UserCacheManager? = null
    /**
     * Analytics instance for the hosting activity, passed on to the calendar adapter.
     */
    @JvmField
    var analytics: FirebaseAnalytics? = null
    /**
     * Grid layout with seven columns, one per weekday, matching the seven day entries built for
     * the week.
     */
    @JvmField
    var layoutManager: GridLayoutManager? = null
    /**
     * List handed to the adapter together with streakDateMap. onCreateView creates it empty and
     * adds nothing to it.
     */
    @JvmField
    var dateList: ArrayList<String>? = null
    /**
     * Working calendar used to walk the week. onCreateView moves it to the coming Sunday and then
     * back one day at a time, so after the loop it sits on the start date, six days before that
     * Sunday.
     */
    @JvmField
    var calendar: Calendar? = null
    /**
     * Adapter for the attendance grid, built over streakDateMap and dateList.
     */
    @JvmField
    var streakAdapter: StreakCalendarAdapter? = null
    /**
     * Day entries of the displayed week, keyed by their yyyy-MM-dd date. As a LinkedHashMap it
     * keeps insertion order, and entries go in from the Sunday end date backwards, so iteration
     * runs Sunday, Saturday and so on down to Monday. Putting a date that is already present
     * replaces its value but keeps its original position.
     */
    @JvmField
    var streakDateMap: LinkedHashMap<String, StreakDay>? = null
    /**
     * Formats the map keys and the startDate and endDate request values as yyyy-MM-dd. Locale.US
     * keeps the digits ASCII whatever the device language.
     */
    @JvmField
    var dateFormat: SimpleDateFormat? = null
    /**
     * View binding for the whole sheet, built by hand in onCreateView once every required view has
     * been found. updateStreakViews dereferences it with !!, so calling that method before
     * onCreateView has built the binding throws a NullPointerException.
     */
    @JvmField
    var binding: StreakDetailsBinding? = null

    /**
     * Looks up each required view by id in a chain of nested null checks. Only when all of them
     * are present does it build the binding, set up the grid, fill the week, start the requests
     * and return the root. If any lookup fails, control falls out of the chain to the throw at the
     * end, which names the missing id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false, so the fragment attaches the returned
        // root itself. It uses the fragment's own layoutInflater property rather than the inflater
        // parameter.
        val view = layoutInflater.inflate(R.layout.bottomsheet_streakdetails, null, false)

        // i always holds the id of the view being checked, so when a lookup returns null the throw
        // at the end can name exactly that id.
        var i = R.id.barrier
        // The Barrier is only checked for presence; it is not kept or passed to the binding.
        if (view.findViewById<Barrier?>(i) != null) {
            i = R.id.challege
            val challegeView = view.findViewById<View?>(i)
            if (challegeView != null) {
                // Binds the included step layout, so the step views used by updateStreakViews are
                // reachable later through binding.challege.
                val bindingStepProgress = StepProgressBinding.bind(challegeView)
                i = R.id.ivBestStreakIcon
                val bestStreakIcon = view.findViewById<ImageView?>(i)
                if (bestStreakIcon != null) {
                    i = R.id.ivLearningDayIcon
                    val learningDayIcon = view.findViewById<ImageView?>(i)
                    if (learningDayIcon != null) {
                        i = R.id.ivLearningTimeIcon
                        val learningTimeIcon = view.findViewById<ImageView?>(i)
                        if (learningTimeIcon != null) {
                            i = R.id.rlBestStreak
                            val bestStreakLayout = view.findViewById<RelativeLayout?>(i)
                            if (bestStreakLayout != null) {
                                i = R.id.rlLearningDayStreak
                                val learningDayLayout = view.findViewById<RelativeLayout?>(i)
                                if (learningDayLayout != null) {
                                    i = R.id.rlLearningTimeStreak
                                    val learningTimeLayout = view.findViewById<RelativeLayout?>(i)
                                    if (learningTimeLayout != null) {
                                        i = R.id.rvAttendenceDays
                                        val attendanceDaysList = view.findViewById<RecyclerView?>(i)
                                        if (attendanceDaysList != null) {
                                            i = R.id.rvStudyCalender
                                            // This view and several label views below, such as
                                            // tvBestStreak, tv_fri and tvHeading, must exist, but
                                            // they are not stored or passed to the binding
                                            // constructor.
                                            if (view.findViewById<RelativeLayout?>(i) != null) {
                                                i = R.id.tvBestStreak
                                                if (view.findViewById<TextView?>(i) != null) {
                                                    i = R.id.tvBestStreakValue
                                                    val bestStreakValue = view.findViewById<TextView?>(i)
                                                    if (bestStreakValue != null) {
                                                        i = R.id.tv_fri
                                                        if (view.findViewById<TextView?>(i) != null) {
                                                            i = R.id.tvHeading
                                                            if (view.findViewById<TextView?>(i) != null) {
                                                                i = R.id.tvLearningDay
                                                                if (view.findViewById<TextView?>(i) != null) {
                                                                    i = R.id.tvLearningDayValue
                                                                    val learningDayValue = view.findViewById<TextView?>(i)
                                                                    if (learningDayValue != null) {
                                                                        i = R.id.tvLearningTime
                                                                        if (view.findViewById<TextView?>(i) != null) {
                                                                            i = R.id.tvLearningTimeValue
                                                                            val learningTimeValue = view.findViewById<TextView?>(i)
                                                                            if (learningTimeValue != null) {
                                                                                i = R.id.tv_mon
                                                                                if (view.findViewById<TextView?>(i) != null) {
                                                                                    i = R.id.tvMyStreak
                                                                                    if (view.findViewById<TextView?>(i) != null) {
                                                                                        i = R.id.tv_sat
                                                                                        if (view.findViewById<TextView?>(i) != null) {
                                                                                            i = R.id.tvStreakContLearn
                                                                                            val streakContLearn = view.findViewById<TextView?>(i)
                                                                                            if (streakContLearn != null) {
                                                                                                i = R.id.tv_sun
                                                                                                if (view.findViewById<TextView?>(i) != null) {
                                                                                                    i = R.id.tv_thu
                                                                                                    if (view.findViewById<TextView?>(i) != null) {
                                                                                                        i = R.id.tvTodayMin
                                                                                                        val todayMin = view.findViewById<TextView?>(i)
                                                                                                        if (todayMin != null) {
                                                                                                            i = R.id.tv_tue
                                                                                                            if (view.findViewById<TextView?>(i) != null) {
                                                                                                                i = R.id.tv_wed
                                                                                                                if (view.findViewById<TextView?>(i) != null) {
                                                                                                                    i = R.id.v_fri
                                                                                                                    val friView = view.findViewById<View?>(i)
                                                                                                                    if (friView != null) {
                                                                                                                        i = R.id.v_mon
                                                                                                                        val monView = view.findViewById<View?>(i)
                                                                                                                        if (monView != null) {
                                                                                                                            i = R.id.v_sat
                                                                                                                            val satView = view.findViewById<View?>(i)
                                                                                                                            if (satView != null) {
                                                                                                                                i = R.id.v_sun
                                                                                                                                val sunView = view.findViewById<View?>(i)
                                                                                                                                if (sunView != null) {
                                                                                                                                    i = R.id.v_thus
                                                                                                                                    val thuView = view.findViewById<View?>(i)
                                                                                                                                    if (thuView != null) {
                                                                                                                                        i = R.id.v_tue
                                                                                                                                        val tueView = view.findViewById<View?>(i)
                                                                                                                                        if (tueView != null) {
                                                                                                                                            i = R.id.v_wed
                                                                                                                                            val wedView = view.findViewById<View?>(i)
                                                                                                                                            if (wedView != null) {
                                                                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                                                                // layout's top element must be one or this throws a
                                                                                                                                                // ClassCastException. The argument order has to
                                                                                                                                                // match the binding constructor's parameters.
                                                                                                                                                binding = StreakDetailsBinding(view as ConstraintLayout, bindingStepProgress, bestStreakIcon, learningDayIcon, learningTimeIcon, bestStreakLayout, learningDayLayout, learningTimeLayout,
                                                                                                                                                        attendanceDaysList, bestStreakValue, learningDayValue, learningTimeValue, streakContLearn, todayMin,
                                                                                                                                                        friView, monView, satView, sunView, thuView, tueView, wedView)

                                                                                                                                                // requireActivity throws when the fragment is not
                                                                                                                                                // attached. onCreateView runs while the fragment is
                                                                                                                                                // attached, so these three lookups get the hosting
                                                                                                                                                // activity.
                                                                                                                                                userCacheManager = UserCacheManager(requireActivity())
                                                                                                                                                analytics = FirebaseAnalytics.getInstance(requireActivity())
                                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

                                                                                                                                                calendar = Calendar.getInstance()
                                                                                                                                                calendar!!.setTimeInMillis(System.currentTimeMillis())
                                                                                                                                                dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                                                                                                                                                // Seven columns match the seven day entries put into
                                                                                                                                                // streakDateMap below.
                                                                                                                                                layoutManager = GridLayoutManager(requireActivity(), 7)
                                                                                                                                                binding!!.rvAttendenceDays.setLayoutManager(layoutManager)
                                                                                                                                                streakDateMap = LinkedHashMap<String, StreakDay>()
                                                                                                                                                dateList = ArrayList<String>()
                                                                                                                                                // The adapter is created while streakDateMap and
                                                                                                                                                // dateList are still empty; the week's entries are
                                                                                                                                                // put into the map after this point.
                                                                                                                                                streakAdapter = StreakCalendarAdapter(requireActivity(), streakDateMap!!, dateList!!, analytics!!)
                                                                                                                                                binding!!.rvAttendenceDays.setAdapter(streakAdapter)

                                                                                                                                                // Move the calendar forward to the coming Sunday, which becomes the end date
                                                                                                                                                val streakDay = StreakDay()
                                                                                                                                                // One timestamp is read here and used both to find
                                                                                                                                                // the Sunday and, in the loop, to mark which entry
                                                                                                                                                // is today. Both checks therefore refer to the same
                                                                                                                                                // instant, even if the clock crosses midnight while
                                                                                                                                                // this code runs.
                                                                                                                                                val currentDate = Date()
                                                                                                                                                calendar!!.setTime(currentDate)
                                                                                                                                                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7,
                                                                                                                                                // so this is (8 - dow) % 7 and lands on the coming
                                                                                                                                                // Sunday, or on today when today is a Sunday.
                                                                                                                                                // Wednesday (4) adds 4, Saturday (7) adds 1, and
                                                                                                                                                // Sunday (1) adds 0.
                                                                                                                                                val daysToAdd = (7 - (calendar!!.get(Calendar.DAY_OF_WEEK) - 1)) % 7
                                                                                                                                                // Calendar.add carries over month and year ends, so
                                                                                                                                                // a Saturday on the last day of a month moves to the
                                                                                                                                                // 1st of the next month.
                                                                                                                                                calendar!!.add(Calendar.DAY_OF_MONTH, daysToAdd)
                                                                                                                                                // getTime returns a new Date on each call, so
                                                                                                                                                // endDate keeps the Sunday even as the calendar is
                                                                                                                                                // moved back in the loop. startDate starts on the
                                                                                                                                                // same day and is overwritten on each pass.
                                                                                                                                                val endDate = calendar!!.time
                                                                                                                                                var startDate = calendar!!.time

                                                                                                                                                // The end entry is today only when no days were
                                                                                                                                                // added, that is, when today is Sunday. On any other
                                                                                                                                                // day, today falls among the six earlier entries.
                                                                                                                                                if (daysToAdd == 0) streakDay.isToday = true
                                                                                                                                                streakDay.setDate(dateFormat!!.format(endDate))
                                                                                                                                                // The Sunday goes in first, so it is the first entry
                                                                                                                                                // in the map's order.
                                                                                                                                                streakDateMap!!.put(streakDay.getDate(), streakDay)
                                                                                                                                                // Add the six days before the end date; the last one becomes the start date
                                                                                                                                                for (dayIndex in 0..5) {
                                                                                                                                                    // Each pass steps the calendar back one day before
                                                                                                                                                    // reading it, so the first pass yields Saturday and
                                                                                                                                                    // the sixth yields Monday, and the Sunday is never
                                                                                                                                                    // added twice.
                                                                                                                                                    calendar!!.add(Calendar.DAY_OF_MONTH, -1)
                                                                                                                                                    startDate = calendar!!.time
                                                                                                                                                    val earlierDay = StreakDay()
                                                                                                                                                    // Only the six earlier days are checked here; the
                                                                                                                                                    // end Sunday is flagged above when today is a
                                                                                                                                                    // Sunday. The fields are compared in the device's
                                                                                                                                                    // local time zone.
                                                                                                                                                    if (startDate.getMonth() == currentDate.getMonth() && startDate.getDate() == currentDate.getDate() && startDate.getYear() == currentDate.getYear()) {
                                                                                                                                                        earlierDay.isToday = true
                                                                                                                                                    }
                                                                                                                                                    // The key is the formatted date, so the seven
                                                                                                                                                    // distinct days give seven distinct keys.
                                                                                                                                                    earlierDay.setDate(dateFormat!!.format(startDate))
                                                                                                                                                    streakDateMap!!.put(earlierDay.getDate(), earlierDay)
                                                                                                                                                    // Logs each earlier date under the streak_date_time
                                                                                                                                                    // tag, Saturday first.
                                                                                                                                                    Log.d("streak_date_time", "getDateForStreaks: " + earlierDay.getDate())
                                                                                                                                                }
                                                                                                                                                // After the loop, startDate is six days before
                                                                                                                                                // endDate, so the two strings give the Monday and
                                                                                                                                                // the Sunday of the shown week.
                                                                                                                                                val sDate = dateFormat!!.format(startDate)
                                                                                                                                                val eDate = dateFormat!!.format(endDate)

                                                                                                                                                // The streak request is made only when the network
                                                                                                                                                // is reachable. Otherwise the grid keeps the seven
                                                                                                                                                // entries built above with no server data.
                                                                                                                                                if (CommonUtil.isNetworkAvailable(requireContext())) {
                                                                                                                                                    val paramsBuilder = CommonParams.Builder()
                                                                                                                                                    // Each add call passes the value first and the
                                                                                                                                                    // parameter name second.
                                                                                                                                                    paramsBuilder.add(userCacheManager!!.getToken(), "token")
                                                                                                                                                    paramsBuilder.add("YOUR_API_KEY", "apiKey")
                                                                                                                                                    paramsBuilder.add(sDate, "startDate")
                                                                                                                                                    paramsBuilder.add(eDate, "endDate")
                                                                                                                                                    // The map from params.getMap() is what the API
                                                                                                                                                    // method receives as its request parameters.
                                                                                                                                                    val params = CommonParams(paramsBuilder)
                                                                                                                                                    Objects.toString(calendar!!.getTime())
                                                                                                                                                    Objects.toString(params.getMap())
                                                                                                                                                    // Retrofit call for the streak data of the date
                                                                                                                                                    // range. The response type is a list of StreakDay
                                                                                                                                                    // whose elements may be null.
                                                                                                                                                    val call: Call<ArrayList<StreakDay?>?> = RestClient.getApi().getStreakDataForDates(params.getMap())
                                                                                                                                                    // enqueue runs the request in the background and
                                                                                                                                                    // returns at once, so onCreateView returns before
                                                                                                                                                    // the response arrives. The callback gets this
                                                                                                                                                    // sheet, the activity and the parameters as text.
                                                                                                                                                    call.enqueue(StreakCallback(this, requireActivity(), params.toString()))
                                                                                                                                                }

                                                                                                                                                // The same reachability check again: the local
                                                                                                                                                // duration total and the two other requests run only
                                                                                                                                                // when the network is up.
                                                                                                                                                if (CommonUtil.isNetworkAvailable(requireActivity())) {
                                                                                                                                                    // The projection holds just the duration column,
                                                                                                                                                    // which is why the loop reads column index 0.
                                                                                                                                                    val lStreak = arrayOf<String?>("duration")
                                                                                                                                                    // Both counters are reset first because the loop
                                                                                                                                                    // adds onto totalLearningMinutes. Without the reset,
                                                                                                                                                    // a second onCreateView on the same instance would
                                                                                                                                                    // add onto the old total.
                                                                                                                                                    totalLearningMinutes = 0L
                                                                                                                                                    learningDays = 0
                                                                                                                                                    // No selection or sort order is given, so every row
                                                                                                                                                    // of the streak table is read. The !! turns a null
                                                                                                                                                    // cursor from the provider into a
                                                                                                                                                    // NullPointerException.
                                                                                                                                                    val cursor = requireActivity().getContentResolver().query(StreakTable.StreakTableContract.CONTENT_URI, lStreak, null, null, null)!!

                                                                                                                                                    // The cursor starts before the first row. On an
                                                                                                                                                    // empty table the loop never runs and the total
                                                                                                                                                    // stays 0.
                                                                                                                                                    while (cursor.moveToNext()) {
                                                                                                                                                        // The rows are summed first and the total is divided
                                                                                                                                                        // by 60 once after the loop. Two rows of 90 give 3.
                                                                                                                                                        totalLearningMinutes += cursor.getLong(0)
                                                                                                                                                    }
                                                                                                                                                    totalLearningMinutes /= 60
                                                                                                                                                    // The cursor is closed once all rows are read.
                                                                                                                                                    cursor.close()

                                                                                                                                                    // The learning-stats request sends only apiKey and
                                                                                                                                                    // token, with no date range.
                                                                                                                                                    val learningMinutesParamsBuilder = CommonParams.Builder()
                                                                                                                                                    learningMinutesParamsBuilder.add("YOUR_API_KEY", "apiKey")
                                                                                                                                                    learningMinutesParamsBuilder.add(userCacheManager!!.getToken(), "token")
                                                                                                                                                    val learningMinutesParams = CommonParams(learningMinutesParamsBuilder)
                                                                                                                                                    learningMinutesParams.toString()

                                                                                                                                                    // getRxApi returns an Rx source rather than a
                                                                                                                                                    // Retrofit Call, so this request starts when it is
                                                                                                                                                    // subscribed to instead of through enqueue.
                                                                                                                                                    val apiLearningTime = RestClient.getRxApi().getLearningStatsNew(learningMinutesParams.getMap())
                                                                                                                                                    // subscribeOn moves the network work to the io
                                                                                                                                                    // scheduler. observeOn delivers the result to
                                                                                                                                                    // LearningStatsSubscriber on the main thread, where
                                                                                                                                                    // view updates are allowed.
                                                                                                                                                    apiLearningTime.subscribeOn(Schedulers.io()).
                                                                                                                                                    observeOn(AndroidSchedulers.mainThread()).subscribe(LearningStatsSubscriber(this))

                                                                                                                                                    // The counts request adds the user id to the apiKey
                                                                                                                                                    // and token.
                                                                                                                                                    val countsParamsBuilder = CommonParams.Builder()
                                                                                                                                                    countsParamsBuilder.add("YOUR_API_KEY", "apiKey")
                                                                                                                                                    countsParamsBuilder.add(userCacheManager!!.getUserId(), "userId")
                                                                                                                                                    countsParamsBuilder.add(userCacheManager!!.getToken(), "token")
                                                                                                                                                    val countsParams = CommonParams(countsParamsBuilder)
                                                                                                                                                    val countsCall: Call<OtherProfileCounts?> = RestClient.getApi().getOtherProfileBasicCounts(countsParams.getMap())
                                                                                                                                                    // Enqueued like the streak call;
                                                                                                                                                    // OthersProfileCountsResolver gets this sheet, the
                                                                                                                                                    // activity and the parameters as text.
                                                                                                                                                    countsCall.enqueue(OthersProfileCountsResolver(this, requireActivity(), countsParams.toString()))
                                                                                                                                                }
                                                                                                                                                // Taps on the tvStreakContLearn text go to a
                                                                                                                                                // CourseOptionClickListener built with this sheet
                                                                                                                                                // and the value 7.
                                                                                                                                                val onClickListener = CourseOptionClickListener(this, 7)
                                                                                                                                                binding!!.tvStreakContLearn.setOnClickListener(onClickListener)
                                                                                                                                                // Returns the same root that was cast to
                                                                                                                                                // ConstraintLayout when the binding was built.
                                                                                                                                                return binding!!.getRoot()
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns i into the
        // resource name of the missing view for the message.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
    }

    companion object {
        // Method to update step and streak views
        @JvmStatic
        fun updateStreakViews(sheet: StreakDetailsBottomSheet) {
            // with(sheet) makes the sheet the receiver, so bare names below such as binding,
            // currentDay and requireActivity refer to that sheet.
            with(sheet) {
                // isAdded guards the whole update. When the sheet is not attached to an activity,
                // requireActivity would throw, so nothing is changed.
                if (this.isAdded && requireActivity() != null) {
                    // Stays 0 when currentDay is none of 0 to 7.
                    var progress = 0
                    // Each day maps to a fixed progress: 0 to 2, 1 to 20, 2 to 32, 3 to 47, 4 to
                    // 57, 5 to 71, 6 to 82 and 7 to 100. Step markers fill in pairs of days: step
                    // one from day 1, step two from day 3, step three from day 5, and the step
                    // icon only on day 7. For example, currentDay 4 fills steps one and two and
                    // sets progress 57.
                    when (currentDay) {
                        0 -> progress = 2
                        1 -> {
                            // Filled markers get the filled background and white text. Each case
                            // sets every marker up to its own, so the result does not depend on
                            // earlier calls having filled the lower steps.
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 20
                        }

                        2 -> {
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 32
                        }

                        3 -> {
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepTwoText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepTwoText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 47
                        }

                        4 -> {
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepTwoText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepTwoText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 57
                        }

                        5 -> {
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepTwoText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepThreeText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepTwoText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepThreeText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 71
                        }

                        6 -> {
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepTwoText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepThreeText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepTwoText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepThreeText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 82
                        }

                        7 -> {
                            binding!!.challege.stepOneText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepTwoText.setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepThreeText.setBackgroundResource(R.drawable.background_filled_number)
                            (binding!!.challege.stepIcon as TextView).setBackgroundResource(R.drawable.background_filled_number)
                            binding!!.challege.stepOneText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepTwoText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            binding!!.challege.stepThreeText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            (binding!!.challege.stepIcon as TextView).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_only))
                            progress = 100
                        }
                    }

                    (binding!!.challege.rootCard as ProgressBar).setProgress(progress)
                    androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOfNulls<Any>(0), 0, "Day $currentDay out of 7", (binding!!.challege.stepList as TextView))
                    // From day 2 on, firstDayView is hidden; 8 is the value of View.GONE. For day
                    // 0 or 1 its visibility is left as the layout set it.
                    if (currentDay > 1) {
                        binding!!.challege.firstDayView.setVisibility(8)
                    }

                    // A non-zero count is shown and made visible. A count of 0 only sets the text
                    // to "0" and leaves the visibility unchanged.
                    if (learningDays != 0) {
                        binding!!.tvLearningDayValue.setText(learningDays.toString())
                        binding!!.tvLearningDayValue.setVisibility(View.VISIBLE)
                    } else binding!!.tvLearningDayValue.setText("0")

                    // A zero streak skips the row switching below and only writes "0 Day".
                    if (streakDays != 0) {
                        // The plural is used only above 1, so 1 gives "1 Day" and 5 gives "5
                        // Days".
                        if (streakDays > 1) {
                            binding!!.tvBestStreakValue.setText("$streakDays Days")
                        } else binding!!.tvBestStreakValue.setText("$streakDays Day")

                        binding!!.tvBestStreakValue.setVisibility(View.VISIBLE)
                        // When the challenge day and the streak are the same non-zero value, for
                        // example both 3, the best-streak row is hidden and the learning-day row
                        // shown. Otherwise the best-streak row is shown and the learning-day row
                        // hidden.
                        if (currentDay != 0 && currentDay == streakDays) {
                            binding!!.rlLearningTimeStreak.setVisibility(View.VISIBLE)
                            binding!!.rlLearningTimeStreak.setVisibility(View.VISIBLE)
                            binding!!.rlLearningDayStreak.setVisibility(View.VISIBLE)
                            binding!!.rlBestStreak.setVisibility(View.GONE)
                        } else {
                            binding!!.rlLearningTimeStreak.setVisibility(View.GONE)
                            binding!!.rlLearningTimeStreak.setVisibility(View.VISIBLE)
                            binding!!.rlBestStreak.setVisibility(View.VISIBLE)
                            binding!!.rlLearningDayStreak.setVisibility(View.GONE)
                        }
                    } else binding!!.tvBestStreakValue.setText("0 Day")
                }
            }
        }
    }
}
