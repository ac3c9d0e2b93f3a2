package com.valmerix.contentLearn

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.privacysandbox.ads.adservices.java.internal.a
import com.valmerix.Course.AuthorDataClickListener
import com.valmerix.DrawableResources
import com.valmerix.activity.FollowAuthorClickListener
import com.valmerix.databinding.AlertCardBinding
import com.valmerix.databinding.DocViewerFooterBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.VideoDetailBinding
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.util.CommonUtil
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.ToastHelper
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import org.jsoup.Jsoup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {

    val logTag: String = javaClass.simpleName
    var docTextSize: Int = 0
    var pageCount: Int = 0
    var backgroundColor: Int = 0
    var binding: PdfViewBinding? = null
    var headerBinding: DocViewerFooterBinding? = null
    var isDownloading = false
    var isFirstResume: Boolean = false
    var isReadUpdate = false
    var isNightMode: Boolean = false
    var firstVisiblePage: Int = 0
    var isDocLoaded = false
    var visibleStartTime = 0L
    var downloadState = 0
    var handler: Handler? = null
    var mainBinding: VideoDetailBinding? = null
    var isPaused = false
    var isSaved = false
    var lastScrollIndex = 0
    var alertDialog: AlertDialog? = null
    var userProgressId: String? = null
    var pixels = 0
    var contentHeightPx = 0
    var neededCount = 0
    var courseId : String? = null
    var snackbar: Snackbar? = null
    var stringSet: HashSet<String>? = null
    var hitTestResult: WebView.HitTestResult? = null
    var gestureDetector: GestureDetector? = null
    var file: File? = null
    var preferences: SharedPreferences? = null
    var selectedIndex: Int? = null
    val storagePermissions: Array<String>
    val autoHideRunnable: Runnable


    /**
     * Hides the native PDF and HTML views and shows the document through an online viewer URL. Any
     * failure, including a null content URL, is only logged.
     */
    fun showOnlineViewer(contentDetails: ContentDetails) {
        try {
            Log.e(logTag, "online  wvpdfviewer"+contentDetails.contentUrl())

            ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE
            binding!!.pdfView.visibility = View.GONE
            binding!!.docWebView.visibility = View.GONE
            binding!!.pdfWebView.visibility = View.VISIBLE

            val url = contentDetails.contentUrl()!!
            binding!!.pdfWebView.loadUrl(buildGoogleViewerUrl(url))
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    /*
       Shows the loaded content and wires up its views and listeners
    */
    fun setupContentOnResponse(contentDetails: ContentDetails) {
        // When not paused, content loading is launched; when paused, up-next data is fetched and,
        // on API 23 and above, content handling runs directly.
        if (!isPaused) {
            lifecycleScope.launch {
                LoadContentJob2()
            }
        } else {
            this@DocViewerActivity.getUpNext(mContVModel.directCourseId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                todoForContent(contentDetails)
        }
        // A course ID from this screen takes precedence over the direct course ID when the
        // subscription state is checked.
        if (!TextUtils.isEmpty(mContVModel.directCourseId) || !TextUtils.isEmpty(courseId)) {
            mContVModel.isActiveSubscriptionOfCourseID.value =
                CommonUtil.isCourseSubscribed(
                    mContVModel.userCacheManager!!,
                    if (!TextUtils.isEmpty(courseId)) courseId!! else mContVModel.directCourseId!!,
                    mContVModel.currentBundleId)
        }
        binding!!.docWebView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                // isDownloading is used here only as a one-shot guard so the 400px padding and
                // scroll restore run once per commit sequence.
                if (!isDownloading) {
                    view?.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '400px'})();")
                    isDownloading = true
                    ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE
                    // Saved scroll is restored only for text content ("t"); any other type starts
                    // at the top.
                    if (mContVModel.scrollPosition > 0 && mContVModel.contentType.equals("t", true)) {
                        binding!!.docWebView.scrollTo(0, mContVModel.scrollPosition)
                        // A restored position beyond 150 px counts as already scrolled, so the
                        // transition end handling runs at once.
                        if (mContVModel.scrollPosition > 150) {
                            onTransitionEnd()
                        }
                    } else {
                        binding!!.docWebView.scrollTo(0, 0)
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Log.e(logTag, "finished"+contentDetails.pagesText()+"__"+isFirstResume)
                // onPageFinished can fire more than once per load; the flag limits padding, scroll
                // restore and prompts to the first call.
                if (!isFirstResume) {

                    try {
                    // pagesText is a value like "2 pages"; both words are stripped so only the
                    // number is left. A value that still fails to parse falls into the catch,
                    // which adds the smaller 400px padding instead.
                    val pages = contentDetails.pagesText()?.replace("pages","")?.replace("page","") ?: "0"
                        // Short documents of two pages or fewer get 800px of bottom padding so
                        // they can scroll far enough to reveal the footer, except in night mode.
                        if(pages.toInt() <= 2 && !isNightMode)
                        binding!!.docWebView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '800px'})();")
                    }catch (e : Exception){
                        view?.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '400px'})();")
                        e.printStackTrace()
                    }

                    isFirstResume = true
                    ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE

                    if (mContVModel.contentType.equals("t", true)) {
                        if (mContVModel.scrollPosition > 0) {
                            binding!!.docWebView.scrollTo(0, mContVModel.scrollPosition)

                            if (mContVModel.scrollPosition > 150) {
                                onTransitionEnd()
                            }

                            // contentHeight is in CSS pixels; multiplying by scale converts it to
                            // screen pixels so it compares with scroll positions.
                            contentHeightPx = Math.floor(
                                (binding!!.docWebView.contentHeight * binding!!.docWebView.scale).toDouble()
                            ).toInt()
                            val webViewHeightPx = binding!!.docWebView.measuredHeight
                            // The end counts as reached when the restored bottom edge is within
                            // 300 px of the scaled content height. For example, a 1000 px view
                            // restored at 8800 on 10000 px of content gives 8800 + 1000 + 300 =
                            // 10100, which is at least 10000, so the end options appear.
                            val isReachedEnd =
                                mContVModel.scrollPosition + webViewHeightPx + 300 >= contentHeightPx
                            if (isReachedEnd) {
                                showOtherOptions(this@DocViewerActivity)
                            }
                        } else {
                            binding!!.docWebView.scrollTo(0, 0)
                        }
                    }

                    val userProfile = mContVModel.userCacheManager?.userProfile()
                    if(userProfile != null && !userProfile.isPremium() && !userProfile.isLimited()){
                        ToastHelper.showLoginPrompt(this@DocViewerActivity)
                    }

                    showFeedbackCountDown(a.d(this@DocViewerActivity) as ContentDetails)
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        setupWebView2()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (isPaused)
                    ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE
                Log.e(logTag, "started")
            }

            // Every navigation is consumed, returning true, so the web view never leaves the
            // document; only portal links and calendar links are acted on, and all others are
            // dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val context = this@DocViewerActivity
                if (url?.contains("learning-portal.example") == true) {
                    val uri = Uri.parse(url)
                    CommonUtil.openDeepLink(context, uri)
                } else if (url?.contains("calendar.google.com") == true) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val manager = context.packageManager
                    intent.data = Uri.parse(url)
                    // The calendar link is opened only if some activity can handle ACTION_VIEW,
                    // which avoids ActivityNotFoundException.
                    if (intent.resolveActivity(manager) != null) {
                        context.startActivity(intent)
                    }
                }
                return true
            }

            // On API 24 and above this overload is called instead of the String one, and portal
            // links open in-app rather than via deep link.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val siteUrl = request.url.toString()
                if (siteUrl.contains("learning-portal.example")) {
                    CommonUtil.openInApp(request.url, this@DocViewerActivity, "")
                }
                if (siteUrl.contains("calendar.google.com")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val manager = packageManager
                    intent.data = Uri.parse(siteUrl)
                    if (intent.resolveActivity(manager) != null) {
                        startActivity(intent)
                    }
                }
                return true
            }
        }

        if (contentDetails.hasPermission() == true) {
            if (mContVModel.contentType.equals("p", true)) {
                Log.e(logTag, "contentDetails.permission =" + (a.d(this) as ContentDetails?)?.contentUrl())
                val contentUrl = mContVModel.contentDetails.value?.contentUrl()!!
                // Only URLs containing ".pdf" are downloaded or shown natively; anything else goes
                // to the online viewer.
                if (contentUrl.lowercase(Locale.getDefault()).contains(".pdf")) {
                    // From Android R onward the app-specific downloads directory is measured,
                    // because shared external storage is scoped; a null directory counts as 0
                    // bytes free.
                    val freeSpace = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.freeSpace
                            ?: 0L
                    } else {
                        Environment.getExternalStorageDirectory().freeSpace
                    }

                    Log.e(logTag, "contentDetails.freespace =$freeSpace")
                    if (!mContVModel.isFilesMediaPermissionGranted(this)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            showStoragePermissionDialog()
                        } else {
                            // 5475 is the request code that the permission result callback must
                            // match.
                            ActivityCompat.requestPermissions(
                                this,
                                storagePermissions,
                                5475
                            )
                        }
                    } else {
                        // About 1.25 MB of free space is required before downloading; with less,
                        // the online viewer is used instead.
                        val isDownloadable = freeSpace > 1250000L
                        if (isDownloadable) {
                            downloadOrOpenFile(mContVModel.contentDetails.value!!)
                        } else {
                            showOnlineViewer(contentDetails)
                        }
                    }
                    // The auto-hide is scheduled after 5 s regardless of which branch ran above.
                    handler?.postDelayed(autoHideRunnable, 5000)
                } else {
                    showOnlineViewer(contentDetails)
                }
            } else {
                if (CommonUtil.getThemeMode(this).equals("dark_mode_yes", true)) {
                    if (mContVModel.isUndoHighlight) {
                        mContVModel.highlightColorString = "#00000000"
                    } else {
                        mContVModel.highlightColorString = "#0A4604"
                    }
                    // The injected script tags every element under body with an increasing
                    // data-key in document order, so a saved range (startKey, startTextIndex,
                    // startOffset and the end equivalents) can be rebuilt by objToRange later. If
                    // the markup changes between saves, stored keys point at different nodes.
                    val docData =
                        "<script></script>\n" + "<script>\n" + "window.onload = function() {\n" + "addKey(document.body);\n" + "};\n" + "</script>\n" + "<script>\n" + "var key = 0;\n" + "function objToRange(rangeStr) {\n" + "  range = document.createRange();\n" + "  range.setStart(document.querySelector('[data-key=\"' + rangeStr.startKey + '\"]').childNodes[rangeStr.startTextIndex], rangeStr.startOffset);\n" + "  range.setEnd(document.querySelector('[data-key=\"' + rangeStr.endKey + '\"]').childNodes[rangeStr.endTextIndex], rangeStr.endOffset);\n" + "  return range;\n" + "}\n" + "function hightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "var sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + "document.execCommand('hiliteColor', false, highlightColor);" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "try{}catch(e){  javascriptinterface.callback(e.message);}" + "document.designMode = \"off\";" + "}" + "function unhightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "let sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + " document.execCommand( 'backColor', false, highlightColor);\n" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "document.designMode = \"off\";" + "}" + "function rangeSelectsSingleNode(range) {" + "let startNode = range.startContainer;" + "return startNode === range.endContainer &&" + "startNode.hasChildNodes() &&" + "range.endOffset === range.startOffset + 1;" + "}" + "function getStartCont(range){" + "let selectedElement;" + "if (rangeSelectsSingleNode(range)) {" + "selectedElement = range.startContainer.childNodes[range.startOffset];" + "} else {" + "selectedElement = range.startContainer;" + "} " + "return selectedElement;" + "}" + "function rangeToObj(range) {\n" + "let selectedElement = getStartCont(range);" + "  return {\n" + "startKey: range.startContainer.parentNode.dataset.key,\n" + "startTextIndex: Array.prototype.indexOf.call(range.startContainer.parentNode.childNodes, range.startContainer),\n" + "endKey: range.endContainer.parentNode.dataset.key,\n" + "endTextIndex: Array.prototype.indexOf.call(range.endContainer.parentNode.childNodes, range.endContainer),\n" + "startOffset: range.startOffset,\n" + "endOffset: range.endOffset\n" + "  }\n" + "}\n" + "\n" + "function addKey(element) {\n" + "  if (element.children.length > 0) {\n" + "    Array.prototype.forEach.call(element.children, function(each, i) {\n" + "      each.dataset.key = key++;\n" + "      addKey(each)\n" + "    });\n" + "  }\n" + "};\n" + "\n" + "</script>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"content_style_dark.css\" />" + contentDetails.contentUrl()
                    // The asset base URL lets the relative stylesheet link resolve to
                    // content_style_dark.css inside the app's assets.
                    binding!!.docWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        docData,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                } else {
                    if (mContVModel.isUndoHighlight) {
                        // In dark mode an active undo sets the highlight to fully transparent, so
                        // re-applying it erases earlier highlights; otherwise the dark-theme
                        // highlight colour is used.
                        mContVModel.highlightColorString = "#00000000"
                    } else {
                        mContVModel.highlightColorString = "#CCFF00"
                    }

                    // Same script as the dark branch; only the stylesheet differs, so a change to
                    // the highlight functions must be made in both strings.
                    val docData =
                        "<script></script>\n" + "<script>\n" + "window.onload = function() {\n" + "addKey(document.body);\n" + "};\n" + "</script>\n" + "<script>\n" + "var key = 0;\n" + "function objToRange(rangeStr) {\n" + "  range = document.createRange();\n" + "  range.setStart(document.querySelector('[data-key=\"' + rangeStr.startKey + '\"]').childNodes[rangeStr.startTextIndex], rangeStr.startOffset);\n" + "  range.setEnd(document.querySelector('[data-key=\"' + rangeStr.endKey + '\"]').childNodes[rangeStr.endTextIndex], rangeStr.endOffset);\n" + "  return range;\n" + "}\n" + "function hightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "var sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + "document.execCommand('hiliteColor', false, highlightColor);" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "try{}catch(e){  javascriptinterface.callback(e.message);}" + "document.designMode = \"off\";" + "}" + "function unhightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "let sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + " document.execCommand( 'backColor', false, highlightColor);\n" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "document.designMode = \"off\";" + "}" + "function rangeSelectsSingleNode(range) {" + "let startNode = range.startContainer;" + "return startNode === range.endContainer &&" + "startNode.hasChildNodes() &&" + "range.endOffset === range.startOffset + 1;" + "}" + "function getStartCont(range){" + "let selectedElement;" + "if (rangeSelectsSingleNode(range)) {" + "selectedElement = range.startContainer.childNodes[range.startOffset];" + "} else {" + "selectedElement = range.startContainer;" + "} " + "return selectedElement;" + "}" + "function rangeToObj(range) {\n" + "let selectedElement = getStartCont(range);" + "  return {\n" + "startKey: range.startContainer.parentNode.dataset.key,\n" + "startTextIndex: Array.prototype.indexOf.call(range.startContainer.parentNode.childNodes, range.startContainer),\n" + "endKey: range.endContainer.parentNode.dataset.key,\n" + "endTextIndex: Array.prototype.indexOf.call(range.endContainer.parentNode.childNodes, range.endContainer),\n" + "startOffset: range.startOffset,\n" + "endOffset: range.endOffset\n" + "  }\n" + "}\n" + "\n" + "function addKey(element) {\n" + "  if (element.children.length > 0) {\n" + "    Array.prototype.forEach.call(element.children, function(each, i) {\n" + "      each.dataset.key = key++;\n" + "      addKey(each)\n" + "    });\n" + "  }\n" + "};\n" + "\n" + "</script>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"content_style.css\" />" + contentDetails.contentUrl()
                    binding!!.docWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        docData,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
                Handler().postDelayed(androidx.appcompat.widget.a0(this, 10), 2000)
            }

            mContVModel.contentTitle = contentDetails.title() ?: ""
            if (!TextUtils.isEmpty(mContVModel.subCouName)) {
                headerBinding?.subjectLabel?.visibility = View.VISIBLE
                headerBinding?.subjectLabel!!.text = mContVModel.subCouName
                Log.d(logTag,"chapterNameCalled2 1661true")
            }
            Log.e(logTag,"eeee_dd__"+mContVModel.isActiveSubscriptionOfCourseID.value.toString())
            /* Set the data in views */
            if(TextUtils.isEmpty(contentDetails.description())){
                mainBinding?.llDownload!!.visibility = View.GONE
            }
            mainBinding?.tvDisclaimer!!.text = contentDetails.description()

            if (!TextUtils.isEmpty(contentDetails.imageUrl())) {
                // The image URL is forced to https, and spaces are replaced with '+', before
                // Picasso loads it.
                Picasso.get().load(contentDetails.imageUrl()!!.replace("http:", "https:").replace(" ", "+"))
                    .transform(CircleCropTransformation(0)).placeholder(
                        DrawableResources.user_icon_placeholder
                    ).into(mainBinding?.ivTextUserImage, null)
            }
            mainBinding?.tvDisclaimerLabel!!.text = contentDetails.count()

            binding?.playTtsIcon?.setOnClickListener(ViewAllTtsClickListener(this,1))

            mainBinding?.rvUpnext!!.confirmView?.setOnClickListener(
                TestClickListener(this,1)
            )
            mainBinding?.rvUpnext!!.inputField.addTextChangedListener(
                CompositeTextWatcher(this,0)
            )
            mainBinding?.rvUpnext!!.optionGroup?.setOnCheckedChangeListener(CheckedChangeListener(this,0))

            // count() is parsed with toInt(); a non-numeric value throws here rather than hiding
            // the label.
            if (!TextUtils.isEmpty((a.d(this) as ContentDetails?)?.count()) &&
                (a.d(this) as ContentDetails?)?.count()!!.toInt() > 0) {
                mainBinding?.tvDisclaimerLabel?.text =
                    CommonUtil.formatCount(String.format("%s", (a.d(this) as ContentDetails?)?.count()))
            } else {
                mainBinding?.tvDisclaimerLabel?.visibility = View.GONE
            }

            // The price is shown only when it is a non-zero number
            if (!TextUtils.isEmpty((a.d(this) as ContentDetails?)?.priceValue()) &&
                !((a.d(this) as ContentDetails?)?.priceValue()).equals("0", true) &&
                Pattern.matches(
                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                    (a.d(this) as ContentDetails?)?.priceValue()
                )) {
                val priceView = mainBinding?.ivNeedVideo
                if (priceView != null) {
                    a.k(arrayOf<Any?>((a.d(this) as ContentDetails?)?.priceValue()), 1, "%s", priceView)
                }
            } else {
                mainBinding?.ivNeedVideo?.visibility = View.GONE
            }

            // Dividing by density and using DIP units makes the final size 66 physical pixels on
            // every screen.
            headerBinding?.headerTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 66 / resources.displayMetrics.density)
            headerBinding?.headerTitle!!.text = mContVModel.contentTitle
            mainBinding?.llAskVideo?.setOnClickListener(
                AskVideoClickListener(
                    this,
                    2
                )
            )
            mainBinding?.llBookMark?.setOnClickListener(
                BookmarkClickListener(
                    this,
                    2
                )
            )
            mainBinding?.llSave?.setOnClickListener(
                SaveClickListener(
                    this,
                    2
                )
            )
            mainBinding?.llReferAndEarn?.setOnClickListener(
                ReferAndEarnClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llShareWithFriends?.setOnClickListener(
                ShareClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llAddToCal?.setOnClickListener(
                AddToCalendarClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llAskDoubt?.setOnClickListener(
                AskDoubtClickListener(
                    this,
                    0
                )
            )
            mainBinding?.llAuthorData?.setOnClickListener(
                AuthorDataClickListener(
                    this,
                    8
                )
            )
            mainBinding?.llFollowAuthor?.setOnClickListener(
                FollowAuthorClickListener(
                    this,
                    4
                )
            )

            mainBinding?.llReport?.setOnClickListener(
                ReportClickListener(
                    this,
                    2
                )
            )

            mContVModel.defaultPreferences.getString("converted_earn_emoney","")
            mainBinding?.tvAsk?.setText("Share with a friend")
            mainBinding?.llUnlockAll?.setOnClickListener(
                UnlockAllClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llDownload?.setOnClickListener(
                DownloadClickListener(
                    this,
                    1
                )
            )
            mainBinding?.cvViewMoreOthers?.setOnClickListener(
                ViewMoreOthersClickListener(
                    this,
                    1
                )
            )
            // Extract the plain text for text-to-speech off the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                Log.e(logTag, "bg task")
                if(contentDetails.contentUrl() != null && !TextUtils.isEmpty(contentDetails.contentUrl())) {
                    mContVModel.ttsText = Jsoup.parse(contentDetails.contentUrl()).text()
                    TextUtils.isEmpty(mContVModel.ttsText)
                }
            }
            Log.e(logTag, "isreadupdate"+isReadUpdate)
        }
        // The subscription state is recomputed in a coroutine after setup, with the same
        // precedence of courseId over directCourseId.
        lifecycleScope.launch {
            if (!TextUtils.isEmpty(mContVModel.directCourseId) || !TextUtils.isEmpty(
                    courseId
                )
            )
                mContVModel.isActiveSubscriptionOfCourseID.value =
                    CommonUtil.isCourseSubscribed(
                        mContVModel.userCacheManager!!,
                        if (!TextUtils.isEmpty(courseId)) courseId!! else mContVModel.directCourseId!!,
                        mContVModel.currentBundleId)
        }
    }
}
