// Stand-in: the app's view visibility helpers (app code the build compiled under the minified name K in the served library WorkManager)
package androidx.work.impl

import android.view.View

/** Visibility helpers of the app's views. */
object K {
    @JvmStatic
    fun H(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun I(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun z(view: View) {
        view.visibility = View.GONE
    }
}
