package androidx.activity

import android.content.Intent
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.EnrollMultipleCoursesResolver
import com.valmerix.home.HomeActivity

/** After the courses are joined: closes the loading dialog and this screen and opens home. */
class k(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        val activity = (a as EnrollMultipleCoursesResolver).fragment.activity ?: return
        if (ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading()
        }
        activity.finish()
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }
}
