package com.valmerix.fragment

import android.content.DialogInterface

/** The congratulations sheet of a test result closed: logged once per result screen. */
class CongratsDismissListener(private val fragment: QuizScoreFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.analytics?.logEvent("TestResultScr_congrats_dismiss", null)
    }
}
