package com.valmerix.adapterk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.model.OtherUsersTopResultsItem

/**
 * A profile's top test results: test name with score and rank. A tap reports the result and its
 * position.
 */
class TopTestsAdapter(
    private val onClick: (OtherUsersTopResultsItem, Int) -> Unit
) : ListAdapter<OtherUsersTopResultsItem, TopTestsAdapter.OtherUsersTopResultsViewHolder>(diffCallback) {

    class OtherUsersTopResultsViewHolder(view: View) : RowHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherUsersTopResultsViewHolder =
        OtherUsersTopResultsViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row))

    override fun onBindViewHolder(holder: OtherUsersTopResultsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.testName, "Score " + item.score + " | Rank " + item.rank)
        holder.image(null)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != -1) onClick(item, current)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OtherUsersTopResultsItem>() {
            override fun areItemsTheSame(oldItem: OtherUsersTopResultsItem, newItem: OtherUsersTopResultsItem) =
                oldItem === newItem

            override fun areContentsTheSame(oldItem: OtherUsersTopResultsItem, newItem: OtherUsersTopResultsItem) =
                oldItem == newItem
        }
    }
}
