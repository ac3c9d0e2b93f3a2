/*
 * Shows categories as single-choice radio rows and tracks which position is picked.
 * onBindViewHolder sets each row's text and check state from selectedPosition. A check on any row
 * moves selectedPosition there, rebinds the whole list and reports the position through
 * categoryCallback. The secondary constructor wraps a lambda as that callback, so the lambda
 * receives the Category at the reported position.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Category
import java.util.ArrayList

/**
 * When selectedPosition matches no index, such as -1, no row starts checked.
 */
class CategoryRadioAdapter(private val categoryList: ArrayList<Category>, var selectedPosition: Int, val categoryCallback: ItemClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a recycled holder is only ever rebound to the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CategoryViewHolder
        val category = categoryList[position].title
        holder.radioButton.text = category
        // The old listener is removed before isChecked is set; otherwise restoring the check state
        // would run the handler and count as a new pick.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = position == selectedPosition
        // Acts only on a check; the callback gets a new unattached RadioButton, not the
        // row's own button, and the list is rebound, so the earlier pick loses its check mark.
        holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            selectedPosition = position
            notifyDataSetChanged()
            categoryCallback.onItemClick(position, RadioButton(holder.radioButton.context))
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
           val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_by_category_row, parent, false)
        val categoryViewHolder = CategoryViewHolder(view)
        // radioButton is lateinit, so it must be assigned here before any bind reads it.
        categoryViewHolder.radioButton = view.findViewById(R.id.rbCategory)
        return categoryViewHolder
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var radioButton: RadioButton
    }

    /** The list with a selection handler that receives the chosen category itself. */
    constructor(categoryList: ArrayList<Category>, selectedPosition: Int, onSelected: (Category) -> Unit) :
        this(categoryList, selectedPosition, ItemClickCallback { position, _ -> onSelected(categoryList[position]) })
}
