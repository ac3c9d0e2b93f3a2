package com.valmerix.util

import android.view.View

/**
 * Takes long presses on a question's web view, so its text cannot be selected and copied.
 */
class LongClickCopyListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
