/*
 * One click listener serves three bottom-sheet actions: each constructor fixes kind and the type
 * stored in target, and onClick switches on kind and casts target back to that type. Kind 0
 * applies a referral code on the plans fragment; kind 1 saves an exam name and date to
 * preferences, hides the exam banner and sets it up again; any other kind sends a sign-out request
 * with device and connection details, then signs out locally with the stored phone number. Each
 * branch dismisses the dialog, except when kind 1 finds its fragment detached.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.compose.animation.core.m0
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.ApiResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call

class ActionClickListener4 : View.OnClickListener {
    /**
     * Chooses the onClick branch; any value other than 0 or 1 falls to sign-out, which casts
     * target to Activity.
     */
    val kind: Int
    val target: Any
    /**
     * Selected date for kind 1, phone number for kind 2, null for kind 0.
     */
    val text: String?
    val dialog: BottomSheetDialog

    constructor(target: PlansPurchaseFragment, dialog: BottomSheetDialog) {
        kind = 0
        this.target = target
        text = null
        this.dialog = dialog
    }

    constructor(target: LearnFragmentNew, selectedDate: String, dialog: BottomSheetDialog) {
        kind = 1
        this.target = target
        text = selectedDate
        this.dialog = dialog
    }

    constructor(dialog: BottomSheetDialog, target: Activity, phoneNumber: String) {
        kind = 2
        this.dialog = dialog
        this.target = target
        text = phoneNumber
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as PlansPurchaseFragment).apply {
                applyReferralCode(text, "0000")
                dialog.dismiss()
            }
            1 -> (target as LearnFragmentNew).apply {
                // A detached fragment returns before any work, since requireActivity below would
                // throw without an attached activity.
                if (!isAdded) return
                val examData = learnViewModel.catNameEnrolled + " exam"
                m0.l(this)
                    .putString("EXAMNAME", examData)
                    .apply()
                learnViewModel.defaultPreferences.edit().putString("EXAMDATE", text).apply()
                dialog.dismiss()
                binding.examBannerLayout.visibility = View.GONE

                // --- UI UPDATE FEEDBACK ---
                Toast.makeText(
                    requireActivity(),
                    "Countdown set! Your exam date has been saved.",
                    Toast.LENGTH_LONG
                ).show()

                // The banner flag is written before setupExamBanner is called, so it is already
                // stored when the banner is set up again.
                learnViewModel.defaultPreferences.edit().putBoolean("SHOW_EXAM_BANNER", false).apply()
                setupExamBanner()
            }
            else -> (target as Activity).apply {
                dialog.dismiss()
                val carrierName = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
                val ConnMode: String = CommonUtil.getConnectionMode(this)
                val userCacheManager = UserCacheManager(this)
                val sharedPref: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(this)
                val map = CommonParams.Builder()
                androidx.compose.animation.core.f.f(
                    userCacheManager,
                    map,
                    "token",
                    "apiKey",
                    "YOUR_API_KEY"
                )
                // Sends an empty string when no advertiser id was saved.
                map.add(
                    sharedPref?.getString(
                        "AndroidAdvertiserId",
                        ""
                    ),
                    "androidId"
                )
                map.add(
                    Build.VERSION.RELEASE,
                    "androidVersion"
                )
                map.add(
                    "5.1.7_ukpsc",
                    "appVersion"
                )
                map.add(carrierName, "carrierName")
                map.add(
                    ConnMode,
                    "connectionMode"
                )
                map.add(Build.BRAND, "brand")
                map.add(Build.MODEL, "model")
                val params: CommonParams = m0.m(
                    map,
                    "manufacturer",
                    Build.MANUFACTURER,
                    map
                )
                val call: Call<ApiResponse> = RestClient.getApiService().signOut(
                    params.toMap()
                )
                val strLog = params.toString()
                // enqueue is asynchronous, so local sign-out runs at once without waiting for the
                // server reply.
                call.enqueue(com.valmerix.util.ApiCallback(this, "SignOut", strLog))
                // The !! relies on this branch being reached only through the phone-number
                // constructor.
                CommonUtil.onSignOut(this, text!!)
            }
        }
    }
}
