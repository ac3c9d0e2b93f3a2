package com.valmerix.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started when the learn tab shows its referral block: records that the block was seen (how often,
 * under "referral_section_views") and reports the view once the fragment is still attached.
 */
class ReferralCoroutine(private val fragment: LearnFragmentNew) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getLearnViewModel()
        val prefs = viewModel.defaultPreferences
        val views = prefs.getInt("referral_section_views", 0) + 1
        prefs.edit().putInt("referral_section_views", views).apply()
        withContext(Dispatchers.Main) {
            if (fragment.isAdded) {
                viewModel.firebaseAnalytics.logEvent("LearnScr_referral_section_view", null)
            }
        }
    }
}
