package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.List;

/**
 * The highlights of a plan, one line each.
 */
public final class GiftCourseListAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity activity;
    public final List<?> highlights;

    public GiftCourseListAdapter(Activity activity, List<?> highlights) {
        this.activity = activity;
        this.highlights = highlights;
    }

    @Override
    public int getItemCount() {
        return highlights == null ? 0 : highlights.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.bind("\u2022 " + highlights.get(position), null);
        holder.image(null);
    }
}
