package com.valmerix.adapter;

import android.widget.Filter;

import com.valmerix.datamodels.ContentItem3;

import java.util.ArrayList;

/**
 * Filters the adapter's allItems by a status string. An empty string restores the full list.
 */
public final class ContentFilter extends Filter {
    public final ContentItemAdapter adapter;

    public ContentFilter(ContentItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // The constraint must not be null, or toString throws.
        String charString = charSequence.toString();
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            // The adapter field is written only in publishResults. performFiltering runs on a
            // worker thread, so it only hands the list over through the results.
            filterResults.values = this.adapter.allItems;
        } else {
            ArrayList<ContentItem3> filteredList = new ArrayList<>();
            // Tests match on their completion flag, other items on their viewed status
            for (ContentItem3 item : this.adapter.allItems) {
                if (item.getItemType() != 2) {
                    // A null viewed status throws here.
                    if (item.getViewedStatus().equals(charString)) {
                        filteredList.add(item);
                    }
                } else if ((item.isCompleted() ? 1 : 0) == Integer.parseInt(charString)) {
                    filteredList.add(item);
                }
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.visibleItems = (ArrayList<ContentItem3>) filterResults.values;
        this.adapter.notifyDataSetChanged();
        if (this.adapter.resultsListener != null) {
            // The listener gets the filtered count, so it can react to an empty result.
            this.adapter.resultsListener.onItemCount(this.adapter.visibleItems.size());
        }
    }
}
