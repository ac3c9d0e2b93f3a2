package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wonderslate.appinapp.views.DispatchClickListener;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.QuestionModel;

import java.util.ArrayList;

/**
 * Tests to pick one from, as radio rows; a tap checks the row and reports its position to the
 * listener.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    public ArrayList<QuestionModel> items;
    public ItemClickCallback listener;

    public static final class ViewHolder extends RowHolder {
        /** The holder itself, which holds the row's views. */
        public final ViewHolder binding = this;
        public final CompoundButton rbOptions;

        public ViewHolder(View view) {
            super(view);
            rbOptions = cbSelect;
        }
    }

    /** The listener, by the name the click dispatcher reads. */
    public final ItemClickCallback getOnItemClickListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_radio));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rbOptions.setText(items.get(position).getTestName());
        holder.rbOptions.setChecked(false);
        holder.rbOptions.setOnClickListener(new DispatchClickListener(4, this, holder));
    }
}
