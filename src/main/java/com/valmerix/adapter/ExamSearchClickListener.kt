/*
 * Passes a search-row click to the adapter's clickListener with the position captured at bind and
 * the row's card view, not the clicked view.
 */
package com.valmerix.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ExamSearchClickListener(val adapter: ExamSearchAdapter, val holder: ExamSearchAdapter.ExamSearchViewHolder, val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickListener.onItemClick(position, holder.binding.cardView as ConstraintLayout)
    }


}
