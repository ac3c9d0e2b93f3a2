package com.valmerix.adapterk

import android.view.View
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.model.UploadedTeachcontent

/**
 * Content a teacher uploaded: title, type and image. A tap reports the item and its position.
 */
class TeacherContentAdapter(
    onClick: (UploadedTeachcontent, Int) -> Unit
) : RowListAdapter<UploadedTeachcontent, TeacherContentAdapter.UploadedContentViewHolder>(R.layout.item_generic_row, onClick) {

    class UploadedContentViewHolder(view: View) : RowHolder(view)

    override fun holder(view: View) = UploadedContentViewHolder(view)

    override fun showItem(holder: UploadedContentViewHolder, item: UploadedTeachcontent) {
        holder.bind(item.title, item.contentType)
        holder.image(item.image)
    }
}
