package com.valmerix.contentLearn

import com.valmerix.R
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.compose.runtime.f1
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valmerix.activity.CourseItemClickCallback2
import com.valmerix.activity.DeferredActionRunnable
import com.valmerix.activity.MultiCallbackListener
import com.valmerix.callback.HtmlViewerBridge
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.databinding.DocViewerFooterBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.SwitchableRootBinding
import com.valmerix.databinding.VideoDetailBinding
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.viewmodels.DiscussTabViewModel
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.absoluteValue
import kotlin.math.floor

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {

    val logTag = "DocViewerActi"

    var binding: PdfViewBinding? = null
    var headerBinding: DocViewerFooterBinding? = null
    var mainBinding: VideoDetailBinding? = null

    var discussTabViewModel: DiscussTabViewModel? = null
    lateinit var preferences: SharedPreferences

    var lastTimestamp: Long = 0
    var contentHeightPx = 0
    var lastScrollIndex = 0
    var downloadState = 0
    var pageCount = 0
    var pageIndex = 0
    var firstVisiblePage = 0
    var cacheFile: File? = null
    var contentId2: String = ""
    var loadedPages = HashSet<String>()

    var motionLayout: MotionLayout? = null
    var popupWindow: PopupWindow? = null

    var gestureDetector: GestureDetector? = null

    var headerVisible = false
    var isOptionsShown = false
    var isPaused = false
    var isDocLoaded = false
    var isRatingShown = false
    var currentTransitionId: Int = 0

    var handler: Handler?=null

    fun setupWebView() {
        // Page count comes from the "contentDetails" extra as text such as "12 pages"; the words
        // "pages" and "page" are stripped, and "pages" must go first or "page" would leave a
        // trailing "s". An empty result becomes "0" so later toInt calls have a number.
        mContVModel.numberOfPages =
            (intent.getSerializableExtra("contentDetails") as ContentDetails?)?.pages
                ?: "0"
        mContVModel.numberOfPages =
            mContVModel.numberOfPages?.replace("pages", "")!!.replace("page", "")
        if (TextUtils.isEmpty(mContVModel.numberOfPages)) {
            mContVModel.numberOfPages = "0"
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            setupWebView2()
        }
        Log.e(logTag, "setupPdf  ()")

        var retry = 0
        binding?.pdfWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

                // onPageFinished can fire more than once for the same WebView; the counter makes
                // only the first load open the cached document.
                retry++
                // Only the first finished page load triggers loading the cached document
                if (retry == 1) {
                    if (cacheFile != null) {
                        loadDoc(
                            cacheFile?.absolutePath ?: "",
                            mContVModel.numberOfPages.toNullSafeInt()
                        )
                    }
                }
            }
        }

        binding?.pdfWebView!!.settings.javaScriptEnabled = true

        val htmlViewerBridge = HtmlViewerBridge()
        htmlViewerBridge.handler = Handler()
        htmlViewerBridge.listener = this
        binding?.pdfWebView!!.addJavascriptInterface(htmlViewerBridge, "HtmlViewer")

        binding?.pdfWebView!!.settings.setSupportZoom(true)

        binding?.pdfWebView!!.settings.displayZoomControls = false
        binding?.pdfWebView!!.settings.builtInZoomControls = true

        binding?.pdfWebView!!.isScrollbarFadingEnabled = false

        binding?.pdfWebView!!.clearCache(true)

        var count = 0

        handler = Handler()

        binding?.pdfWebView!!.setOnTouchListener(object : View.OnTouchListener {
            internal var x: Float = 0.toFloat()
            internal var prevY: Float = 0.toFloat()
            internal var prevUpY: Float = 0.toFloat()

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val y = event.y


                when (event.action) {

                    MotionEvent.ACTION_UP -> {
                        Log.e(
                            "DocViewerActi",
                            "TOUCH: Trying to hide header $count $contentHeightPx __$firstVisiblePage  "
                        )

                        prevUpY = y

                        // A completed drag that counted more than five downward moves while the
                        // root view is hidden brings the header back, then resets the count.
                        if (count > 5 && binding?.rootView?.isShown != true) {
                            animateHeader()
                            count = 0
                        }

                        // On the first page, or when there are fewer than two pages, the parent
                        // may take over the gesture; otherwise the web views keep the touch stream
                        // to themselves.
                        if (firstVisiblePage == 0 || pageCount < 2) {
                            binding?.pdfWebView?.requestDisallowInterceptTouchEvent(false)
                            binding?.docWebView?.requestDisallowInterceptTouchEvent(false)
                        } else {
                            binding?.pdfWebView?.requestDisallowInterceptTouchEvent(true)
                            binding?.docWebView?.requestDisallowInterceptTouchEvent(true)
                        }


                    }
                    MotionEvent.ACTION_DOWN -> {
                        count = 0
                        x = event.x
                        prevY = y
                        prevUpY = prevY

                    }
                    MotionEvent.ACTION_MOVE -> {

                        if (binding?.rootView?.isShown == true) {

                            // A move of 50 px or more upward from either the down point or the
                            // last up point counts as scrolling the content up.
                            if ((y - prevUpY <= -50 || y - prevY <= -50)) {

                                Log.e(
                                    "DocViewerActi",
                                    "tr _visible**__scr moving UP__touch dragging down$headerVisible"
                                )

                                val docWebView = binding?.docWebView
                                val pdfWebView = binding?.pdfWebView
                                if (pdfWebView != null && docWebView != null) {
                                    // Options are collapsed only while the visible bottom is still
                                    // inside the content and the first value is below the second,
                                    // so reaching the end does not hide them.
                                    if (docWebView.measuredHeight + pdfWebView.scrollY <= contentHeightPx && firstVisiblePage < pageIndex) {

                                        count = 0
                                        Log.i("ViewIds", "doc$firstVisiblePage==$pageIndex")

                                        if (isOptionsShown) {
                                            motionLayout?.setTransition(R.id.tr0)
                                            motionLayout?.transitionToEnd()

                                            isOptionsShown = false
                                        } else {
                                            if (currentTransitionId == R.id.basecontent) {
                                                motionLayout?.setTransition(R.id.tr0)
                                                motionLayout?.transitionToEnd()
                                            }
                                            isOptionsShown = false

                                        }


                                    }
                                }
                            }
                        }
                        // A downward drag of 50 px or more while the root view is hidden is
                        // counted; after more than five such events the header is shown.
                        if (binding?.rootView?.isShown != true && (y - prevY >= 50 || y - prevUpY >= 50)) {
                            count++

                            if (count > 5 ) {
                                Log.e("DocViewerActi", "MOVE: count is greater than 5 $count")
                                if (downloadState == 0 || !headerVisible || firstVisiblePage == 0) {
                                    // Deep into the document the header is restored through
                                    // onTransitionEnd on the next loop pass instead of
                                    // animateHeader; the position is checked again when the posted
                                    // action runs.
                                    if (firstVisiblePage > 200) {

                                        Handler(Looper.getMainLooper()).postDelayed({
                                            if (firstVisiblePage > 200) {
                                                onTransitionEnd()
                                            }
                                            count = 0
                                        }, 0)


                                    } else {
                                        animateHeader()
                                        count = 0
                                    }


                                }

                                if (firstVisiblePage == 0 || pageCount < 2) {
                                    binding?.pdfWebView?.requestDisallowInterceptTouchEvent(false)
                                    binding?.docWebView?.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    binding?.pdfWebView?.requestDisallowInterceptTouchEvent(true)
                                    binding?.docWebView?.requestDisallowInterceptTouchEvent(true)
                                }

                            }
                        }
                    }
                }
                // Returning false leaves the event to the WebView, so scrolling and zoom keep
                // working.
                return false
            }
        })

        (getRootBinding().extraView as SwitchableRootBinding).label.visibility=View.GONE

        mainBinding?.contentActions!!.actionText.text = "How can we do better?"

        motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun a(currentId: Int) {
                Log.i(
                    logTag, "transiion_cmplt_" + currentId + "___" + R.id.basecontent +
                            "__" + R.id.baseonlycontent + "__" + R.id.fullOtherOption
                )
                currentTransitionId = currentId
                if (currentId == R.id.fullOtherOption) {
                    mainBinding?.llArrow?.rotation = 0f
                } else {
                    mainBinding?.llArrow?.rotation = 180f
                }
                // Settling on basecontent schedules a follow-up action after 300 ms.
                if (currentTransitionId == R.id.basecontent) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        DeferredActionRunnable(this@DocViewerActivity, 3),
                        300
                    )
                }
            }

            override fun b(progress: Float) {
                Log.i(logTag, "transiiontriggered_$progress")
            }

            override fun c(startId: Int, endId: Int) {
                Log.i(logTag, "transiion_strt_$startId___end=$endId")
            }
        })
        motionLayout?.setTransition(R.id.trHeader)
        // Content types containing "t" start with the header transition at its end state; all
        // others start at its start state.
        if (mContVModel.contentType.contains("t")) {
            motionLayout?.transitionToEnd()
        } else {
            motionLayout?.transitionToStart()
        }

        mainBinding?.vvClickArea?.setOnClickListener(DocViewerClickListener2(this, 0))

        binding?.docWebView!!.scrollListener=object :CustomWebViewNew.ScrollListener{
            override fun onStateChanged(state: Int) {
                downloadState = state
                // State 1 away from the top restores the header if hidden; state 0 at the top
                // animates it instead.
                if (state==1 && firstVisiblePage > 0) {
                    Log.e("DocViewerActi", " rrrrr___transitioning END")
                    if (!headerVisible) {
                        onTransitionEnd()
                    }
                } else if (firstVisiblePage == 0 && state==0) {
                    animateHeader()
                }
                if (state==1) {
                    // While state is 1, options collapse only when the visible bottom is at least
                    // 400 px short of the content end.
                    if (binding?.docWebView!!.measuredHeight + binding?.docWebView!!.scrollY <= contentHeightPx - 400 && firstVisiblePage < pageIndex) {
                        Log.e(
                            logTag,
                            "tr _visible**__scr moving UP__touch dragging down$headerVisible"
                        )
                        if (isOptionsShown) {
                            motionLayout?.setTransition(R.id.tr0)
                            motionLayout?.transitionToEnd()

                            isOptionsShown = false
                        } else {
                            if (currentTransitionId == R.id.basecontent
                                || motionLayout?.currentState == R.id.baseonlycontent
                            ) {
                                motionLayout?.setTransition(R.id.tr0)
                                motionLayout?.transitionToEnd()
                                isOptionsShown = false
                            }

                        }

                    }
                }

            }

            override fun onScrollChanged(l: Int, t: Int) {
                firstVisiblePage = l
                pageIndex = t

                Log.e(
                    logTag, "tr _visible**__" + isOptionsShown + "__" + currentTransitionId +
                            "__" + R.id.halfOtherOption + "__end_" + R.id.endDocHead +
                            "__start" + R.id.startDocHead + "__" + R.id.basecontent +
                            "__" + R.id.baseonlycontent
                )

                val webHeight = binding?.docWebView!!.contentHeight.toFloat()
                // Content height is reported unscaled, so it is multiplied by the current zoom
                // scale to compare with scroll offsets in pixels. Example: contentHeight 3000 at
                // scale 2.0 gives 6000.
                contentHeightPx = floor((binding?.docWebView!!.scale * webHeight).toDouble()).toInt()

                // Documents of two pages or fewer lock the WebView height to its measured height;
                // longer ones record that height for the near-end check below. A non-numeric page
                // count throws here.
                if (mContVModel.numberOfPages.toInt() <=2) {
                    val params =
                        binding?.docWebView!!.layoutParams
                    params.height = binding?.docWebView!!.measuredHeight
                } else if (mContVModel.numberOfPages.toInt()  >2) {
                    lastScrollIndex = binding?.docWebView!!.measuredHeight
                }
                if (firstVisiblePage == 0) {
                    // animateHeader is called twice at the top of the document.
                    animateHeader()
                    animateHeader()
                }
                else
                {
                    // The scroll hint shows only past page 2 and is hidden again after 6 seconds.
                    if (l < t && mContVModel.finalCurrentPage  > 2) {

                        binding?.scrollIcon!!.visibility = View.VISIBLE

                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding?.scrollIcon?.visibility = View.GONE
                            },
                            6000
                        )
                    }
                    // Within 400 px of the content end, scrolling down reveals the extra options,
                    // unless they are already shown outside the baseonlycontent state.
                    if (lastScrollIndex + l + 400 >= contentHeightPx && l > t) {
                        Log.e(
                            logTag,
                            "tr _visible**__scr moving Down__touch dragging UP"
                        )
                        if (!isOptionsShown || currentTransitionId == R.id.baseonlycontent) {
                            showOtherOptions()
                        }
                    }
                    if (downloadState == 1 && firstVisiblePage > 200 && !headerVisible) {
                        onTransitionEnd()
                    }
                }
                // At the top, or when the offset equals the view height, the parent may intercept
                // touches; otherwise the WebView keeps them.
                if (l == binding?.docWebView!!.measuredHeight || binding?.docWebView!!.scrollY == 0) {
                    binding?.docWebView!!.requestDisallowInterceptTouchEvent(false)
                } else {
                    binding?.docWebView!!.requestDisallowInterceptTouchEvent(true)
                }


                // A zero content height would make the percentage below a division by zero, so
                // page tracking waits until the document has laid out.
                if (contentHeightPx == 0) {
                    return
                }
                // Fraction of the scaled content height scrolled past, using the left/first value
                // reported by the scroll listener. Example: firstVisiblePage 1500 over
                // contentHeightPx 6000 gives 0.25, shown as 25%.
                val percentage = firstVisiblePage.toFloat() / contentHeightPx
                val percentage2 = 100 * percentage

                Log.e(
                    logTag, "" + percentage + "__" + percentage2 + "__" +
                            (intent.getSerializableExtra("contentDetails") as ContentDetails?)?.pages +
                            "bbbbb"
                )
                // Past 25% of the document, users without an active subscription get the unlock
                // banner once, guarded by unLockAdShown.
                if (percentage2 > 25 && mContVModel.isActiveSubscriptionOfCourseID().value == false
                    && !mContVModel.unLockAdShown
                ) {
                    mContVModel.unLockAdShown = true
                    binding?.infinityBanner!!.visibility = View.VISIBLE
                    mContVModel.firebaseAnalytics.logEvent(
                        "DocScr_unlock_all_floating_ad_view",
                        null
                    )
                    binding?.titleText!!.text = "Unlock 1000+ docs, videos & tests"
                    binding?.infinityBanner?.setOnClickListener(
                        ContentPageClickListener(this@DocViewerActivity, 2)
                    )
                }
                try {
                    // finalCurrentPage divides scroll percentage by the share of 100 each page
                    // covers. Example: 10 pages gives 100/10 = 10, so 37% scrolled becomes page 3
                    // + 1 = 4. The division is integer, so more than 100 pages makes the divisor 0
                    // and throws, and a non-numeric page count throws too; both fall back to page
                    // 0.
                    val finalCurrentPage =
                        (percentage2 / (100 / mContVModel.numberOfPages.toInt())).absoluteValue
                    mContVModel.finalCurrentPage = finalCurrentPage.toInt() + 1
                } catch (e: Exception) {
                    mContVModel.finalCurrentPage = 0
                }
                Log.e("ppppp", "__$isRatingShown")
                binding?.pageNoCard!!.visibility = View.VISIBLE
                // Rating feedback is scheduled once per activity, 4 seconds after the first
                // tracked scroll.
                if (!isRatingShown) {
                    isRatingShown = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        showRatingFeedback()
                    }, 4000)
                }
                binding?.pageNumberText!!.visibility=View.VISIBLE
                // A single-page document gets 1000 px of bottom padding once so it can scroll and
                // fire scroll callbacks.
                if (mContVModel.numberOfPages.equals("1") && !isDocLoaded) {
                    // Extra bottom padding lets a single-page document scroll
                    isDocLoaded = true
                    binding?.docWebView!!.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '1000px'})();")
                }

                var currentPageStrng = "0"
                var pageCountTemp = 0
                try {
                    currentPageStrng =
                        "" + mContVModel.finalCurrentPage + "/" + mContVModel.numberOfPages
                    pageCountTemp = mContVModel.numberOfPages.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding?.pageNumberText!!.text = "Page $currentPageStrng"
                // The page label is hidden when the computed page goes past the known page count,
                // including when that count is 0.
                if (mContVModel.finalCurrentPage > pageCountTemp) {
                    binding?.pageNumberText!!.visibility = View.GONE
                }


            }
        }

        binding?.docWebView!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {

                    MotionEvent.ACTION_DOWN -> {
                        // Touching the document gives it focus, so keyboard and selection actions
                        // go to it.
                        view.requestFocus()
                    }
                    MotionEvent.ACTION_MOVE -> view.requestFocus()
                }
                return false
            }
        })

        headerBinding?.menuButton?.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerLayout)?.openDrawer(GravityCompat.START)
        }
        headerBinding?.optionsButton?.setOnClickListener {
            if (mContVModel.firebaseAnalytics != null) {
                Bundle().apply {
                    putString(
                        "DocId",
                        if ((intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id?.isNotEmpty() == true) {
                            (intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id
                        } else {
                            "NA"
                        }
                    )
                    mContVModel.firebaseAnalytics?.logEvent("doc_options_show", this)
                }
            }
            mainBinding?.llDocOptions?.visibility = View.VISIBLE
        }
        headerBinding?.feedbackButton?.setOnClickListener {
            if (mContVModel.firebaseAnalytics != null) {
                Bundle().apply {
                    putString(
                        "DocId",
                        if ((intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id?.isNotEmpty() == true) {
                            (intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id
                        } else {
                            "NA"
                        }
                    )
                    mContVModel.firebaseAnalytics?.logEvent("doc_feedback_intent_click", this)
                }
            }
            mainBinding?.rootView?.visibility = View.VISIBLE
            mainBinding?.containerRatingFeedback?.root?.visibility = View.VISIBLE
            // While the feedback panel is open, touches on the scroll view are passed through
            // without being consumed.
            mainBinding?.contentBase?.llScrollV?.setOnTouchListener { view: View, motionEvent: MotionEvent? ->
                false
            }
        }
            binding?.scrollIcon?.setOnClickListener(ContentPageClickListener(this, 1))
            headerBinding?.actionButton?.setOnClickListener(ContentButtonClickListener(this, 1))
            binding?.shareFab?.setOnClickListener(ContentActionClickListener(this, 1))
            binding?.downloadFab?.setOnClickListener(DocViewerClickListener(this, 1))
        }

    fun loadOfflinePdf(file: File) {
        // Skips the work once the activity is closing, because views may already be detached.
        if (isFinishing || isDestroyed) {
            return
        }
        try {
            Log.e(logTag, "pdf offline")
            // Offline PDFs use the native PDF view, so the web views and scroll container are
            // hidden.
            binding?.pdfView!!.visibility = View.VISIBLE
            binding?.docWebView!!.visibility = View.GONE
            binding?.pdfWebView!!.visibility = View.GONE
            mainBinding?.rootScrollView!!.visibility = View.GONE

            val pdfView = findViewById<PDFView>(R.id.pdfView)
            pdfView.visibility = View.VISIBLE
            pdfView.r()

            val source = f1(8)
            source.b = file
            val configurator = pdfView.Configurator(source)
            // The view opens at the saved scroll position.
            configurator.i = mContVModel.scrollPosition
            configurator.o = true
            configurator.j = true
            configurator.f = MultiCallbackListener(this)
            configurator.b = MultiCallbackListener(this)
            configurator.d =
                CourseItemClickCallback2(1, file, this)
            configurator.c = UserTokenCompleteListener(this, pdfView)
            configurator.k = DefaultScrollHandle(this)
            configurator.m = 5
            configurator.g = MultiCallbackListener(this)
            configurator.e = MultiCallbackListener(this)
            configurator.a()
        } catch (ex: NullPointerException) {
            Log.d("exceptionnn", ex.message.toString() + "..." + ex.stackTraceToString())
            ex.printStackTrace()
        }
    }

}
