package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.WeakTopicResponse;

import java.util.List;

/**
 * Weak topics as practice-test cards; "Practice" (or a tap on the card) starts the topic's
 * practice test. tabPosition tells which screen shows the list, for the analytics events.
 */
public class PopularTestAdapter extends RecyclerView.Adapter<PopularTestAdapter.ItemViewHolder> {
    public final Activity context;
    public final List<?> items;
    public final int tabPosition;
    public final FirebaseAnalytics analytics;

    public static final class ItemViewHolder extends RowHolder {
        /** The holder itself, which holds the row's views. */
        public final ItemViewHolder binding = this;
        public final TextView actionView;

        public ItemViewHolder(View view) {
            super(view);
            actionView = tvAction;
        }
    }

    public PopularTestAdapter(Activity context, List<?> items, int tabPosition) {
        this.context = context;
        this.items = items;
        this.tabPosition = tabPosition;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(RowHolder.inflate(parent, R.layout.item_generic_card));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        WeakTopicResponse.WeakTopic topic = (WeakTopicResponse.WeakTopic) items.get(position);
        holder.bind(topic.getName(), topic.getContentName());
        holder.image(null);
        holder.action("Practice");
        holder.actionView.setOnClickListener(new WeaknessPracticeClickListener(this, topic));
        holder.itemView.setOnClickListener(new PracticeActionProxyClickListener(holder));
    }
}
