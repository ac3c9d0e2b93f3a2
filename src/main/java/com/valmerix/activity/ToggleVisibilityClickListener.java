/*
 * Expands or collapses the item list of a section in TestActivity's section adapter and flips its
 * arrow icon to match.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/** Toggles RecyclerView visibility and flip arrow icon. */
public final class ToggleVisibilityClickListener implements View.OnClickListener {

    public final TestActivity.SectionAdapter.ViewHolder holder;

    public ToggleVisibilityClickListener(TestActivity.SectionAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as expanded; a GONE or INVISIBLE list is made VISIBLE with the up
        // arrow, while an expanded one goes GONE with the down arrow.
        if (((RecyclerView) holder.binding.rvItems).getVisibility() == View.VISIBLE) {
            ((RecyclerView) holder.binding.rvItems).setVisibility(View.GONE);
            holder.binding.ivArrow.setImageResource(R.drawable.ic_arrow_dir_down);
        } else {
            ((RecyclerView) holder.binding.rvItems).setVisibility(View.VISIBLE);
            holder.binding.ivArrow.setImageResource(R.drawable.ic_arrow_dir_up);
        }
    }
}
