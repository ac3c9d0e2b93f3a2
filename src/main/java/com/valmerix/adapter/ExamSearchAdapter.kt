/*
 * Lists exam search results as rows showing a category name and an image loaded with Picasso. Each
 * bind attaches an ExamSearchClickListener holding the row's position, which passes clicks to
 * clickListener. Row views are reached through a WalletBinding and cast to their concrete types.
 */
package com.valmerix.adapter

import com.valmerix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.WalletBinding
import com.valmerix.model.ExamSearchModel
import com.squareup.picasso.Picasso

class ExamSearchAdapter(var searchList:ArrayList<ExamSearchModel>,
                        val clickListener: ItemClickCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.exam_search_row, parent, false)

        val binding = WalletBinding.bindExamRow(rootView)
        return ExamSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(_holder: RecyclerView.ViewHolder, position: Int) {
        val holder = _holder as ExamSearchViewHolder
        val model = searchList[position]
        (holder.binding.walletAmount as TextView).text = model.getCategoryName()
        // noFade shows the image at once instead of fading it in; no callback is passed to into.
        val request = Picasso.get().load(model.getImageUrl())
        request.noFade()
        request.into(holder.binding.moneyIcon as ImageView, null)

        (holder.binding.cardView as ConstraintLayout).setOnClickListener(ExamSearchClickListener(this, holder, position))
    }

    inner class ExamSearchViewHolder(
        val binding: WalletBinding
    ) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)



    /** The results shown, under the name the exam search screen uses. */
    var list: ArrayList<ExamSearchModel>
        get() = searchList
        set(value) {
            // Only swaps the list: getItemCount follows the new size, but nothing notifies the
            // adapter, so the caller must refresh it.
            searchList = value
        }
}
