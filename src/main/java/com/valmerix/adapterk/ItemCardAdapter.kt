package com.valmerix.adapterk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.valmerix.R
import com.valmerix.adapter.RowHolder
import com.valmerix.databinding.LottieCardBinding
import com.valmerix.datamodels.Course

/**
 * Courses as cards with image and title; a tap on the card reports the course and its position.
 */
class ItemCardAdapter(
    private val items: List<Course>,
    private val onClick: (Course, Int) -> Unit
) : RecyclerView.Adapter<ItemCardAdapter.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = LottieCardBinding(
            view as CardView, view.findViewById(R.id.animationView),
            view.findViewById<RoundedImageView>(R.id.roundedImage), view, view.findViewById<TextView>(R.id.textView)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(RowHolder.inflate(parent, R.layout.item_course_select))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val course = items[position]
        holder.binding.textView.text = course.title
        Glide.with(holder.binding.roundedImage).load(course.image).into(holder.binding.roundedImage)
        holder.binding.cardView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != -1) onClick(course, current)
        }
    }
}
