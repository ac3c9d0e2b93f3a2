package com.valmerix.contentLearn

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.R
import com.valmerix.adapter.ContentPageAdapter2
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.databinding.CountryCodeFormBinding
import com.valmerix.databinding.DocViewerFooterBinding
import com.valmerix.databinding.MotionContentBinding
import com.valmerix.databinding.NoInternetBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.SwitchableRootBinding
import com.valmerix.databinding.UpNextSectionBinding
import com.valmerix.datamodels.RecentlyViewedItem
import com.valmerix.datamodels.UpNextItem
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    var pageIndex = 0
    var binding: PdfViewBinding? = null
    var headerBinding: DocViewerFooterBinding? = null
    var screenStartTime: Long = 0
    var mainBinding: UpNextSectionBinding? = null
    var discussTabViewModel: DiscussTabViewModel? = null
    var snackbar: Snackbar? = null
    var isDocLoaded: Boolean = false
    var popupWindow: PopupWindow? = null
    var gestureDetector: GestureDetector? = null
    var isFirstResume: Boolean = false
    var isScreenshotTaken: Boolean = false
    lateinit var permissionLauncher: ActivityResultLauncher<Intent>
    var activityBinding: CountryCodeFormBinding? = null
    var menuOptions: Array<String>? = null
    var preferences: SharedPreferences? = null
    var courseId: String? = null
    var docTextSize: Int = 0
    var backgroundColor = 0
    val logTag = ""
    var isFromSavedContent = false
    var cachedContent: ContentDetails? = null
    var contentId: String? = null
    var contentId2: String? = ""
    var contentType: Int? = null
    var contentTypeOverride: String? = null
    var sourceTypeValue: Int = 0
    var categoryId: String? = null
    val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // This resets the daily view counter both in memory and in preferences, so the next
            // check starts a fresh count.
            mContVModel.docVideoViewCount = 0
            mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", 0).apply()
        }
    }
    val recentlyViewedList: ArrayList<RecentlyViewedItem> = ArrayList()

    var lastScrollIndex = 0

    class NoonTaskWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {

        override fun doWork(): ListenableWorker.Result {
            // This broadcast reaches midnightReceiver only while this activity has it registered.
            // Registration happens only on API 26 and above.
            val intent = Intent("MIDNIGHT_ALARM")
            Log.d("calender time", "mid night")
            context.sendBroadcast(intent)
            return ListenableWorker.Result.success()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.applyThemeSettings(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        val inflate =
            layoutInflater.inflate(R.layout.document_viewer_activity, null, false)
        val anim = inflate.findViewById<LottieAnimationView>(R.id.anim)
        if (anim == null) {
            missingView(inflate, R.id.anim)
        }

        val animate = inflate.findViewById<FloatingActionButton>(R.id.animate)

        if (animate == null) {
            missingView(inflate, R.id.animate)
        }

        val llShimmer = inflate.findViewById<View>(R.id.llShimmer)
        if (llShimmer == null) {
            missingView(inflate, R.id.llShimmer)
        }
        val llSHimmerdoc = llShimmer.findViewById<LinearLayout>(R.id.llSHimmerdoc)
        if (llSHimmerdoc == null) {
            missingView(llShimmer, R.id.llSHimmerdoc)
        }
        val tvShimmerQuote = llShimmer.findViewById<TextView>(R.id.tvShimmerQuote)
        if (tvShimmerQuote == null) {
            missingView(llShimmer, R.id.tvShimmerQuote)
        }

        val shimmerBinding =
            SwitchableRootBinding(llShimmer as LinearLayout, tvShimmerQuote, 1)


        val lrNoDataView =
            inflate.findViewById<LinearLayout>(R.id.lrNoDataView)

        if (lrNoDataView == null) {
            missingView(inflate, R.id.lrNoDataView)
        }

        val lrPdfLoading =
            inflate.findViewById<RelativeLayout>(R.id.lrPdfLoading)

        if (lrPdfLoading == null) {
            missingView(inflate, R.id.lrPdfLoading)
        }

        val placeholder = inflate.findViewById<View>(R.id.placeholder)

        if (placeholder == null) {
            missingView(inflate, R.id.placeholder)
        }

        val iNoInternet: NoInternetBinding = NoInternetBinding.bind(placeholder)

        val tvDownloadProgreess =
            inflate.findViewById<TextView>(R.id.tvDownloadProgreess)
        if (tvDownloadProgreess == null) {
            missingView(inflate, R.id.tvDownloadProgreess)
        }
        val tvPdfLoading =
            inflate.findViewById<TextView>(R.id.tvPdfLoading)

        if (tvPdfLoading == null) {
            missingView(inflate, R.id.tvPdfLoading)
        }

        val viewMotion = inflate.findViewById<View>(R.id.viewMotion)
        if (viewMotion == null) {
            missingView(inflate, R.id.viewMotion)
        }

        val motionBinding = MotionContentBinding.bind(viewMotion)

        val viewStubSimple =
            inflate.findViewById<ViewStub>(R.id.viewStubSimple)
        if (viewStubSimple == null) {
            missingView(inflate, R.id.viewStubSimple)
        }

        activityBinding =
            CountryCodeFormBinding(

                inflate as RelativeLayout,
                animate,
                shimmerBinding,
                lrNoDataView,
                lrPdfLoading,
                iNoInternet,
                tvDownloadProgreess,
                tvPdfLoading,
                motionBinding,
                viewStubSimple

            )

        // The content view is set only after every required view has been found and bound, so a
        // missing view fails before anything is shown.
        setContentView(requireActivityBinding().rootLayout)
        AppDialogs.appContext = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mContVModel.appEventsLogger =
            com.facebook.appevents.l(this)

        mContVModel.defaultPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)

        mContVModel.userCacheManager =
            UserCacheManager(this)
        screenStartTime = System.currentTimeMillis()
        intent.extras?.apply {
            mContVModel.conId = getLong("conId", 0)
            mContVModel.contentTitle = getString("cntTitle", "") ?: ""
            mContVModel.guid = getString("guidWithType", "") ?: ""
            mContVModel.directCourseId = getString("directCourseId", "") ?: ""
            courseId = getString("baseCourseId", "")

            val sl = intent.getSerializableExtra("upnextList") as List<UpNextItem>?

            sl?.forEach {
                // Up-next entries default to type "q". Only entries of type 1 take their own
                // content type.
                var type = "q"

                if (it.getType() == 1) {
                    type = it.getContentType()
                }
                mContVModel.upNextList.add(
                    ContentPageList(
                        it.getConId(),
                        it.getType(),
                        it.getTitle(),
                        it.getThumbnail(),
                        it.getDuration(),
                        it.getViews(),
                        mContVModel.directCourseId,
                        type,
                        it.getCourseId(),
                        it.getIsPurchaseable()
                    )
                )
            }
            Log.e(logTag, "vontentType=" + mContVModel.upNextList.size + "__" + mContVModel.directCourseId + "__" + courseId)

            Log.e("eee", "int -conid" + mContVModel.conId + "--" + mContVModel.guid)
            mContVModel.contentType = getString("contentType", "") ?: ""
            mContVModel.subCouName = getString("ChapterName", "") ?: ""

            sourceTypeValue = getInt("sourceType", 0)

            contentId2 = getString("sourceId", "") ?: ""
            contentType = getInt("testSize", 0)
            categoryId = getString("catIdViewing", "") ?: ""

        }

        // Only content type "p" gets the timed loading messages. All other types show the shimmer
        // instead.
        if (mContVModel.contentType?.equals("p", true) == true) {
            requireActivityBinding().docLoadingContainer.visibility = View.VISIBLE
            val messages = ArrayList<String>()
            messages.add("Your document is on its way")
            messages.add("Fetching your PDF from the ValmeRix library")
            messages.add("Downloading your PDF")
            messages.add("This is a large file and taking longer than usual, please wait for 10 to 15 seconds for the file to load")
            // Show the next loading message every three seconds
            for (i in 0..3) {
                // Each message index i is shown after i × 3000 ms, at 0, 3, 6 and 9 seconds. The
                // loop bound must match the four entries in messages.
                Handler().postDelayed(LoaderTextRunnable(this, messages, i), 3000L * i)
            }

        } else {
            showShimmerLoading()
        }
        mContVModel.audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        mContVModel.playbackAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // Text size defaults to 100 and background colour to 0 when nothing has been saved.
        docTextSize = preferences!!.getInt("doctextsize", 100)
        backgroundColor = preferences!!.getInt("backgroundcolor", 0)

        Log.e(logTag, "_____con-type_______" + mContVModel.guid)


        // Both "p" and "pdf" are logged as PDF views.
        if (mContVModel.contentType.equals("p", true) || mContVModel.contentType.equals("pdf", true)) {
            mContVModel.firebaseAnalytics.logEvent("DocScr_pdf_View", null)
            mContVModel.appEventsLogger.a("Doc Screen Pdf View")
        } else {
            mContVModel.firebaseAnalytics.logEvent("DocScr_View", null)
            mContVModel.appEventsLogger.a("Doc Screen View")
        }

        gestureDetector = GestureDetector(this, GestureListener())
        mContVModel.loadSavedContent(contentResolver)
        discussTabViewModel = DiscussTabViewModel(this.application)
        discussTabViewModel!!.loadData("recently_viewed_course_wise")
        discussTabViewModel!!.recentlyViews.observe(this) { mutableList ->
            if (!mutableList.isNullOrEmpty()) {

                recentlyViewedList.clear()
                recentlyViewedList.addAll(
                    when {
                        // Lists longer than 9 are trimmed. Below API 24 the first 8 are kept. If
                        // trimming throws, the whole list is copied instead.
                        mutableList.size > 9 -> {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    androidx.appcompat.app.s.f(mutableList.stream())
                                        .collect(Collectors.toList())
                                } else {
                                    mutableList.subList(0, 8)
                                }
                            } catch (e: Exception) {
                                ArrayList(mutableList)
                            }
                        }
                        else -> ArrayList(mutableList)
                    }
                )
            }
        }

        mContVModel.isActiveSubscriptionOfCourseID().observe(this) { t ->
            if (t) {
                mainBinding?.subscribedLayout?.visibility = View.VISIBLE
                headerBinding?.ivPremiumBadge?.visibility = View.VISIBLE
                headerBinding?.ivPremiumAction?.visibility = View.VISIBLE
                headerBinding?.ivExtraAction?.visibility = View.GONE
                headerBinding?.ivUnlock?.visibility = View.GONE
                headerBinding?.ivExtraAction?.setOnClickListener(DocViewerClickListener(this, 3))
                headerBinding?.ivPremiumAction?.setOnClickListener(FooterClickListener(this, 2))

                mainBinding?.subscribeBanner?.visibility = View.GONE
            }else{
                mainBinding?.subscribedLayout?.visibility = View.GONE
                headerBinding?.ivPremiumBadge?.visibility = View.GONE
                mainBinding?.freeUserLayout?.visibility = View.VISIBLE
                headerBinding?.ivPremiumAction?.visibility = View.GONE
                headerBinding?.ivUnlock?.visibility = View.VISIBLE
                headerBinding?.ivExtraAction?.visibility = View.GONE
                headerBinding?.ivUnlock?.setOnClickListener(UnlockClickListener(this, 3))
                mainBinding?.offerLayout?.visibility = View.VISIBLE
                val costTv = mContVModel.defaultPreferences.getString("per_month_cost","99")
                val currencyTv = mContVModel.defaultPreferences.getString("total_emoney_currency","₹")
                // With the defaults this reads " ₹99 per month". The stored cost and currency
                // override them.
                mainBinding?.tvOfferPrice?.text = " $currencyTv$costTv per month"

                mainBinding?.subscribeBanner?.visibility = View.VISIBLE
            }
        }

        // This local flag is captured by the click listener. Each tap flips the premium badge
        // between hidden and shown.
        var isPlaying = true

        requireActivityBinding().animate.setOnClickListener {
            headerBinding?.ivPremiumBadge?.visibility = if (isPlaying) View.GONE else View.VISIBLE
            isPlaying = !isPlaying
        }

        mContVModel.savedContent.observe(this) { it ->
            var detailsFetched: Boolean = false
            Log.e(
                logTag, "cahced____saved_observer" + it?.bundleId + "___" + it?.extraDetails?.directCourseId
            )
            if (it != null) {
                isFromSavedContent = true
                mContVModel.scrollPosition = it.scrollPosition
                mContVModel.infinity = it.extraDetails?.isInfinity() == true
                mContVModel.currentBundleId = it.bundleId
                courseId = it.extraDetails?.getCourseId()
                // A saved direct course id replaces the one from the intent. A null value leaves
                // the intent's value unchanged.
                it.extraDetails?.directCourseId?.let { id -> mContVModel.directCourseId = id }

                // The chapter name from the saved content fills the name only when none came with
                // the intent.
                if (!TextUtils.isEmpty(it.extraDetails?.chapterName) && TextUtils.isEmpty(mContVModel.subCouName)) mContVModel.subCouName =
                    it.extraDetails?.chapterName ?: ""

                cachedContent = it
                // The value "0" is treated like a missing id, so it never overwrites contentId or
                // contentTypeOverride.
                if (it.contentId != null && it.contentId != "0") contentId = it.contentId
                if (it.contentTypeOverride != null && it.contentTypeOverride != "0") contentTypeOverride = it.contentTypeOverride

                mContVModel.contentDetails.postValue(it)
                detailsFetched = true
            }
            // If there is no saved copy, details are fetched from the network. When offline, the
            // screen closes instead of showing empty content.
            if (!detailsFetched) {
                isFromSavedContent = false
                if (CommonUtil.isNetworkAvailable(this)) {
                    getContentDetails()
                } else {
                    com.payu.gpay.utils.c.v(this)
                    finish()
                }
            }
        }

        mContVModel.contentDetails.observe(this) { response ->
            if (response != null) {
                Log.e("eee", "respos-conid" + response.getConId() + "  " + mContVModel.guid)
                if (!TextUtils.isEmpty(response.getConId())) mContVModel.conId =
                    response.getConId()?.toLong() ?: 0L

                mContVModel.guid = response.getGuid() ?: ""

                requireActivityBinding().lrNoDataView.visibility = View.GONE
                Log.e(logTag, "initUI()  " + response.getDocType())
                // The words "pages" or "page" are stripped from the page string before it is
                // parsed. A null value counts as 0 pages.
                val pg = (response.getPages() ?: "0").replace("pages", "").replace("page", "")
                // Text documents of at most two pages use the lightweight stub layout. Everything
                // else goes through loadDocument.
                if (response.getDocType().equals("t", false) && pg.toInt() <= 2) {
                    // Text document of at most two pages
                    Log.e(logTag, "initSimpleDocView ")
                    val viewStub = requireActivityBinding().viewStubSimple
                    try {
                        viewStub.setOnInflateListener(SimpleDocInflateListener(this, response))
                        // A ViewStub can be inflated only once. A second emission of
                        // contentDetails throws here and falls through to loadDocument, and an
                        // analytics event is logged.
                        viewStub.inflate()
                    } catch (ex: Exception) {
                        Log.e(logTag, "initexc " + ex.message)
                        mContVModel.firebaseAnalytics.logEvent("doc_stub_excption", null)
                        loadDocument(response)

                    }
                    requireActivityBinding().viewStubSimple.visibility = View.VISIBLE
                } else {
                    loadDocument(response)
                }
            } else {
                // The error view is shown only when the failure is not a timeout. A timeout is
                // handled by the slow-internet snackbar below, so the two never compete.
                if (mContVModel.isTimeoutIssue().value == false) {

                    requireActivityBinding().llShimmer.rootLayout.visibility = View.GONE

                    snackbar?.b(3)
                    requireActivityBinding().lrNoDataView?.visibility = View.VISIBLE
                    requireActivityBinding().placeholder?.container?.visibility = View.VISIBLE
                    requireActivityBinding().placeholder?.btnRetry?.visibility = View.VISIBLE
                    requireActivityBinding().placeholder?.btnRetry?.setText(R.string.retry)
                    requireActivityBinding().placeholder?.tvError?.text = "" + mContVModel.api_error
                    requireActivityBinding().placeholder?.btnRetry?.setOnClickListener(DocViewerClickListener(this, 0))
                    Log.e(logTag, "___error")
                }

            }
        }
        mContVModel.isTimeoutIssue().observe(
            this
        ) { b ->
            if (b) {
                Log.e(
                    "rrrrr",
                    "w" + snackbar?.isShown + "__" + requireActivityBinding().lrNoDataView?.visibility
                )
                val noDataView = requireActivityBinding().lrNoDataView
                // The snackbar appears only while the no-data view is hidden, so it does not sit
                // on top of the error view.
                if (noDataView != null && noDataView.visibility == View.GONE) {
                    // The snackbar and its custom layout are built once and then reused. Later
                    // timeouts only show it again if it is not already visible.
                    if (snackbar == null) {
                        snackbar = Snackbar.make(requireActivityBinding().rootLayout, "", Snackbar.LENGTH_LONG)
                        val inflateLayout = LayoutInflater.from(this).inflate(
                            R.layout.snackbar_lowinternet, null
                        )

                        val snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout

                        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
                        params.gravity = Gravity.BOTTOM
                        snackbarLayout.layoutParams = params
                        // 15000 ms replaces the LENGTH_LONG duration passed to make.
                        snackbar?.setDuration(15000)
                        inflateLayout.findViewById<LinearLayout>(R.id.llSlowInternet)
                            .setOnClickListener(SnackbarClickListener(this, 0))
                        snackbarLayout.addView(inflateLayout, 0)
                    }

                    if (snackbar?.isShown == false) snackbar?.show()

                }
            }
        }

        mContVModel.contentExtraDetails.observe(this) { ext ->
            Log.e(logTag, "contentExtraDetails__" + ext.directCourseId + "__" + mContVModel.directCourseId + "__null")

            mContVModel.currentBundleId = ext.getBundleId()
            mContVModel.infinity = ext.isInfinity()

            if (!TextUtils.isEmpty(ext.chapterName) && TextUtils.isEmpty(mContVModel.subCouName)) {
                mContVModel.subCouName = "" + ext.chapterName
            }

            // The direct course id from the extra details is used only when none is set. An empty
            // value or "0" becomes null.
            if (TextUtils.isEmpty(mContVModel.directCourseId)) {
                mContVModel.directCourseId =
                    if (!TextUtils.isEmpty(ext.directCourseId) && !ext.directCourseId.equals("0", true)) ext.directCourseId
                    else null
            }
            val fd = androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?
            val isAccessible = fd?.isAccessible()!!

            // Content that is not accessible sends the user to the payment screen and closes this
            // one. No view is counted in that case.
            if (!isAccessible) {

                CommonUtil.trackLockedContent(this, "Paid Content")

                openPaymentActivity(
                    this, "Paid Content", "Locked Document \nPart of ValmeRix Infinity Package"
                )
                finish()
            } else {
                Log.e(
                    logTag,
                    "checkk " + mContVModel.directCourseId + "__" + courseId + "_" + mContVModel.currentBundleId
                )

                // The base course id from the intent or the saved content takes priority.
                // directCourseId is used only when the base id is empty.
                if (!TextUtils.isEmpty(mContVModel.directCourseId) || !TextUtils.isEmpty(this.courseId)) {
                    val baseCourseId = this.courseId
                    var id = baseCourseId ?: ""
                    if (TextUtils.isEmpty(baseCourseId)) {
                        id = mContVModel.directCourseId!!
                    }
                    mContVModel.isActiveSubscriptionOfCourseID().value = CommonUtil.checkActiveSubscription(
                        mContVModel.userCacheManager!!, id, mContVModel.currentBundleId
                    )

                    Log.e(
                        logTag, "checkked-- $id++" + mContVModel.isActiveSubscriptionOfCourseID().value
                    )


                }
                val latestDetails = androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?
                if (latestDetails != null) {
                    latestDetails.extraDetails = ext
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val currentContent = mContVModel.contentDetails.value!!
                    if (mContVModel.isActiveSubscriptionOfCourseID().value == false) {
                        mContVModel.docVideoViewCount =
                            mContVModel.defaultPreferences.getInt(
                                "doc_video_viewed", 0
                            )
                        // The view being opened counts toward the limit before the limit is
                        // checked. The new count is saved right away, so the total carries across
                        // launches.
                        mContVModel.docVideoViewCount = mContVModel.docVideoViewCount + 1
                        mContVModel.defaultPreferences.edit()
                            .putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()


                        val docVideo_date = mContVModel.defaultPreferences.getLong(
                            "doc_video_view_date_Time", System.currentTimeMillis()
                        )

                        val timeToCompare = System.currentTimeMillis() - docVideo_date
                        // The window is measured from the timestamp stored in
                        // "doc_video_view_date_Time". On a first run, the read falls back to the
                        // current time, so timeToCompare starts at or near zero.
                        if (timeToCompare < (24 * 60 * 60 * 1000)) { // 24 hours

                            if (timeToCompare == 0L) {
                                mContVModel.defaultPreferences.edit()
                                    .putLong("doc_video_view_date_Time", System.currentTimeMillis())
                                    .apply()
                            }

                            Log.e("eeeeeee", "__allowed" + mContVModel.docVideoViewCount)
                            // The count is raised before this check, so a user who has opened 19
                            // items in the current window gets count 20 here and is blocked. That
                            // makes 19 views per window.
                            if ((mContVModel.docVideoViewCount) < 20) {
                                todoForContent(currentContent)
                                // This counts how many times content has been opened, for the
                                // special-offer check that follows.
                                val iteration: Int = mContVModel.defaultPreferences.getInt(
                                    "special_offer_iteration_content", 0
                                ) + 1
                                mContVModel.defaultPreferences.edit()
                                    .putInt("special_offer_iteration_content", iteration)
                                    .apply()
                                CommonUtil.checkSpecialOffer(this, 1)
                            } else {
                                mContVModel.contentLimitReached = true

                                Log.e("eeeeeee", "__blocked")
                                binding?.limitSheet!!.llRoot.visibility = View.VISIBLE
                                val e = Bundle()
                                showLimitOverlay()
                                e.putString("Activity", "DocViewerActivity")
                                mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", e)
                                binding?.limitSheet!!.tvMessage.setText(R.string.content_limit_message)
                                binding?.limitSheet!!.tvTitle.setText(R.string.maximum_content_limit_reached)

                                binding?.limitSheet!!.ivClose?.setOnClickListener(LimitPopupCloseListener(this, 0))

                                binding?.limitSheet!!.cvAction?.setOnClickListener(LimitPopupUpgradeListener(this, 0))
                            }
                        } else {
                            mContVModel.docVideoViewCount = 0
                            mContVModel.defaultPreferences.edit()
                                .putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()
                            mContVModel.defaultPreferences.edit().putLong(
                                "doc_video_view_date_Time", System.currentTimeMillis()
                            ).apply()
                        }


                    } else {
                        // Users with an active subscription skip the counter entirely.
                        todoForContent(currentContent)

                    }
                }
            }
            getUpNext(mContVModel.directCourseId)
        }

        mContVModel.upNextListResponse.observe(this) {
            if (it != null) {
                Log.e(logTag, "__upnextrespo__" + mContVModel.upNextListResponse.value?.size)

                mainBinding?.rvUpNext!!.layoutManager = LinearLayoutManager(this)
                // "View all" stays hidden unless the source type is 2 or a direct course id is
                // known.
                if (sourceTypeValue != 2 && TextUtils.isEmpty(mContVModel.directCourseId))
                    mainBinding?.tvViewAll!!.visibility = View.GONE

                mainBinding?.tvViewAll?.setOnClickListener(UpNextViewAllListener(this, 0))
                val upnextADapter =
                    ContentPageAdapter2(this, mContVModel.upNextListResponse.value, UpNextItemListener(this))
                mainBinding?.rvUpNext!!.adapter = upnextADapter

                // An empty list hides the whole up-next section. A non-empty list shows it.
                if (mContVModel.upNextListResponse.value != null && mContVModel.upNextListResponse.value!!.size == 0) {
                    mainBinding?.rvUpNext!!.visibility = View.GONE
                    mainBinding?.tvViewAll!!.visibility = View.GONE
                    mainBinding?.upNextTitle!!.visibility = View.GONE
                } else {
                    mainBinding?.rvUpNext!!.visibility = View.VISIBLE
                    mainBinding?.tvViewAll!!.visibility = View.VISIBLE
                    mainBinding?.upNextTitle!!.visibility = View.VISIBLE
                }
            }
        }
        // The launcher is registered during onCreate, because the Activity Result API rejects
        // registration once the activity is started. Any failure while reloading, including
        // missing content details, is caught and only logged.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            try {
                reloadContent(mContVModel.contentDetails.value!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Scheduling runs on a background dispatcher, off the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            scheduleTestNotification()
        }

        // The infinity dialog is shown only when the launch source matches that text, ignoring
        // case.
        intent.extras?.run {
            if (containsKey("source") && getString("source") != null && getString("source")
                    .toString().equals("Infinity In-App Notifications", true)
            ) {
                val notiTitle = getString("notiTitle")
                val notiDes = getString("notiDes")
                val notificationType = getString("notificationType")
                val notificationTypeName = getString("notificationTypeName")
                CommonUtil.showInfinityNotificationDialog(
                    this@DocViewerActivity,
                    notiTitle,
                    notiDes,
                    notificationType,
                    notificationTypeName
                )
            }
        }

        // The back-press listener is held in a static field, so this activity stays referenced
        // until the field is replaced.
        RatingFeedbackHelper.backPressListener = this

        // Run the worker at 23:59 today, or tomorrow if that time has already passed
        val midnight = Calendar.getInstance()
        midnight.set(Calendar.HOUR_OF_DAY, 23)
        midnight.set(Calendar.MINUTE, 59)
        midnight.set(Calendar.SECOND, 0)
        midnight.set(Calendar.MILLISECOND, 0)
        val now = System.currentTimeMillis()
        if (midnight.timeInMillis <= now) {
            midnight.add(Calendar.DAY_OF_YEAR, 1)
        }
        val delay = midnight.timeInMillis - now
        val request = OneTimeWorkRequest.Builder(NoonTaskWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS).build()
        // Enqueuing uses the unique name "Task" with REPLACE. Each onCreate therefore cancels any
        // pending request and keeps exactly one scheduled run.
        WorkManager.getInstance(this).enqueueUniqueWork("Task", ExistingWorkPolicy.REPLACE, request)

        val midnightFilter = IntentFilter("MIDNIGHT_ALARM")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.compose.ui.autofill.l.h(this, midnightReceiver, midnightFilter)
        }
    }

    /**
     * Returns Nothing because it always throws. Each null check above therefore stops onCreate on
     * a missing view, and the compiler can treat the looked-up views as non-null afterwards.
     */
    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }


}
