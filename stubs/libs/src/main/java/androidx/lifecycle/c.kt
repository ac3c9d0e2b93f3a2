// Stand-in: the app's closing of a confirmation sheet (app code the build compiled under the minified name c in the served library androidx.lifecycle)
package androidx.lifecycle

import android.app.Activity
import android.app.Dialog

/** Closes a confirmation sheet, unless its screen is already gone. */
class c(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        val activity = c as Activity
        if (!activity.isFinishing && !activity.isDestroyed) {
            (b as Dialog).dismiss()
        }
    }
}
