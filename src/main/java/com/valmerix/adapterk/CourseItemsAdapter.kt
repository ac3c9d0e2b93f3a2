package com.valmerix.adapterk

import android.view.View
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.datamodels.Feed

/**
 * Content a profile rated: title and image of each item. A tap reports the item and its position.
 */
class CourseItemsAdapter(
    onClick: (Feed, Int) -> Unit
) : RowListAdapter<Feed, CourseItemsAdapter.CourseItemViewHolder>(R.layout.item_generic_card, onClick) {

    class CourseItemViewHolder(view: View) : RowHolder(view)

    override fun holder(view: View) = CourseItemViewHolder(view)

    override fun showItem(holder: CourseItemViewHolder, item: Feed) {
        holder.bind(item.title, item.courseName)
        holder.image(item.image)
    }
}
