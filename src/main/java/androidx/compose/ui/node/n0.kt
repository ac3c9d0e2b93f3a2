package androidx.compose.ui.node

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.CategoryFragment
import com.valmerix.fragment.PartnerFragment

/**
 * Holds a: the application context for the app component, or a screen whose list items it
 * handles (a category of the explore screen, a bundle of the partner screen).
 */
class n0(@JvmField val a: Any) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
        when (a) {
            is CategoryFragment -> {
                a.exploreCategoryId = a.categoryList[position].id
                a.pendingCategoryName = a.categoryList[position].name
                CategoryFragment.fetchCourseList(a)
            }
            is PartnerFragment -> {
                val activity = a.requireActivity()
                val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                val bundle = Bundle()
                bundle.putString("catId", preferences.getString("catId", "0"))
                bundle.putString("catName", preferences.getString("catName", ""))
                bundle.putInt("bundleId", bundlesOf(view)[position].bundleId.toInt())
                bundle.putString("courseId", "0")
                a.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
            }
        }
    }

    /** The bundles of the list the clicked item is in. */
    private fun bundlesOf(view: View): List<com.valmerix.datamodels.BundleItem> {
        var parent = view.parent
        while (parent !is RecyclerView) {
            parent = parent.parent
        }
        return (parent.adapter as BuyTogetherAdapter).plans
    }

    val a_4: Any get() = a
}
