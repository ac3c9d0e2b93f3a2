package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.List;

/**
 * Plans in the half-screen plan sheet; the picked plan is marked and reported to the listener.
 */
public final class HalfScreenPlansAdapter extends RecyclerView.Adapter<HalfScreenPlansAdapter.PlanViewHolder> {
    public interface OnPlanClickListener {
        void onPlanClick(View view, int position, ViewMorePlansModel.PlanItem plan);
    }

    public final List<ViewMorePlansModel.PlanItem> plans;
    public final OnPlanClickListener listener;

    public static final class PlanViewHolder extends RowHolder {
        /** The holder itself, which holds the row's views. */
        public final PlanViewHolder binding = this;
        public final View planItemLayout;

        public PlanViewHolder(View view) {
            super(view);
            planItemLayout = view;
        }
    }

    public HalfScreenPlansAdapter(List<ViewMorePlansModel.PlanItem> plans, OnPlanClickListener listener) {
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        ViewMorePlansModel.PlanItem plan = plans.get(position);
        holder.bind(plan.getPlanName(), String.valueOf(plan.getPrice()));
        holder.image(null);
        holder.planItemLayout.setSelected(plan.isSelected());
        holder.planItemLayout.setOnClickListener(new PlanSelectClickListener(this, holder, plan));
    }
}
