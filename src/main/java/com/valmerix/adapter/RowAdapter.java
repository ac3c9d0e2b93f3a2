package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.List;

/** An adapter of generic rows (see {@link RowHolder}) over one list, each row in one layout. */
public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {

    /** The list the rows show, as it stands now; null shows none. */
    protected abstract List<?> rows();

    /** The layout of a row. */
    protected int layout() {
        return R.layout.item_generic_row;
    }

    @Override
    public int getItemCount() {
        List<?> rows = rows();
        return rows == null ? 0 : rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, layout()));
    }
}
