/*
 * Click listener that does nothing for kind 0 and otherwise dismisses AppDialogs.currentDialog,
 * which must then be non-null.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.util.AppDialogs

class DialogDismissClickListener(
    val kind: Int
) : View.OnClickListener {
    private fun handleView(v: View) {
        when (kind) {
            0 -> {
            }
            else -> AppDialogs.currentDialog!!.dismiss()
                
        }
    }



    override fun onClick(view: View) {
        handleView(view)
    }
}
