package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.CategoryFragment

/** Selects or unselects the tapped course of the explore screen's list. */
class r(@JvmField val a: Any) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
        val fragment = a as CategoryFragment
        val id = fragment.userList[position].id
        if (!fragment.selectedCourseIds.remove(id)) {
            fragment.selectedCourseIds.add(id)
        }
        fragment.userAdapter.notifyDataSetChanged()
    }
}
