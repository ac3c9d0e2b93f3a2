package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/**
 * Recently viewed content as cards: image, title, and the chapter it belongs to. A tap reports
 * the position.
 */
public final class RecentlyViewedAdapter extends ContentListAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RecentlyViewedAdapter(Activity activity, OnItemClickListener listener, ArrayList<Content> items) {
        super(activity, (position, view) -> listener.onItemClick(position), items);
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }
}
