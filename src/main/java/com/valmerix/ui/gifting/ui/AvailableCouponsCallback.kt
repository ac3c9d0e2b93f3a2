package com.valmerix.ui.gifting.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.datamodels.Coupon
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.ProgressWheel

/**
 * Lists the coupons available on the gift plan screen's coupon sheet; tapping one applies its code
 * as the referral code and closes the sheet.
 */
class AvailableCouponsCallback(
    private val progressWheel: ProgressWheel,
    private val tvOr: TextView,
    private val rvCoupons: RecyclerView,
    private val fragment: SelectPlanFragment,
    private val dialog: BottomSheetDialog,
    activity: Activity,
    params: String
) : ResponseResolver<ArrayList<Coupon>>(activity, true, "getAvailableCoupons", params) {

    override fun success(response: ArrayList<Coupon>) {
        progressWheel.stopSpinning()
        progressWheel.visibility = View.GONE
        if (response.isEmpty()) {
            tvOr.visibility = View.GONE
            rvCoupons.visibility = View.GONE
            return
        }
        tvOr.visibility = View.VISIBLE
        rvCoupons.visibility = View.VISIBLE
        rvCoupons.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = TextView(parent.context)
                view.setPadding(24, 24, 24, 24)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val coupon = response[position]
                (holder.itemView as TextView).text = coupon.getCouponCode()
                holder.itemView.setOnClickListener {
                    fragment.viewModel.referralCode.value = coupon.getCouponCode()
                    dialog.dismiss()
                }
            }

            override fun getItemCount(): Int = response.size
        }
    }

    override fun onError(error: APIError) {
        progressWheel.stopSpinning()
        progressWheel.visibility = View.GONE
        tvOr.visibility = View.GONE
        rvCoupons.visibility = View.GONE
    }
}
