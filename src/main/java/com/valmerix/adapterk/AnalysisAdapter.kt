/*
 * Binds CoursesListForStatsFilterData items into rows inflated from analysis_header_item, each
 * with an image, a two-line name and a clickable view. The first row gets a built-in drawable, and
 * every other row loads item.imageUrl through Picasso. The row whose index equals selectedPosition
 * is marked selected. A tap passes the bound item and the holder's current position to
 * clickListener. New data arrives through setCourses, and the diff callback matches rows by course
 * name.
 */
package com.valmerix.adapterk

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.RootGroupBinding
import com.valmerix.model.CoursesListForStatsFilterData
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

class AnalysisAdapter(private val clickListener: (CoursesListForStatsFilterData, Int) -> Unit)
    : ListAdapter<CoursesListForStatsFilterData, AnalysisAdapter.HeaderViewHolder>(diffCallback) {
    /**
     * Null means no row is highlighted. It is read only while binding, so rows redraw after a
     * change only when the adapter is notified.
     */
    var selectedPosition: Int? = null

    inner class HeaderViewHolder(val binding: RootGroupBinding)
        : RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            if (position == 0) {
                (secondView as RoundedImageView).setImageResource(R.drawable.ic_all_anaylisis)
                (firstView as TextView).text = "All"
            } else {
                Picasso.get()
                    .load(item.imageUrl)
                    .fit()
                    .centerCrop()
                    .into(secondView as RoundedImageView)
            }
            // Both states are set because holders are reused and would otherwise keep a previous
            // row's selection.
            if (selectedPosition == null || selectedPosition != position) {
                (secondView as RoundedImageView).isSelected = false
            } else {
                (secondView as RoundedImageView).isSelected = true
            }
            // Break the name after the first word so it fits under the icon
            val words = item.courseName?.split(" ")?.toTypedArray()!!
            // courseName must be non-null, or the !! above throws. The name is split on single
            // spaces, so "Intro to Modern Physics" shows "Intro\nto Modern" and drops the fourth
            // word, while "Biology" shows "Biology\n".
            when {
                words.size >= 3 -> {
                    (firstView as TextView).text = "${words[0]}\n${words[1]} ${words[2]}"
                }

                words.size == 2 -> {
                    (firstView as TextView).text = "${words[0]}\n${words[1]}"
                }

                words.size == 1 -> {
                    (firstView as TextView).text = "${words[0]}\n"
                }
            }
            (extra as View).setOnClickListener {
                // The position is read at click time, since rows can move without being bound again.
                val current = holder.adapterPosition
                // NO_POSITION means the row is being removed or is not yet laid out, so such taps
                // are dropped.
                if (current != RecyclerView.NO_POSITION) {
                    clickListener(item, current)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.analysis_header_item, parent, false)
        // missingId always holds the id being looked up, so the exception names the first view
        // that was not found.
        var missingId = R.id.analysisItemTv
        val titleView = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
        if (titleView != null) {
            missingId = R.id.iconAnalysisItem
            val iconView = ViewBindings.findChildViewById<View>(view, missingId) as RoundedImageView?
            if (iconView != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.view6
                val dividerView: View? = ViewBindings.findChildViewById<View>(view, missingId)
                if (dividerView != null) {
                    val binding = RootGroupBinding(layout, titleView, iconView, layout, dividerView, 1)
                    return HeaderViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewRecycled(holder: HeaderViewHolder) {
        // Stops any animation left on the row before the row is reused for another item.
        holder.itemView.clearAnimation()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CoursesListForStatsFilterData>() {
            override fun areItemsTheSame(
                oldItem: CoursesListForStatsFilterData,
                newItem: CoursesListForStatsFilterData
            ): Boolean {
                // Rows are matched by course name alone, so two courses sharing a name count as
                // one item when diffing.
                return oldItem.courseName == newItem.courseName
            }

            override fun areContentsTheSame(
                oldItem: CoursesListForStatsFilterData,
                newItem: CoursesListForStatsFilterData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * toList() copies the list because ListAdapter skips diffing when it is handed the same list
     * instance again. Passing null empties the adapter.
     */
    fun setCourses(courses: List<CoursesListForStatsFilterData>?) = submitList(courses?.toList())
}
