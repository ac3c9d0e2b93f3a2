package com.valmerix.adapterk

import android.view.View
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.model.OtherUsersTopResultsItem

/**
 * A profile's top test results: test name with score and rank. A tap reports the result and its
 * position.
 */
class TopTestsAdapter(
    onClick: (OtherUsersTopResultsItem, Int) -> Unit
) : RowListAdapter<OtherUsersTopResultsItem, TopTestsAdapter.OtherUsersTopResultsViewHolder>(R.layout.item_generic_row, onClick) {

    class OtherUsersTopResultsViewHolder(view: View) : RowHolder(view)

    override fun holder(view: View) = OtherUsersTopResultsViewHolder(view)

    override fun showItem(holder: OtherUsersTopResultsViewHolder, item: OtherUsersTopResultsItem) {
        holder.bind(item.testName, "Score " + item.score + " | Rank " + item.rank)
        holder.image(null)
    }
}
