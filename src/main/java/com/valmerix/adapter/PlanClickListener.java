/*
 * Handles a tap on one plan row of PlansAdapter: it clears the selection flag of every plan, marks
 * the tapped plan selected, reports the choice to the adapter's listener and rebinds all rows. The
 * holder and plan are captured when the listener is built. The position sent to the callback is
 * read from the holder at click time.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.datamodels.ViewMorePlansModel;

public final class PlanClickListener implements View.OnClickListener {

    public final PlansAdapter.PlanViewHolder holder;

    public final PlansAdapter adapter;

    public final ViewMorePlansModel.PlanItem plan;

    public PlanClickListener(PlansAdapter plansAdapter, PlansAdapter.PlanViewHolder planViewHolder, ViewMorePlansModel.PlanItem planItem) {
        this.adapter = plansAdapter;
        this.holder = planViewHolder;
        this.plan = planItem;
    }

    @Override
    public final void onClick(View view) {
        PlansAdapter plansAdapter = this.adapter;
        // An empty plan list turns the tap into a no-op.
        if (plansAdapter.plans.size() == 0) {
            return;
        }
        PlansAdapter.PlanViewHolder planViewHolder = this.holder;
        ((LinearLayout) planViewHolder.binding.root).setSelected(true);
        // Clears the remembered index, and the loop below clears the flag on every plan, so only
        // the tapped plan ends up selected.
        int previousPosition = plansAdapter.selectedPosition;
        if (previousPosition != -1) {
            plansAdapter.plans.get(previousPosition).setSelected(false);
            plansAdapter.selectedPosition = -1;
        }
        for (int planIndex = 0; planIndex < plansAdapter.plans.size(); planIndex++) {
            plansAdapter.plans.get(planIndex).setSelected(false);
        }
        ViewMorePlansModel.PlanItem planItem = this.plan;
        planItem.setSelected(true);
        // The callback runs only while the holder is still bound to an index inside the list, e.g.
        // not while the position is -1.
        if (planViewHolder.getBindingAdapterPosition() != -1 && planViewHolder.getBindingAdapterPosition() < plansAdapter.plans.size()) {
            plansAdapter.listener.onPlanSelected(
                    (LinearLayout) planViewHolder.binding.root, planViewHolder.getBindingAdapterPosition(), plansAdapter.plans.get(planViewHolder.getBindingAdapterPosition()).getPlanList(), true);
        }
        // A full rebind, so every row redraws from the updated flags.
        plansAdapter.notifyDataSetChanged();
    }
}
