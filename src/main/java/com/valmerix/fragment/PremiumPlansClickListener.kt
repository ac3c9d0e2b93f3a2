package com.valmerix.fragment

import android.view.View

/** "View plans" on the learn tab's premium plans card opens the plans screen. */
class PremiumPlansClickListener(private val fragment: LearnFragmentNew) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isAdded) return
        fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_premium_plans_click", null)
        fragment.movePlansActivity(fragment.requireActivity(), "Learn Screen")
    }
}
