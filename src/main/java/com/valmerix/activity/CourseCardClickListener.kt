package com.valmerix.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.fragment.LearnFragment

/** A course card of the learn screen's course list: reports the card's position to the list's listener. */
class CourseCardClickListener(
    private val kind: Int,
    private val adapter: LearnFragment.CourseAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.listener.onItemClick(position, v)
        }
    }
}
