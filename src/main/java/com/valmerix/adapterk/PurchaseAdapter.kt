/*
 * Renders a purchase list through a diffing ListAdapter. Each row shows a title, an expiry status
 * line and one action button. The row takes one of three states, checked in order: expired, then
 * shouldShowBanner, then the default. Taps on the button go to renewClick and taps on the card go
 * to cardClick, both with the row's PurchasesData.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.OfferBannerBinding
import com.valmerix.model.PurchasesData
import com.payu.payuui.c
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The caller supplies both lambdas. The adapter itself only binds views and forwards taps.
 */
class PurchaseAdapter(
    private val cardClick: (PurchasesData) -> Unit,
    private val renewClick: (PurchasesData) -> Unit
) : ListAdapter<PurchasesData, PurchaseAdapter.PurchaseViewHolder>(diffCallback) {

    inner class PurchaseViewHolder(val binding: OfferBannerBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * A new item is treated as the same row only when it equals the old one, and its contents
     * count as unchanged whenever the ids match.
     */
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PurchasesData>() {
            override fun areItemsTheSame(oldItem: PurchasesData, newItem: PurchasesData): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PurchasesData,
                newItem: PurchasesData
            ): Boolean = oldItem.id == newItem.id
        }
    }

    private val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    private val decimalFormat = DecimalFormat("#.##")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_purchase_new, parent, false)
        // The view is inflated from item_my_purchase_new, and OfferBannerBinding then looks up its
        // views inside that layout.
        return PurchaseViewHolder(OfferBannerBinding.bind(view))
    }

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        val purchasesData = getItem(position)
        val binding = holder.binding
        binding.tvWaterMark.text = purchasesData.title

        val isExpired = purchasesData.isExpired
        val itemView = binding.rootView
        val retryNowTv = binding.tvWaterMarkTitle
        val paymentStatusTv = binding.tvClaimOffer

        // Order matters here. A purchase that is both expired and flagged shouldShowBanner takes
        // the first branch and shows "Expired on …".
        when {
            isExpired -> {
                // A null or empty expiry date hides the status line instead of showing "Expired on
                // " with nothing after it.
                if (!purchasesData.expiryDate.isNullOrEmpty()) {
                    val expiryDate = String.format("Expired on %s", purchasesData.expiryDate)
                    paymentStatusTv.text = expiryDate
                    paymentStatusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                    paymentStatusTv.visibility = View.VISIBLE
                } else {
                    paymentStatusTv.visibility = View.GONE
                }
                retryNowTv.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
                retryNowTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_blue))
                retryNowTv.text = itemView.context.getString(R.string.renew_now)
            }

            // This branch uses the red "Expires on" text and the renew label. The date is not
            // checked, so a null date prints as the word null.
            purchasesData.shouldShowBanner -> {
                Log.d("TAG", "bind: .....shouldShowBanner--true.." + purchasesData.expiryDate + "..")
                val expiryDate = String.format("Expires on %s", purchasesData.expiryDate)
                paymentStatusTv.text = expiryDate
                paymentStatusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                paymentStatusTv.visibility = View.VISIBLE
                retryNowTv.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
                retryNowTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_blue))
                retryNowTv.text = itemView.context.getString(R.string.renew_now)
            }

            else -> {
                Log.d(
                    "TAG",
                    "bind: ....." + purchasesData.isExpired + "-------" + purchasesData.isExpired
                )
                val expiryDate = String.format("Expires on %s", purchasesData.expiryDate)
                paymentStatusTv.text = expiryDate
                Log.d("TAG", "bind: -----")
                paymentStatusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
                paymentStatusTv.visibility = View.VISIBLE
                retryNowTv.setTextColor(ContextCompat.getColor(itemView.context, c.black))
                retryNowTv.setBackgroundResource(R.drawable.border_light_grey3)
                retryNowTv.text = itemView.context.getString(R.string.extend_plan)
            }
        }

        // Both listeners are replaced on every bind, so a recycled row always reports its current
        // item. The renew and extend labels share renewClick.
        retryNowTv.setOnClickListener {
            renewClick(
                purchasesData
            )
        }
        binding.rootLayout.setOnClickListener { cardClick(purchasesData) }
    }

    override fun onViewRecycled(holder: PurchaseViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the animation stops any running effect from carrying over to the next item
        // bound to this view.
        holder.itemView.clearAnimation()
    }
}
