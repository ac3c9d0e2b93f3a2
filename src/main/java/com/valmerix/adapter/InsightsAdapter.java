package com.valmerix.adapter;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.List;

/**
 * Analysis insights (strengths or weaknesses): each with its value.
 */
public final class InsightsAdapter extends RowAdapter {
    public final List<AnalysisItem> insights;

    public InsightsAdapter(List<AnalysisItem> insights) {
        this.insights = insights;
    }

    @Override
    protected List<?> rows() {
        return insights;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AnalysisItem stat = insights.get(position);
        holder.bind(stat.getTitle(), null);
        holder.action(stat.getValue());
        holder.image(null);
    }
}
