package androidx.compose.runtime

import android.view.View
import com.valmerix.callback.ItemClickCallback

/** The category sheet's item clicks of the content search; the sheet's action button applies the choice. */
class e1(@JvmField val a: Any, @JvmField val b: Any) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
    }
}
