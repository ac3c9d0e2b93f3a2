package com.valmerix.contentLearn

import com.valmerix.R
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.animation.core.r
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.DialogCancelClickListener
import com.valmerix.Course.OptionClickListener
import com.valmerix.databinding.DocToolbarBinding
import com.valmerix.databinding.DocWebViewBinding
import com.valmerix.databinding.ReferralInfoDialogBinding
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    var binding: DocWebViewBinding? = null
    var headerBinding: DocToolbarBinding? = null
    var discussTabViewModel: DiscussTabViewModel? = null
    var snackbar: Snackbar? = null
    var handler: Handler? = null
    var sharedPreferences: SharedPreferences? = null
    var docTextSize: Int = 0
    var backgroundColor: Int = 0
    val logTag: String = "DocViewerActivity"
    var contentId: String? = null
    var isEnabled = false
    val autoHideRunnable = AutoHideRunnable(this)

    /**
     * Applies the saved display choices to docWebView and the toolbar, then stores them back to
     * sharedPreferences. backgroundColor 1, 2 and 3 select the white, dark and calm themes; any
     * other value leaves the page and toolbar colours untouched.
     */
    fun setupWebView2() {
        Log.e(logTag, "__setupWebView")
        val chromeClient = ChromeClient()
        binding!!.docWebView.settings.domStorageEnabled = true
        binding!!.docWebView.settings.javaScriptEnabled = true
        binding!!.docWebView.webChromeClient = chromeClient
        // The script runs right after the chrome client is set, before the remaining settings
        // below; its result is delivered asynchronously to JsResultHandler.
        binding!!.docWebView.evaluateJavascript(
            "(function() { return document.body.innerText; })();",
            JsResultHandler(this)
        )

        binding!!.docWebView.settings.javaScriptCanOpenWindowsAutomatically=true
        binding!!.docWebView.settings.builtInZoomControls=true
        binding!!.docWebView.settings.setSupportZoom(true)
        binding!!.docWebView.settings.loadWithOverviewMode=false
        binding!!.docWebView.settings.displayZoomControls=false
        binding!!.docWebView.isHorizontalScrollBarEnabled=false
        binding!!.docWebView.settings.defaultTextEncodingName = "utf-8"
        binding!!.docWebView.isVerticalScrollBarEnabled=true
        Log.e("backgroundColor121","$backgroundColor $docTextSize")
        // The page theme is set through the CSS variables --background-color and --text-color on
        // the document element, so it only takes effect where the loaded page's styles read those
        // variables.
        when(backgroundColor){
            1->{
                binding!!.docWebView.evaluateJavascript(
                    "document.documentElement.style.setProperty('--background-color', '#FFFFFF');" +
                            "document.documentElement.style.setProperty('--text-color', '#121212');",
                    null
                )
                headerBinding!!.toolbarLayout.setBackgroundResource(R.color.white_only)
                headerBinding!!.headerLayout.setBackgroundResource(R.color.white_only)
                headerBinding!!.tvTitle.setTextColor(Color.parseColor("#333333"))
                headerBinding!!.tvSubtitle.setTextColor(Color.parseColor("#b0b0b0"))
                headerBinding!!.ivBack.setImageResource(R.drawable.ic_back_black_only)
                headerBinding!!.ivDisplaySetting.setImageResource(R.drawable.ic_display_setting)
                headerBinding!!.ivTts.setImageResource(R.drawable.ic_tts_new)
            }
            2->{
                binding!!.docWebView.evaluateJavascript(
                    "document.documentElement.style.setProperty('--background-color', '#1C1B1B');" +
                            "document.documentElement.style.setProperty('--text-color', '#FFFFFF');",
                    null
                )
                headerBinding!!.toolbarLayout.setBackgroundResource(R.color.screen_bg_dark)
                headerBinding!!.headerLayout.setBackgroundResource(R.color.screen_bg_dark)
                headerBinding!!.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                headerBinding!!.tvSubtitle.setTextColor(Color.parseColor("#b0b0b0"))
                headerBinding!!.ivBack.setImageResource(R.drawable.ic_back_white)
                headerBinding!!.ivDisplaySetting.setImageResource(R.drawable.ic_display_setting)
                headerBinding!!.ivTts.setImageResource(R.drawable.ic_tts_new)
            }
            3->{
                binding!!.docWebView.evaluateJavascript(
                    "document.documentElement.style.setProperty('--background-color', '#F1E1C9');" +
                            "document.documentElement.style.setProperty('--text-color', '#121212');",
                    null
                )
                headerBinding!!.toolbarLayout.setBackgroundResource(R.color.screen_bg_calm)
                headerBinding!!.headerLayout.setBackgroundResource(R.color.screen_bg_calm)
                headerBinding!!.tvTitle.setTextColor(Color.parseColor("#333333"))
                headerBinding!!.tvSubtitle.setTextColor(Color.parseColor("#b0b0b0"))
                headerBinding!!.ivBack.setImageResource(R.drawable.ic_back_black_only)
                headerBinding!!.ivDisplaySetting.setImageResource(R.drawable.ic_display_setting)
                headerBinding!!.ivTts.setImageResource(R.drawable.ic_tts_new)
            }
        }
        // Both values are written back even if they came unchanged from preferences, so the last
        // applied text size and theme are what the next viewer opens with.
        sharedPreferences!!.edit().putInt("doctextsize", docTextSize).apply()
        sharedPreferences!!.edit().putInt("backgroundcolor", backgroundColor).apply()


        // textZoom is a percentage, so the stored size is offset by 10: a docTextSize of 110
        // renders at 100%, the WebView default.
        binding!!.docWebView.settings.textZoom = docTextSize - 10
        binding!!.docWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val firebaseAnalytics = mContVModel.firebaseAnalytics
        val javascriptInterface = AnalyticsBridge().apply { analytics = firebaseAnalytics }
        // Page scripts reach the analytics bridge under the global name FirebaseEventsViaWeb;
        // renaming it breaks every page that calls it.
        binding!!.docWebView.addJavascriptInterface(javascriptInterface, "FirebaseEventsViaWeb")
        binding!!.docWebView.setScrollbarFadingEnabled(false)
        binding!!.docWebView.settings.defaultZoom = WebSettings.ZoomDensity.CLOSE
        // The loading overlay started by showLoadingMessages is hidden once the WebView is
        // configured.
        viewBinding().loadingLayout.container.visibility = View.GONE

    }


/**
 * Builds the download-info bottom sheet. Each required child view is looked up in a fixed order,
 * and the sheet is shown only when all of them are present.
 */
fun showDownloadSubscribedDialog() {
    val bottomSheet = BottomSheetDialog(this)
    val view = layoutInflater.inflate(R.layout.dialog_download_subscribed, null, false)
    // Every required child is checked in turn; the id of the first missing one is reported
    var missingId = R.id.ivFive
    if (r.o<ImageView>(missingId, view) != null) {
        missingId = R.id.ivFour
        if (r.o<ImageView>(missingId, view) != null) {
            missingId = R.id.ivOne
            if (r.o<ImageView>(missingId, view) != null) {
                missingId = R.id.ivThree
                if (r.o<ImageView>(missingId, view) != null) {
                    missingId = R.id.ivTwo
                    if (r.o<ImageView>(missingId, view) != null) {
                        missingId = R.id.lrPArent
                        if (r.o<LinearLayout>(missingId, view) != null) {
                            missingId = R.id.tvNote
                            if (r.o<TextView>(missingId, view) != null) {
                                missingId = R.id.tvOk
                                val btnOk = r.o<TextView>(missingId, view)
                                if (btnOk != null) {
                                    missingId = R.id.tvStep1
                                    if (r.o<TextView>(missingId, view) != null) {
                                        missingId = R.id.tvStep2
                                        if (r.o<TextView>(missingId, view) != null) {
                                            missingId = R.id.tvStep3
                                            if (r.o<TextView>(missingId, view) != null) {
                                                missingId = R.id.tvStep4
                                                if (r.o<TextView>(missingId, view) != null) {
                                                    missingId = R.id.tvStep5
                                                    if (r.o<TextView>(missingId, view) != null) {
                                                        missingId = R.id.tvTitle
                                                        if (r.o<TextView>(missingId, view) != null) {
                                                            missingId = R.id.tvTitle2
                                                            if (r.o<TextView>(missingId, view) != null) {
                                                                // The inflated root is cast to ScrollView, so the
                                                                // layout's top-level element must be a ScrollView or
                                                                // this cast throws ClassCastException.
                                                                bottomSheet.setContentView(view as ScrollView)
                                                                btnOk.setOnClickListener { v ->
                                                                    bottomSheet.dismiss()
                                                                }

                                                                bottomSheet.setOnDismissListener(object : DialogInterface.OnDismissListener {
                                                                    override fun onDismiss(dialog: DialogInterface?) {

                                                                    }
                                                                })
                                                                // A 2000px peek height opens the sheet at full
                                                                // height on most screens rather than half-collapsed;
                                                                // false means the change is not animated.
                                                                bottomSheet.behavior.setPeekHeight(2000, false)
                                                                bottomSheet.show()
                                                                // Returning here is the only way to avoid the throw
                                                                // below.
                                                                return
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
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view instead of a number.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)

}



    /**
     * Toggles the download and share buttons. The share button is shown only with an active
     * subscription for this course, but it is always hidden together with the download button.
     */
    fun updateDownloadButton() {

        Log.e("eee", "__download_" + binding?.downloadFab?.visibility)
            if (binding?.downloadFab?.visibility == View.GONE) {
                binding?.downloadFab?.visibility = View.VISIBLE
                if (mContVModel.isActiveSubscriptionOfCourseID.value == true) {
                    binding?.shareFab?.visibility = View.VISIBLE
                }

                // Showing the buttons schedules autoHideRunnable after 5 s. If handler is still
                // null, nothing is scheduled and the buttons stay visible until toggled again.
                handler?.postDelayed(autoHideRunnable, 5000)

        } else if (binding?.downloadFab?.visibility == View.VISIBLE) {
            binding?.downloadFab?.visibility = View.GONE
            binding?.shareFab?.visibility = View.GONE

        }

    }

    fun showInviteDialog() {
        val binding: ReferralInfoDialogBinding
        binding = ReferralInfoDialogBinding.inflateReferralInfo(LayoutInflater.from(this))
        val refBottomSheet = BottomSheetDialog(this)
        // An empty or missing converted_earn_emoney value falls back to the fixed Rs 50 texts
        // below.
        val tvReferralCode= mContVModel.defaultPreferences.getString("converted_earn_emoney","")
        if (!TextUtils.isEmpty(tvReferralCode)) {
            // Each call fills the single %s in the template with the stored amount and sets the
            // result on the given TextView.
            androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOf<Any?>(tvReferralCode), 1, "Invite Friends to Download the App & get %s StudyHub Money", binding.tvAlertTitle)
            androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOf<Any?>(tvReferralCode), 1, "Your friends join StudyHub with your code and they get %s off.", binding.tvText2)
            androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOf<Any?>(tvReferralCode), 1, "Whenever a friend joins with your code, you get %s as StudyHub Money.", binding.tvText3)
        } else {
            binding.tvAlertTitle.setText("Invite Friends to Download the App & get Rs 50 StudyHub Money")
            binding.tvText2.setText("Your friends join StudyHub with your code and they get Rs 50 off.")
            binding.tvText3.setText("Whenever a friend joins with your code, you get Rs 50 as StudyHub Money.")
        }
        refBottomSheet.setContentView(binding.root)
        // Back press cannot dismiss the sheet, but a touch outside can, so the sheet still has a
        // way to close besides its own buttons.
        refBottomSheet.setCancelable(false)
        refBottomSheet.setCanceledOnTouchOutside(true)
        try {
            // The view event is logged before show, inside the same try, so an exception from
            // either call is caught and printed instead of crashing.
            FirebaseAnalytics.getInstance(this).logEvent("Share_popup1_view", null)
            refBottomSheet.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The listeners are attached after show. Each gets its own action code and the sheet so it
        // can dismiss it.
        binding.tvValmeRixShare?.setOnClickListener(
            DialogCancelClickListener(
                10,
                this,
                refBottomSheet
            )
        )

        binding.tvWhatsAppShare?.setOnClickListener(
            ActionClickListener(
                6,
                this,
                refBottomSheet
            )
        )

        binding.ivHideReferral?.setOnClickListener(
            OptionClickListener(
                3,
                this,
                refBottomSheet
            )
        )

    }
    /**
     * Shows the first loading message at once, then the messages at indices 1 to 3 at 3 s, 6 s and
     * 9 s. docLoadmsgList needs at least four entries, or a later callback throws
     * IndexOutOfBoundsException.
     */
    fun showLoadingMessages() {
        viewBinding().loadingLayout.container.visibility = View.VISIBLE
        viewBinding().loadingLayout.label.text = mContVModel.docLoadmsgList.get(0)
        for (i in 1..3) {
            // These callbacks are never cancelled, so they still update the label after the
            // overlay has been hidden.
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding().loadingLayout.label.text = mContVModel.docLoadmsgList.get(i)
            }, (i * 3000).toLong())
        }
    }
}
