/*
 * Handles taps, button presses and dismissals on push notifications: it turns the JSON payload in
 * the launching intent into a destination screen, starts that screen and finishes. onCreate does
 * everything in order. It resolves the user token, cancels the shown notification, checks the
 * extras and parses "notification_string" into a string map, then branches on the intent action.
 * The button action picks an intent from the link extras, the content action picks a target from
 * NotificationTypeValue, and the delete action only clears the stored payload and logs. Parsed
 * values are kept as properties of the activity instance, and that instance is what the background
 * coroutines are given.
 */
package com.valmerix.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.R
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.datamodels.UserProfile
import com.valmerix.home.HomeActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows a spinner layout while onCreate decides where to go; each successful route ends by
 * starting another activity and calling finish.
 */
class NotificationHandlerActivity : AppCompatActivity(){
    /**
     * Assigned in onCreate before any use; cancels both the fixed id 6432 and the id passed in the
     * notification_id extra.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Self reference set right after setContentView; it is the Context given to intents,
     * CommonUtil helpers and both coroutines, so it must be assigned before any of them run.
     */
    lateinit var activity: NotificationHandlerActivity
    /**
     * String-to-string view of the notification_string extra; when that extra is empty, onCreate
     * leaves for HomeActivity before this is assigned.
     */
    var notificationData :Map<String?, String?>? = null
    /**
     * Comes from the cached profile JSON or, failing that, from UserCacheManager; type 48 and
     * every unlisted type value throw when it is null.
     */
    private var userToken: String? = null

    /**
     * Parsed from NotificationTypeValue; it stays 0 when that key is missing (the code substitutes
     * "0") or maps to null, and 0 reaches the final URL-based branch.
     */
    var notificationType: Int = 0
    /**
     * Used only for the IS_RUNNING flag; the notification_string clears below fetch the default
     * preferences again instead of using this field.
     */
    private lateinit var defaultPreferences: SharedPreferences
    /**
     * Last character of ContentLink, so a link ending in "_v" gives "v"; "v" or "c" selects
     * ContentDisplayActivity and anything else DocViewerActivity. It stays empty when ContentLink
     * is empty or missing.
     */
    var contentTypeCode = ""

    /**
     * Runs in stages: token, cancellation, extras check, payload parse, button links, then routing
     * by action and type. The early returns at the checks, and any null from
     * CommonUtil.getIntentForUri, skip every later stage, including the analytics events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notificatio_handle)
        activity = this
        findViewById<TextView>(R.id.tvPlaceholder).text = CommonUtil.getPlaceholderText(activity)
        // The placeholder text and spinner stay visible while the routing below runs on the main
        // thread.
        findViewById<ProgressWheel>(R.id.progress_wheel).startSpinning()

        // The profile JSON comes from a dedicated preferences file; an empty or missing entry
        // gives a null profile, so the token falls back to UserCacheManager.
        val pref = activity?.getSharedPreferences(
            "com.valmerix.ukpscuser_data", MODE_PRIVATE
        )
        val gson = GsonBuilder().run { disableHtmlEscaping(); create() }
        val userData = pref?.getString("prefs_user_data", "")
        val cachedProfile: UserProfile? =
            if (TextUtils.isEmpty(userData)) null else gson.fromJson(
                userData,
                object : TypeToken<UserProfile?>() {}.type
            )
        // The elvis operator also covers a cached profile whose token is null, which then falls
        // back to UserCacheManager.
        userToken = cachedProfile?.token ?: UserCacheManager(this).token

        notificationManager =
            this.getSystemService(AppCompatActivity.NOTIFICATION_SERVICE) as NotificationManager
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Whenever extras exist, notification 6432 is cancelled in both branches; a non-empty
        // TIMER_NOT extra also stores IS_RUNNING = 1.
        if (intent != null && intent.extras != null) {
            if (!TextUtils.isEmpty(intent.extras!!.getString("TIMER_NOT", ""))) {
                applicationContext.stopService(intent)
                defaultPreferences.edit().putInt("IS_RUNNING", 1).apply()
                val actionContent = intent.extras!!.getString("notification_action_content")
                val actionButton = intent.extras!!.getString("notification_button_link_1")
                notificationManager.cancel(6432)
            } else {
                Log.d("TAG", "onCreate: ---------else--cancel")
                notificationManager.cancel(6432)
            }
        }
        if (intent == null) {
            return
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Routing needs both an action and extras; without either, onCreate returns here before
        // any analytics or navigation.
        if(TextUtils.isEmpty(intent.action) || intent.extras == null){
            return
        }

        // The three link extras default to empty strings, so only non-empty links count below.
        val buttonLink1 = intent.extras!!.getString("notification_button_link_1", "")
        val buttonLink2 = intent.extras!!.getString("notification_button_link_2", "")
        val buttonLink3 = intent.extras!!.getString("notification_button_link_3", "")
        Log.d("sssss","toBe1calledOnNotificationsClick: ///"+buttonLink1)
        val notificationString = intent.extras?.getString("notification_string", "")
        Log.d("sssss","toBe1calledO_notificationString="+notificationString)
        // An empty or missing payload sends the user to HomeActivity and ends this activity.
        if (TextUtils.isEmpty(notificationString)) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        // Parsed with a plain Gson instance; malformed JSON makes fromJson throw, and nothing here
        // catches it.
        notificationData= (
                    Gson().fromJson(notificationString, object : TypeToken<Map<String?, String?>>() {}.type)
                        )
        // This bundle holds only the NotificationName value and is attached to every analytics
        // event logged below.
        val lazyData = Bundle().apply {putString("Notification_Name", notificationData?.get("NotificationName"))}

        // Holds the chosen destination; the button handling may set it, and the content branches
        // overwrite it.
        var intentToCall: Intent? = null
        // Links are checked in the order 1, 2, 3, and each non-empty one logs its event and
        // overwrites intentToCall, so the last non-empty link wins. For example, with links 1 and
        // 3 set, both events are logged and link 3 opens. A link that CommonUtil.getIntentForUri
        // cannot map ends onCreate at once.
        if (intent.action.equals("notification_action_button", ignoreCase = true)) {
            if (!TextUtils.isEmpty(buttonLink1)) {
                firebaseAnalytics.logEvent("Notif_fb1_btn_click", lazyData)
                Log.d("TAG", "toBe1calledOnNotificationsClick: ----")
                val parse = buttonLink1.toUri()
                intentToCall = CommonUtil.getIntentForUri(activity, parse) ?: return
            }
            if (!TextUtils.isEmpty(buttonLink2)) {
                firebaseAnalytics.logEvent("Notif_fb2_btn_click", lazyData)
                val parse = buttonLink2.toUri()
                intentToCall = CommonUtil.getIntentForUri(activity, parse) ?: return
            }
            if (!TextUtils.isEmpty(buttonLink3)) {
                firebaseAnalytics.logEvent("Notif_fb4_btn_click", lazyData)
                val parse = buttonLink3.toUri()
                intentToCall = CommonUtil.getIntentForUri(activity, parse) ?: return
            }
            // startActivity and finish do not stop execution. onCreate continues into the cancel
            // and payload steps below, where the content routing is skipped because the action
            // differs.
            if (intentToCall != null) {
                intentToCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intentToCall)
                finish()
            }
            // Cancels the tapped notification by its extra id, which defaults to 0 when absent.
            val notificationId = intent.extras!!.getInt("notification_id", 0)
            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        } else {
            Log.d("TAG", "toBe1calledOnNotificationsClick: ........else--noti")

        }
        // Reached by the content, button and delete actions alike; the payload clear below runs
        // for all three before the action-specific routing.
        if (notificationData != null) {
            val contentGuid = notificationData!!["ContentGuid"]
            val notificationTypeName = notificationData!!["NotificationTypeName"]
            // NotificationTypeValue must be a decimal integer string, or toInt throws
            // NumberFormatException.
            val notificationTypeStr = if (notificationData!!.containsKey("NotificationTypeValue")) notificationData!!["NotificationTypeValue"] else "0"
            val contentLink = notificationData!!["ContentLink"]
            val userId = notificationData!!["UserId"]
            if (notificationTypeStr != null) notificationType = notificationTypeStr.toInt()
            // Collects intents for startActivities; only the chapter-URL branches add to it, one
            // SubCourseActivity intent each.
            val list = ArrayList<Intent?>()
            if (!TextUtils.isEmpty(contentLink)) contentTypeCode =
                contentLink!!.substring(contentLink.length - 1)

            // Only the content and button actions launch the click-save coroutine on the IO
            // dispatcher. It is bound to lifecycleScope, so it is cancelled when this activity is
            // destroyed.
            if(intent.action.equals(
                    "notification_action_content",
                    ignoreCase = true
                ) || intent.action.equals("notification_action_button", ignoreCase = true)){
                lifecycleScope.launch(Dispatchers.IO) {
                    SaveNotificationClickCoroutine(activity).invokeSuspend()
                }
            }
            // Blanks the stored notification_string in the default preferences for every action
            // that reaches this point.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("notification_string", "").apply()

            val notificationId = intent.extras!!.getInt("notification_id", 0)
            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            // Records which branch ran; it is handed to SaveAppLinkCoroutine after routing.
            var screenName: String? = null
            if (intent.action.equals("notification_action_content", ignoreCase = true)) {
                Log.d("TAG", "toBe1calledOnNotificationsClick: ")
                val bundle = Bundle()
                // Type 1 joins the guid and the type code, so ContentGuid 123 with code v gives
                // guidWithType "123_v".
                if (notificationType == 1) {
                    screenName = "Rated Content Notification"
                    bundle.putString("guidWithType", "${contentGuid}_$contentTypeCode")
                    bundle.putString("contentType", contentTypeCode)
                    bundle.putString("click_src", "Rating Push Notification")
                    intentToCall = if (contentTypeCode.equals("v", ignoreCase = true)
                        || contentTypeCode.equals("c", ignoreCase = true)
                    ) {
                        Intent(activity, ContentDisplayActivity::class.java)
                    } else {
                        Intent(activity, DocViewerActivity::class.java)
                    }
                    intentToCall!!.putExtras(bundle)
                }
                else if (notificationType == 4) {
                    // Type 4 opens NewCompProfileActivity for the UserId in the payload.
                    screenName = "Followed Notification"
                    var userIdBundle = Bundle()
                    userIdBundle.putString("user_id", userId)
                    intentToCall = Intent(activity, NewCompProfileActivity::class.java)
                    // Assigning flags replaces any earlier flags with
                    // FLAG_ACTIVITY_REORDER_TO_FRONT, and only when REORDER_TASKS is granted; the
                    // same check recurs in several branches below.
                    val permissionCheck = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.REORDER_TASKS
                    )
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        intentToCall.flags = FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    intentToCall.putExtras(userIdBundle)
                    CommonUtil.trackFollowPushNotification(activity, "Followed Push Notification")
                }
                else if (notificationType == 7 || notificationType == 8 || notificationType == 9
                    || notificationType == 10 || notificationType == 11
                    || notificationType == 15 || notificationType == 16 ) {
                    // Types 7 to 11, 15 and 16 all open CourseActivity with ContentGuid as
                    // courseId.
                    var courseId = contentGuid
                    screenName = "EnrolledCourseNotification Notification"
                    var courseBundle = bundleOf("courseId" to courseId)
                    intentToCall = Intent(activity, CourseActivity::class.java)
                    intentToCall.putExtras(courseBundle)
                }
                else if (notificationType == 18) {
                    screenName = "CreatedQuestion Notification"
                    // An empty ContentGuid or "0" leaves forum_id out, so QuestionActivity
                    // receives the bundle without it.
                    if (!TextUtils.isEmpty(contentGuid) && contentGuid != "0") {
                        bundle.putString("forum_id", contentGuid)
                    }
                    intentToCall = Intent(activity, QuestionActivity::class.java)
                    intentToCall.putExtras(bundle)
                    val permissionCheck = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.REORDER_TASKS
                    )
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        intentToCall.flags = FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    CommonUtil.trackPushNotification(activity, "Created Question Push Notification")
                }
                else if (notificationType == 20 || notificationType == 21 || notificationType == 22
                    || notificationType == 23|| notificationType == 43) {
                    screenName = "ForumAnswer Notification"
                    // Type 20 has no case of its own and takes the else arm, keeping the
                    // ForumAnswer screen name. Types 22, 23 and the else arm ask for
                    // reorder-to-front; 21 and 43 do not.
                    when (notificationType) {
                        21 -> {
                            screenName = "ForumAnswerReply Notification"
                            if (!TextUtils.isEmpty(contentGuid) && contentGuid != "0") {
                                bundle.putString("forum_id", contentGuid)
                            }
                            intentToCall = Intent(activity, QuestionActivity::class.java)
                            intentToCall.putExtras(bundle)
                            CommonUtil.trackPushNotification(activity, "Forum Reply Push Notification")
                        }
                        22 -> {
                            screenName = "ForumAnswerUpvote Notification"
                            if (!TextUtils.isEmpty(contentGuid) && contentGuid != "0") {
                                bundle.putString("forum_id", contentGuid)
                            }
                            intentToCall = Intent(activity, QuestionActivity::class.java)
                            intentToCall.putExtras(bundle)
                            val permissionCheck = ContextCompat.checkSelfPermission(
                                this, Manifest.permission.REORDER_TASKS
                            )
                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                intentToCall.flags = FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                            CommonUtil.trackPushNotification(activity, "Forum Upvote Push Notification")
                        }
                        23 -> {
                            screenName = "ForumAnswerDownvote Notification"
                            if (!TextUtils.isEmpty(contentGuid) && contentGuid != "0") {
                                bundle.putString("forum_id", contentGuid)
                            }
                            intentToCall = Intent(activity, QuestionActivity::class.java)
                            intentToCall.putExtras(bundle)
                            val permissionCheck = ContextCompat.checkSelfPermission(
                                this, Manifest.permission.REORDER_TASKS
                            )
                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                intentToCall.flags = FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                            CommonUtil.trackPushNotification(activity, "Forum Downvote Push Notification")
                        }
                        43 -> {
                            screenName = "TrendingQuestion Notification"
                            if (!TextUtils.isEmpty(contentGuid) && contentGuid != "0") {
                                bundle.putString("forum_id", contentGuid)
                            }
                            intentToCall = Intent(activity, QuestionActivity::class.java)
                            intentToCall.putExtras(bundle)
                            CommonUtil.trackPushNotification(activity, "Trending Question Push Notification")
                        }
                        else -> {
                            if (!TextUtils.isEmpty(contentGuid) && contentGuid != "0") {
                                bundle.putString("forum_id", contentGuid)
                            }
                            intentToCall = Intent(activity, QuestionActivity::class.java)
                            intentToCall.putExtras(bundle)
                            val permissionCheck = ContextCompat.checkSelfPermission(
                                this, Manifest.permission.REORDER_TASKS
                            )
                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                intentToCall.flags = FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                            CommonUtil.trackPushNotification(activity, "Forum Answer Push Notification")
                        }
                    }
                }
                else if (notificationType == 44) {
                    // Type 44 reads courseId from the payload rather than from ContentGuid, and
                    // passes ContentGuid as quizGuid.
                    val courseId = notificationData?.get("courseId")
                    screenName = "RecommendedTest Notification"
                    intentToCall = Intent(activity, TestInstructionsActivity::class.java)
                    intentToCall.putExtra("courseId", courseId)
                    intentToCall.putExtra("quizGuid", contentGuid)
                    CommonUtil.trackTestPushNotification(activity, "Recommended Test Push Notification")
                }
                else if (notificationType == 45) {
                    screenName = "RecommendedContent Notification"
                    // A non-empty ContentGuid must parse as a Long, or toLong throws; an empty one
                    // gives conId 0.
                    val conId = if (!TextUtils.isEmpty(contentGuid)) contentGuid!!.toLong() else 0L
                    bundle.putLong("conId", conId)
                    bundle.putString("contentType", contentTypeCode)
                    bundle.putString("click_src", "Recommended Content Push Notification")
                    bundle.putString("click_src_name", "Recommended Content Push Notification")
                    intentToCall = if (contentTypeCode.equals("v", ignoreCase = true)
                        || contentTypeCode.equals("c", ignoreCase = true)
                    ) {
                        Intent(activity, ContentDisplayActivity::class.java)
                    } else {
                        Intent(activity, DocViewerActivity::class.java)
                    }
                    intentToCall.putExtras(bundle)
                    CommonUtil.trackContentPushNotification(activity, "Recommended Content Push Notification", contentTypeCode)
                }
                else if (notificationType == 46) {
                    // Type 46 routes like the enrolled-course types and differs only in its screen
                    // name.
                    var courseId = contentGuid
                    screenName = "NewCourse Notification"
                    var courseBundle = bundleOf("courseId" to courseId)
                    intentToCall = Intent(activity, CourseActivity::class.java)
                    intentToCall.putExtras(courseBundle)
                }
                else if (notificationType == 48){
                    val url = notificationData?.get("url")
                    // With no resolved token, this throws UninitializedPropertyAccessException out
                    // of onCreate before anything is routed.
                    if (userToken == null) throw kotlin.UninitializedPropertyAccessException("token")
                    screenName = "NotificationWithUrl: $url"
                    // NowInfinityMember ignores the url and opens MyPurchasesActivityK.
                    if (notificationTypeName == "NowInfinityMember") {
                        val intent = Intent(activity, MyPurchasesActivityK::class.java)
                        intentToCall = intent
                    } else {
                        // A URL containing "chapter" anywhere is lowercased before parsing, so the
                        // segments and the chapter value passed on are lowercase.
                        if (url != null && url.lowercase(Locale.getDefault()).contains("chapter")) {
                            val uriResult = Uri.parse(url.lowercase(Locale.getDefault()))
                            // Only a path whose first segment is courses is routed. Other chapter
                            // URLs leave intentToCall null, so onCreate returns at the null check
                            // below without navigating.
                            if (uriResult.pathSegments[0].equals("courses", true)) {
                                val lastPart = uriResult.lastPathSegment
                                if (!TextUtils.isEmpty(lastPart)) {
                                    val courseId = notificationData?.get("courseId")
                                    // baseCourseId is the text before the first underscore of the
                                    // last segment, so abc_12 gives abc; without an underscore,
                                    // indexOf returns -1 and substring throws.
                                    val baseCourseId = lastPart!!.substring(0, lastPart.indexOf("_"))

                                    // With a chapter query, the chapter value becomes courseId:
                                    // path courses/abc_12 with chapter=xyz gives courseId xyz and
                                    // baseCourseId abc. Without it, both ids are abc and
                                    // isSubTopic is true.
                                    if (!TextUtils.isEmpty(uriResult.getQueryParameter("chapter"))) {
                                        val subCourseGuid = uriResult.getQueryParameter("chapter")
                                        val bundle = bundleOf(
                                            "courseId" to subCourseGuid,
                                            "baseCourseId" to baseCourseId
                                        )
                                        val intent = Intent(activity, SubCourseActivity::class.java)
                                        intent.putExtras(bundle)
                                        intentToCall = intent
                                        list.add(intentToCall)
                                    } else {
                                        val bundle = bundleOf(
                                            "courseId" to baseCourseId,
                                            "baseCourseId" to baseCourseId
                                        ).apply { putBoolean("isSubTopic", true) }
                                        val intent = Intent(activity, SubCourseActivity::class.java)
                                        intentToCall = intent
                                        intentToCall.putExtras(bundle)
                                        list.add(intentToCall)
                                    }
                                }
                            }
                        } else {
                            // A non-chapter URL is mapped by CommonUtil.getIntentForUri; a null
                            // mapping ends onCreate here.
                            val parse = Uri.parse(url)
                            intentToCall = CommonUtil.getIntentForUri(activity, parse) ?: return
                        }
                    }
                }
                else {
                    // Every other type value, including 0, repeats the type 48 handling step for
                    // step.
                    val url = notificationData?.get("url")
                    if (userToken == null) throw kotlin.UninitializedPropertyAccessException("token")
                    screenName = "NotificationWithUrl: $url"
                    if (notificationTypeName == "NowInfinityMember") {
                        val intent = Intent(activity, MyPurchasesActivityK::class.java)
                        intentToCall = intent
                    } else {
                        if (url != null && url.lowercase(Locale.getDefault()).contains("chapter")) {
                            val uriResult = Uri.parse(url.lowercase(Locale.getDefault()))
                            if (uriResult.pathSegments[0].equals("courses", true)) {
                                val lastPart = uriResult.lastPathSegment
                                if (!TextUtils.isEmpty(lastPart)) {
                                    val courseId = notificationData?.get("courseId")
                                    val baseCourseId = lastPart!!.substring(0, lastPart.indexOf("_"))

                                    if (!TextUtils.isEmpty(uriResult.getQueryParameter("chapter"))) {
                                        val subCourseGuid = uriResult.getQueryParameter("chapter")
                                        val bundle = bundleOf(
                                            "courseId" to subCourseGuid,
                                            "baseCourseId" to baseCourseId
                                        )
                                        val intent = Intent(activity, SubCourseActivity::class.java)
                                        intent.putExtras(bundle)
                                        intentToCall = intent
                                        list.add(intentToCall)
                                    } else {
                                        val bundle = bundleOf(
                                            "courseId" to baseCourseId,
                                            "baseCourseId" to baseCourseId
                                        ).apply { putBoolean("isSubTopic", true) }
                                        val intent = Intent(activity, SubCourseActivity::class.java)
                                        intentToCall = intent
                                        intentToCall.putExtras(bundle)
                                        list.add(intentToCall)
                                    }
                                }
                            }
                        } else {
                            val parse = Uri.parse(url)
                            intentToCall = CommonUtil.getIntentForUri(activity, parse) ?: return
                        }
                    }
                }
                // The app-link save runs only when screenName is set. Every branch above sets a
                // screenName, so this coroutine starts for each content tap.
                if (!TextUtils.isEmpty(screenName)) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        SaveAppLinkCoroutine(activity, screenName)
                    }
                }
                // Two collected intents would be started together as one back stack; otherwise a
                // single intent is started.
                if (list.size == 2) {
                    startActivities(list.toTypedArray())
                    finish()
                } else {
                    // Without a network, HomeActivity starts in a fresh task that clears the
                    // existing one; execution still continues to the intentToCall launch below.
                    if (!CommonUtil.isNetworkAvailable(this)) {
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }
                    // A null destination returns before Push_Notification_Opened is logged;
                    // otherwise the target starts in a new task and this activity finishes.
                    if(intentToCall == null) return
                    intentToCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intentToCall)
                    finish()
                }
                // Logged only on the content path, after a destination has been started.
                firebaseAnalytics.logEvent("Push_Notification_Opened", lazyData)
            }else if(intent.action.equals("notification_action_delete", ignoreCase = true)) {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("notification_string", "").apply()
                firebaseAnalytics.logEvent("Push_Notification_Dismissed", lazyData)
                finish()
            }
        }
    }

    /**
     * Read-only access to the token that onCreate resolved; it is null before onCreate runs and
     * when neither source had a token.
     */
    val token get() = userToken
}
