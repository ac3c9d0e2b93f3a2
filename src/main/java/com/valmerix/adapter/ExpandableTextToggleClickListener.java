/*
 * Toggles one expandable text row between expanded and collapsed on each tap, keeping the state in
 * the holder's expanded flag, so the holder rather than the listener remembers which way to go
 * next.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.view.View;


public final class ExpandableTextToggleClickListener implements View.OnClickListener {
    public final ExpandableTextAdapter.ExpandableTextViewHolder holder;

     public ExpandableTextToggleClickListener(ExpandableTextAdapter.ExpandableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Expanding passes a 100-line maxLines target and hides the view-more label; collapsing
        // passes 8 and resets that label's text.
        if (!holder.expanded) {
            holder.expanded = true;
            androidx.appcompat.widget.P.l(holder.textView, "maxLines", new int[]{100}, 100L);
            holder.viewMore.setVisibility(View.GONE);
            return;
        }
        holder.expanded = false;
        androidx.appcompat.widget.P.l(holder.textView, "maxLines", new int[]{8}, 100L);
        holder.viewMore.setText(R.string.view_more_small);
    }
}
