/*
 * Shows a list of strings, one TextView row each, and reports row clicks to an ItemClickCallback
 * through SimpleListClickListener.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

public final class SimpleListAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> items;

    public final Context context;

    public final ItemClickCallback itemClickCallback;

    public SimpleListAdapter(Context context, ArrayList<String> list, ItemClickCallback listener) {
        this.context = context;
        this.items = list;
        this.itemClickCallback = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        SimpleListViewHolder mainHolder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_simple_list, viewGroup, false);
        mainHolder = new SimpleListViewHolder(view);
        mainHolder.label = (TextView) view.findViewById(R.id.text1);
        // The listener is attached once per created holder and reads the holder's binding position
        // at click time, so a recycled row reports the position it currently shows.
        view.setOnClickListener(new SimpleListClickListener(this, mainHolder));

        return mainHolder;
    }

    public static final class SimpleListViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public SimpleListViewHolder(View v) {
            super(v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d, final int position) {
        String label = items.get(position);
        final SimpleListViewHolder holder = (SimpleListViewHolder) d;
        holder.label.setText(label);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; RecyclerView then never calls onBindViewHolder, which
        // indexes items directly.
        return items == null ? 0 : items.size();
    }
}
