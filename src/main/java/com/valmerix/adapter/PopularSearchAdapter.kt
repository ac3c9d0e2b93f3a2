/*
 * Shows at most five categories as image-and-name tiles, loading each image with Picasso.
 * onCreateViewHolder finds the image and name views and throws with the missing view's resource
 * name if either is absent. onBindViewHolder fills those views and puts a type-0
 * PopularSearchAndHeaderClickListener on the whole tile, which reports the tile's position to
 * categoryCallback.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.datamodels.Category
import com.squareup.picasso.Picasso
import java.util.ArrayList

class PopularSearchAdapter(private val searchList: ArrayList<Category>, categoryCallback: JoinNewCourseActivity.PopularSearchClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as ItemClickCallback, the type PopularSearchAndHeaderClickListener calls.
     */
    val categoryCallback: ItemClickCallback = categoryCallback

    override fun getItemCount(): Int {
        // Longer lists show only their first five entries; for example, eight categories give five
        // tiles.
        return if (searchList.size < 5) searchList.size else 5
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PopularSearchViewHolder
        val category= searchList[position]
        holder.binding.tvCategoryName.text = category.title

        // noFade skips Picasso's fade-in, and the null callback means load success or failure is
        // not reported.
        val ui = Picasso.get().load(category.imageUrl).noFade()
        ui.into(holder.binding.ivCategoryImage, null)

        // The listener captures the position at bind time rather than reading the holder's current
        // position on click.
        holder.itemView.setOnClickListener(PopularSearchAndHeaderClickListener(this, holder, position, 0))
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.popular_search_view, parent, false)
        val root = view as ConstraintLayout
        // Holds the id of the view being looked up, for the error message when it is missing
        var viewId = R.id.ivCategoryImage
        val ivCategoryImage = ViewBindings.findChildViewById<View>(view, viewId) as ImageView?
        if (ivCategoryImage != null) {
            viewId = R.id.tvCategoryName
            val tvCategoryName = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
            if (tvCategoryName != null) {
                val binding = ReportUserBinding(root, root, ivCategoryImage, tvCategoryName, 6)
                return PopularSearchViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class PopularSearchViewHolder(val binding: ReportUserBinding) : RecyclerView.ViewHolder(binding.rootGroup)

}
