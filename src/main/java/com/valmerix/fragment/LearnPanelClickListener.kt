/*
 * Handles two taps on the Learn screen, chosen by mode. Mode 0 opens or closes the what-you-get
 * panel, using the fragment's isTimerRunning as the open flag and swapping the right-hand arrow.
 * Opening the panel also closes the category-courses panel if that one is showing. Any other mode
 * shows the rating dialog when the stored RATINGDIALOG_COUNT is exactly 3.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.view.View
import com.valmerix.util.CommonUtil

class LearnPanelClickListener(val fragment: LearnFragmentNew, val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.getLearnViewModel().firebaseAnalytics.logEvent(
                    "LearnScr_all_you_get_package_btn_click",
                    null)

                // isTimerRunning being true means the panel is open, so this branch closes it and
                // points the arrow down.
                if (fragment.isTimerRunning) {
                    fragment.isTimerRunning = false
                    fragment.getLearnViewModel().bindInfinityOption!!.getWithPackageText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_bulb_infinity,
                        0,
                        R.drawable.ic_down_arrow_grey,
                        0
                    )
                    fragment.getLearnViewModel().bindInfinityOption!!.whatYouGetLayout.visibility = View.GONE
                } else {
                    fragment.isTimerRunning = true
                    fragment.getLearnViewModel().bindInfinityOption!!.getWithPackageText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_bulb_infinity,
                        0,
                        R.drawable.ic_up_arrow_grey,
                        0
                    )
                    fragment.getLearnViewModel().bindInfinityOption!!.whatYouGetLayout.visibility = View.VISIBLE
                    // The category panel is closed with its own arrow reset to down, which keeps
                    // its icon and visibility in step.
                    if (fragment.getLearnViewModel().bindInfinityOption!!.categoryCoursesLayout.visibility ==
                        View.VISIBLE
                    ) {
                        fragment.getLearnViewModel().bindInfinityOption!!.categoryText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_include_courses_infinity,
                            0,
                            R.drawable.ic_down_arrow_grey,
                            0
                        )
                        fragment.getLearnViewModel().bindInfinityOption!!.categoryCoursesLayout.visibility = View.GONE
                    }
                }
            }

            else -> {
                val defaultPreferences = fragment.getLearnViewModel().defaultPreferences!!
                // The count is only read here, never changed: a stored 2 or 4 shows nothing, and a
                // missing value reads as 0.
                val count = defaultPreferences.getInt("RATINGDIALOG_COUNT", 0)
                if (count == 3) {
                    CommonUtil.showRatingDialog(fragment.requireActivity())
                }
            }

        }
    }
}
