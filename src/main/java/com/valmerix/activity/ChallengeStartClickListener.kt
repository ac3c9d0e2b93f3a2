package com.valmerix.activity

import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.fragment.LearnFragment

/**
 * Start button of the seven-day challenge dialog: keeps the chosen number of days, flags the
 * challenge as started and closes the dialog.
 */
class ChallengeStartClickListener(
    private val kind: Int,
    private val fragment: LearnFragment,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.firebaseAnalytics?.logEvent("Popup_7D_Chllnge_start", null)
        fragment.defaultPrefs?.edit()
            ?.putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", fragment.challengeDays)
            ?.putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
            ?.apply()
        if (fragment.isAdded) {
            Toast.makeText(fragment.requireContext(), "Goal set successfully.", Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }
}
