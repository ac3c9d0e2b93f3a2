/*
 * Switches the chat group list inside a FeedAdapter group row between its first three entries and
 * all of them. The button's current text acts as the state: when it reads the "view all" string
 * the list expands to items.size() and the button changes to "view less"; any other text collapses
 * the list back to 3. After each change the inner adapter is notified and the ListView height is
 * recalculated so the row grows or shrinks to match.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.AppUtils;

import java.util.ArrayList;

public final class ViewAllClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    /**
     * Cast to FeedAdapter.GroupHolder on every click, so it must be a group holder.
     */
    public final RecyclerView.ViewHolder viewHolder;
    public final ArrayList items;

    public ViewAllClickListener(RecyclerView.ViewHolder viewHolder, FeedAdapter adapter, ArrayList items) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // Compared against the resolved string, so the check depends on the text that was last set
        // through the same resources.
        if (((FeedAdapter.GroupHolder) this.viewHolder).groupBinding.tvViewAll.getText().toString().equals(this.adapter.activity.getString(R.string.view_all))) {
            ((FeedAdapter.GroupHolder) this.viewHolder).groupBinding.tvViewAll.setText(R.string.view_less);
            // For a list of 7 groups, this shows all 7; collapsing returns to 3.
            this.adapter.chatGroupAdapter.count = items.size();
            this.adapter.chatGroupAdapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged so the height is measured with the new count;
            // without it the ListView keeps its old height and clips or leaves gaps.
            AppUtils.setListViewHeightByItems(((FeedAdapter.GroupHolder) this.viewHolder).groupBinding.lvGroups);
            return;
        }
        ((FeedAdapter.GroupHolder) this.viewHolder).groupBinding.tvViewAll.setText(R.string.view_all);
        this.adapter.chatGroupAdapter.count = 3;
        this.adapter.chatGroupAdapter.notifyDataSetChanged();
        AppUtils.setListViewHeightByItems(((FeedAdapter.GroupHolder) this.viewHolder).groupBinding.lvGroups);
    }
}
