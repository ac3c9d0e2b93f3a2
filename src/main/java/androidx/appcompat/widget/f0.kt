package androidx.appcompat.widget

import android.widget.Toast
import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.EnrollMultipleCoursesResolver

/** After joining the courses failed: the loading dialog closes and the user is told. */
class f0(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        val fragment = (a as EnrollMultipleCoursesResolver).fragment
        ProgressDialogHelper.dismissLoading()
        Toast.makeText(fragment.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
