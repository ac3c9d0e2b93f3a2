/*
 * Draws a row of dot indicators in a RecyclerView, one dot per item up to the count given to
 * setDotCount, with the dot at selectedIndex drawn larger and in the active tint. Callers must
 * assign context before the list creates or binds rows, because both inflation and the color
 * lookups read it. Changing selectedIndex or the count only updates fields, so the caller must
 * notify the adapter before the dots redraw.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.databinding.DualRootBinding2;

public final class DotsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * selectedIndex is compared with adapter positions, so a value outside 0..itemCount-1 leaves
     * every dot inactive.
     */
    public int selectedIndex, itemCount;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DotsViewHolder viewHolder = (DotsViewHolder) holder;
        ColorStateList activeTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dotsBlus));
        ColorStateList inActiveTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dots_grey));

        // LinearLayout.LayoutParams sizes are raw pixels, so the selected dot is 26x26 and the
        // others 23x23, all with the same 18px left gap, whatever the screen density.
        ViewGroup.MarginLayoutParams inactiveParams = new LinearLayout.LayoutParams(23, 23);
        inactiveParams.setMargins(18, 0, 0, 0);
        ViewGroup.MarginLayoutParams activeParams = new LinearLayout.LayoutParams(26, 26);
        activeParams.setMargins(18, 0, 0, 0);
        if (position == selectedIndex) {
            viewHolder.binding.contentView.setLayoutParams(activeParams);
            viewHolder.binding.contentView.setBackgroundTintList(activeTint);
        } else {
            viewHolder.binding.contentView.setLayoutParams(inactiveParams);
            viewHolder.binding.contentView.setBackgroundTintList(inActiveTint);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own layout params, and
        // onBindViewHolder replaces them with LinearLayout params anyway.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dots, null, false);
        int dotId = R.id.vDot;
        // The inflated root must be a LinearLayout that contains vDot; otherwise the explicit
        // throw or the cast below stops creation of the row.
        View dotView = ViewBindings.findChildViewById(view, dotId);
        if (dotView == null) {
            String resourceName = view.getResources().getResourceName(dotId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout rootLayout = (LinearLayout) view;
        DualRootBinding2 binding = new DualRootBinding2(0, dotView, rootLayout);
        DotsViewHolder viewHolder = new DotsViewHolder(rootLayout);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public final class DotsViewHolder extends RecyclerView.ViewHolder {
        public DualRootBinding2 binding;


        public DotsViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public int getDotCount() {
        return itemCount;
    }

    public void setDotCount(int dotCount) {
        itemCount = dotCount;
    }
}
