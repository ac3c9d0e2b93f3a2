package androidx.core.content.res

import android.graphics.Bitmap
import com.valmerix.home.HomeActivity
import com.valmerix.activity.TransactionDetailsResolver
import com.valmerix.datamodels.TransactionDetails
import java.io.File
import java.io.FileOutputStream

/** Background work: a screenshot written to its file, or the user's data read again after a purchase. */
class h(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            5 -> FileOutputStream(b as File).use { (c as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, it) }
            else -> {
                val details = c as TransactionDetails
                HomeActivity.fetchUserInfo(
                    (b as TransactionDetailsResolver).activity, details.shouldForceSync(), details.shouldSkipIfSet()
                )
            }
        }
    }
}
