/*
 * Routes clicks from many different screens through one View.OnClickListener. The constructor
 * stores an untyped host and an integer action id, and onClick switches on the id, casts the host
 * to the one type that branch expects, and then works on that object's own fields and view model.
 * The caller must pair each id with a host of the matching type. A wrong pair is not caught when
 * the listener is built; it fails with a ClassCastException only when the view is clicked.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.StudyActivity
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class ActivityClickListener(val host: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val a = host as SubCourseActivity
                a.viewModel.firebaseAnalytics.logEvent("SubCourseScr_buyNow_btn_click", null)
                val bundleId: Int = a.bundleId
                val c: Activity = a.getHostActivity()
                // When offline, the activity is handed to c.v and the branch ends there, so no
                // payment screen opens and no purchase event is logged.
                val `val`: Boolean = CommonUtil.isNetworkConnected(c)
                if (!`val`) {
                    com.payu.gpay.utils.c.v(c)
                } else {
                    // catId and catName default to the string "0" when nothing is stored, so the
                    // payment screen receives "0" rather than null.
                    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(c)
                    val bundle = Bundle()
                    bundle.putString("catId", preferences.getString("catId", "0"))
                    bundle.putString("catName", preferences.getString("catName", "0"))
                    bundle.putInt("bundleId", bundleId)
                    // The LiveData can still hold null before it is first set; that case is sent
                    // as false.
                    bundle.putBoolean("isInfinity", a.viewModel.isInfinity.value ?: false)
                    bundle.putString("courseId", a.viewModel.courseId)
                    val intent: Intent = Intent(c, PaymentBaseActivity::class.java)
                            .putExtras(bundle)
                    val permissionCheck: Int = ContextCompat.checkSelfPermission(c, "android.permission.REORDER_TASKS")
                    // 0 is PackageManager.PERMISSION_GRANTED. Only then is the reorder flag set,
                    // so an existing PaymentBaseActivity in the task is brought forward instead of
                    // a second copy being stacked.
                    if (permissionCheck == 0) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                    a.startActivity(intent)
                    // This is logged after the screen is started, so it fires only on the online
                    // path.
                    a.viewModel.firebaseAnalytics.logEvent("PackageScr_BuyPackage", null)
                }
            }
            1 -> {
                val ai = host as AskValmerixAi
                // The response is parsed as HTML and flattened to plain text before sharing. The
                // analytics!! assertion throws if the field is null.
                DateUtils.shareContent(3, ai, ai.analytics!!, CommonUtil.parseHtml(ai.responseText).toString())
            }
            2 -> {
                val fragment = host as PlansPurchaseFragment
                fragment.firebaseAnalytics?.logEvent("Sub_halfScr_popup_ask_someone_sndUPI", null)
                // The payment method, gateway index and askToPay are all set before payWithUpi
                // runs, so that call reads them. The dialog is dismissed afterwards, and the !!
                // assertion throws if it was never created.
                fragment.paymentMethodType = "UPI"
                fragment.paymentGatewayIndex = 2
                fragment.payUtil?.askToPay = true
                fragment.payWithUpi()
                fragment.askToPayDialog!!.dismiss()
            }
            3 -> (host as StudyActivity).finish()
            4 -> {
                val fragment = host as LearnFragmentNew
                CommonUtil.launchFromPreferences(fragment.requireActivity(), fragment.learnViewModel.defaultPreferences)
            }
            5 -> (host as BottomSheetDialog).dismiss()
            6 -> AnalysisFragNewKot.onViewMoreWeakClick(host as AnalysisFragNewKot, v)
            7 -> {
                val activity = host as FlashCardActivityNew
                // Unlike branch 0, there is no network check and no reorder flag, bundleId and
                // isInfinity are not sent, and courseId is the fixed string "0".
                activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(Bundle().apply { this.putString("catId", activity.preferences!!.getString("catId", "0")) }.apply { this.putString("catName", activity.preferences!!.getString("catName", "0")) }.apply { this.putString("courseId", "0") }))
            }
            8 -> {
                val a = host as EditProfileActivityKot
                a.dialog?.dismiss()
                // The flag is set before either verification route starts, so it is already true
                // whichever screen handles the result.
                a.isPhoneVerificationStarted = true
                val user = a.userCacheManager!!.user
                // The SDK authorization is tried only when the cached user is missing or
                // incomplete and the stored flag says the number is not yet verified. Every other
                // case falls through to PhoneInputActivity with the same request code, so the
                // result callback treats both fallbacks alike.
                if ((user == null || !user.isComplete()) && !a.preferences!!.getBoolean("number_already_verified", false)) {
                    if (a.truecallerSdk.isOAuthFlowUsable) {
                        a.analytics?.logEvent("Phone_truecaller_view", null)
                        a.truecallerSdk.getAuthorizationCode(a)
                    } else a.startActivityForResult(Intent(a, PhoneInputActivity::class.java), 8751)
                } else a.startActivityForResult(Intent(a, PhoneInputActivity::class.java), 8751)
            }
            else -> (host as NewCompProfileActivity).progressDialog?.dismiss()
        }
    }
}
