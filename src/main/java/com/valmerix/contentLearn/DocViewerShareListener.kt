/*
 * Handles share-related clicks in the document viewer by action code. Code 0 opens the text-size
 * dialog and closes the menu popup. Code 1, when the network is available, chooses between the
 * invite dialog and a custom share dialog, based on a stored view count. Code 2 is the custom
 * dialog's own in-app share button, and any other code replays a click on llDownload. Code 1
 * stores the share dialog in activity.alertDialog, and code 2 dismisses whatever that field holds.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.util.CommonUtil

class DocViewerShareListener(private val activity: DocViewerActivity, val actionCode: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionCode) {
            0->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.showTextSizeDialog()
                }
                // The popup is dismissed even on API levels below 23, where no dialog was opened.
                activity. getFilterPopup().dismiss()
            }

            1->{
                if(!CommonUtil.isNetworkAvailable(activity)){
                    com.payu.gpay.utils.c.v(activity)
                }else {
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_share_click", null)
                    val docPreference: SharedPreferences = activity.getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE)
                    // An even count in doc_video_viewed, including the default 0 when the key is
                    // absent, shows the invite dialog; for example, a count of 3 gives 3 % 2 == 1
                    // and builds the share dialog instead. This branch only reads the count and
                    // never writes it.
                    if (docPreference.getInt("doc_video_viewed", 0) % 2 == 0) {
                        activity. showInviteDialog()
                    } else {
                        val courseShareDialogBinding: ShareDialogBinding = ShareDialogBinding.inflate(activity.layoutInflater)
                        val content = activity.resources.getStringArray(R.array.course_share_text)
                        // course_share_index picks which course_share_text entry heads the dialog,
                        // so it must lie within the bounds of that array.
                        val index = activity.mContVModel.defaultPreferences.getInt("course_share_index", 0)
                        val earnAmount = activity.mContVModel.defaultPreferences.getString("converted_earn_emoney", "")!!
                        // With no stored converted_earn_emoney, the header uses the fixed ₹50
                        // wording; otherwise the stored amount replaces %s.
                        if (TextUtils.isEmpty(earnAmount)) {
                            courseShareDialogBinding.shareHeaderText.text = content[index]+" and Earn ₹50\nValmeRix Money when a friend joins"
                        } else {
                            val s = content[index]+" and Earn %s\n    ValmeRix Money when a friend joins"
                            courseShareDialogBinding.shareHeaderText.text = String.format(s, *arrayOf<Any?>(earnAmount))
                        }
                        // The index then moves forward by one and wraps to 0 after the last entry.
                        // With three entries, successive dialogs use entries 0, 1, 2, 0.
                        if (index == content.size - 1) {
                            activity.mContVModel.defaultPreferences.edit().putInt("course_share_index", 0)
                                .apply()
                        } else {
                            activity.mContVModel.defaultPreferences.edit().putInt("course_share_index", index + 1).apply()
                        }
                        // The in-app share option reuses this class with code 2, which dismisses
                        // this dialog and then shares.
                        courseShareDialogBinding.valmeRixShareText?.setOnClickListener(DocViewerShareListener(activity, 2))
                        courseShareDialogBinding.whatsAppShareText?.setOnClickListener(QuizClickListener(activity, 2))
                        courseShareDialogBinding.hideReferralIcon?.setOnClickListener(ReportClickListener(activity, 1))
                        // The dialog is stored on the activity before it is shown, so code 2 and
                        // the other listeners act on this dialog rather than an earlier one.
                        activity.alertDialog = AlertDialog.Builder(activity).setView(courseShareDialogBinding.root).setCancelable(true).create()
                        try {
                            // A finishing or destroyed activity skips showing, and any exception
                            // during show or the window setup is swallowed without logging.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                activity.alertDialog.show()
                                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_view", null)
                                if (activity.alertDialog.window != null) {
                                    val actualDrawable = ColorDrawable(Color.TRANSPARENT)
                                    // A transparent drawable inset by 20 pixels on every side
                                    // leaves a see-through margin around the dialog's content.
                                    val insetDrawable = InsetDrawable(actualDrawable, 20)
                                    activity.alertDialog.window?.setBackgroundDrawable(insetDrawable)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

            }

            2->{
                activity.alertDialog.dismiss()
                CommonUtil.trackShareSource(activity, "Content Screen Normal Share")
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null)
                // With an empty or null deepLinkCal, shareDeepLink(0, 12) is called; otherwise the
                // cached link is passed straight to shareToPlatform.
                if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
                    activity.shareDeepLink(0, 12)
                } else {
                    activity.shareToPlatform(0, activity.mContVModel.deepLinkCal!!)
                }
            }

            else->{
                activity.mainBinding?.llDownload?.callOnClick()
            }
        }
    }

}
