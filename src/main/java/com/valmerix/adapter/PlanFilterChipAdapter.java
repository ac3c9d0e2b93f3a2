package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.RouteClickListener;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.List;

/**
 * The plans whose courses the subscription screen can list, as chips; the chip at index e is
 * highlighted. A tap reports the position to clickListener.
 */
public final class PlanFilterChipAdapter extends RecyclerView.Adapter<PlanFilterChipAdapter.ViewHolder> {
    public final List<?> plans;
    public final ItemClickCallback clickListener;
    /** The highlighted plan. */
    public int e;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public PlanFilterChipAdapter(List<?> plans, ItemClickCallback clickListener) {
        this.plans = plans;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_chip));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewMorePlansModel.Filterforcourse plan = (ViewMorePlansModel.Filterforcourse) plans.get(position);
        holder.tvTitle.setText(plan.getName());
        holder.tvTitle.setSelected(position == e);
        holder.itemView.setOnClickListener(new RouteClickListener(4, this, holder));
    }
}
