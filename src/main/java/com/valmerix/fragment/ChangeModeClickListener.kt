package com.valmerix.fragment

import android.view.View
import com.valmerix.util.CommonUtil

/** "Switch to day mode" on the learn tab's night-mode feedback sheet. */
class ChangeModeClickListener(private val fragment: LearnFragmentNew) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        CommonUtil.setDarkModePreference(activity, "dark_mode_no")
        CommonUtil.applyTheme(activity)
    }
}
