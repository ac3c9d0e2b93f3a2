/*
 * Shows another user's profile and compares it with the logged-in user. From the user_id extra,
 * onCreate asks CommonViewModel for profile info, the timeline and a points comparison, and each
 * LiveData observer registered there fills one section when its reply arrives with HTTP 200. The
 * info reply decides the layout: a nonzero course count marks a teacher profile and leads to
 * bundle and uploaded-content requests; otherwise test-score and enrolled-course requests follow.
 * Lists start collapsed to a few items, and view-more toggles or the public show-more/show-less
 * methods swap between short and full lists kept in fields. Follow and block taps show a loading
 * dialog that the matching reply observer dismisses.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.DrawableResources
import com.valmerix.adapter.AllCourseAdapter
import com.valmerix.adapter.BundlesAdapter
import com.valmerix.adapter.CategoryInterestAdapter
import com.valmerix.adapter.ClickableAdapter
import com.valmerix.adapter.OtherProfileTimelineAdapter
import com.valmerix.adapter.PopularCourseAdapter
import com.valmerix.adapterk.CourseItemsAdapter
import com.valmerix.adapterk.TeacherContentAdapter
import com.valmerix.adapterk.TopTestsAdapter
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.NewCompProfileBinding
import com.valmerix.datamodels.BundleData
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Feed
import com.valmerix.datamodels.UserProfile
import com.valmerix.fragment.FilterClickHandler
import com.valmerix.model.AllCourse
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.OtherUsersTopResultsItem
import com.valmerix.model.Popular
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.util.CommonUtil
import com.valmerix.util.RoundedTransformation
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtils
import com.valmerix.viewholderk.CommonViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Nearly all state lives in fields because each reply arrives in its own observer and the toggles
 * run later. Lists such as enrolledCourses, topScoringResults, uploadedContentList and
 * disTimelineItems are appended by replies and then read back by the view-more handlers.
 */
class NewCompProfileActivity : Hilt_NewCompProfileActivity<androidx.lifecycle.ViewModel, NewCompProfileBinding>() {

    /**
     * Scoped to this activity by the viewModels delegate. Every request is launched through it and
     * every reply is observed from it. onCreate gives it the cached token before any request is
     * launched.
     */
    val commonViewModel: CommonViewModel by viewModels()
    /**
     * Assigned early in onCreate. Every later use of the cache (token, login data) depends on that
     * order.
     */
    lateinit var userCacheManager: UserCacheManager
    /**
     * Assigned in onCreate. It is read for the stored "catId" when choosing a category, and for
     * "converted_earn_emoney" in the referral text.
     */
    lateinit var defaultSharedPref: SharedPreferences
    /**
     * The cached logged-in user, or null when none is cached. While it is null, the follow and
     * block taps return at once and the rates comparison is never requested.
     */
    var currentUser: UserProfile? = null
    /**
     * Created empty in onCreate. Each top-scoring reply is appended to it after the first list has
     * been shown, and the tvViewMore1 toggle shows either all of it or its first three.
     */
    var topScoringResults: OtherUsersTopResults? = null
    /**
     * Grows with every enrolled-courses reply. The enrolled toggle expands to its size.
     */
    var enrolledCourses: ArrayList<Course>? = null
    /**
     * The full discussion list, made from the feed entries of types 18, 20, 21 and 22. The toggles
     * and showMore/showLessTimeline copy from it.
     */
    var disTimelineList: List<Feed>? = null
    /**
     * The list the discussion adapter is built from. The toggles clear it and refill it in place,
     * from disTimelineList, instead of creating a new list.
     */
    var disTimelineItems: ArrayList<Feed>? = null
    /**
     * The last info reply. The block observers update its unblocked flag, and the follow observer
     * reads its isFollowing flag.
     */
    var otherUserInfo: OtherUserInfoNew? = null
    /**
     * The viewed user's id as text; it is "" when the intent has no extras. Each request parses it
     * with toInt, so requests are launched only after onCreate has checked that it parses to a
     * positive number.
     */
    var userId: String? = null
    /**
     * Timeline entries whose rating is exactly "5". Filled by the timeline reply and read by the
     * rated toggle.
     */
    var ratedFiveStarList: List<Feed>? = null
    var discussionAdapter: OtherProfileTimelineAdapter? = null
    /**
     * Read from the extras and only logged.
     */
    var sourceUrl: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Built with function references, so item taps reach onTestItemClicked further down.
     */
    val topTestsAdapter: TopTestsAdapter = TopTestsAdapter(::onTestItemClicked)

    init {
        ViewUtils.dpToPx(15)
        ViewUtils.dpToPx(10)
        ViewUtils.dpToPx(25)
    }

    /**
     * Starts as the literal "Follow". The info reply sets it from string resources, and the follow
     * observer flips it by comparing it with the literals "Follow" and "Follow Back".
     */
    var followLabel: String = "Follow"
    var teacherBundleAdapter: BundlesAdapter? = null
    var firstName: String? = null
    val allCourses = ArrayList<AllCourse>()
    val popularCourses = ArrayList<Popular>()
    var allCoursesAdapter: AllCourseAdapter? = null
    var popularCoursesAdapter: PopularCourseAdapter? = null
    /**
     * Filled by the bundles reply, which clears it first. BundlesAdapter is built on this same
     * list object and is notified after each refill.
     */
    val teacherBundles = ArrayList<BundleData.TeacherBundle>()
    /**
     * Shows the rated-five-star entries, at most five until expanded.
     */
    val courseItemsAdapter: CourseItemsAdapter = CourseItemsAdapter(::onCourseItemClicked)
    /**
     * Shows uploaded content, three at a time until expanded.
     */
    val teacherContentAdapter: TeacherContentAdapter = TeacherContentAdapter(::onTeacherContentClick)
    /**
     * Appended with each uploaded-content reply. The content toggle submits either all of it or
     * its first three.
     */
    val uploadedContentList = ArrayList<UploadedTeachcontent>()
    /**
     * Holds -2 until the bundles reply sets it. It is shown, scaled, in the course-and-students
     * line.
     */
    var studentCount: Int = -2
    /**
     * Holds -2 until a teacher info reply sets it from the course count. It is the first number in
     * the course-and-students line.
     */
    var totalCourses: Int = -2
    var enrolledCoursesAdapter: ClickableAdapter? = null
    var progressDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * A field, not a local, so the about text's layout listener acts on only one layout pass: the
     * first one that reports a nonzero line count.
     */
    var isFirstRun = true
    /**
     * Block state from the info reply; false is also its starting value. When it is false, the
     * block button sends unblock. When it is true or null, the button sends block. The block and
     * unblock replies set it to false and true.
     */
    var isUnblocked: Boolean? = false
    var userName: String? = null
    var otherStudyTime: String? = null
    var userStudyTime: String? = null
    /**
     * Keeps the timeline reply's date, and only when that date is not empty.
     */
    var feedDate: String = ""
    /**
     * Set by the info reply: true when the course count is nonzero. The timeline and block
     * observers read it to choose what to show.
     */
    var isTeacherProfile = false

    /**
     * Inflates this screen's binding from the layout inflater. onCreate sets its root as the
     * content view.
     */
    override fun inflateBinding(): NewCompProfileBinding {
        return NewCompProfileBinding.inflate(layoutInflater)
    }

    companion object {
        private const val TAG = "NewCompProfileActivity"

        /** How many enrolled courses show before "view more". */
        const val DEFAULT_POSITION = 5

        /**
         * Creates the package-level ReportUserResolver for this activity and the given params.
         */
        internal fun ReportUserResolver(activity: NewCompProfileActivity, params: String?) =
            com.valmerix.ui.activities.ReportUserResolver(activity, params)

        /**
         * Same as above, for ReportUserResolverAlt.
         */
        internal fun ReportUserResolverAlt(activity: NewCompProfileActivity, params: String?) =
            com.valmerix.ui.activities.ReportUserResolverAlt(activity, params)
    }

    // The toggles launch these as coroutine blocks; each runs the matching task above.
    class ShowLessGridDelayedTask(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        /**
         * Because the class implements suspend (CoroutineScope) -> Unit, an instance can be handed
         * straight to launch. The scope argument is ignored, and the work goes to the top-level
         * task of the same name.
         */
        override suspend fun invoke(scope: CoroutineScope) = com.valmerix.ui.activities.ShowLessGridDelayedTask(activity).run()
    }

    /**
     * Same shape as the class above. It runs the package's ShowMoreGridDelayedTask for this
     * activity.
     */
    class ShowMoreGridDelayedTask(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = com.valmerix.ui.activities.ShowMoreGridDelayedTask(activity).run()
    }

    /**
     * Runs the package's ShowLessDelayedTask for this activity when launched.
     */
    class ShowLessDelayedTask(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = com.valmerix.ui.activities.ShowLessDelayedTask(activity).run()
    }

    /**
     * Runs the package's ShowMoreListDelayedTask for this activity when launched.
     */
    class ShowMoreListDelayedTask(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = com.valmerix.ui.activities.ShowMoreListDelayedTask(activity).run()
    }

    /**
     * Unlike the four classes above, the next four call into the activity itself: this one calls
     * showLessUploadsCoroutine.
     */
    class ShowLessUploadsCoroutine(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.showLessUploadsCoroutine()
    }

    /**
     * Calls the activity's showMoreUploadsCoroutine when launched.
     */
    class ShowMoreUploadsCoroutine(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.showMoreUploadsCoroutine()
    }

    /**
     * Calls the activity's showLessResultsCoroutine when launched.
     */
    class ShowLessResultsCoroutine(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.showLessResultsCoroutine()
    }

    /**
     * Calls the activity's showMoreResultsCoroutine when launched.
     */
    class ShowMoreResultsCoroutine(val activity: NewCompProfileActivity, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.showMoreResultsCoroutine()
    }

    /**
     * onCreate does its work in a fixed order. First it sets up the lists and the view-model
     * token. Then it reads the id from the extras and wires the click handlers. Next it launches
     * the first requests, and last it registers every reply observer. LiveData delivers replies
     * only once the activity is started, so the observers are in place before any reply reaches
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything else reads views through getBinding(), so the root must be attached first.
        setContentView(getBinding().root)

        // The holder lists are created here, before any observer can append to them. The toggles
        // use safe calls, so they do nothing harmful while the lists are empty.
        topScoringResults = OtherUsersTopResults()
        enrolledCourses = ArrayList()

        disTimelineItems = ArrayList<Feed>()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        // The token goes on the view model before any request below is launched.
        commonViewModel.token = userCacheManager.getToken()
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        CommonUtil.setupActivity(this)
        currentUser = userCacheManager.getLoginDataNew()

        // With no cached login, userName falls back to a fixed label. That label is passed to the
        // discussion timeline adapter.
        if (userCacheManager.getLoginDataNew() == null) {
            userName = "Studyly User"
        } else {
            userName = userCacheManager.getLoginDataNew()?.getFullName()
        }
        // getString returns "" when the key is missing, so both fields end up as "" either way;
        // they are never null here.
        sourceUrl = if (intent?.extras == null) "" else intent?.extras?.getString("sourceUrl", "")
        userId = if (intent?.extras == null) "" else intent?.extras?.getString("user_id", "")
        Log.d(TAG, "onCreate: ---sourceURL--${sourceUrl}")
        Log.d(TAG, "onCreate: ---userId--${userId}")
        Log.d(TAG, "onCreate: ---currentUserData--${currentUser}")
        // A random quote fills the shimmer placeholder, which stays on screen until the info reply
        // arrives.
        getBinding().shimmerLayout.tvQuotes.text = CommonUtil.getRandomQuote(this)

        getBinding().ivClose.setOnClickListener {
            finish()
        }

        getBinding().ivMoreNew.setOnClickListener {
            // Without cached login data there is no one to follow as, so the tap does nothing.
            if (currentUser == null) return@setOnClickListener
            LoadingDialog.show(this, "Please wait...")
            // The !! calls rest on that check and a numeric user id. The dialog shown here is
            // dismissed by the followUserData observer on every reply, whether it succeeds or
            // fails.
            commonViewModel.followUser(currentUser!!.getUserId(), userId!!.toInt())
        }
        // Forwards to tvVIewMore. The rates reply gives that view a listener only when more than
        // three interests arrive. Before that, or with fewer interests, the tap runs no handler.
        getBinding().cvVIewMoreCategories.setOnClickListener {
            getBinding().tvVIewMore.performClick()
        }
        getBinding().ivMoreNew1.setOnClickListener {
            // As with following: blocking needs the cached login data.
            if (currentUser == null) return@setOnClickListener
            LoadingDialog.show(this, "Please wait...")
            // Example: after a successful block, the observer sets isUnblocked to false, so the
            // next tap sends unblock. After a successful unblock it is true, so the next tap sends
            // block.
            if (isUnblocked == false) {
                commonViewModel.unblockUser(currentUser!!.getUserId(), userId!!.toInt())
            } else {
                commonViewModel.blockUser(currentUser!!.getUserId(), userId!!.toInt())
            }
        }
        // Shows the label's own text as a toast.
        getBinding().tvInfinityNew.setOnClickListener {
            Toast.makeText(this, getBinding().tvInfinityNew.text, Toast.LENGTH_SHORT).show()
        }
        // Each toggle below keeps its own flag in its closure. The flag starts at true, so the
        // first tap expands. Example: with 8 top results, the reply shows 3, and taps then show 8,
        // 3, 8.
        var showAllTopTests = true
        getBinding().tvViewMore1.setOnClickListener {
            if (showAllTopTests) {
                // Expanding shows everything appended to topScoringResults so far. Collapsing
                // shows its first three.
                topTestsAdapter.submitList(topScoringResults?.toList())
            } else {
                topTestsAdapter.submitList(topScoringResults?.take(3))
            }
            showAllTopTests = !showAllTopTests
        }
        var showAllEnrolled = true
        getBinding().tvViewMoreEnrolCourse.setOnClickListener {
            // Expanding uses the size of enrolledCourses, which holds every enrolled reply
            // appended together. Collapsing goes back to a fixed 5. Example: with 9 courses, taps
            // show 9, then 5.
            enrolledCoursesAdapter?.visibleCount = if (showAllEnrolled) enrolledCourses?.size ?: 0 else 5
            enrolledCoursesAdapter?.notifyDataSetChanged()
            showAllEnrolled = !showAllEnrolled
        }
        var showAllRated = true
        getBinding().tvVIewMoreRated5Star.setOnClickListener {
            if (showAllRated) {
                // Expands to every rating-"5" entry, or collapses to the first five.
                courseItemsAdapter.submitList(ratedFiveStarList)
            } else {
                courseItemsAdapter.submitList(ratedFiveStarList?.take(5))
            }
            showAllRated = !showAllRated
        }
        var showAllTeacherCourses = true
        getBinding().tvViewMoreTeacherCourse.setOnClickListener {
            // Expanding uses the size of allCourses. Collapsing goes back to 5, the same number
            // the bundles reply starts with.
            allCoursesAdapter?.visibleCount = if (showAllTeacherCourses) allCourses.size else 5
            allCoursesAdapter?.notifyDataSetChanged()
            showAllTeacherCourses = !showAllTeacherCourses
        }
        var showAllDiscussions = true
        // A tap on the comparison panel scrolls the whole page back to the top.
        getBinding().parentCount.setOnClickListener {
            getBinding().root.smoothScrollTo(0, 0)
        }
        getBinding().tvViewMoreDisTimeLine.setOnClickListener {
            // The list is cleared first so that refilling does not repeat entries. Example: with 7
            // discussions, taps show 7, then 3.
            disTimelineItems?.clear()
            if (showAllDiscussions) {
                disTimelineItems?.addAll(disTimelineList.orEmpty())
            } else {
                disTimelineItems?.addAll(disTimelineList.orEmpty().take(3))
            }
            discussionAdapter?.notifyDataSetChanged()
            showAllDiscussions = !showAllDiscussions
        }
        var showAllContent = true
        getBinding().tvViewMoreConCreated.setOnClickListener {
            // The content toggle works the same way on uploadedContentList, collapsing to three.
            if (showAllContent) {
                teacherContentAdapter.submitList(uploadedContentList)
            } else {
                teacherContentAdapter.submitList(uploadedContentList.take(3))
            }
            showAllContent = !showAllContent
        }

        // Requests start only for a positive numeric id. "42" loads the profile. "abc", "0" and
        // "-3" parse to 0 or below and show a dialog whose OK button closes the screen. An empty
        // id does neither, so the screen stays on its placeholder.
        if (!TextUtils.isEmpty(userId)) {
            val userIdNo = userId?.toIntOrNull() ?: 0
            if (userIdNo>0){
                Log.d(TAG, "onCreate: .....>0")
                // Both requests run in one coroutine, info first, then timeline. Their replies
                // arrive through separate LiveData, in no fixed order.
                lifecycleScope.launch {
                    commonViewModel.getOtherUserInfoNew(userId!!.toInt())
                    commonViewModel.getOtherUserTimeline(userId!!.toInt())
                }
            }else{

                SimpleDialogHelper(this).showDialog(
                    null,
                    "This user has been deleted/blocked",
                    getString(R.string.okay),
                    false
                ) {
                    finish()
                }
            }
        }
        // The rates comparison always uses the logged-in user's id, not the viewed profile's id.
        // Without cached login data there is no one to compare with, so it is not requested.
        lifecycleScope.launch {
            currentUser?.let { commonViewModel.getRatesData(it.getUserId().toInt()) }
        }
        // Fills the comparison panel and the other user's categories of interest. It acts only on
        // a 200 reply with a body.
        commonViewModel.mDeckRateLiveData.observe(this@NewCompProfileActivity) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    responseData?.let { responseData ->
                        if (responseData.getMyUserPointsData() == null || responseData.getOtherUserPointsData() == null) {
                            // A comparison needs both users' points, so if either side is missing
                            // the whole panel is hidden.
                            getBinding().parentCount.visibility = View.GONE
                        } else {
                            getBinding().parentCount.visibility = View.VISIBLE
                            val myUserPointsData =
                                responseData.getMyUserPointsData()
                            val otherUserPointsData =
                                responseData.getOtherUserPointsData()
                            // total study time
                            if (TextUtils.isEmpty(myUserPointsData.getTotalStudyTime()) || TextUtils.isEmpty(
                                    otherUserPointsData.getTotalStudyTime()
                                )
                            ) {
                                // A row is hidden when either user's value is empty.
                                getBinding().llTotalStudyTime.visibility = View.GONE
                            } else {
                                // The trophy is hidden when both values are the text "0". The tie
                                // branch below also hides it for any other equal pair.
                                if ((myUserPointsData.getTotalStudyTime()
                                        .equals("0")) && (otherUserPointsData.getTotalStudyTime() == "0")
                                ) {
                                    getBinding().ivTrophyStudyTime.visibility = View.INVISIBLE
                                } else {
                                    getBinding().ivTrophyStudyTime.visibility = View.VISIBLE
                                }
                                getBinding().llTotalStudyTime.visibility = View.VISIBLE
                                val myCurrentLevel = myUserPointsData.getTotalStudyTime()
                                if (myCurrentLevel != null) {
                                    userStudyTime = myCurrentLevel
                                    if (userStudyTime.equals("0", ignoreCase = true)) {
                                        // Both branches append the minute suffix. Example: "0"
                                        // gives "0m" and "45" gives "45m".
                                        getBinding().tvUserTotalStudyTime.text = "0m"
                                    } else {
                                        getBinding().tvUserTotalStudyTime.text = "$userStudyTime" + "m"
                                    }

                                }
                                val otherUserCurrentLevel = otherUserPointsData.getTotalStudyTime()
                                if (otherUserCurrentLevel != null) {

                                    otherStudyTime = otherUserCurrentLevel
                                    if (otherStudyTime.equals("0", ignoreCase = true)) {
                                        getBinding().tvOtherUserTotalStudyTime.text = "0m"
                                    } else {
                                        getBinding().tvOtherUserTotalStudyTime.text = "$otherStudyTime" + "m"
                                    }
                                    // Both sides must be non-null to compare. The values are
                                    // compared as integers, so "9" against "10" makes the other
                                    // user the higher one.
                                    if (otherStudyTime != null && userStudyTime != null) {
                                        // The higher side turns green and bold. The trophy
                                        // background points left (ic_toggle_left) when the
                                        // logged-in user leads and right (ic_toggle_right) when
                                        // the other user leads.
                                        if (userStudyTime!!.toInt() > otherStudyTime!!.toInt()) {
                                            getBinding().ivTrophyStudyTime.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                                            getBinding().tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvOtherUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                        } else if (userStudyTime!!.toInt() == otherStudyTime!!.toInt()) {
                                            getBinding().ivTrophyStudyTime.visibility = View.INVISIBLE

                                            getBinding().tvOtherUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                            getBinding().tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                        } else {
                                            getBinding().ivTrophyStudyTime.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                            getBinding().tvOtherUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvOtherUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)

                                        }
                                    }
                                }
                            }
                            // level
                            if (TextUtils.isEmpty(myUserPointsData.getLevel()) || TextUtils.isEmpty(
                                    otherUserPointsData.getLevel()
                                )
                            ) {
                                // The level row follows the same empty, both-zero and compare
                                // pattern as study time, without the minute suffix.
                                getBinding().llLevel.visibility = View.GONE
                            } else {
                                if ((myUserPointsData.getLevel()
                                        .equals("0")) && (otherUserPointsData.getLevel() == "0")
                                ) {
                                    getBinding().ivTrophyLevel.visibility = View.INVISIBLE
                                } else {
                                    getBinding().ivTrophyLevel.visibility = View.VISIBLE
                                }
                                getBinding().llLevel.visibility = View.VISIBLE
                                val myCurrentLevel = myUserPointsData.getLevel()
                                if (myCurrentLevel != null) {
                                    getBinding().tvUserLevel.text = myUserPointsData.getLevel()
                                }
                                val otherUserCurrentLevel = otherUserPointsData.getLevel()
                                if (otherUserCurrentLevel != null) {
                                    getBinding().tvOtherUserLevel.text = otherUserPointsData.getLevel()
                                    if (myCurrentLevel != null && otherUserCurrentLevel != null) {
                                        // Levels are compared as integers: "3" against "12" makes
                                        // the other user the leader.
                                        if (myCurrentLevel.toInt() > otherUserCurrentLevel.toInt()) {
                                            getBinding().ivTrophyLevel.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                                            getBinding().tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvUserLevel.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                        } else if (myCurrentLevel.toInt() == otherUserCurrentLevel.toInt()) {
                                            getBinding().ivTrophyLevel.visibility = View.INVISIBLE

                                            getBinding().tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                            getBinding().tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                        } else {
                                            getBinding().ivTrophyLevel.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                            getBinding().tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvOtherUserLevel.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserLevel.setTypeface(null, Typeface.NORMAL)

                                        }
                                    }
                                }
                            }
                            // correct answers

                            if (TextUtils.isEmpty(myUserPointsData.getCorrectAnswers()) || TextUtils.isEmpty(
                                    otherUserPointsData.getCorrectAnswers()
                                )
                            ) {
                                // The correct-answers row follows the same pattern: it is hidden
                                // if either value is empty, and the integers are compared.
                                getBinding().llCorrectAnswers.visibility = View.GONE
                            } else {
                                if ((myUserPointsData.getCorrectAnswers()
                                        .equals("0")) && (otherUserPointsData.getCorrectAnswers() == "0")
                                ) {
                                    getBinding().ivTrophyCorrectAns.visibility = View.INVISIBLE
                                } else {
                                    getBinding().ivTrophyCorrectAns.visibility = View.VISIBLE
                                }
                                getBinding().llCorrectAnswers.visibility = View.VISIBLE
                                val myCurrentLevel = myUserPointsData.getCorrectAnswers()
                                if (myCurrentLevel != null) {
                                    getBinding().tvUserCorrectAnswers.text = myUserPointsData.getCorrectAnswers()
                                }
                                val otherUserCurrentLevel = otherUserPointsData.getCorrectAnswers()
                                if (otherUserCurrentLevel != null) {
                                    getBinding().tvOtherUserCorrectAnswers.text = otherUserPointsData.getCorrectAnswers()
                                    if (myCurrentLevel != null && otherUserCurrentLevel != null) {
                                        if (myCurrentLevel.toInt() > otherUserCurrentLevel.toInt()) {
                                            getBinding().ivTrophyCorrectAns.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                                            getBinding().tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvUserCorrectAnswers.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                        } else if (myUserPointsData.getCorrectAnswers()
                                                .toInt() == otherUserPointsData.getCorrectAnswers().toInt()
                                        ) {
                                            getBinding().ivTrophyCorrectAns.visibility = View.INVISIBLE

                                            getBinding().tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                            getBinding().tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                        } else {
                                            getBinding().ivTrophyCorrectAns.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                            getBinding().tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvOtherUserCorrectAnswers.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)

                                        }
                                    }
                                }
                            }

                            // upvotes
                            if (TextUtils.isEmpty(myUserPointsData.getTotalUpvotes()) || TextUtils.isEmpty(
                                    otherUserPointsData.getTotalUpvotes()
                                )
                            ) {
                                // The upvotes row is the last comparison row and uses the same
                                // rules.
                                getBinding().llTotalUpvotes.visibility = View.GONE
                            } else {
                                if ((myUserPointsData.getTotalUpvotes()
                                        .equals("0")) && (otherUserPointsData.getTotalUpvotes() == "0")
                                ) {
                                    getBinding().ivTrophyUpVotes.visibility = View.INVISIBLE
                                } else {
                                    getBinding().ivTrophyUpVotes.visibility = View.VISIBLE
                                }
                                getBinding().llTotalUpvotes.visibility = View.VISIBLE
                                val myCurrentLevel = myUserPointsData.getTotalUpvotes()
                                if (myCurrentLevel != null) {
                                    getBinding().tvUserTotalUpvotes.text = myUserPointsData.getTotalUpvotes()
                                }
                                val otherUserCurrentLevel = otherUserPointsData.getTotalUpvotes()
                                if (otherUserCurrentLevel != null) {
                                    getBinding().tvOtherUserTotalUpvotes.text = otherUserPointsData.getTotalUpvotes()
                                    if (myCurrentLevel != null && otherUserCurrentLevel != null) {
                                        if (myCurrentLevel.toInt() > otherUserCurrentLevel.toInt()) {
                                            getBinding().ivTrophyUpVotes.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                                            getBinding().tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                        } else if (myUserPointsData.getTotalUpvotes()
                                                .toInt() == otherUserPointsData.getTotalUpvotes().toInt()
                                        ) {
                                            getBinding().ivTrophyUpVotes.visibility = View.INVISIBLE

                                            getBinding().tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                            getBinding().tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvOtherUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                        } else {
                                            getBinding().ivTrophyUpVotes.background =
                                                ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                            getBinding().tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            getBinding().tvOtherUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                            getBinding().tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                            getBinding().tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                        }
                                    }
                                }
                            }
                        }
                        // categories of interest of the other user
                        val otherPointsData = responseData.getOtherUserPointsData()
                        // The interests are read even when the comparison panel was hidden, as
                        // long as the other user's points exist.
                        if (otherPointsData != null) {
                            val interestList = otherPointsData.getCategoriesOfInterest()
                            if (interestList != null) {
                                if (interestList.isNotEmpty()) {
                                    // Only one category's courses are requested. Example:
                                    // interests 12, 7 with a stored catId of "3" request 12. With
                                    // a stored "12", they request 7. A single interest equal to
                                    // the stored one requests nothing and is only logged.
                                    val firstCatId = interestList[0].getCatId()
                                    if (firstCatId != null) {
                                        val catId = firstCatId.toInt()
                                        Log.d(
                                            TAG,
                                            "onCreate: -----" + catId + "-----66666-----" + defaultSharedPref.getString("catId", "0")
                                        )
                                        // skip the category the current user already has selected
                                        if (catId.toString() != defaultSharedPref.getString("catId", "0")) {
                                            lifecycleScope.launch {
                                                commonViewModel.getCategoryCourses(catId)
                                            }
                                        } else if (interestList.size >= 2) {
                                            val secondCatId = interestList[1].getCatId()
                                            if (secondCatId != null) {
                                                val nextCatId = secondCatId.toInt()
                                                lifecycleScope.launch {
                                                    commonViewModel.getCategoryCourses(nextCatId)
                                                }
                                            }
                                        } else {
                                            Log.d(TAG, "onCreate: ....." + interestList)
                                        }
                                    }
                                    // The section is shown even if no category request was
                                    // launched, because it lists every interest.
                                    getBinding().parentCurPrep.visibility = View.VISIBLE
                                    val categoryList: MutableList<Category> =
                                        mutableListOf()
                                    val bundleList =
                                        ArrayList<BundleItem>()
                                    // Every interest becomes both a Category and a BundleItem with
                                    // the same id, title and url.
                                    for (item in interestList) {
                                        categoryList.add(
                                            Category(
                                                item.getCatId().toString(),
                                                1,
                                                item.getTitle(),
                                                item.getUrl()
                                            )
                                        )
                                        bundleList.add(
                                            BundleItem(
                                                item.getCatId().toString(),
                                                item.getTitle(),
                                                item.getUrl()
                                            )
                                        )
                                    }
                                    Log.e("size", bundleList.size.toString())
                                    if (bundleList.size > 0) {
                                        getBinding().parentCurPrep.visibility = View.VISIBLE
                                        val bundleAdapter = CategoryInterestAdapter(
                                            this@NewCompProfileActivity,
                                            bundleList,
                                            object : CategoryInterestAdapter.ClickHandler {
                                                // Opens SubCategoryActivity for the tapped interest.
                                                // The cast assumes the adapter passes back the
                                                // BundleItem it was given.
                                                override fun onClick(type: Int, data: Any) {
                                                    val intent = Intent(
                                                        this@NewCompProfileActivity,
                                                        SubCategoryActivity::class.java
                                                    )
                                                    intent.putExtra(
                                                        "catUrl",
                                                        (data as BundleItem).getUrl()
                                                    )
                                                    intent.putExtra(
                                                        "source",
                                                        "course_all_first"
                                                    )
                                                    intent.putExtra(
                                                        "category_name",
                                                        data.getTitle()
                                                    )
                                                    startActivity(intent)
                                                }
                                            })
                                        // Each reply builds a new adapter and layout manager,
                                        // replacing those from any earlier reply.
                                        getBinding().rvCatEnrolled.layoutManager = LinearLayoutManager(this)
                                        getBinding().rvCatEnrolled.itemAnimator = DefaultItemAnimator()
                                        getBinding().rvCatEnrolled.adapter = bundleAdapter
                                        bundleAdapter.isFrom = "OTHER_PROFILE"
                                        // Number of items you want to display
                                        if (bundleList.size > 3) {
                                            // With more than three interests the list starts at 3,
                                            // and tvVIewMore switches between 3 and all, judged by
                                            // the current count. Example: 5 interests show 3, then
                                            // 5, then 3.
                                            bundleAdapter.visibleCount = 3
                                            getBinding().tvVIewMore.visibility = View.VISIBLE
                                            getBinding().tvVIewMore.setOnClickListener {
                                                bundleAdapter.visibleCount =
                                                    if (bundleAdapter.visibleCount == 3) bundleList.size else 3
                                                bundleAdapter.notifyDataSetChanged()
                                            }
                                        } else {
                                            // With three or fewer interests, all are shown and the
                                            // view-more link is hidden.
                                            bundleAdapter.visibleCount = bundleList.size
                                            getBinding().tvVIewMore.visibility = View.GONE
                                        }
                                    } else {
                                        // This branch is unreachable in practice: when
                                        // interestList is not empty, bundleList has one entry per
                                        // interest.
                                        getBinding().parentCurPrep.visibility = View.GONE
                                    }
                                } else {
                                    getBinding().parentCurPrep.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
        // Splits the timeline feed two ways: entries rated "5" go to the rated list, and entries
        // of types 18, 20, 21 or 22 go to the discussion timeline.
        commonViewModel.mOtherUserTimelineLiveData.observe(this@NewCompProfileActivity) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    responseData?.let { responseData ->
                        if (!TextUtils.isEmpty(responseData.getDate())) {
                            // The date is kept only when the reply sends one, so an empty date
                            // leaves the previous value.
                            feedDate = responseData.getDate()
                        }
                        if (responseData.getFeedList() != null) {
                            // The rating is matched as text, so only an exact "5" counts; for
                            // example, "5.0" is left out.
                            ratedFiveStarList = responseData.getFeedList().filter {
                                it?.getRating() == "5"
                            }
                            Log.d(
                                TAG,
                                "onCreate: ---rated5List-----" + ratedFiveStarList?.size + '-' + ratedFiveStarList
                            )
                            Log.e(
                                "USERTIMELINE",
                                "onCreate: -----${isTeacherProfile}"
                            )
                            // The discussion filter runs on the same feed. A feed entry can appear
                            // in both lists.
                            responseData.getFeedList()?.let { list ->
                                disTimelineList = list.filter {
                                    it?.getType() == 20 || it?.getType() == 18 || it?.getType() == 22 || it?.getType() == 21
                                }
                                Log.d(
                                    "onlyDisCussList",
                                    "onCreate: onlyDisCussList----${disTimelineList?.size}"
                                )

                                if (disTimelineList != null) {
                                    if (disTimelineList!!.isNotEmpty()) {
                                        getBinding().parentDisTimeLine.visibility = View.VISIBLE
                                        // More than three discussions: the first three are shown
                                        // with view-more. Example: 7 entries show 3. Three or
                                        // fewer are all shown without the link.
                                        if (disTimelineList!!.size > 3) {
                                            getBinding().tvViewMoreDisTimeLine.visibility = View.VISIBLE
                                            // disTimelineItems is appended here, not cleared, so
                                            // it collects entries across replies until a toggle
                                            // refills it.
                                            disTimelineItems?.addAll(disTimelineList!!.take(3))
                                        } else {
                                            getBinding().tvViewMoreDisTimeLine.visibility = View.GONE
                                            disTimelineItems?.addAll(disTimelineList!!)
                                        }
                                    } else {
                                        getBinding().parentDisTimeLine.visibility = View.GONE
                                    }
                                }
                                // The adapter is rebuilt on each reply around the disTimelineItems
                                // object itself, with the viewed id and the logged-in name. The
                                // toggles later refill that same object and notify this adapter.
                                discussionAdapter = OtherProfileTimelineAdapter(
                                    this@NewCompProfileActivity, disTimelineItems, getBinding().rvDiscussTimeLine, "", userId, userName
                                )
                                getBinding().rvDiscussTimeLine.adapter = discussionAdapter

                            }
                            // The rated list is shown only while isTeacherProfile is false. If the
                            // timeline reply arrives before the info reply, the flag still holds
                            // its starting false.
                            if (!isTeacherProfile) {
                                if (!ratedFiveStarList.isNullOrEmpty()) {
                                    getBinding().patrent5Start.visibility = View.VISIBLE
                                    ratedFiveStarList?.let {
                                        if (it.isNotEmpty()) {
                                            getBinding().patrent5Start.visibility = View.VISIBLE
                                            // More than five rated entries: five are shown with
                                            // view-more. Example: 8 entries show 5, and the toggle
                                            // expands to 8.
                                            if (it.size > 5) {
                                                Log.d(TAG, "onCreate: ....>5")
                                                courseItemsAdapter.submitList(it.take(5))
                                                getBinding().tvVIewMoreRated5Star.visibility = View.VISIBLE
                                            } else {
                                                courseItemsAdapter.submitList(it)
                                                getBinding().tvVIewMoreRated5Star.visibility = View.GONE
                                            }
                                        } else {
                                            getBinding().patrent5Start.visibility = View.GONE
                                        }
                                    }
                                    getBinding().rvRatedFiveStar.adapter = courseItemsAdapter
                                } else {
                                    getBinding().patrent5Start.visibility = View.GONE

                                }

                            }
                        }

                    }
                }
            }
        }

        // Appends the teacher's uploaded content. Three or fewer items are all shown; more show
        // three with a view-more link.
        commonViewModel.getTeacherUploadedLiveData.observe(this@NewCompProfileActivity) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    responseData?.let { dataResponse ->
                        if (dataResponse.getContentList().isNotEmpty()) {
                            Log.d(TAG, "onCreate: getTeacherUploadedLiveData...." + dataResponse.getContentList().size)
                            getBinding().llContentCreated.visibility = View.VISIBLE
                            uploadedContentList.addAll(dataResponse.getContentList())
                            // The threshold uses this reply's size, while the list submitted is
                            // the accumulated uploadedContentList.
                            if (dataResponse.getContentList().size > 3) {
                                getBinding().tvViewMoreConCreated.visibility = View.VISIBLE
                                teacherContentAdapter.submitList(uploadedContentList.take(3))
                            } else {
                                getBinding().tvViewMoreConCreated.visibility = View.GONE
                                teacherContentAdapter.submitList(uploadedContentList)
                            }
                            getBinding().rvContentCreted.adapter = teacherContentAdapter
                        } else {
                            getBinding().llContentCreated.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Top-scoring results. More than five show three with view-more. Four or five are shown in
        // full without the link. Example: 6 results show 3, and 5 show all 5.
        commonViewModel.mOtherUserTSRLiveData.observe(this@NewCompProfileActivity) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    responseData?.let {
                        if (it.isNotEmpty()) {
                            Log.d(TAG, "onCreate: ...." + it.size)
                            getBinding().parentTopScoring.visibility = View.VISIBLE
                            if (it.size > 5) {
                                topTestsAdapter.submitList(it.take(3))
                                getBinding().tvViewMore1.visibility = View.VISIBLE
                            } else {
                                getBinding().tvViewMore1.visibility = View.GONE
                                topTestsAdapter.submitList(it)
                            }
                            // Appended after the first submit. The toggle later reads this list
                            // for its full and three-item views.
                            topScoringResults?.addAll(it)
                            getBinding().topScoringByOther.adapter = topTestsAdapter
                        } else {
                            getBinding().parentTopScoring.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Drives the rest of the screen: it stores the reply, fills names and texts, sets up the
        // follow and block controls, reveals the content, and picks the teacher or learner layout,
        // which launches the remaining requests.
        commonViewModel.getOtherProfileInfoData.observe(this@NewCompProfileActivity) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    responseData?.let { responseData ->
                        otherUserInfo = responseData
                        // Stored before the layout calls below, because the block button's next
                        // action depends on it.
                        isUnblocked = responseData.getIsUnblocked()
                        Log.d(TAG, "setProfileData: ---" + responseData.getIsFollowing())
                        // The first name is the text before the first space. Example: "A B" gives
                        // "A". A null name leaves firstName null.
                        firstName = responseData.getName()?.split(" ")?.get(0)
                        getBinding().tvUserName.text = CommonUtil.truncateText(30, responseData.getName().toString())
                        getBinding().tvUserName1.text = CommonUtil.getCurrentUserName(this)
                        getBinding().tvOtherUserName1.text = firstName
                        getBinding().topScoringUserName.text =
                            getString(R.string.top_scoring_tests_by) + " " + firstName
                        getBinding().byUser.text = "by " + firstName
                        getBinding().tvContentCretaedTv.text = "Top Content"
                        getBinding().tvAllCourse.text = "Top Courses"
                        getBinding().enrolledCourseTv.text =
                            firstName + getString(R.string.s_enrolled_courses_you_can_join)

                        // An unblocked user keeps the name's current layout, while a blocked one,
                        // or a null flag, moves it down by the 12sdp margin.
                        if (isUnblocked == true) {
                            refreshUserNameLayout()
                        } else {
                            setUserNameTopMargin()
                        }
                        if (!TextUtils.isEmpty(responseData.getAbout())) {
                            getBinding().tvAbout.visibility = View.VISIBLE
                            getBinding().tvAbout.tag = null
                            // Removes one space after each line break: "a\n b" becomes "a\nb".
                            getBinding().tvAbout.text = responseData.getAbout().let {
                                it?.replace("\n ", "\n")
                            }
                            Log.d(TAG, "setProfileData: ....$" + getBinding().tvAbout.lineCount)
                            // This count comes from whatever layout the view had before the new
                            // text was set. The listener below repeats the check after a real
                            // layout pass.
                            if (getBinding().tvAbout.lineCount > 3) {
                                getBinding().tvSeeMore.visibility = View.VISIBLE
                            } else {
                                getBinding().tvSeeMore.visibility = View.GONE
                            }
                            // Because isFirstRun is a field, only the first pass that has a line
                            // count updates the see-more link. The listener stays registered
                            // afterwards.
                            getBinding().tvAbout.viewTreeObserver.addOnGlobalLayoutListener {
                                // the line count is only known after the first layout pass
                                if (isFirstRun && getBinding().tvAbout.lineCount > 0) {
                                    isFirstRun = false
                                    if (getBinding().tvAbout.lineCount > 3) {
                                        getBinding().tvSeeMore.visibility = View.VISIBLE
                                    } else {
                                        getBinding().tvSeeMore.visibility = View.GONE
                                    }
                                }
                            }
                            // Starts collapsed, so the first tap expands to unlimited lines and
                            // the second tap goes back to three.
                            var isAboutCollapsed = true
                            getBinding().tvSeeMore.setOnClickListener {
                                if (isAboutCollapsed) {
                                    // Expand the description
                                    getBinding().tvAbout.maxLines = Integer.MAX_VALUE
                                    getBinding().tvSeeMore.text = "see less"
                                } else {
                                    // Collapse the description
                                    getBinding().tvAbout.maxLines = 3
                                    getBinding().tvSeeMore.text = "see more"
                                }
                                isAboutCollapsed = !isAboutCollapsed
                            }
                        } else {
                            getBinding().tvAbout.visibility = View.GONE
                        }
                        if (responseData.getIsInfinity() == true) {
                            getBinding().tvInfinityNew.visibility = View.VISIBLE
                        } else {
                            getBinding().tvInfinityNew.visibility = View.GONE
                        }
                        currentUser?.let { user ->
                            // someone else's profile: show the options and work out the follow label
                            if (user.getUserId() > 0L && !userId.equals(user.getUserId().toString(), ignoreCase = true)) {
                                refreshUserNameLayout()
                                getBinding().ivMoreNew.visibility = View.VISIBLE
                                // The label is Following when the reply says the logged-in user
                                // already follows this profile. Otherwise it is Follow.
                                if (responseData.getIsFollowing() == true) {
                                    followLabel = getString(R.string.following)
                                } else if (otherUserInfo?.getIsFollowing() == true) {
                                    followLabel = getString(R.string.follow_back)
                                } else {
                                    followLabel = getString(R.string.follow)
                                }
                                CommonUtil.logScreenName(
                                    this,
                                    "Other Profile: " + CommonUtil.truncateText(30, responseData.getName().toString())
                                )
                            } else {
                                getBinding().ivMoreNew.visibility = View.GONE
                                setUserNameTopMargin()
                            }
                        }
                        //Others Profile picture
                        if (!TextUtils.isEmpty(responseData.getProfileImage())) {
                            // The URL is switched from http to https, and spaces become "+" when
                            // loading. Example: "a b.png" loads as "a+b.png".
                            imageUrl = responseData.getProfileImage()
                            imageUrl = imageUrl?.replace("http:", "https:")
                            Picasso.get().load(imageUrl?.replace(" ", "+"))
                                .transform(RoundedTransformation(0))
                                .placeholder(DrawableResources.user_icon_placeholder)
                                .into(getBinding().ivUserImage, object : Callback {
                                    override fun onSuccess() {
                                    }

                                    override fun onError(e: Exception) {
                                    }
                                })
                        }
                        // The follower and following counts are shown as plain numbers, with no
                        // scaling.
                        getBinding().tvFollowersValue.text = responseData.getFollowerCount().toString()
                        getBinding().tvFollowingValue.text = responseData.getFollowingCount().toString()
                        // The main content appears only here, on a 200 info reply. The placeholder
                        // and shimmer stop and hide at the same point.
                        getBinding().rlPlaceholder.llPlaceholder.visibility = View.GONE
                        getBinding().rlPlaceholder.shimmerFrameLayout.stopShimmer()
                        getBinding().rlPlaceholder.shimmerFrameLayout.visibility = View.GONE

                        getBinding().parentMain.visibility = View.VISIBLE
                        (getBinding().shimmerLayout.llShimmerRoot as LinearLayout).visibility = View.GONE
                        getBinding().parentFandF.visibility = View.VISIBLE

                        // A null course count is treated the same as 0, so the
                        // teacher layout is used only when the server reports some courses. The
                        // !! further down relies on this branch being entered with a non-null
                        // count.
                        if (responseData.getCourseCount() != null && responseData.getCourseCount() != 0) {
                            // Teacher layout: this requests the bundles, which fill the
                            // course-and-students line and the course lists, and then the uploaded
                            // content.
                            lifecycleScope.launch {
                                commonViewModel.getTeacherBundles(userId!!.toInt())
                            }
                            // Set here, after the launch, so observers that run later see a
                            // teacher profile.
                            isTeacherProfile = true
                            getBinding().cardLearnEarnBanner.visibility = View.GONE
                            getBinding().teacherParent.visibility = View.VISIBLE
                            getBinding().ivInfinity.visibility = View.VISIBLE
                            getBinding().parentCount.visibility = View.GONE

                            // Both horizontal and vertical lists have nested scrolling turned off,
                            // so they move with the page instead of scrolling on their own.
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            getBinding().rvPopularCourses.isNestedScrollingEnabled = false
                            getBinding().rvPopularCourses.layoutManager = layoutManager
                            // The popular-course adapter is built on popularCourses, which the
                            // bundles reply clears.
                            popularCoursesAdapter =
                                PopularCourseAdapter(popularCourses,
                                    object : PopularCourseAdapter.ClickHandler {
                                        override fun onClick(
                                            v: View?,
                                            course: Popular?,
                                            position: Int
                                        ) {
                                        }
                                    })
                            getBinding().rvPopularCourses.adapter = popularCoursesAdapter
                            //AllCourses
                            val allCourseLayoutManager = LinearLayoutManager(this)
                            allCourseLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            getBinding().rvAllCourses.isNestedScrollingEnabled = false
                            getBinding().rvAllCourses.layoutManager = allCourseLayoutManager
                            allCoursesAdapter =
                                AllCourseAdapter(this@NewCompProfileActivity, object :
                                    AllCourseAdapter.ItemClickListener {
                                    // Opens the tapped course in SubCategoryActivity. Every "/" is
                                    // removed from the path, so "/math/" is sent as "math", and
                                    // the id is sent as text.
                                    override fun onMainItemClick(path: String, id: Int, name: String) {
                                        val intentToVideoPlayer =
                                            Intent(
                                                this@NewCompProfileActivity,
                                                SubCategoryActivity::class.java
                                            )
                                        intentToVideoPlayer.putExtra(
                                            "catUrl",
                                            path.replace("/", "")
                                        )
                                        intentToVideoPlayer.putExtra("courseId", id.toString())
                                        intentToVideoPlayer.putExtra(
                                            "source",
                                            "course_all_first_screen"
                                        )
                                        intentToVideoPlayer.putExtra("category_name", name)
                                        startActivity(intentToVideoPlayer)
                                    }
                                }, allCourses)
                            // allCourses is the list the bundles reply refills, so notifying this
                            // adapter shows the new courses.
                            getBinding().rvAllCourses.adapter = allCoursesAdapter
                            //TeacherBundles
                            val teacherBundleLayoutManager = LinearLayoutManager(this)
                            teacherBundleLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            getBinding().rvBundlePackage.isNestedScrollingEnabled = false
                            getBinding().rvBundlePackage.layoutManager = teacherBundleLayoutManager
                            teacherBundleAdapter=
                                BundlesAdapter(this@NewCompProfileActivity, teacherBundles)
                            getBinding().rvBundlePackage.adapter = teacherBundleAdapter
                            //get Teacher Content
                            lifecycleScope.launch {
                                commonViewModel.getTeacherUploadedContent(userId!!.toInt())
                            }
                            // Logs a teacher-profile view to analytics with no parameters.
                            firebaseAnalytics.logEvent("TeacherProfile_view", null)
                            setUserNameTopMargin()
                            getBinding().tvCourseAndUsers.visibility = View.VISIBLE
                            // The course count is non-null here because of the branch test. This
                            // value is the first number in the bundles reply's summary line.
                            totalCourses = responseData.getCourseCount()!!
                            getBinding().toolbar.visibility = View.VISIBLE
                            getBinding().ivMoreNew1.visibility = View.GONE

                        } else {
                            // Learner layout: parentMain gets a 12sdp top margin, the referral
                            // banner and comparison panel show, and test scores and enrolled
                            // courses are requested.
                            isTeacherProfile = false
                            val params = getBinding().parentMain.layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin =
                                resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
                            getBinding().parentMain.layoutParams = params
                            getBinding().parentMain.requestLayout()
                            getBinding().cardLearnEarnBanner.visibility = View.VISIBLE
                            getBinding().ivInfinity.visibility = View.GONE
                            getBinding().parentCount.visibility = View.VISIBLE
                            lifecycleScope.launch {
                                commonViewModel.getOtherUsersTestScores(userId!!.toInt())
                            }
                            lifecycleScope.launch {
                                commonViewModel.getEnrolledCourses(userId!!.toInt())
                            }
                            getBinding().teacherParent.visibility = View.GONE
                            getBinding().tvCourseAndUsers.visibility = View.GONE
                            refreshUserNameLayout()
                            getBinding().toolbar.visibility = View.GONE
                            // Only learner profiles get the block button. The teacher branch hides
                            // it.
                            getBinding().ivMoreNew1.visibility = View.VISIBLE
                        }
                    }
                } else {
                    //handle loader flow
                    getBinding().parentFandF.visibility = View.GONE
                    getBinding().rlPlaceholder.llPlaceholder.visibility = View.GONE
                    getBinding().rlPlaceholder.shimmerFrameLayout.stopShimmer()
                    getBinding().rlPlaceholder.shimmerFrameLayout.visibility = View.GONE
                }
            }
        }
        // Any reply with a response dismisses the loading dialog. A 200 reply then either reports
        // a server message or flips followLabel.
        commonViewModel.followUserData.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    LoadingDialog.dismiss()
                    val responseData = it.body()
                    if (responseData != null) {
                        // a body that is not a number is an error message from the server
                        if (!TextUtils.isEmpty(responseData)) {
                            // The pattern accepts a decimal or hexadecimal number with an optional
                            // sign, fraction, exponent and f/d suffix, or NaN and Infinity, with
                            // whitespace or control characters around it. Example: "17" passes on,
                            // while any sentence opens the warning and stops here.
                            if (!Pattern.matches(
                                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                    responseData
                                )
                            ) {
                                SimpleDialogHelper(this).showDialog(
                                    getString(R.string.warning),
                                    responseData,
                                    getString(R.string.okay),
                                    false
                                ) {
                                }
                                return@observe
                            }
                        }
                        // The label is flipped from its current text. From "Following", it goes
                        // back to "Follow Back" when the stored info says isFollowing, otherwise
                        // to "Follow". From "Follow" or "Follow Back", it becomes "Following".
                        if (followLabel != "Follow" && followLabel != "Follow Back") {
                            Log.d(TAG, "onCreate: .....22")
                            if (otherUserInfo != null && otherUserInfo?.getIsFollowing() == true) {
                                followLabel = getString(R.string.follow_back)
                            } else {
                                followLabel = getString(R.string.follow)
                            }
                        } else {
                            Log.d(TAG, "onCreate: .....11")
                            followLabel = getString(R.string.following)
                        }
                    }
                } else {
                    // A non-200 reply only closes the dialog and leaves the label as it was.
                    LoadingDialog.dismiss()
                }
            }
        }
        // Block replies act only when the body's own status is 200. Any other body closes the
        // dialog without changing state or showing a toast.
        commonViewModel.blockUserDataNew.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    LoadingDialog.dismiss()
                    val responseData = it.body()
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            otherUserInfo?.setIsUnblocked(false)
                            // isUnblocked becomes false whatever isBlocked says, so the next tap
                            // on the block button sends unblock.
                            isUnblocked = false

                            // The "blocked" note and the lower name position follow the body's
                            // isBlocked flag. When it is false, the note is hidden.
                            if (responseData.isBlocked()) {
                                setUserNameTopMargin()
                                getBinding().tvBlocked.visibility = View.VISIBLE
                            } else {
                                refreshUserNameLayout()
                                getBinding().tvBlocked.visibility = View.GONE
                            }
                            // A teacher profile always ends with the 12sdp name margin, whichever
                            // branch ran above.
                            if (isTeacherProfile) {
                                setUserNameTopMargin()
                            }
                            Toast.makeText(
                                this,
                                "You have blocked this user successfully",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    LoadingDialog.dismiss()
                }
            }
        }
        // Any non-null body on a 200 reply counts as a successful unblock. The body's contents are
        // not checked.
        commonViewModel.unBlockUserDataNew.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    LoadingDialog.dismiss()
                    val responseData = it.body()
                    if (responseData != null) {
                        otherUserInfo?.setIsUnblocked(true)
                        isUnblocked = true
                        // Teacher profiles keep their name margin. Other profiles reapply the
                        // name's current layout.
                        if (!isTeacherProfile) {
                            refreshUserNameLayout()
                        }
                        getBinding().tvBlocked.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "You have unblocked this user successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    LoadingDialog.dismiss()
                }
            }
        }
        // Rebuilds the teacher's bundles and courses. The lists are cleared before refilling, so a
        // repeated reply replaces entries instead of duplicating them.
        commonViewModel.getTeacherBundleLiveDate.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    if (responseData != null) {
                        // Clear old data
                        popularCourses.clear()
                        allCourses.clear()
                        teacherBundles.clear()
                        if (responseData.getBundles().isNotEmpty()) {
                            // set teacher Bundles
                            teacherBundles.addAll(responseData.getBundles())
                            getBinding().llBundle.visibility = View.VISIBLE
                        } else {
                            getBinding().llBundle.visibility = View.GONE
                        }
                        // The adapter is notified even when the bundle list stays empty, so old
                        // rows from an earlier reply disappear.
                        teacherBundleAdapter?.notifyDataSetChanged()
                        if (responseData.getCourses()!=null && responseData.getCourses().isNotEmpty()) {
                            getBinding().llAllCourses.visibility = View.VISIBLE
                            allCourses.addAll(responseData.getCourses())
                            studentCount = responseData.getStudentCount()
                            // A count of seven or more digits (one million and up) is shown in
                            // millions, rounded to one decimal. Example: 1,250,000 gives 12.5,
                            // rounded to 13, divided by 10, which is 1.3, so the line reads "24
                            // Courses     1.3M+ students".
                            if (studentCount.toString().length >= 7) {
                                val strBuilderData = Math.round((studentCount.toString().toDouble()/1000000.0) * 10.0) / 10.0

                                val strBuilder = StringBuilder()
                                strBuilder.append(totalCourses.toString())
                                    .append(" Courses     ")
                                strBuilder.append(strBuilderData)
                                    .append("M+ students")

                                // The span offsets depend on " Courses     " being 13 characters
                                // long. Length of totalCourses + 13 is where the student figure
                                // starts, and + 15 also covers "M+". Example: in "24 Courses
                                // 1.3M+ students", "24" is 0–2 and "1.3M+" is 15–20.
                                val strTitle = SpannableString(strBuilder.toString())

                                // Black colour is applied only outside dark mode. The larger size
                                // and bold weight are applied in both modes.
                                if (!CommonUtil.isDarkMode(this)) {
                                    strTitle.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        0,
                                        totalCourses.toString().length,
                                        0
                                    )

                                    strTitle.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        totalCourses.toString().length + 13,
                                        totalCourses.toString().length + strBuilderData.toString().length + 15,
                                        0
                                    )
                                }

                                strTitle.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    totalCourses.toString().length,
                                    0
                                ) // set size
                                strTitle.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    totalCourses.toString().length + 13,
                                    totalCourses.toString().length + strBuilderData.toString().length + 15,
                                    0
                                ) // set size
                                strTitle.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    totalCourses.toString().length,
                                    0
                                )

                                strTitle.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    totalCourses.toString().length + 13,
                                    totalCourses.toString().length + strBuilderData.toString().length + 15,
                                    0
                                )
                                getBinding().tvCourseAndUsers.text = strTitle
                            }else if (studentCount.toString().length >= 6) {


                                val strBuilder = StringBuilder()
                                strBuilder.append(totalCourses.toString())
                                    .append(" Courses     ")
                                strBuilder.append(studentCount/1000)
                                    .append("k+ students")

                                val strTitle = SpannableString(strBuilder.toString())

                                if (!CommonUtil.isDarkMode(this)) {
                                    strTitle.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        0,
                                        totalCourses.toString().length,
                                        0
                                    )

                                    strTitle.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        totalCourses.toString().length + 13,
                                        totalCourses.toString().length + (studentCount / 1000).toString().length + 15,
                                        0
                                    )
                                }

                                strTitle.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    totalCourses.toString().length,
                                    0
                                ) // set size
                                strTitle.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    totalCourses.toString().length + 13,
                                    totalCourses.toString().length + (studentCount / 1000).toString().length + 15,
                                    0
                                ) // set size
                                strTitle.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    totalCourses.toString().length,
                                    0
                                )

                                strTitle.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    totalCourses.toString().length + 13,
                                    totalCourses.toString().length + (studentCount / 1000).toString().length + 15,
                                    0
                                )
                                getBinding().tvCourseAndUsers.text = strTitle
                            }else{
                                val strBuilder = StringBuilder()
                                strBuilder.append(totalCourses.toString())
                                    .append(" Courses     ")
                                strBuilder.append(studentCount)
                                    .append(" students")

                                val strTitle = SpannableString(strBuilder.toString())

                                if (!CommonUtil.isDarkMode(this)) {
                                    strTitle.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        0,
                                        totalCourses.toString().length,
                                        0
                                    )

                                    strTitle.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        totalCourses.toString().length + 13,
                                        totalCourses.toString().length + studentCount.toString().length + 13,
                                        0
                                    )
                                }

                                strTitle.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    totalCourses.toString().length,
                                    0
                                ) // set size
                                strTitle.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    totalCourses.toString().length + 13,
                                    totalCourses.toString().length + studentCount.toString().length + 13,
                                    0
                                ) // set size
                                strTitle.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    totalCourses.toString().length,
                                    0
                                )

                                strTitle.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    totalCourses.toString().length + 13,
                                    totalCourses.toString().length + studentCount.toString().length + 13,
                                    0
                                )
                                getBinding().tvCourseAndUsers.text = strTitle
                            }
                        } else {
                            getBinding().llAllCourses.visibility = View.GONE
                        }

                        // More than five courses: five are shown with view-more. Example: 8
                        // courses show 5, and the toggle expands to 8.
                        if (allCourses.size > 5) {
                            getBinding().tvViewMoreTeacherCourse.visibility = View.VISIBLE
                            allCoursesAdapter?.visibleCount = 5
                        } else {
                            getBinding().tvViewMoreTeacherCourse.visibility = View.GONE
                            allCoursesAdapter?.visibleCount = allCourses.size
                        }

                        allCoursesAdapter?.notifyDataSetChanged()
                    }

                } else {
                    // A non-200 reply shows its HTTP code and message as a toast, for example
                    // "500-Internal Server Error".
                    Toast.makeText(
                        this,
                        "${it.code()}-${it.message()}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Enrolled courses, for learner profiles. Each reply builds a new adapter on that reply's
        // list, showing five when there are more than five.
        commonViewModel.getEnrolledCoursesLiveData.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    val responseData = it.body()
                    if (responseData != null) {
                        if (responseData.isNotEmpty()) {
                            getBinding().parentEnrolledCourse.visibility = View.VISIBLE
                            Log.d(
                                TAG,
                                "onCreate: -" + responseData.size + "--------jj" + responseData
                            )
                            enrolledCoursesAdapter =
                                ClickableAdapter(this, responseData as ArrayList<Course>, object : ItemInterface {
                                    override fun onItemClick(item: Any, position: Int) {
                                    }
                                })
                            if (responseData.size > 5) {
                                getBinding().tvViewMoreEnrolCourse.visibility = View.VISIBLE
                                enrolledCoursesAdapter?.visibleCount = 5
                            } else {
                                enrolledCoursesAdapter?.visibleCount = responseData.size
                                getBinding().tvViewMoreEnrolCourse.visibility = View.GONE
                            }
                            // Appended to enrolledCourses, whose size the enrolled toggle expands
                            // to.
                            enrolledCourses?.addAll(responseData)
                            getBinding().rvEnrolledCourseYouCanJoin.adapter = enrolledCoursesAdapter
                        } else {
                            getBinding().parentEnrolledCourse.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // At this point isTeacherProfile still holds its starting false, because observers get
        // replies only after onCreate returns. So the banner starts visible, and the info reply
        // hides it for teachers.
        if (isTeacherProfile) {
            getBinding().cardLearnEarnBanner.visibility = View.GONE
        } else {
            getBinding().cardLearnEarnBanner.visibility = View.VISIBLE
        }
        (getBinding().lLearnEarnBanner.tvReferralText as TextView).text = HtmlCompat.fromHtml(
            getString(R.string.share_your_code) + " <b>" + defaultSharedPref.getString("converted_earn_emoney", "") + "</b> " + getString(
                R.string.for_every_friend
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Sharing and the earnings report are both handled by CommonUtil for this activity.
        getBinding().lLearnEarnBanner.llShare.setOnClickListener {
            CommonUtil.shareReferralCode(this)
        }
        (getBinding().lLearnEarnBanner.tvEarnReport as TextView).setOnClickListener {
            CommonUtil.getReferralEarnedReport(this)
        }
        // Makes the profile container visible at the end of onCreate. The main content inside it
        // stays hidden until the info reply arrives.
        getBinding().profileParent.visibility = View.VISIBLE
    }

    private fun onTestItemClicked(item: OtherUsersTopResultsItem, position: Int) {
    }

    private fun onCourseItemClicked(item: Feed, position: Int) {
    }

    private fun onTeacherContentClick(item: UploadedTeachcontent, position: Int) {
    }

    /**
     * Gives the name a 12sdp top margin. It is used for your own profile, teacher profiles and
     * blocked users.
     */
    fun setUserNameTopMargin() {
        val params = getBinding().tvUserName.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin =
            resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        getBinding().tvUserName.layoutParams = params

        getBinding().tvUserName.requestLayout()
    }

    /**
     * Reapplies the name's current layout params unchanged and requests a layout. Any margin set
     * earlier by setUserNameTopMargin stays in place.
     */
    fun refreshUserNameLayout() {
        val params = getBinding().tvUserName.layoutParams as ConstraintLayout.LayoutParams
        getBinding().tvUserName.layoutParams = params

        getBinding().tvUserName.requestLayout()
    }

    /**
     * Read-only aliases that expose the adapters and lists above to other code in the package.
     */
    val m11 get() = courseItemsAdapter
    val ratedList_5star get() = ratedFiveStarList
    val allCourseAdapter get() = allCoursesAdapter
    internal val AllCourses get() = allCourses
    val clickableAdapter get() = enrolledCoursesAdapter
    /**
     * Set by the info reply after switching http to https. The spaces become "+" only in the URL
     * passed to Picasso.
     */
    var imageUrl: String? = null

    /** The discussion timeline back to its first three entries; closes the loading dialog. */
    fun showLessTimeline() {
        disTimelineItems?.clear()
        disTimelineItems?.addAll(disTimelineList.orEmpty().take(3))
        discussionAdapter?.notifyDataSetChanged()
        // Unlike the tvViewMoreDisTimeLine toggle, both timeline methods also dismiss
        // ProgressDialogHelper's dialog.
        com.valmerix.customViews.ProgressDialogHelper.dismiss()
    }

    /** The whole discussion timeline; closes the loading dialog. */
    fun showMoreTimeline() {
        disTimelineItems?.clear()
        disTimelineItems?.addAll(disTimelineList.orEmpty())
        discussionAdapter?.notifyDataSetChanged()
        com.valmerix.customViews.ProgressDialogHelper.dismiss()
    }

    /** The profile's view model, set to this profile's user for the enrolled-courses requests. */
    val viewModel: CommonViewModel
        get() = commonViewModel.also { it.profileUserId = userId?.toIntOrNull() ?: 0 }

    /** The enrolled courses' "view more" shows only when more are done than the collapsed list holds. */
    fun updatedVisibilityShowMoreButton(coursesDoneCount: Int?) {
        // Example: a count of 6 shows the link. A count of 5 or null hides it, because null counts
        // as 0 and DEFAULT_POSITION is 5.
        getBinding().tvViewMoreEnrolCourse.visibility =
            if ((coursesDoneCount ?: 0) > DEFAULT_POSITION) View.VISIBLE else View.GONE
    }

    /**
     * Shows every given course. It does nothing until the enrolled reply has created the adapter.
     */
    fun showMoreCourses(courses: List<Course>?) = showEnrolledCourses(courses, true)

    /**
     * Shows at most DEFAULT_POSITION of the given courses.
     */
    fun showLessCourses(courses: List<Course>?) = showEnrolledCourses(courses, false)

    private fun showEnrolledCourses(courses: List<Course>?, all: Boolean) {
        // Returns quietly if the enrolled reply has not built the adapter yet, or if no list was
        // passed.
        val adapter = enrolledCoursesAdapter ?: return
        if (courses == null) return
        // Replaces the adapter's own list in place, so the adapter keeps the same list object.
        adapter.courses.clear()
        adapter.courses.addAll(courses)
        // Example: 8 courses show 8 when all is true and 5 when it is false. 3 courses show 3
        // either way.
        adapter.visibleCount = if (all) courses.size else minOf(DEFAULT_POSITION, courses.size)
        adapter.notifyDataSetChanged()
    }
}

/**
 * Exposes the activity-scoped view model as a top-level extension. It returns the same instance
 * the activity itself uses.
 */
fun NewCompProfileActivity.getCommonViewModel() = commonViewModel
