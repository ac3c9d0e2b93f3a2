/*
 * Handles clicks in the document viewer, choosing behaviour by the action code fixed at
 * construction. Code 0 toggles the activity's motion layout between its base-content state and the
 * other end, and scrolls back to the top. Code 1 closes the activity's alert dialog if it is
 * showing, records an upgrade click and opens the payment screen. Any other code either starts the
 * SDK authorization flow or opens a report-problem bottom sheet, depending on the cached user's
 * plan state. Every branch reads or changes state held by DocViewerActivity, such as motionLayout,
 * mainBinding, alertDialog and mContVModel.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.util.Log
import android.view.View
import android.widget.TextView
import com.valmerix.Course.CourseActionClickListener3
import com.valmerix.Course.MultiActionClickListener2
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CommonUtil
import com.valmerix.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

class DocViewerClickListener2(private val activity: DocViewerActivity, val actionCode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionCode) {
            0->{
                Log.e(activity.logTag,"click_"+activity.motionLayout?.currentState)
                // The layout moves to the end only when it sits exactly at R.id.basecontent. Any
                // other state, including one partway through a transition, sends it back to the
                // start. A null motionLayout also falls to the else branch, where the safe calls
                // do nothing.
                if (activity.motionLayout!=null && activity.motionLayout!!.currentState== R.id.basecontent) {
                    activity.motionLayout?.transitionToEnd()
                    // Both branches reset the scroll view to the top after starting the
                    // transition.
                    activity.mainBinding?.scrollView?.scrollTo(0, 0)
                } else {
                    activity. motionLayout?.transitionToStart()
                    activity.mainBinding?.scrollView?.scrollTo(0, 0)
                }
            }

            1->{
                activity.alertDialog
                // The dialog is dismissed only if it is currently showing, before the upgrade
                // click is tracked and the payment screen is opened.
                if (activity.alertDialog.isShowing) activity.alertDialog.dismiss()
                CommonUtil.trackUpgradeClick(activity, "Content Download button")
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_download_btn_upgrade_click", null)
                activity.goToPaymentScreen("Content Download Button")

            }

            else->{
                val sdk = TruecallerSdkHolder.getSdk(activity)
                var mContVModel = activity.mContVModel
                var profile: UserProfile? = mContVModel.userCacheManager?.currentUser
                // The authorization path runs only for a cached user who has no plan and is not
                // expired. A null user, a user with a plan and an expired user all reach the
                // report-problem sheet instead.
                if(profile!=null && !profile.hasPlan() && !profile.isExpired()){
                    // getAuthorizationCode is called only when the SDK reports its OAuth flow as
                    // usable; otherwise a toast is shown.
                    if (sdk.isOAuthFlowUsable()) {
                        sdk.getAuthorizationCode(activity)
                    } else {
                        ToastHelper.showToast(activity,"")
                    }
                }else{
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_report_problem_click", null)
                    val reportValmeRixShareBinding: ReportProblemDialogBinding =
                        ReportProblemDialogBinding.inflate(activity.layoutInflater)
                    val v: View = reportValmeRixShareBinding.root
                    val dialog = BottomSheetDialog(activity)
                    dialog.setCanceledOnTouchOutside(true)

                    dialog.setContentView(v)
                    dialog.setCancelable(false)
                    // This call follows setCancelable(false), and on an Android Dialog turning on
                    // touch-outside cancelling also makes the dialog cancelable again.
                    dialog.setCanceledOnTouchOutside(true)
                    try {
                        // Showing is skipped once the activity is finishing or destroyed, and an
                        // exception from show is caught and printed. Either way, the label
                        // listeners below are still attached.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.mContVModel.firebaseAnalytics.logEvent("Share_popup1_view", null)
                            dialog.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val videoLabel: TextView = reportValmeRixShareBinding.videoDocumentLabel
                    videoLabel.text = "Document"
                    // The label's click goes to CourseActionClickListener3 with code 2, together
                    // with this sheet's dialog and binding, so that listener works on the same
                    // sheet.
                    videoLabel.setOnClickListener(
                        CourseActionClickListener3(
                            dialog,
                            activity,
                            reportValmeRixShareBinding, 2
                        )
                    )

                    val label: View? = reportValmeRixShareBinding.typeLabel
                    // typeLabel is read as nullable, so no listener is attached when the binding
                    // has no such view.
                    label?.setOnClickListener(MultiActionClickListener2(dialog,activity,reportValmeRixShareBinding))
                }


            }
        }
    }

}
