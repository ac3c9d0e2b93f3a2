/*
 * Hides a Learn-screen banner on tap. Mode 0 hides the rebirth banner only in the current view.
 * Any other mode hides the category exam banner and records removeCategoryBannerShown as true in
 * the default preferences.
 */
package com.valmerix.fragment

import android.view.View

class BannerDismissClickListener(val fragment: LearnFragmentNew, val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.binding.rebirthBanner.visibility = View.GONE
            }

            else -> {
                fragment.binding.rmvCatExamBanner.visibility = View.GONE
                val editor = fragment.getLearnViewModel().defaultPreferences.edit()
                editor.putBoolean("removeCategoryBannerShown", true)
                editor.apply()
            }
        }
    }
}
