package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Options of a bottom-sheet picker (tests, filters) as rows that can be ticked; the row at
 * selectedPosition is ticked. A tap reports the position to the listener, which moves the
 * selection.
 */
public final class BottomSheetTestAdapter extends RecyclerView.Adapter<BottomSheetTestAdapter.ItemViewHolder> {
    public final Activity activity;
    public final List<String> options;
    public final ItemClickCallback listener;
    public int selectedPosition;

    public static final class ItemViewHolder extends RowHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public BottomSheetTestAdapter(Activity activity, List<String> options, ItemClickCallback listener) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(RowHolder.inflate(parent, R.layout.item_generic_check));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.cbSelect.setText(options.get(position));
        holder.cbSelect.setChecked(position == selectedPosition);
        holder.cbSelect.setOnClickListener(new OptionClickListener(this, holder));
    }
}
