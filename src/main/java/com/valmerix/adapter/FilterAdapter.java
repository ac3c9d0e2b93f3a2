package com.valmerix.adapter;

import android.content.Context;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.TestFilterItem;

import java.util.List;

/**
 * Tests to filter a discussion by; the selected test is ticked and, unless the course is paid
 * for, locked tests say so. A tap reports the position.
 */
public final class FilterAdapter extends RowAdapter {
    public final Context context;
    public final List<TestFilterItem> tests;
    public final boolean isPaidCourse;
    public final ItemClickCallback callback;

    public FilterAdapter(Context context, List<TestFilterItem> tests, boolean isPaidCourse, ItemClickCallback callback) {
        this.context = context;
        this.tests = tests;
        this.isPaidCourse = isPaidCourse;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return tests;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_check;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TestFilterItem test = tests.get(position);
        boolean locked = test.isLocked() && !isPaidCourse;
        holder.cbSelect.setText(locked ? test.getName() + " (Locked)" : test.getName());
        holder.cbSelect.setChecked(test.isSelected());
        holder.reportClick(holder.cbSelect, (adapterPosition, v) -> {
            holder.cbSelect.setChecked(test.isSelected());
            callback.onItemClick(adapterPosition, v);
        });
    }
}
