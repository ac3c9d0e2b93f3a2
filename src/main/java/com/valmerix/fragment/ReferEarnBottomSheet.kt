/*
 * Bottom sheet for the refer-and-earn offer. When created, it expands to three quarters of the
 * screen height and fills its texts from default shared preferences. It requests the user's coupon
 * code if none is cached and wires the invite, share, copy and WhatsApp buttons. onStop and
 * onResume together let a second dialog, built from the refer-share layout, replace the sheet when
 * the user returns after the fragment was stopped, provided showDialog was set. That dialog closes
 * itself after five seconds.
 */
package com.valmerix.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.valmerix.Course.CourseClickListener3
import com.valmerix.Course.GetStartedClickListener
import com.valmerix.activity.MultiClickListener
import com.valmerix.activity.ViewClickHandler
import com.valmerix.databinding.DialogReferShareBinding
import com.valmerix.databinding.FragmentReferEarnBottomSheetBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

class ReferEarnBottomSheet :
    BottomSheetDialogFragment(){
    var binding: FragmentReferEarnBottomSheetBinding? = null
    /**
     * Kept from onCreateDialog so onResume can dismiss the sheet. It is lateinit, hence the
     * isInitialized check there.
     */
    private lateinit var dialog: Dialog
	/**
	 * Set in onStop and cleared in onResume. Together with showDialog, it limits the extra dialog
	 * to a resume that follows a stop.
	 */
	var wasStopped: Boolean = false
    var preferences: SharedPreferences? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        this.dialog = dialog
        // Expands the sheet once it is shown
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface?) {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)

                    val displayMetrics = bottomSheet.resources.displayMetrics
                    // Example: a 2000 px tall display gives a sheet height and peek height of 1500
                    // px. With both equal, collapsed and expanded show the same height.
                    val height = (displayMetrics.heightPixels * 0.75).toInt()

                    val params = bottomSheet.layoutParams
                    params.height = height
                    bottomSheet.layoutParams = params

                    behavior.peekHeight = height
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        return this.dialog
    }

    var userCacheManager: UserCacheManager? = null
    var analytics: FirebaseAnalytics? = null
    var showDialog: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferEarnBottomSheetBinding.inflate(layoutInflater, null, false)
        val inflatedLayout = binding!!.root
		userCacheManager = UserCacheManager(requireActivity())
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // The coupon request goes out only when no code is cached and the network is up. Otherwise
        // the code shown below comes from preferences, or is empty if none is stored.
        if (preferences!!.getString("user_coupon_code", null) == null) {
            val context = requireActivity()
            if (CommonUtil.isNetworkAvailable(context)) {
                val params = CommonParams.Builder()
                params.add(userCacheManager!!.token, "token")
                params.add("YOUR_API_KEY", "apiKey")
                val mParams = CommonParams(params)
                // The call is asynchronous, so the views below are filled from preferences before
                // any reply arrives.
                val call = RestClient.getApiInterface().getUserSpecificCouponCode(mParams.map)
                call.enqueue(
                    CouponCodeResolver(
                        this, requireActivity(),
                        mParams.toString()
                    )
                )
            }
        }
        analytics!!.logEvent("Popup_LearnEarn_view", null)
        val maxEmoney = preferences!!.getString("total_emoney", "0")
        val convertedEarnEmoney = preferences!!.getString("converted_earn_emoney", "")
        binding!!.tvYouBothGet.text = CommonUtil.fromHtml("You both get <b>$convertedEarnEmoney as Quizora Money</b>")
        binding!!.inYourReferral.tvEmoneyValue.text = preferences!!.getString("total_emoney_currency", "₹") + maxEmoney
        binding!!.inShareCode.tvShareCodeValue.text = preferences!!.getString("user_coupon_code", "")
        binding!!.tvReferInvite.text =
            CommonUtil.fromHtml("Get started with <b>10 free</b> referrals! Earn $convertedEarnEmoney for every friend you invite.")
        binding!!.ivReferFriend.setOnClickListener(GetStartedClickListener(this, 10))
        binding!!.inShareCode.tvWhatsapp.setOnClickListener(ViewClickHandler(this, 7))
        binding!!.inShareCode.tvCopyCode.setOnClickListener(MultiClickListener(this, 8))
        binding!!.inShareCode.tvShareCode.setOnClickListener(CourseClickListener3(this, 10))

        val emoneyConverter = preferences!!.getString("user_currency_converter", "0.0")
		try {
            // The stored total may hold decimals, so it is parsed as a float and truncated. A
            // non-numeric value throws NumberFormatException, which is caught below and leaves the
            // free-count text unchanged.
            val emoneyValue: Int = maxEmoney?.toFloat()?.toInt() ?: 0
            if (emoneyValue.toInt() > 0) {
                // Each 50 of earned money counts as one used referral out of 10. Example: 120.5
                // gives 120, 2 used and 8 free. 600 gives 12 used and -2, which is shown as 0. A
                // total of 0 or less shows 10.
                val usedReferrals: Int = emoneyValue / 50
                val freeReferrals: Int = 10 - usedReferrals
                if (freeReferrals > 0) binding!!.inYourReferral.tvTotalFreeValue.text = freeReferrals.toString()
				else binding!!.inYourReferral.tvTotalFreeValue.text = "0"
            } else binding!!.inYourReferral.tvTotalFreeValue.text = "10"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return inflatedLayout
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be true, so a resume without showDialog set, or without an earlier
        // onStop, shows nothing.
        if (showDialog && wasStopped) {
            showDialog = false // Reset the flag to avoid repeated dialogs
            wasStopped = false // Reset the stopped flag
            if (this::dialog.isInitialized) {
                dialog.dismiss()
            }
            val dialogBinding = DialogReferShareBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            val dialogView = dialogBinding.root
            val builder = AlertDialog.Builder(requireActivity())
            builder.setCancelable(true)
            builder.setView(dialogView)
            // This local dialog shadows the field: the dismiss above closes the sheet, and the
            // timer below closes the new dialog.
            val dialog = builder.create()
            dialogBinding.discountView.animate()
            // A transparent background inset by 20 px on each side, so the layout's own shape
            // shows with a margin.
            if (dialog.window != null) dialog.window!!.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT),
                    20
                )
            )
            // Closes the dialog after 5000 ms even if the user has not tapped away.
            // Looper.myLooper must be non-null, which holds on the main thread where onResume
            // runs.
            Handler(Looper.myLooper()!!).postDelayed({ dialog.dismiss() }, 5000)
            dialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    /** Set when the copy-code tap starts a referral, so the sheet knows to show its dialog. */
    var shouldShowDialog = false
}
