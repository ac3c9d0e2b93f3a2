package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Coupon
import com.valmerix.datamodels.Course
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Handles item taps in two bottom sheets, chosen by kind. data and context are untyped and cast
 * inside each branch, so pairing the wrong kind with them throws ClassCastException. Kind 0
 * applies a tapped coupon on PlansPurchaseFragment. Any other kind opens the tapped course's tests
 * in HeaderSingleViewActivity. Both close the sheet after acting.
 */
class SheetItemClickListener(
    private val data: Serializable?,
    private val context: Any?,
    private val bottomSheetDialog: BottomSheetDialog,
    private val kind: Int
) : ItemClickCallback {
    override fun onItemClick(i: Int, view: View) {
        when (kind) {
            0 -> {
                val fragment: PlansPurchaseFragment = context as PlansPurchaseFragment
                if (i > -1) {
                    val coupons = data as ArrayList<Coupon?>?
                    val size = coupons?.size
                    // size is force-unwrapped, so a null data list throws. An index at or past the
                    // end is ignored; with 3 coupons, i = 3 does nothing.
                    if (i < size!!) {
                        Log.e("helloCoupon", "" + fragment.currencyCode)
                        fragment.firebaseAnalytics!!.logEvent("SubScr_coupon_apply_click", null)
                        // A null coupon, code or offAmount throws here, before any code is
                        // applied.
                        val couponCode = coupons!![i]?.couponCode!!
                        val offAmount = coupons[i]?.offAmount!!
                        // The discount is formatted with the fragment's decimalFormat and passed
                        // as the amount string with the code.
                        val amount = fragment.decimalFormat.format(offAmount)
                        Log.e("couponOffAmountApply", "" + amount)
                        fragment.applyReferralCode(couponCode, amount!!)
                        // The sheet is dismissed only while the activity is not finishing.
                        if (!fragment.requireActivity().isFinishing) {
                            bottomSheetDialog.dismiss()
                        }
                        Log.e("bbb", "dismiss-api")
                    }
                }
            }
            else -> {
                // data here is expected to be a Ref.ObjectRef wrapping an ArrayList of Course, and
                // context an Activity.
                val testCourses = data as Ref.ObjectRef<*>
                val activity: Activity = context as Activity
                // The bounds check lets only indices from 0 to size - 1 through; anything else is
                // ignored and the sheet stays open.
                if (-1 < i && i < (testCourses.element as ArrayList<*>).size) {
                    val course = (testCourses.element as ArrayList<Course>)[i]
                    // The course id and title are passed along with fixed values "TEST" and "All
                    // Tests" under the keys the target screen reads.
                    activity.startActivity(Intent(activity, HeaderSingleViewActivity::class.java)
                        .putExtra("courseID", course.courseId)
                        .putExtra("Title", course.title)
                        .putExtra("TYPE", "TEST")
                        .putExtra("SubTitle", "All Tests"))
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }
}
