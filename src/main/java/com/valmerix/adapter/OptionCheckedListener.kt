/*
 * When a category radio button becomes checked, marks its row selected, redraws every row and
 * reports the click.
 */
package com.valmerix.adapter

import android.widget.CompoundButton

class OptionCheckedListener(val adapter: CategoryRadioAdapter,  val holder: CategoryRadioAdapter.CategoryViewHolder,  val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Selection uses the holder's live position, while the callback gets the position
            // captured at bind time.
            adapter.selectedPosition = holder.bindingAdapterPosition
            adapter.notifyDataSetChanged()
            adapter.categoryCallback.onItemClick(position, holder.radioButton)
        }
    }
}
