package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.RowHolder

/**
 * Options as check rows. Taps count only once the screen has enabled selection
 * (isSelectionEnabled); the tapped option becomes the selected one and is reported.
 */
class SelectableListAdapter(
    private val items: List<String>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<RowHolder>() {
    var isSelectionEnabled = false
    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(RowHolder.inflate(parent, R.layout.item_generic_check))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.cbSelect.text = items[position]
        holder.cbSelect.isChecked = position == selectedPosition
        holder.cbSelect.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (!isSelectionEnabled || current == -1) {
                holder.cbSelect.isChecked = current == selectedPosition
                return@setOnClickListener
            }
            selectedPosition = current
            notifyDataSetChanged()
            onSelect(current)
        }
    }
}
