package com.valmerix.fragment

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One padded row of plain text per item; a tap hands the item to onClick when one is given. */
class TextRowsAdapter<T>(
    private val items: List<T>,
    private val text: (T) -> CharSequence?,
    private val onClick: ((T) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = text(item)
        if (onClick != null) holder.itemView.setOnClickListener { onClick.invoke(item) }
    }

    override fun getItemCount() = items.size
}
