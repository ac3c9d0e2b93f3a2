/*
 * Marks a plan row and its PlanItem as selected, then reports the click to the adapter's listener
 * with the current position and that position's plan.
 */
package com.valmerix.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ViewMorePlansModel

class PlanSelectClickListener(val adapter: HalfScreenPlansAdapter, val holder: HalfScreenPlansAdapter.PlanViewHolder, val planItem: ViewMorePlansModel.PlanItem) :
    View.OnClickListener {
    override fun onClick(v: View) {
        (holder.binding.planItemLayout as LinearLayout).isSelected = true
        planItem.setSelected(true)

        // The selection above stays set even when the holder has no position.
        if(holder.bindingAdapterPosition!=RecyclerView.NO_POSITION) {
            adapter.listener.onPlanClick(holder.binding.planItemLayout, holder.bindingAdapterPosition, adapter.plans[holder.bindingAdapterPosition])
        }
    }
}
