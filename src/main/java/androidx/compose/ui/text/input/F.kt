package androidx.compose.ui.text.input

import android.view.View
import com.valmerix.activity.SearchResultActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.QuestionSearchFragment

/** The search's category filter: the tapped category becomes the one searched in. */
class F(@JvmField val a: Any) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
        val fragment = a as? QuestionSearchFragment ?: return
        fragment.catName = fragment.categories[position].title
        fragment.loadSearchResults(SearchResultActivity.query, fragment.userCache.getToken())
    }
}
