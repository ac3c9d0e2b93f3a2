package com.valmerix.Course

import android.app.Activity
import android.view.View

/** Shared click listener; kind 9 is a screen's back button, which closes the activity. */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> (target as Activity).finish()
        }
    }
}
