package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.List;

/**
 * Analysis insights (strengths or weaknesses): each with its value.
 */
public final class InsightsAdapter extends RecyclerView.Adapter<RowHolder> {
    public final List<AnalysisItem> insights;

    public InsightsAdapter(List<AnalysisItem> insights) {
        this.insights = insights;
    }

    @Override
    public int getItemCount() {
        return insights == null ? 0 : insights.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AnalysisItem stat = insights.get(position);
        holder.bind(stat.getTitle(), null);
        holder.action(stat.getValue());
        holder.image(null);
    }
}
