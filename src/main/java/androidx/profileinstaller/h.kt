package androidx.profileinstaller

import com.valmerix.Course.SubCourseActivity

/** The delayed check of a finished payment on older Android versions. */
class h(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        val activity = a as SubCourseActivity
        activity.fetchTransactionDetails(activity.transactionId)
    }
}
