package com.valmerix.adapter;

import android.widget.Filter;

import com.valmerix.datamodels.ContentItem3;

import java.util.ArrayList;

/**
 * Filters the adapter's allItems by a status string. An empty string restores the full list.
 */
public final class ContentFilter extends Filter {
    public final ContentItemAdapter adapter;

    public ContentFilter(ContentItemAdapter contentAdapter) {
        this.adapter = contentAdapter;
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
            for (ContentItem3 contentItem3 : this.adapter.allItems) {
                if (contentItem3.getItemType() != 2) {
                    // A null viewed status throws here.
                    if (contentItem3.getViewedStatus().equals(charString)) {
                        filteredList.add(contentItem3);
                    }
                } else if ((contentItem3.isCompleted() ? 1 : 0) == Integer.parseInt(charString)) {
                    filteredList.add(contentItem3);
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
