/*
 * Handles taps inside bottom sheets, with the action number choosing the behaviour and the sheet
 * held as the only typed slot. Action 0 hands the report-problem tap to ContentDisplayActivity.
 * Action 1 validates the support text, gathers device and carrier details, and sends the feedback
 * asynchronously through RestClient; FeedbackResponseResolver then receives the sheet to handle
 * the reply. Any other action logs an exit event, closes the sheet and finishes the host activity.
 */
package com.valmerix.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.SupportBottomSheetBinding
import com.valmerix.fragment.FeedbackResponseResolver
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * first and second are cast differently in each branch, so their order must match the branch
 * chosen by action.
 */
class BottomSheetClickListener(private val first: Any, private val second: Any, private val dialog: BottomSheetDialog, private val action: Int) : View.OnClickListener {

    /**
     * Builds action 0, with the activity in first and the binding in second.
     */
    constructor(dialog: BottomSheetDialog, c: ContentDisplayActivity, d: ReportProblemDialogBinding) : this(
        c,
        d,
        dialog,
        0
    )

    override fun onClick(v: View?) {
        when (action) {
            0 -> ContentDisplayActivity.onReportDialogClick(
                dialog,
                first as ContentDisplayActivity,
                second as ReportProblemDialogBinding,
                v
            )
            1 -> {
                // Submits the feedback typed in the support popup
                val view = first as SupportBottomSheetBinding
                val d = second as LearnFragmentNew
                val pb = view.primaryView as EditText
                // Empty feedback and a detached fragment get the same prompt, because
                // requireActivity below needs an attached fragment.
                if (pb.text.toString().trim().isEmpty() || !d.isAdded) {
                    Toast.makeText(
                        pb.context,
                        pb.context.getString(R.string.please_give_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    d.learnViewModel.firebaseAnalytics.logEvent("Support_Popup_Submit", null)
                    // Stays empty when no TelephonyManager is returned, which leaves "CarrierName:
                    // Mode:" in deviceInfo.
                    var strCarrierName = ""
                    val m: TelephonyManager? = d.requireActivity()
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    if (m != null) {
                        strCarrierName = m.networkOperatorName
                        // As a side effect, every submit writes the SIM operator name and network
                        // country ISO into the shared AppConstants fields.
                        AppConstants.simOperatorName = m.simOperatorName
                        AppConstants.networkCountryIso = m.networkCountryIso
                    }
                    val currentMode = CommonUtil.getThemeMode(d.requireActivity())
                    val deviceInfo =
                        ("Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER
                                + " Brand: " + Build.BRAND + " App Version: 5.1.7_ukpsc Android Version: "
                                + Build.VERSION.RELEASE + " CarrierName: " + strCarrierName + " Mode: " + currentMode)
                    val map = CommonParams.Builder()
                    // Values come before key names in each add call; rating is 1 here, and
                    // appVersion is the number 517.
                    map.add("YOUR_API_KEY", "apiKey")
                        .add("SIDEBAR_SUPPORT", "screen_name")
                        .add(d.learnViewModel.userData?.getToken(), "token")
                        .add(pb.text.toString().trim(), "message").add(1, "rating")
                        .add(deviceInfo, "deviceInfo").add(517, "appVersion")
                    val params = CommonParams(map)
                    val call = RestClient.getApiService()
                        .sendFeedback(params.map)
                    // The request runs asynchronously, so onClick returns at once;
                    // FeedbackResponseResolver gets the sheet, fragment, activity and params text
                    // to handle the reply.
                    call.enqueue(
                        FeedbackResponseResolver(
                            dialog,
                            d, d.requireActivity(), params.toString()
                        )
                    )

                }
            }
            else -> {
                val d = first as LearnFragmentNew
                // When the fragment is detached, the click does nothing and the sheet stays open.
                if (d.isAdded) {
                    val source = second as String
                    val bundle = Bundle()
                    bundle.putString("type", source)
                    d.learnViewModel.firebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)
                    // The sheet is dismissed only while showing, and the host activity is then
                    // finished in either case.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    d.requireActivity().finish()
                }
            }
        }
    }

}
