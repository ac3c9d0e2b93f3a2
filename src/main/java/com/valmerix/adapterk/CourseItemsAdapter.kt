package com.valmerix.adapterk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.datamodels.Feed

/**
 * Content a profile rated: title and image of each item. A tap reports the item and its position.
 */
class CourseItemsAdapter(
    private val onClick: (Feed, Int) -> Unit
) : ListAdapter<Feed, CourseItemsAdapter.CourseItemViewHolder>(diffCallback) {

    class CourseItemViewHolder(view: View) : RowHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseItemViewHolder =
        CourseItemViewHolder(RowHolder.inflate(parent, R.layout.item_generic_card))

    override fun onBindViewHolder(holder: CourseItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.title, item.courseName)
        holder.image(item.image)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != -1) onClick(item, current)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Feed>() {
            override fun areItemsTheSame(oldItem: Feed, newItem: Feed) = oldItem === newItem

            override fun areContentsTheSame(oldItem: Feed, newItem: Feed) = oldItem == newItem
        }
    }
}
