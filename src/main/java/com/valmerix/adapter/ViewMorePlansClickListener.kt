/*
 * Marks a plan row and its PlanItem as selected, then reports the click to the adapter's listener
 * with the current position and that position's plan id.
 */
package com.valmerix.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ViewMorePlansModel

class ViewMorePlansClickListener(val planAdapter: ViewMorePlansAdapter, val holder: ViewMorePlansAdapter.PlanViewHolder, val planItem: ViewMorePlansModel.PlanItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        (holder.binding.planLayout as LinearLayout).isSelected=true
        planItem.setSelected(true)
        // Skipped when the holder has no position, though the selection above is already set.
        if(holder.bindingAdapterPosition!=RecyclerView.NO_POSITION){
            planAdapter.listener.onPlanClick(holder.binding.planLayout,
                holder.bindingAdapterPosition,  planAdapter.plans[holder.bindingAdapterPosition].getPlanId())
        }
    }
}
