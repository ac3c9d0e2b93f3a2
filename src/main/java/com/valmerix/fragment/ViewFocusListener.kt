/*
 * Forwards focus changes by kind. Kind 0 expects an UpiDialogFragment owner and, on gaining focus,
 * smooth-scrolls its scroll view to 50 pixels below the verify button's top. Any other kind
 * expects a k owner.
 */
package com.valmerix.fragment

import android.util.Log
import android.view.View
import com.google.android.material.textfield.k

class ViewFocusListener(val owner: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val self = owner as UpiDialogFragment
                Log.e("sasss", "asdas${hasFocus}")
                if (hasFocus) {
                    self.binding.scrollView.smoothScrollTo(0, self.binding.tvVerify.top + 50)
                }
            }
            else -> {
                // The owner must match the kind passed in, or the cast throws ClassCastException.
                val self = owner as k
                self.l = hasFocus
                self.q()
                if (!hasFocus) {
                    self.t(false)
                    self.m = false
                }
            }
        }
    }
}
