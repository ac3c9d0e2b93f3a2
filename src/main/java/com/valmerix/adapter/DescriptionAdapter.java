package com.valmerix.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.List;

/**
 * Descriptions (HTML) cut to eight lines when longer, with "View more" to show them whole.
 */
public final class DescriptionAdapter extends RecyclerView.Adapter<DescriptionAdapter.ExpandableDescriptionHolder> {
    public final List<String> descriptions;

    public static final class ExpandableDescriptionHolder extends RowHolder {
        /** The holder itself, which holds the row's views. */
        public final ExpandableDescriptionHolder binding = this;
        public final TextView descriptionText;
        public final TextView expandableText;
        public final TextView viewMoreButton;
        public final View viewMoreContainer;
        public boolean isExpanded;
        /** Set on bind so the next layout decides whether "View more" is needed. */
        public boolean isTopVisible;

        public ExpandableDescriptionHolder(View view) {
            super(view);
            descriptionText = tvTitle;
            expandableText = tvTitle;
            viewMoreButton = tvAction;
            viewMoreContainer = tvAction;
        }
    }

    public DescriptionAdapter(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public int getItemCount() {
        return descriptions == null ? 0 : descriptions.size();
    }

    @Override
    public ExpandableDescriptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpandableDescriptionHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ExpandableDescriptionHolder holder, int position) {
        holder.bind(Html.fromHtml(String.valueOf(descriptions.get(position)), Html.FROM_HTML_MODE_COMPACT), null);
        holder.image(null);
        holder.isExpanded = false;
        holder.isTopVisible = true;
        holder.collapsible(holder.itemView.getResources().getText(R.string.view_more_small), new ReadMoreLayoutListener(holder));
        holder.viewMoreButton.setOnClickListener(new ReadMoreClickListener(holder));
    }
}
