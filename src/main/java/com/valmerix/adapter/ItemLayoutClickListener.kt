package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tap on a whole attempted-test row reports the row's position to the adapter's listener. */
class ItemLayoutClickListener(private val adapter: AttemptedTestAdapter, private val holder: RecyclerView.ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) adapter.listener.onItemClick(pos)
    }
}
