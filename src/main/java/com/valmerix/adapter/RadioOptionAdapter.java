package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Options as radio rows of which one stays checked; checking one reports its position to the
 * listener.
 */
public final class RadioOptionAdapter extends RecyclerView.Adapter<RadioOptionAdapter.OptionViewHolder> {
    public final List<String> options;
    public final ItemClickCallback listener;
    public CompoundButton selectedButton;
    /** The checked option's position, -1 while none is; selectedButton is the row bound to it. */
    public int selectedPosition = -1;

    public static final class OptionViewHolder extends RowHolder {
        /** The holder itself, which holds the row's views. */
        public final OptionViewHolder binding = this;
        public final CompoundButton radioButton;

        public OptionViewHolder(View view) {
            super(view);
            radioButton = cbSelect;
        }
    }

    public RadioOptionAdapter(List<String> options, ItemClickCallback listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(RowHolder.inflate(parent, R.layout.item_generic_radio));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.radioButton.setOnCheckedChangeListener(null);
        holder.radioButton.setText(options.get(position));
        if (holder.radioButton == selectedButton) selectedButton = null;
        if (position == selectedPosition) selectedButton = holder.radioButton;
        holder.radioButton.setChecked(holder.radioButton == selectedButton);
        holder.radioButton.setOnCheckedChangeListener(new RadioCheckListener(this, holder, position));
    }
}
