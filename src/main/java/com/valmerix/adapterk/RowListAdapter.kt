package com.valmerix.adapterk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.RowHolder

/**
 * Items in generic rows (see RowHolder), the same item when it is the same object; a tap reports
 * the item and its position.
 */
abstract class RowListAdapter<T : Any, VH : RowHolder>(
    private val layout: Int,
    private val onClick: (T, Int) -> Unit
) : ListAdapter<T, VH>(SameItemCallback<T>()) {

    /** The holder of a new row view. */
    protected abstract fun holder(view: View): VH

    /** Shows the item in its row. */
    protected abstract fun showItem(holder: VH, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        holder(RowHolder.inflate(parent, layout))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        showItem(holder, item)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != -1) onClick(item, current)
        }
    }

    private class SameItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem

        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
