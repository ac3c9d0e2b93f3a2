/*
 * Lists CourseDictionary.UserCategoriesOfInterest entries as rows from item_category_layout, each
 * with a title and a radio button. Tapping either the row or the button calls clickListener with
 * the item and the position it was bound at. The row at selectedPosition gets a bold typeface and
 * a checked button, and every other row is reset through clearSelection. The diff callback matches
 * entries by categoryId.
 */
package com.valmerix.adapterk

import android.view.View
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.MultiLayoutBinding
import com.valmerix.datamodels.CourseDictionary
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

class CategoryAdapter(
    private val clickListener: (CourseDictionary.UserCategoriesOfInterest, Int) -> Unit
)
    : ListAdapter<CourseDictionary.UserCategoriesOfInterest, CategoryAdapter.CategoryViewHolder>(diffCallback) {
    /**
     * Null means no row is selected. Changing it does not redraw rows by itself.
     */
    var selectedPosition: Int? = null

    inner class CategoryViewHolder(val binding: MultiLayoutBinding)
        : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * Loaded from assets once per view holder, so every holder that is created reads the font
         * file.
         */
        val typeface: Typeface =
            Typeface.createFromAsset(itemView.context.assets, "fonts/lato_bold.ttf")

        /**
         * Captured at creation, before binding can apply the bold face, so clearSelection restores
         * the layout's original typeface.
         */
        private val defaultTypeface: Typeface? = (binding.ivGroupRules as MaterialTextView).typeface

        fun clearSelection() {
            (binding.ivGroupRules as MaterialTextView).typeface = defaultTypeface
            (binding.tvDone as MaterialRadioButton).isChecked = false
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            (ivGroupRules as MaterialTextView).text = item.categoryName
            // Both listeners capture the position passed to this bind, not the holder's position
            // at click time.
            rootView.setOnClickListener(
                CourseInterestClickListener(clickListener, item, position)
            )
            tvDone.setOnClickListener(
                CourseChoiceClickListener(clickListener, item, position)
            )
            // The selected row is styled here; other rows are reset to the layout's default state.
            if (selectedPosition != null && selectedPosition == position) {
                (ivGroupRules as MaterialTextView).typeface = holder.typeface
                (tvDone as MaterialRadioButton).isChecked = true
            } else {
                // The reset is needed because holders are reused. Without it, a bold, checked row
                // would carry its look onto another category.
                holder.clearSelection()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_layout, parent, false)
        // missingId tracks the id being looked up, so the exception names the first view that is
        // absent.
        var missingId = R.id.catTitle
        val titleView = ViewBindings.findChildViewById<View>(view, missingId) as MaterialTextView?
        if (titleView != null) {
            missingId = R.id.materialRadioButton
            val radioButton = ViewBindings.findChildViewById<View>(view, missingId) as MaterialRadioButton?
            if (radioButton != null) {
                val layout = view as ConstraintLayout
                val binding = MultiLayoutBinding(layout, titleView, radioButton, 2)
                return CategoryViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CourseDictionary.UserCategoriesOfInterest>() {
            override fun areItemsTheSame(
                oldItem: CourseDictionary.UserCategoriesOfInterest,
                newItem: CourseDictionary.UserCategoriesOfInterest
            ): Boolean {
                // Entries are identified by categoryId alone, whatever their names.
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(
                oldItem: CourseDictionary.UserCategoriesOfInterest,
                newItem: CourseDictionary.UserCategoriesOfInterest
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
