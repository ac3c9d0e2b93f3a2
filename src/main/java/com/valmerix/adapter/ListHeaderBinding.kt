package com.valmerix.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback

/**
 * Header rows of which one may be selected; a tap selects a row, a second tap clears it, and the
 * callback hears the selected position (-1 when cleared). See [PopularSearchAndHeaderClickListener].
 */
class ListHeaderBinding(val items: List<*>, val callback: ItemClickCallback) :
    RecyclerView.Adapter<ListHeaderBinding.Holder>() {
    var selectedIndex = -1

    class Holder(val binding: TextView) : RecyclerView.ViewHolder(binding)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.text = items[position].toString()
        holder.binding.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener(PopularSearchAndHeaderClickListener(this, holder, position, 1))
    }
}
