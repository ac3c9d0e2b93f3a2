/*
 * Refreshes the get-started progress card of a LearnFragmentNew, showing newCounter[0] completed
 * steps out of cnt as text and on a circular indicator. When the count equals the size of
 * activationDataList, a first completion swaps the step list for a congratulations card and
 * records completion in the fragment and in default preferences. Later completions, and counts
 * above the list size, store the flag and call showEmptyState(false) instead.
 */
package com.valmerix.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.util.CommonUtil
import com.google.android.material.progressindicator.CircularProgressIndicator

fun updateGetStartedProgress(
    lfn: LearnFragmentNew,
    newCounter: IntArray,
    cnt: Int
) {
    val binding2Layout = lfn.binding.getStarted
    // The label reads completed/total, e.g. 3/5. The indicator's max is set before its progress,
    // so the progress is not clamped against an older, smaller max.
    binding2Layout.progressText.text = java.lang.String.format(
        "%s/%s",
        newCounter[0],
        cnt
    )
    (binding2Layout.progressIndicator as CircularProgressIndicator).max = cnt
    (binding2Layout.progressIndicator as CircularProgressIndicator).progress = newCounter[0]
    // Zero completed steps only updates the counter, and nothing is stored.
    if (newCounter[0] != 0) {
        // Completion is judged against activationDataList.size, not against the cnt shown in the
        // label.
        if (newCounter[0] == lfn.activationDataList.size) {
            // The stored USER_ACTIVATION_COMPLETE_NEW flag limits the congratulations card to the
            // first time every step is counted complete.
            if (!lfn.learnViewModel.getDefaultPreferences()
                    .getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)) {
                (binding2Layout.congratsText as TextView).text =
                    String.format("Congrats %s!", CommonUtil.getUserName(lfn.getActivity()))
                binding2Layout.messageText.text = CommonUtil.fromHtml(
                    String.format(
                        "You\u2019re all set for your %s preparation<br>Happy learning with ValmeRix!",
                        lfn.learnViewModel.getCatNameEnrolled()
                    )
                )
                (binding2Layout.stepsLayout as RelativeLayout).visibility = View.GONE
                (binding2Layout.stepsRecycler as RecyclerView).visibility = View.GONE
                binding2Layout.skipButton.visibility = View.GONE
                (binding2Layout.hintText as TextView).visibility = View.GONE
                (binding2Layout.completedCard as CardView?)!!.visibility = View.VISIBLE
                // Completion is recorded in three places: the demo flag, the in-memory activation
                // map and preferences. activationStatusMap must be non-null here because of the
                // !!.
                lfn.isDemoShown = true
                lfn.activationStatusMap!!["USER_ACTIVATION_COMPLETE_NEW"] = true
                lfn.learnViewModel.getDefaultPreferences().edit().putBoolean(
                    "USER_ACTIVATION_COMPLETE_NEW", true
                ).apply()
            } else {
                lfn.showEmptyState(false)
            }
        } else if (newCounter[0] > lfn.activationDataList.size) {
            lfn.learnViewModel.getDefaultPreferences().edit().putBoolean(
                "USER_ACTIVATION_COMPLETE_NEW", true
            ).apply()
            lfn.showEmptyState(false)
        }
    }
}
