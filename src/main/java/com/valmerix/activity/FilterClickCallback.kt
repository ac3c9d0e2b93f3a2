package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.LearnFragmentNew

/** A category chip of the learn screen: marks it selected and swaps the course stats to it. */
class FilterClickCallback(private val fragment: LearnFragmentNew, private val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        if (!fragment.isAdded) return
        fragment.categoryFilterAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        fragment.fadeTransition(position)
    }
}
