package com.valmerix.adapterk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.model.UploadedTeachcontent

/**
 * Content a teacher uploaded: title, type and image. A tap reports the item and its position.
 */
class TeacherContentAdapter(
    private val onClick: (UploadedTeachcontent, Int) -> Unit
) : ListAdapter<UploadedTeachcontent, TeacherContentAdapter.UploadedContentViewHolder>(diffCallback) {

    class UploadedContentViewHolder(view: View) : RowHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadedContentViewHolder =
        UploadedContentViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row))

    override fun onBindViewHolder(holder: UploadedContentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.title, item.contentType)
        holder.image(item.image)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != -1) onClick(item, current)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UploadedTeachcontent>() {
            override fun areItemsTheSame(oldItem: UploadedTeachcontent, newItem: UploadedTeachcontent) =
                oldItem === newItem

            override fun areContentsTheSame(oldItem: UploadedTeachcontent, newItem: UploadedTeachcontent) =
                oldItem == newItem
        }
    }
}
