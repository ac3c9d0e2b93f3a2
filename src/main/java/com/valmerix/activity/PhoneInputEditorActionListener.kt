/*
 * Makes the keyboard's Done action act like a tap on Continue by calling performClick and
 * returning true to consume the event. Other actions return false, so the default handling still
 * applies.
 */
package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PhoneInputEditorActionListener(activity: PhoneInputActivity) : TextView.OnEditorActionListener {
    private val activity: PhoneInputActivity = activity

    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        return if (i == EditorInfo.IME_ACTION_DONE) {
            activity.binding!!.btnContinue.performClick()
            true
        } else {
            false
        }
    }
}
