/*
 * Handles taps for two adapters, chosen by type: 0 for PopularSearchAdapter and any other value
 * for ListHeaderBinding. Type 0 reports the bound position along with the holder's clDelete view.
 * The other branch toggles the adapter's selectedIndex, refreshes the list and reports the new
 * index, which is -1 when the selected row is tapped again.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PopularSearchAndHeaderClickListener(private val adapter: RecyclerView.Adapter<*>, private val holder: RecyclerView.ViewHolder, private val position: Int, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 -> {
                (adapter as PopularSearchAdapter).run {
                    val clickedView = (holder as PopularSearchAdapter.PopularSearchViewHolder).binding.clDelete
                    categoryCallback.onItemClick(position, clickedView)
                }
            }
            else -> {
                (adapter as ListHeaderBinding).run {
                    holder as ListHeaderBinding.Holder
                    // The holder's current position is used for the bounds check and also
                    // decides whether this is the selected row.
                    val pos = holder.bindingAdapterPosition
                    // Taps are ignored while the holder has no adapter position (-1) or when the
                    // position is past the end of items.
                    if (pos > -1 && pos < items.size) {
                        val oldPosition = selectedIndex
                        val clickCallback = callback
                        // With selectedIndex 2, tapping row 2 sets it to -1 and reports -1, while
                        // tapping row 4 sets it to 4 and reports 4.
                        if (pos == oldPosition) {
                            selectedIndex = -1
                            refresh()
                            holder.binding.setSelected(false)
                            clickCallback.onItemClick(-1, view)
                            return@run
                        }
                        selectedIndex = pos
                        refresh()
                        clickCallback.onItemClick(pos, view)
                        return@run
                    }
                }
            }
        }
    }
}
