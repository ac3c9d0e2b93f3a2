/*
 * Shows one forum question with its answers and lets the user write, attach images to and post a
 * reply, while limiting what non-subscribers can open. onCreate binds the views, reads the launch
 * extras into forumId and the dialog flags, and applies a daily view limit before loadForumPost
 * runs fetchForumPostDetails. The companion functions take the activity as a parameter and read
 * its userCache, forumId and catPrefs, so they can only run after onCreate has set those fields.
 * The callback objects passed to each enqueue receive the network responses. Attaching an image
 * runs pickImageSource, then onActivityResult, then cropImage, then compressAndUpload. onNewIntent
 * reloads the screen for a new question, and onResume and onPause carry the offer countdown across
 * pauses.
 */
package com.valmerix.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.adapter.QuestionAnswerAdapter
import com.valmerix.adapter.RelatedContentAdapter
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.QuestionItem
import com.valmerix.datamodels.RelatedContent
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.ContentUris
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.AppUtils
import com.valmerix.util.CommonUtil
import com.valmerix.util.FileUtils
import com.valmerix.util.ImageCompressor
import com.valmerix.util.NotificationPermissionHelper
import com.valmerix.util.ProgressWheel
import com.valmerix.util.ToastHelper
import com.valmerix.util.UserCacheManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.truecaller.android.sdk.oAuth.TcSdk
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as its own click listener: onClick branches on the view id for every view that onCreate
 * registers with setOnClickListener(this).
 */
class QuestionActivity : BaseActivity(), View.OnClickListener {
    lateinit var llTopDocVideo: LinearLayout
    @JvmField
    var wvQuestion: WebView? = null
    lateinit var tvQuestion: TextView
    lateinit var tvTopDoc: TextView
    lateinit var rvQuestions: RecyclerView
    lateinit var tvContentTitle: TextView
    lateinit var etAnswer: EditText
    lateinit var ivCancel: ImageButton
    lateinit var btnAttach: Button
    lateinit var btnSubmit: Button
    lateinit var tvPlaceholder: TextView
    lateinit var rlPlaceholder: RelativeLayout
    lateinit var progressWheel: ProgressWheel
    lateinit var cvMarked: CardView
    lateinit var llAnswer: LinearLayout
    lateinit var cvPracticeTopic: CardView
    lateinit var llAddAnswer: LinearLayout
    lateinit var btnEditAnswer: Button
    /**
     * Read from the launch extras. The share bottom sheet appears only when this is false and
     * shareQuestionDialog is true.
     */
    @JvmField
    var isAlreadyExist = false
    lateinit var llNoInternet: LinearLayout
    lateinit var cvViewSimilarContents: CardView
    lateinit var slidingPanel: SlidingUpPanelLayout
    lateinit var nestedScrollView: NestedScrollView
    /**
     * Id of the question's root post. It is sent as RootPostId, ContentId or Id in the requests
     * and used as the key for the local cache row and for openedQuestions. onNewIntent replaces
     * it, and it stays null when the activity starts without extras.
     */
    @JvmField
    var forumId: String? = null
    /**
     * When true after the extras are read, onCreate opens the answer editor at once.
     * showAnswerEditor and showEditAnswerDialog both reset it to false.
     */
    @JvmField
    var openAnswerDialog: Boolean = false
    @JvmField
    var shareQuestionDialog: Boolean = false
    @JvmField
    var isEditing = false
    @JvmField
    var shareBottomSheet: BottomSheetDialog? = null
    /**
     * Cleared at the start of every fetchForumPostDetails call.
     */
    @JvmField
    var isLoadingDetails = false
    @JvmField
    var isPaid = false
    @JvmField
    var isVerified = false
    @JvmField
    var isSubscribed = false

    /**
     * The same list instance is handed to QuestionAnswerAdapter, so clearing or filling it changes
     * what the adapter shows. Index 0 is treated as the question post itself: ivReport reads
     * answers[0], and a size of 1 is logged as an unanswered question.
     */
    lateinit var answers: ArrayList<QuestionItem>

    lateinit var questionAdapter: QuestionAnswerAdapter
    lateinit var analytics: FirebaseAnalytics
    lateinit var defaultPrefs: SharedPreferences
    lateinit var permissionHelper: NotificationPermissionHelper
    lateinit var viewBlured: View

    lateinit var rvTopDocVideo: RecyclerView
    lateinit var tvViewAll: TextView
    lateinit var viewAllLayout: LinearLayout
    lateinit var ivSave: ImageView
    @JvmField
    var isBookmarked: Boolean = false
    /**
     * Time of the last accepted bookmark tap. A tap within 1000 ms of it is ignored.
     */
    @JvmField
    var lastClickTime: Long? = 0L
    lateinit var ivLogo: ImageView
    lateinit var ivBannerAd: ImageView

    lateinit var tvTimer: TextView
    lateinit var llLimit: LinearLayout
    lateinit var tvLimit: TextView
    lateinit var tvLimitMessage: TextView
    lateinit var cvLearnMore: CardView
    lateinit var llPremiumPrice: ConstraintLayout
    lateinit var tvPmonthPrice: TextView
    lateinit var infinityOldBanner: ImageView
    lateinit var infinityOldLogo: ImageView
    /**
     * Countdown created in onResume when an offer is still running, and cancelled in onPause.
     */
    @JvmField
    var infinityTimer: OfferCountdownTimer? = null
    lateinit var infinityOldSeparator: View
    lateinit var viewSeparator: View
    lateinit var infinityOldCard: CardView
    /**
     * onPause saves this value together with a timestamp, but only when it is non-zero and a timer
     * exists.
     */
    @JvmField
    var infinityTimeMillis = 0L
    lateinit var llTopCoursesShimmer: LinearLayout

    lateinit var clTopBar: ConstraintLayout
    lateinit var ivCatImage: ImageView
    lateinit var categoryText: TextView
    lateinit var questionViewPref: SharedPreferences
    lateinit var tvPracticeTopic: TextView
    @JvmField
    var relatedContents: ArrayList<RelatedContent>? = null
    @JvmField
    var relatedAdapter: RelatedContentAdapter? = null
    lateinit var listHolder: ArrayList<QuestionItem>
    @JvmField
    var tempFile: File? = null

    /**
     * Set of question ids the user has opened; only the keys matter. onResume reloads it from the
     * JSON under OPENED_QUESTION_DATA, adds to it while it has fewer than 5 entries, and writes it
     * back.
     */
    @JvmField
    var openedQuestions: MutableMap<String?, Int>? = HashMap()
    @JvmField
    var loadedCount = 0
    /**
     * Loaded from questions_viewed and compared against the daily cap of 40.
     */
    @JvmField
    var questionsViewedCount = 0
    @JvmField
    var pageIndex = 1
    @JvmField
    var isRefreshing = false
    @JvmField
    var isFirstResume = true
    @JvmField
    var isAnswerSubmitting: Boolean = false
    lateinit var catPrefs: SharedPreferences
    @JvmField
    var catId: String? = null
    @JvmField
    var catName: String? = null
    @JvmField
    var selectedPost: QuestionItem? = null
    @JvmField
    var pendingText: String? = null
    /**
     * Request codes that onActivityResult uses to tell the picker result from the crop result.
     * They must stay distinct from each other and from 100, which is forwarded to TcSdk.
     */
    private val CROP_IMAGE_REQUEST_CODE: Int = 400
    private val SELECT_PICTURE: Int = 101
    /**
     * Image chosen in the SELECT_PICTURE result. cropImage falls back to uploading it when
     * cropping cannot start.
     */
    @JvmField
    var pickedUri: Uri? = null
    /**
     * File the crop app is asked to write to. The CROP_IMAGE_REQUEST_CODE result reads the image
     * back from here.
     */
    @JvmField
    var cropOutputUri: Uri? = null
    lateinit var userCache: UserCacheManager

    /**
     * Self-reference assigned at the start of onCreate, before the helper calls that receive it.
     */
    @JvmField
    var currentActivity: QuestionActivity? = null
    /**
     * A single slot shared by the edit-post dialog and the permission-denied dialog. Whoever fills
     * it dismisses or overwrites the previous dialog, and onDestroy dismisses whatever is left.
     */
    @JvmField
    var answerDialog: AlertDialog? = null

    companion object {

        @JvmStatic
        fun shareWebUrl(activity: QuestionActivity, isAnswer: Boolean) {
            if (isAnswer) ProgressDialogHelper.showLoading(activity, "Sharing this answer...")
            else ProgressDialogHelper.showLoading(activity, "Sharing this question...")
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(activity.userCache.getToken(), "token")
            builder.add(activity.forumId, "Id")
            builder.add(7, "type")
            builder.add(activity.userCache.getUserId().toString(), "userId")
            // catId and catName fall back to "0" when no category is stored.
            builder.add(activity.catPrefs.getString("catId", "0"), "catId")
            builder.add(activity.catPrefs.getString("catName", "0"), "catName")
            builder.add(24, "linkType")
            val params = CommonParams(builder)

            RestClient.getService().createWebUrl(params.toMap()).enqueue(
                WebUrlResolver(activity, activity, params.toString(), isAnswer)
            )
        }

        @JvmStatic
        fun editPost(activity: QuestionActivity, item: QuestionItem) {
            val builder = CommonParams.Builder()
            builder.add(activity.userCache.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(item.getPostId(), "PostId")
            val params = CommonParams(builder)

            RestClient.getService().editForumDetails(params.toMap()).enqueue(
                EditDetailsResolver(activity, activity, params.toString(), item)
            )
        }

        @JvmStatic
        fun showEditAnswerDialog(activity: QuestionActivity, item: QuestionItem) {
            activity.openAnswerDialog = false
            activity.answerDialog?.dismiss()
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null)
            val editText = view.findViewById<EditText>(R.id.etUserInput)
            editText.setText(CommonUtil.fromHtml(item.getMessage()))
            val d = AlertDialog.Builder(activity).apply {
                setTitle("Edit your post")
                setView(view)
                setPositiveButton(R.string.okay, UserAnswerEditListener(activity, editText, item))
                setNegativeButton(R.string.cancel, CancelEditListener())
                setCancelable(false)
            }
            activity.answerDialog = d.create()
            try {
                // Showing a dialog on a finishing or destroyed activity fails because its window
                // is gone, so the show is skipped then and any remaining exception is caught.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.answerDialog!!.show()
                    activity.answerDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
                        ?.setTextColor(ContextCompat.getColor(activity, R.color.gray))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun deleteCachedQuestion(activity: QuestionActivity, forumId: String?) {
            val deleteUri = Uri.withAppendedPath(ContentUris.QuestionEntry.CONTENT_URI, forumId.toString())
            activity.contentResolver.delete(deleteUri, null, null)
        }

        @JvmStatic
        fun postForumReply(activity: QuestionActivity, message: String?) {
            val builder = CommonParams.Builder()
            builder.add(activity.userCache.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(message, "PostMessage")
            builder.add(activity.forumId, "RootPostId")
            builder.add(activity.forumId, "ParentId")
            val params = CommonParams(builder)
            RestClient.getService().saveForumPostReply(params.toMap())
                .enqueue(ForumReplyResolver(activity, activity, params.toString()))
        }

        @JvmStatic
        fun resetAnswers(activity: QuestionActivity) {
            activity.answers.clear()
            activity.questionAdapter.itemCount = 0
            activity.questionAdapter.refresh()
            activity.rlPlaceholder.visibility = View.VISIBLE
            activity.tvPlaceholder.text = CommonUtil.getNetworkErrorMessage(activity)
            activity.progressWheel.spin()
            activity.progressWheel.visibility = View.VISIBLE
            activity.llNoInternet.visibility = View.GONE
            Handler().postDelayed(PopularTestOrQuestionRunnable(activity, 1), 2000)
        }
    }

    @JvmField
    val linkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                val link = intent.extras!!.getString("link", "")
                if (!TextUtils.isEmpty(link)) {
                    etAnswer.setText(link + " ")
                } else {
                    Toast.makeText(
                        this@QuestionActivity,
                        R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this@QuestionActivity,
                    R.string.something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The order of steps matters: prefs and userCache come before isPaid and the other flags, and
     * the extras are read before the adapter is built with forumId. loadForumPost is triggered by
     * the daily limit check, before catPrefs is assigned; this works because it only uses
     * userCache, forumId and sourceUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActivity = this
        CommonUtil.configureWindow(this)
        // If inflating the main layout throws, the layout without the WebView is used, which
        // leaves wvQuestion null for the rest of the screen's life.
        try {
            setContentView(R.layout.activity_question)
        } catch (e: Exception) {
            setContentView(R.layout.activity_question_no_webview)
        }
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        questionViewPref = getSharedPreferences("question_view_pref", MODE_PRIVATE)
        userCache = UserCacheManager(this)
        // With no cached user data, isPaid and isVerified stay false.
        isPaid = userCache.getUserData() != null && userCache.getUserData()!!.isPaid()
        isVerified = userCache.getUserData() != null && userCache.getUserData()!!.isVerified()
        isSubscribed = userCache.isSubscribed()
        analytics = FirebaseAnalytics.getInstance(this)
        analytics.logEvent("Question_Screen_View", null)
        // The count is read here and written back, plus one, near the end of onCreate. catPrefs
        // and defaultPrefs are both the default shared preferences, so they read and write the
        // same file.
        val questionNumber = defaultPrefs.getInt("questionActivityCount", 0)
        try {
            val logger = AppEventsLogger.newLogger(this)
            logger.logEvent("Question Screen View", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        permissionHelper = NotificationPermissionHelper(this)
        intent.extras.also {
            // Reset before reading the extras, so an intent without extras never shows the share
            // sheet. forumId stays null in that case.
            shareQuestionDialog = false
            if (it != null) {
                isAlreadyExist = it.getBoolean("isAlreadyExist", false)
                forumId = it.getString("forum_id", "")
                openAnswerDialog = it.getBoolean("OpenAnswerDialog", false)
                shareQuestionDialog = it.getBoolean("ShareQuestionDialog", false)
                sourceUrl = it.getString("sourceUrl", "")
            }
        }
        slidingPanel = findViewById(R.id.sliding_layout)
        // The panel anchors at 90% of its slide range. Tapping the faded area outside it hides the
        // panel instead of collapsing it.
        slidingPanel.anchorPoint = 0.9f
        slidingPanel.setFadeOnClickListener { slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN }
        viewBlured = findViewById(R.id.viewBlured)
        ivCancel = findViewById(R.id.ivCancel)
        cvMarked = findViewById(R.id.cvMarkedd)
        tvMarked = findViewById(R.id.tvmarked)
        btnAttach = findViewById(R.id.btnAttach)
        btnSubmit = findViewById(R.id.btnSubmit)
        tvTopDoc = findViewById(R.id.tvTopDoc)
        tvQuestion = findViewById(R.id.tvQuestion)
        tvContentTitle = findViewById(R.id.tvContentTitle)
        tvLimit = findViewById(R.id.tvLimit)
        llPremiumPrice = findViewById(R.id.llPremiumPrice)
        tvPmonthPrice = findViewById(R.id.tvPmonthPrice)
        rvTopDocVideo = findViewById(R.id.rvTopDocVideo)
        tvViewAll = findViewById(R.id.tvViewAll)
        tvLimitMessage = findViewById(R.id.tvLimitMessage)
        ivSave = findViewById(R.id.ivSave)
        val ivReport = findViewById<ImageView>(R.id.ivReport)
        val ivBack = findViewById<ImageView>(R.id.ivBackButton)
        val ivLearnTab = findViewById<ImageView>(R.id.ivGoToLearnTab)
        nestedScrollView = findViewById(R.id.nestedScrollView)
        wvQuestion = findViewById(R.id.wvQuestion)
        etAnswer = findViewById(R.id.etAnswer)
        etAnswer.filters = arrayOf(AppUtils.textFilter)
        val tvSubmitAnswer = findViewById<TextView>(R.id.tvSubmitAnswer)
        val btnSubmitAnswer = findViewById<ImageView>(R.id.btnSubmitAnswer)
        btnEditAnswer = findViewById(R.id.btnEditAnswer)
        cvViewSimilarContents = findViewById(R.id.cvViewSimilarContents)
        llTopDocVideo = findViewById(R.id.llTopDocVideo)
        progressWheel = findViewById(R.id.progress_wheel)
        val llInfinity: LinearLayout = findViewById(R.id.infinity)
        val llShimmer: LinearLayout = findViewById(R.id.llShimmer)
        llTopCoursesShimmer = findViewById(R.id.llTopCoursesShimmer)
        infinityOldCard = findViewById(R.id.infinityOld)
        val llInfinityBannerMainOld: LinearLayout = infinityOldCard.findViewById(R.id.llInfinityBannerMain)
        val cvInfinityBanner: CardView = findViewById(R.id.cvInfinityBanner)
        val cvInfinityBannerOld: CardView = infinityOldCard.findViewById(R.id.cvInfinityBanner)
        cvLearnMore = findViewById(R.id.cvLearnMore)
        viewAllLayout = findViewById(R.id.cvViewAll)
        llLimit = findViewById(R.id.llLimit)
        val llInfinityBanner: LinearLayout = findViewById(R.id.llInfinityBanner)
        val llInfinityBannerMain: LinearLayout = findViewById(R.id.llInfinityBannerMain)
        val buffer = findViewById<View>(R.id.buffer)
        ivLogo = findViewById(R.id.ivLogo)
        ivBannerAd = findViewById(R.id.ivBannerAd)
        val tvStart: TextView = findViewById(R.id.tvStart)
        viewSeparator = findViewById(R.id.viewSeparator1)
        infinityOldLogo = infinityOldCard.findViewById(R.id.ivLogo)
        infinityOldBanner = infinityOldCard.findViewById(R.id.ivBannerAd)
        val tvStartOld: TextView = infinityOldCard.findViewById(R.id.tvStart)
        infinityOldSeparator = infinityOldCard.findViewById(R.id.viewSeparator1)
        tvTimer = findViewById(R.id.tvTimer)
        val tvAdMainText: TextView = findViewById(R.id.tvAdMainText)
        val tvAdSubText: TextView = findViewById(R.id.tvAdSubText)
        val tvAdSubText2: TextView = findViewById(R.id.tvAdSubText2)
        val tvAdMainTextOld: TextView = infinityOldCard.findViewById(R.id.tvAdMainText)
        val tvAdSubTextOld: TextView = infinityOldCard.findViewById(R.id.tvAdSubText)
        val tvAdSubText2Old: TextView = infinityOldCard.findViewById(R.id.tvAdSubText2)
        tvPlaceholder = findViewById(R.id.tvPlaceholder)
        rlPlaceholder = findViewById(R.id.rlPlaceholder)
        llAnswer = findViewById(R.id.llAnswer)
        llAddAnswer = findViewById(R.id.llAddAnswer)
        llNoInternet = findViewById(R.id.llNoInternet)
        val tvTryAgain = findViewById<TextView>(R.id.tvTryAgain)
        val cvViewDownloads = findViewById<CardView>(R.id.cvViewDownloads)
        tvPracticeTopic = findViewById(R.id.tvPracticeTopic)
        cvPracticeTopic = findViewById(R.id.cvPracticeTopic)
        categoryText = findViewById(R.id.categoryText)
        clTopBar = findViewById(R.id.clTopBar)
        ivCatImage = findViewById(R.id.ivCatImage)
        if (rvTopDocVideo != null) {
            rvTopDocVideo.setNestedScrollingEnabled(false)
            rvTopDocVideo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
        answers = ArrayList()
        listHolder = ArrayList()
        rvQuestions = findViewById(R.id.rvQuestions)
        emptyView = findViewById(R.id.emptyView)
        rvQuestions.setNestedScrollingEnabled(false)
        // Both listener callbacks come back from the adapter. onReload starts a full reset of the
        // answers, and onAnswerClick opens the editor only for users with a verified phone.
        questionAdapter = QuestionAnswerAdapter(this, answers, forumId)
        questionAdapter.answerActionListener = object : QuestionAnswerAdapter.AnswerActionListener {
            // Removes the cached copy, closes the screen and sends a local "question_deleted"
            // broadcast so other registered screens can react.
            override fun onQuestionDeleted() {
                deleteCachedQuestion(this@QuestionActivity, forumId)
                finish()
                val deleteIntent = Intent("question_deleted")
                LocalBroadcastManager.getInstance(this@QuestionActivity).sendBroadcast(deleteIntent)
            }
            override fun onReload() {
                resetAnswers(this@QuestionActivity)
            }
            override fun onAnswerClick(string: String) {
                val userData = userCache.getUserData()
                if (userData != null && userData.isPhoneVerified()) {
                    showAnswerEditor(string)
                } else {
                    ToastHelper.showToast(this@QuestionActivity, "Please verify your number to post an image. Only Verified users can post answers.")
                }
            }
        }
        rvQuestions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvQuestions.setAdapter(questionAdapter)
        // The last assignment wins: the practice card is hidden while any part of llPremiumPrice
        // is on screen and when scrolled to the very end, and shown otherwise. Example: with a
        // child 3000 px tall in a 1200 px viewport, the end is reached at scrollY 1800.
        findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { vi: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val scrollBounds = Rect()
            vi.getHitRect(scrollBounds)
            if (questionText != null && questionText!!.isNotEmpty()) {
                cvPracticeTopic.visibility = View.VISIBLE
            }
            if (llPremiumPrice.getLocalVisibleRect(scrollBounds)) {
                cvPracticeTopic.visibility = View.GONE
            } else {
                cvPracticeTopic.visibility = View.VISIBLE
            }
            if (scrollY == vi.getChildAt(0).measuredHeight - vi.measuredHeight) {
                cvPracticeTopic.visibility = View.GONE
            }
        })
        // questionText is still empty at this point, so showAnswerEditor opens the panel and
        // keyboard without drawing the question header.
        if (openAnswerDialog) {
            val userData = userCache.getUserData()
            if (userData != null && userData.isPhoneVerified()) showAnswerEditor(questionText) else ToastHelper.showToast(this, "Please verify your number to post an image. Only Verified users can post answers.")
        }
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // From API 33 the receiver is registered with the system as not exported. Older versions
        // use LocalBroadcastManager, and onDestroy unregisters through the same branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, linkReceiver, IntentFilter("content_attached"), ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            broadcastManager.registerReceiver(linkReceiver, IntentFilter("content_attached"))
        }
        // Non-subscribers may view a limited number of questions per day
        if (!isSubscribed && !shareQuestionDialog) {
            questionsViewedCount = questionViewPref.getInt("questions_viewed", 0)
            val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val cal = Calendar.getInstance()
            cal.timeInMillis = System.currentTimeMillis()
            val today = dateFormat.format(cal.time)
            // The stored date defaults to today, so the first run gives a difference of 0 and
            // counts as the same day.
            val date =
                questionViewPref.getString("questions_viewed_date", today)
            try {
                val date1 = dateFormat.parse(date)
                val date2 = dateFormat.parse(today)
                val difference = (date2.time - date1.time)
                // A gap of at least 86,400,000 ms (one day) starts a new day: the count is reset
                // in memory and today is stored. Example: a stored date one day back parses to
                // exactly that gap.
                if (difference >= 24 * 60 * 60 * 1000) {
                    questionsViewedCount = 0
                    questionViewPref.edit().putString("questions_viewed_date", today).apply()
                    loadForumPost()
                } else {
                    // Below 40 views the question loads. At 40 or more the limit placeholder
                    // appears instead, and Learn More opens the payment screen with "0" category
                    // values and closes this one.
                    if (questionsViewedCount < 40) {
                        if (difference == 0L) {
                            questionViewPref.edit().putString("questions_viewed_date", today).apply()
                        }
                        loadForumPost()
                    } else {
                        rlPlaceholder.visibility = View.VISIBLE
                        llLimit.visibility = View.VISIBLE
                        tvLimitMessage.setText(R.string.question_limit_message)
                        tvLimit.setText(R.string.maximum_question_limit_reached)
                        cvLearnMore.setOnClickListener {
                            CommonUtil.logPaymentClick(this@QuestionActivity, "Question Screen limit popup")
                            val b = Bundle()
                            b.putString("catId", "0")
                            b.putString("catName", "0")
                            b.putString("courseId", "0")
                            b.putString("source", "Question limit popup")
                            b.putString("ad_text", "Maximum question limit reached for the day")
                            val paymentIntent = Intent(
                                this@QuestionActivity,
                                PaymentBaseActivity::class.java
                            )
                            paymentIntent.putExtras(b)
                            startActivity(paymentIntent)
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadForumPost()
            }
        } else {
            loadForumPost()
        }
        ivSave.setOnClickListener(this)
        ivReport.setOnClickListener(this)
        buffer.setOnClickListener(this)
        ivCancel.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        tvSubmitAnswer.setOnClickListener(this)
        btnSubmitAnswer.setOnClickListener(this)
        ivLearnTab.setOnClickListener(this)
        viewAllLayout.setOnClickListener(this)
        cvViewSimilarContents.setOnClickListener(this)
        tvTryAgain.setOnClickListener { fetchForumPostDetails("") }
        cvViewDownloads.setOnClickListener { startActivity(Intent(this@QuestionActivity, OfflineContentActivity::class.java)) }
        catPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        catPrefs.getString("catId", "")
        catPrefs.getString("catName", "")
        // The adapter keeps this list instance. The related-content request at the end of onCreate
        // reports to TopCoursesObserver.
        relatedContents = ArrayList()
        relatedContents?.let {
            relatedAdapter = RelatedContentAdapter(this, it)
        }
        rvTopDocVideo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvTopDocVideo.adapter = relatedAdapter
        // The share sheet is offered only for a question that did not already exist and only when
        // the extras ask for it. The daily limit check above is skipped in that same case.
        if (!isAlreadyExist && shareQuestionDialog) {
            val skipLogin =
                LayoutInflater.from(this).inflate(R.layout.dialog_question_share, null)
            val btnCancel = skipLogin.findViewById<TextView>(R.id.tvCancel)
            val btnShare = skipLogin.findViewById<TextView>(R.id.tvShare)
            val title: TextView = skipLogin.findViewById(R.id.tvDialogTitle)
            val subTitle: TextView = skipLogin.findViewById(R.id.tvMessage)
            title.setText(R.string.question_live)
            subTitle.setText(R.string.share_quick)
            // The sheet content gets 10 dp side and bottom margins. The sheet's container is then
            // made transparent so only the inflated layout is painted.
            val params: ViewGroup.MarginLayoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val viewMargin = AppUtils.dpToPx(this, 10)
            params.marginStart = viewMargin
            params.marginEnd = viewMargin
            params.setMargins(viewMargin, 0, viewMargin, viewMargin)
            shareBottomSheet = BottomSheetDialog(this)
            shareBottomSheet?.setContentView(skipLogin, params)
            shareBottomSheet?.setCancelable(true)
            shareBottomSheet?.setCanceledOnTouchOutside(true)
            (skipLogin.getParent() as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            btnCancel.setOnClickListener(DismissShareSheetListener(this))
            btnShare.setOnClickListener(ShareQuestionClickListener(this))
            try {
                if (!isFinishing && !isDestroyed) shareBottomSheet!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Counts how many times this screen has been created.
        defaultPrefs.edit()
            .putInt(
                "special_offer_iteration_question",
                defaultPrefs.getInt("special_offer_iteration_question", 0) + 1
            ).apply()
        // After 2 s the offer popup appears only if it has not been shown yet and the blur overlay
        // is hidden. onResume runs before the delay ends, so a limited-access dialog raised there
        // suppresses the popup.
        if (!AppConstants.popupShown) {
            Handler(mainLooper).postDelayed({
                if (viewBlured.getVisibility() == View.GONE) {
                    CommonUtil.showOfferPopup(this, 3)
                }
            }, 2000)
        }

        // Related content is fetched on the IO scheduler and delivered on the main thread to
        // TopCoursesObserver.
        val globalBuilder = CommonParams.Builder()
        globalBuilder.add("YOUR_API_KEY", "apiKey")
        globalBuilder.add(UserCacheManager(currentActivity).getToken(), "token")
        globalBuilder.add(defaultPrefs.getString("catId", ""), "catId")
        globalBuilder.add(defaultPrefs.getString("catName", ""), "catName")
        val globalParams = CommonParams(globalBuilder)
        RestClient.getRxService().relatedContentDataQuestionPage(globalParams.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopCoursesObserver(this))
        // commit writes synchronously, so the new count is on disk before onCreate returns.
        catPrefs.edit().putInt("questionActivityCount", questionNumber + 1).commit()

        cvPracticeTopic.setOnClickListener(PracticeTopicClickListener(this))

        // Non-subscribers are sent to the payment screen with catId and catName. Subscribers are
        // sent to the category's course list.
        clTopBar.setOnClickListener {
            if (!isSubscribed) {
                val b = Bundle()
                b.putString("catId", catId)
                b.putString("catName", catName)
                b.putString("courseId", "0")
                val paymentIntent = Intent(this, PaymentBaseActivity::class.java)
                paymentIntent.putExtras(b)
                startActivity(paymentIntent)
            } else {
                val b = Bundle()
                b.putString("catId", catId)
                b.putString("catName", catName)
                analytics.logEvent("Question_title_click", null)
                startActivity(Intent(this, CategoryCourseActivity::class.java).putExtras(b))
            }
        }

        // Subscribers get the bookmark icon and no price strip. Others see the monthly price built
        // from stored values, which defaults to " ₹99 per month".
        if (isSubscribed) {
            ivSave.visibility = View.VISIBLE
            llPremiumPrice.visibility = View.GONE
        } else {
            llPremiumPrice.visibility = View.VISIBLE
            val perMonthCost = catPrefs.getString("per_month_cost", "99")
            val currency = catPrefs.getString("total_emoney_currency", "₹")
            tvPmonthPrice.text = " $currency$perMonthCost per month"
            llPremiumPrice.setOnClickListener {
                // Without a network connection, a helper is called and the payment screen is not
                // opened.
                if (!CommonUtil.isNetworkConnected(this@QuestionActivity)) {
                    com.payu.gpay.utils.c.v(this@QuestionActivity)
                    return@setOnClickListener
                }
                val b = Bundle()
                b.putString("catId", catId)
                b.putString("catName", catName)
                b.putString("courseId", "0")
                val paymentIntent = Intent(this@QuestionActivity, PaymentBaseActivity::class.java)
                paymentIntent.putExtras(b)
                startActivity(paymentIntent)
                analytics.logEvent("QuestionScr_btm_infinity_viewplans_click", null)
            }
        }
    }

    /**
     * Passes an empty message, so the placeholder shows the network error text while the request
     * runs.
     */
    fun loadForumPost() {
        fetchForumPostDetails("")
    }

    /**
     * The placeholder and spinner appear only while no answers are loaded, so reloading a screen
     * that already has content keeps that content visible. A non-empty msg replaces the
     * placeholder text. ForumPostDetailsResolver receives the details response.
     */
    fun fetchForumPostDetails(msg: String) {
        isLoadingDetails = false
        if (answers.size == 0) {
            rlPlaceholder.visibility = View.VISIBLE
            tvPlaceholder.text = if (TextUtils.isEmpty(msg)) CommonUtil.getNetworkErrorMessage(this@QuestionActivity) else msg
            progressWheel.spin()
            progressWheel.visibility = View.VISIBLE
            llNoInternet.visibility = View.GONE
        }
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(forumId, "RootPostId")
        builder.add(sourceUrl, "sourceUrl")
        val params = CommonParams(builder)
        RestClient.getService().getForumPostDetails(params.toMap())
            .enqueue(ForumPostDetailsResolver(this, this, params.toString()))
    }

    /**
     * File URI for the camera to write to. It is null when there is no external cache directory,
     * and then no camera output extra is set.
     */
    @JvmField
    var cameraUri: Uri? = null
    /**
     * Without the needed permissions it only requests them and returns. onRequestPermissionsResult
     * calls this method again after a grant for request code 1900.
     */
    fun pickImageSource() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionHelper.hasPermissions()) {
                permissionHelper.requestPermissions(1)
                return
            }
        }
        cameraUri = null
        // Every capture uses the same profile.png in the external cache, so each new photo
        // overwrites the previous one.
        val applicationDirectory = externalCacheDir
        if (applicationDirectory != null) {
            val file = File(applicationDirectory.path, "profile.png")
            cameraUri = Uri.fromFile(file)
        }
        val captureImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val intentList: MutableList<Intent> = ArrayList()
        val listCam = packageManager.queryIntentActivities(captureImage, 0)

        // Builds one explicit intent per camera app, each carrying the output URI, so each camera
        // appears as its own chooser entry.
        for (resolveInfo in listCam) {
            val packageName = resolveInfo.activityInfo.packageName
            val intent = Intent(captureImage)
            intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
            intent.setPackage(packageName)
            if (cameraUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            intentList.add(intent)
        }
        // The chooser offers the gallery pick intent together with the camera intents built
        // above, each with its EXTRA_OUTPUT file.
        val intentPick = Intent(Intent.ACTION_PICK)
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The gallery pick is the chooser's main intent, and the camera intents are added as extra
        // initial entries.
        val openInChooser = Intent.createChooser(intentPick, "Select Source")
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        startActivityForResult(openInChooser, SELECT_PICTURE)
    }

    fun compressAndUpload(file: File) {
        // Shows a loading dialog and shrinks the image to at most 1000 by 1000 at quality 65.
        // ReplyImageUploadCallback receives the outcome. The files list is cleared first so only
        // this one file is processed.
        ProgressDialogHelper.showDefaultLoading(this@QuestionActivity)
        val compressor = ImageCompressor(this@QuestionActivity)
        compressor.maxWidth = 1000f
        compressor.maxHeight = 1000f
        compressor.quality = 65
        compressor.files.clear()
        compressor.files.add(file)
        compressor.listener = ReplyImageUploadCallback(this@QuestionActivity)
        if (compressor.files.size > 0 && compressor.listener != null) {
            if (compressor.files.size == 0) {
                compressor.listener!!.onError("No files added")
            } else {
                val tasks = compressor.CompressTask()
                tasks.execute(*compressor.files.toTypedArray())
            }
        }
    }

    /**
     * @param filePath the Image Path to crop
     */
    fun cropImage(filePath: String?) {
        // Shares the file through FileProvider with the package-name ".provider" authority and
        // grants read and write access, so the crop app can open it. The crop output goes to a new
        // file in the public Pictures folder. Any failure, including having no crop app, falls
        // through to uploading pickedUri uncropped.
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            val newFile = File(filePath)
            val contentUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                newFile
            )
            // Creates the FileUtils instance on first use, before createImageFile needs it.
            if (FileUtils.instance == null) {
                synchronized(FileUtils::class.java) { FileUtils.instance = FileUtils(this) }
            }
            cropOutputUri = Uri.fromFile(
                FileUtils.instance!!
                    .createImageFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
            )
            cropIntent.setDataAndType(contentUri, "image/*")
            cropIntent.putExtra("crop", "true")
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropIntent.putExtra("return-data", true)
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)
            val list: List<*> = packageManager.queryIntentActivities(cropIntent, 0)
            // Throwing here sends control to the catch block, which uploads the image without
            // cropping.
            if (list.size == 0) {
                throw NullPointerException("No apps for cropping")
            }
            startActivityForResult(
                Intent.createChooser(cropIntent, "Crop image using"),
                CROP_IMAGE_REQUEST_CODE
            )
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            try {
                // The fallback resolves its path from pickedUri, not from the filePath argument.
                val filePath = FileUtils.getPath(this, pickedUri)
                compressAndUpload(File(filePath))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Renders the question header, anchors the panel, and focuses the answer field 350 ms later.
     * The submit and attach listeners are set again on every call, replacing the previous ones.
     */
    fun showAnswerEditor(string: String?) {
        openAnswerDialog = false

        if (!TextUtils.isEmpty(string)) {
            // Text with the forum marker or an <img> tag needs the WebView for its HTML. Plain
            // text goes to the TextView with the bundled bold font and clickable links.
            if ((string!!.contains("forumsepratorstart") || string.contains("<img")) && wvQuestion != null) {
                tvQuestion.visibility = View.GONE
                wvQuestion!!.visibility = View.VISIBLE
                // Colours are written as hex with alpha masked off, and toHexString drops leading
                // zeros. Example: black 0xFF000000 masked gives 0 and prints "0", which the
                // replace below turns into "#000;".
                val data =
                    "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: #" +
                            Integer.toHexString(ContextCompat.getColor(this, R.color.pure_black) and 0x00ffffff) + "; background-color: #" +
                            Integer.toHexString(ContextCompat.getColor(this, R.color.screen_bg_white) and 0x00ffffff) + ";}</style> <body style='margin: 0; padding: 0'><b>" +
                            string + "</b></body>"
                val dataString = data.replace("#0;", "#000;")
                val mimeType = "text/html; charset=utf-8"
                val encoding = "UTF-8"
                wvQuestion!!.loadDataWithBaseURL("file:///android_asset/", dataString, mimeType, encoding, "")
            } else {
                val tf = Typeface.createFromAsset(assets, "fonts/lato_bold.ttf")
                tvQuestion.visibility = View.VISIBLE
                wvQuestion?.visibility = View.GONE
                tvQuestion.text = CommonUtil.fromHtml(string)
                tvQuestion.typeface = tf
                tvQuestion.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        slidingPanel.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
        Handler().postDelayed({ showKeyboard() }, 350)

        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                analytics.logEvent("QuesScr_type_answerScr_submit", null)
                // The text is trimmed and ignored when empty. Newlines become <br> and the result
                // is URL-encoded as UTF-8. If encoding throws, the unencoded text with <br> is
                // posted.
                var message = etAnswer.text.toString().trim()
                if (TextUtils.isEmpty(message)) {
                    return
                }
                try {
                    message = URLEncoder.encode(message.replace("\n", "<br>"), "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                postForumReply(this@QuestionActivity, message)
            }
        })

        btnAttach.setOnClickListener(AttachClickListener(this))
    }

    lateinit var tvMarked: TextView
    @JvmField
    var emptyView: View? = null

    fun showKeyboard() {
        // Focuses the answer field and asks for the keyboard with SHOW_IMPLICIT.
        etAnswer.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(etAnswer, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Routes picker results to cropping, crop results to compression and upload, and request code
     * 100 to TcSdk. Non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SELECT_PICTURE -> {
                if (resultCode == RESULT_OK) {
                    try {
                        if (data != null) {
                            // A returned intent without an action, or with any action other than
                            // capture, is a gallery pick and supplies its own data. A capture, or
                            // no intent at all, means the photo is in cameraUri.
                            pickedUri = if (data.action == null || !data.action
                                    .equals(MediaStore.ACTION_IMAGE_CAPTURE)
                            ) data.data else cameraUri
                        } else pickedUri = cameraUri
                        // The URI is first converted through EditProfileActivityKot.getImageUri
                        // and then resolved to a file path for cropImage.
                        val filePath = FileUtils.getPath(
                            this@QuestionActivity,
                            EditProfileActivityKot.getImageUri(this@QuestionActivity, pickedUri)
                        )
                        cropImage(filePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            CROP_IMAGE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    try {
                        val filePath = FileUtils.getPath(this@QuestionActivity, cropOutputUri)
                        compressAndUpload(File(filePath))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            100 -> TcSdk.getInstance()
                .onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The first back press only hides an open panel. After that, an empty answer finishes with
        // result 1578, and a typed answer asks for confirmation first. The toolbar back button in
        // onClick finishes without setting this result.
        if (slidingPanel.panelState == SlidingUpPanelLayout.PanelState.ANCHORED || slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            if (TextUtils.isEmpty(etAnswer.text.toString().trim())) {
                setResult(1578)
                finish()
            } else {
                DoubleButtonDialogHelper(this).show(
                    null, "Do you want to exit without posting your answer?", "Yes", "No", false, object : DoubleButtonDialogHelper.DialogActionListener {
                        override fun onNegativeClick() {}
                        override fun onPositiveClick() {
                            finish()
                        }
                    })

            }
        }
    }

    /**
     * The checks are independent ifs on the view id, so each click runs at most the branch for its
     * own id.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.ivGoToLearnTab) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("tab_index", 0)
            // FLAG_ACTIVITY_REORDER_TO_FRONT is set only when REORDER_TASKS is granted. Without it
            // a plain start intent is used.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(intent)
            finish()
            val b = Bundle()
            b.putString("Activity", "QuestionActivity")
            analytics.logEvent("MaxLimit_popup_cancel", b)
        }
        if (view.id == R.id.ivCancel) {
            slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            // The keyboard is hidden 350 ms after the panel is hidden.
            slidingPanel.postDelayed({
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(slidingPanel.windowToken, 0)
            }, 350)
        }
        if (view.id == R.id.ivBackButton) {
            if (slidingPanel.panelState == SlidingUpPanelLayout.PanelState.ANCHORED || slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            } else {
                if (TextUtils.isEmpty(etAnswer.text.toString().trim())) {
                    finish()
                } else {
                    DoubleButtonDialogHelper(this).show(
                        null, "Do you want to exit without posting your answer?", "Yes", "No", false, object : DoubleButtonDialogHelper.DialogActionListener {
                            override fun onNegativeClick() {}
                            override fun onPositiveClick() {
                                finish()
                            }
                        })
                }
            }
        }
        if (view.id == R.id.btnSubmitAnswer || view.id == R.id.tvSubmitAnswer) {
            if (answers.size == 1) {
                analytics.logEvent("QuesScr_Unanswered_type_answer_bottom", null)
            } else {
                analytics.logEvent("QuesScr_Answered_type_answer_bottom", null)
            }
            val userData = userCache.getUserData()
            if (userData != null && userData.isPhoneVerified()) {
                showAnswerEditor(questionText)
                // The answer guide is shown only once; the asner_this_question flag records that
                // it has been shown.
                if (!catPrefs.getBoolean("asner_this_question", false)) {
                    catPrefs.edit().putBoolean("asner_this_question", true).apply()
                    CommonUtil.showAnswerGuide(currentActivity)
                }
            } else {
                ToastHelper.showToast(this, "Please verify your number to post an image. Only Verified users can post answers.")
            }
        }
        if (view.id == R.id.buffer) {
            showKeyboard()
        }
        if (view.id == R.id.ivReport) {//Report or delete question
            if (answers.size == 0) {
                return
            }
            // The popup always acts on the question post at index 0 and on forumId, not on any
            // individual answer.
            val item = answers[0]
            val popup = PopupMenu(this@QuestionActivity, view)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_report, popup.menu)
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                if (menuItem.itemId == R.id.action_delete) {
                    if (!TextUtils.isEmpty(item.getPostId())) {
                        val builder = CommonParams.Builder()
                        builder.add(userCache.getToken(), "token")
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(item.getRootPostId(), "RootPostId")
                        builder.add(item.getPostId(), "PostId")
                        val params = CommonParams(builder)
                        RestClient.getService().deleteForumPost(params.toMap())
                            .enqueue(DeleteForumResolver(this@QuestionActivity, this@QuestionActivity, params.toString()))
                    }
                    true
                } else if (menuItem.itemId == R.id.action_shareDoubt) {//Menu sharing
                    if (answers.size == 1) {
                        analytics.logEvent("QuesScr_Unanswered_share_topright", null)
                    } else {
                        analytics.logEvent("QuesScr_Answered_share_topright", null)
                    }
                    CommonUtil.logShareEvent(this@QuestionActivity, "Question Screen Top")
                    shareWebUrl(this@QuestionActivity, false)
                    true
                } else if (menuItem.itemId == R.id.action_report) {//Menu report
                    if (answers.size == 1) {
                        analytics.logEvent("QuesScr_Unanswered_report_ques", null)
                    } else {
                        analytics.logEvent("QuesScr_Answered_report_ques", null)
                    }
                    val demoPrefs: SharedPreferences =
                        getSharedPreferences("show_demo", Context.MODE_PRIVATE)
                    // While demo_report is false the report demo is shown. Otherwise the report
                    // dialog opens directly.
                    val isDemo: Boolean = demoPrefs.getBoolean("demo_report", false)
                    if (!isDemo) CommonUtil.showReportDemo(this@QuestionActivity, forumId, true)
                    else CommonUtil.showReportDialog(this@QuestionActivity, forumId, true)
                    true
                } else false
            }
            // Delete is visible only when the post's userId matches the cached user id, compared
            // as text and ignoring case.
            if (item.getUserId().equals(userCache.getUserId().toString(), ignoreCase = true)) {
                popup.menu.findItem(R.id.action_delete).setVisible(true)
            } else {
                popup.menu.findItem(R.id.action_delete).setVisible(false)
            }
            popup.show()
        }
        if (view.id == R.id.ivSave) {//Save question
            analytics.logEvent("QuesScr_bookmark_click", null)
            val time = System.currentTimeMillis()
            // Example: taps at t, t+600 and t+1200 ms send a request for the first and third only,
            // since 600 is not above 1000.
            if (time - lastClickTime!! > 1000L) {
                lastClickTime = time
                // isBookmarked decides between removing and adding. Both requests send forumId as
                // ContentId with Type "5".
                if (isBookmarked) {
                    val builder = CommonParams.Builder()
                    builder.add(UserCacheManager(this).getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(forumId, "ContentId")
                    builder.add("5", "Type")
                    val params = CommonParams(builder)
                    RestClient.getService().removeFromSavedList(params.toMap())
                        .enqueue(RemoveSavedResolver(this@QuestionActivity, this@QuestionActivity, params.toString()))
                } else {
                    val builder = CommonParams.Builder()
                    builder.add(userCache.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(forumId, "ContentId")
                    builder.add("5", "Type")
                    val params = CommonParams(builder)
                    RestClient.getService().addToSavedList(params.toMap()).enqueue(
                        SaveQuestionResolver(this@QuestionActivity, this@QuestionActivity, params.toString())
                    )
                }
            }
        }
        if (view.id == R.id.cvViewAll) {
            // Setting the adapter count to the full list size lifts the earlier cap, so every
            // loaded answer is shown.
            viewAllLayout.visibility = View.GONE
            questionAdapter.itemCount = answers.size
            questionAdapter.refresh()
        }
        if (view.id == R.id.cvViewSimilarContents) {
            analytics.logEvent("QuesScr_similar_doubt_click", null)
            cvViewSimilarContents.visibility = View.GONE
            val plainText = CommonUtil.fromHtml(questionText).toString()
            if (plainText.length > 15) {
                plainText.substring(0, 15)
            }
        }
    }

    override fun onResume() {
        // Remaining offer time is the stored value read as seconds, times 1000, minus the time
        // since it was saved, with a floor of 0. Example: 3600 stored 10 minutes ago leaves
        // 3,000,000 ms. The timer shows only for unpaid users with between 0 and 172,800,000 ms
        // (two days) left.
        super.onResume()
        var diff = catPrefs.getLong("infinity_time_long", 0L) * 1000L
        val date = catPrefs.getString("infinity_time_date", "")
        if (!TextUtils.isEmpty(date)) try {
            val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
            val prevDate = sdf.parse(date).time
            val curDate = System.currentTimeMillis()
            diff =
                if (curDate - prevDate < diff) diff - (curDate - prevDate) else 0
        } catch (ie: ParseException) {
            ie.printStackTrace()
        }
        if (!isPaid && diff > 0 && diff < 2 * 24 * 60 * 60 * 1000) {
            tvTimer.visibility = View.VISIBLE
            infinityTimer?.cancel()
            infinityTimer = OfferCountdownTimer(this, diff)
            infinityTimer!!.start()
        } else {
            tvTimer.visibility = View.GONE
        }
        // Runs once per activity instance. An empty stored string gives a null map from Gson,
        // which starts a new map holding only this question.
        if (isFirstResume) {
            isFirstResume = false
            val gson = Gson()
            val json = defaultPrefs.getString("OPENED_QUESTION_DATA", "")
            val type = object : TypeToken<Map<String?, Int?>?>() {}.type
            val map: MutableMap<String?, Int>? = gson.fromJson(json, type)
            openedQuestions = map
            if (map != null) {
                // The current id is recorded only while fewer than 5 are stored. Example: with 5
                // ids already stored, a sixth question is blocked for non-subscribers, but
                // reopening any of the stored five is allowed.
                if (map.size < 5) {
                    openedQuestions!!.put(forumId, 0)
                }
                if (!isSubscribed && !openedQuestions!!.containsKey(forumId)) {
                    viewBlured.visibility = View.VISIBLE
                    cvPracticeTopic.visibility = View.GONE
                    val string = layoutInflater.inflate(R.layout.limited_access_dailog, null, false)
                    // All views of the dialog layout must be present
                    var missingId = R.id.ivSwitchDayMode
                    var tvCross: TextView? = null
                    // missingId always holds the first id that was not found, so the exception
                    // below names the view that is absent.
                    if (ViewBindings.findChildViewById<ImageView>(string, missingId) != null) {
                        missingId = R.id.tvUnlockAccess
                        if (ViewBindings.findChildViewById<TextView>(string, missingId) != null) {
                            missingId = R.id.tvUnlockAccessDes
                            if (ViewBindings.findChildViewById<TextView>(string, missingId) != null) {
                                missingId = R.id.tvUpgradeNow
                                tvCross = ViewBindings.findChildViewById(string, missingId)
                            }
                        }
                    }
                    if (tvCross == null) {
                        val resourceName = string.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    // The root of limited_access_dailog must be a ConstraintLayout, or this cast
                    // throws.
                    val alertDialog =
                        android.app.AlertDialog.Builder(this).setView(string as ConstraintLayout).create()
                    alertDialog.setCancelable(false)
                    tvCross.setOnClickListener(UpgradeClickListener(this, alertDialog))
                    // The dialog is not cancelable, so BackKeyListener decides what the back key
                    // does while it is up.
                    alertDialog.setOnKeyListener(BackKeyListener(this))
                    val d = ColorDrawable(Color.TRANSPARENT)
                    // A transparent background inset by 5 px lets the layout's own shape show.
                    val insetDrawable = InsetDrawable(d, 5)
                    alertDialog.window!!.setBackgroundDrawable(insetDrawable)
                    alertDialog.show()
                } else {
                    viewBlured.visibility = View.GONE
                }
            } else {
                openedQuestions = HashMap()
                openedQuestions!!.put(forumId, 0)
            }
            // Stores how many free slots are left. Example: 3 stored ids give 2, and a full map
            // gives 0.
            defaultPrefs.edit().putInt("unlimited_access_count", 5 - openedQuestions!!.size)
                .apply()
            defaultPrefs.edit().putString("OPENED_QUESTION_DATA", gson.toJson(openedQuestions))
                .apply()
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun onPause() {
        super.onPause()
        if (infinityTimeMillis != 0L && infinityTimer != null) {

            // convert time to string
            val now = Date(System.currentTimeMillis())
            val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
            val currentDateTime: String = sdf.format(now)
            catPrefs.edit().putLong("infinity_time_long", infinityTimeMillis).commit()
            catPrefs.edit().putString("infinity_time_date", currentDateTime).commit()
            infinityTimer!!.cancel()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray ) {
        // Only request code 1900 is handled, and an empty result counts as denied. A grant starts
        // the picker again. A denial replaces answerDialog with a dialog that leads to this app's
        // settings page.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1900) {
            var isGranted = false
            if (grantResults.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On Android 14 and later, when two results come back, the first is forced to
                    // granted, so the second alone decides the outcome.
                    if (grantResults.size == 2) {
                        grantResults[0] = PackageManager.PERMISSION_GRANTED
                    }
                    isGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                } else {
                    isGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                }
            }
            if (isGranted) {
                pickImageSource()
            } else {
                if (answerDialog != null && answerDialog!!.isShowing) {
                    answerDialog!!.dismiss()
                }
                val d = AlertDialog.Builder(this).apply {
                    setIcon(R.drawable.ic_valmerix_50dp)
                    setTitle(R.string.valmerix)
                    setMessage("Permissions denied. Please grant permission for storage in setting")
                    // answerDialog holds this same dialog by now, so both buttons dismiss the
                    // dialog they belong to.
                    setPositiveButton("Settings") { _, _ ->
                        answerDialog!!.dismiss()
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("package:$packageName")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        }
                        startActivity(intent)
                    }
                    setNegativeButton(
                        "Cancel"
                    ) { _, _ -> answerDialog!!.dismiss() }
                }
                answerDialog = d.create()
                try {
                    if (!isFinishing && !isDestroyed) {
                        answerDialog!!.show()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Reuses the running screen for a new forum_id. It scrolls to the top, clears the answers,
        // builds a fresh adapter bound to the new id, and repeats onCreate's daily limit check,
        // adding analytics events for the limit popup. sourceUrl and isAlreadyExist keep their
        // previous values.
        super.onNewIntent(intent)
        intent.extras.also {
            if (it != null) {
                forumId = it.getString("forum_id", "")
                openAnswerDialog = it.getBoolean("OpenAnswerDialog", false)
                shareQuestionDialog = it.getBoolean("ShareQuestionDialog", false)
                nestedScrollView.scrollTo(0, 0)
                answers.clear()
                questionText = ""
                questionAdapter = QuestionAnswerAdapter(this, answers, forumId)
                questionAdapter.answerActionListener = object : QuestionAnswerAdapter.AnswerActionListener {
                        override fun onQuestionDeleted() {
                            deleteCachedQuestion(this@QuestionActivity, forumId)
                            finish()
                            val deleteIntent = Intent("question_deleted")
                            LocalBroadcastManager.getInstance(this@QuestionActivity).sendBroadcast(deleteIntent)
                        }
                        override fun onReload() {
                            resetAnswers(this@QuestionActivity)
                        }
                        override fun onAnswerClick(string: String) {
                            val userData = userCache.getUserData()
                            if (userData != null && userData.isPhoneVerified()) showAnswerEditor(string) else ToastHelper.showToast(
                                this@QuestionActivity,
                                "Please verify your number to post an image. Only Verified users can post answers."
                            )
                        }
                    }
                rvQuestions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rvQuestions.setAdapter(questionAdapter)
                if (!isSubscribed && !shareQuestionDialog) {
                    questionsViewedCount = questionViewPref.getInt("questions_viewed", 0)
                    val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = System.currentTimeMillis()
                    val today = dateFormat.format(cal.time)
                    val date =
                        questionViewPref.getString("questions_viewed_date", today)
                    try {
                        val date1 = dateFormat.parse(date)
                        val date2 = dateFormat.parse(today)
                        val difference = (date2.time - date1.time)
                        if (difference >= 24 * 60 * 60 * 1000) {
                            questionsViewedCount = 0
                            questionViewPref.edit().putString("questions_viewed_date", today)
                                .apply()
                            loadForumPost()
                        } else {
                            if (questionsViewedCount < 40) {
                                if (difference == 0L) questionViewPref.edit()
                                    .putString("questions_viewed_date", today).apply()
                                loadForumPost()
                            } else {
                                rlPlaceholder.visibility = View.VISIBLE
                                llLimit.visibility = View.VISIBLE
                                val b = Bundle()
                                b.putString("Activity", "QuestionActivity")
                                analytics.logEvent("MaxLimit_popup_view", b)
                                tvLimitMessage.setText(R.string.question_limit_message)
                                tvLimit.setText(R.string.maximum_question_limit_reached)
                                cvLearnMore.setOnClickListener {
                                    CommonUtil.logPaymentClick(
                                        this@QuestionActivity,
                                        "Question Screen limit popup"
                                    )
                                    val paymentExtras = Bundle()
                                    paymentExtras.putString("catId", "0")
                                    paymentExtras.putString("catName", "0")
                                    paymentExtras.putString("courseId", "0")
                                    paymentExtras.putString("source", "Question limit popup")
                                    paymentExtras.putString(
                                        "ad_text",
                                        "Maximum question limit reached for the day"
                                    )
                                    val paymentIntent = Intent(
                                        this@QuestionActivity,
                                        PaymentBaseActivity::class.java
                                    )
                                    paymentIntent.putExtras(paymentExtras)
                                    startActivity(paymentIntent)
                                    finish()
                                    val learnMoreParams = Bundle()
                                    learnMoreParams.putString("Activity", "QuestionActivity")
                                    analytics.logEvent("MaxLimit_popup_learn_more", learnMoreParams)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        loadForumPost()
                    }
                } else {
                    loadForumPost()
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismisses the open dialogs so their windows do not outlive the activity. The receiver is
        // unregistered through the same SDK branch that onCreate used to register it.
        answerDialog?.dismiss()
        shareBottomSheet?.dismiss()
        this@QuestionActivity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(linkReceiver)
        } else {
            LocalBroadcastManager.getInstance(this@QuestionActivity).unregisterReceiver(linkReceiver)
        }
        super.onDestroy()
    }

    /**
     * Text of the question, which may be HTML. onNewIntent resets it to empty, and
     * showAnswerEditor draws a header only when it is non-empty.
     */
    @JvmField
    var questionText: String? = ""
    /**
     * Taken from the launch extras and sent as sourceUrl in the details request.
     */
    @JvmField
    var sourceUrl: String? = null

    /**
     * The generic override lets callers assign views without naming their type. The cast is
     * unchecked, so a wrong type fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T
}
