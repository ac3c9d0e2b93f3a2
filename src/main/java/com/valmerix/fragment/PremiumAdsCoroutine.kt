/*
 * Shows a premium-plans banner in place of the ad container. When catNameEnrolled is "0" it first
 * waits two seconds. It inflates the banner stub only once, wires the plans button, and builds the
 * price text from preferences. The text is handed back to the fragment. The ad container is hidden
 * on every call.
 */
package com.valmerix.fragment

import android.view.View
import java.util.Objects

suspend fun showAddsNonInfinity(learnFragment: LearnFragmentNew) {
    if(learnFragment.viewModel.catNameEnrolled == "0")
        // delay suspends rather than blocks, so callers must run this inside a coroutine.
        kotlinx.coroutines.delay(2000)
    Objects.toString(learnFragment.binding.premiumAdStub.parent)
    
    // A ViewStub has no parent once inflated, so the layout is only inflated once
    if (learnFragment.binding.premiumAdStub.parent != null) {
        val inflated = learnFragment.binding.premiumAdStub.inflate()
        Objects.toString(learnFragment.binding.premiumAdStub.parent)
        val layoutBinding = com.valmerix.databinding.LayoutPremiumPlansBinding.bind(inflated)
        layoutBinding.tvViewPlans.setOnClickListener(
            PremiumPlansClickListener(learnFragment)
        )
        // Missing preferences fall back to "99" and the rupee sign, giving "Premium Plans starting
        // at ₹99/month". If getDefaultPreferences returns null, %s prints "null".
        val perMonthPrice = learnFragment.viewModel.getDefaultPreferences()?.getString("per_month_cost", "99")
        val priceText = String.format(
            "Premium Plans starting at %s%s/month",
            learnFragment.viewModel.getDefaultPreferences()?.getString("total_emoney_currency", "\u20b9"),
            perMonthPrice
        )
        layoutBinding.tvPlanPrice.text = priceText
        learnFragment.updatePremiumPriceText(layoutBinding.tvPlanPrice.text.toString())
    }
    // This runs whether or not the stub was inflated during this call.
    learnFragment.adsBinding?.adContainer?.visibility = View.GONE
}
