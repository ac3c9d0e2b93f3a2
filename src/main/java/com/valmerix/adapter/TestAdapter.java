package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.Test;

import java.util.List;

/**
 * Tests found by a search, with their question count and time; a tap reports the position to
 * the callback.
 */
public final class TestAdapter extends RecyclerView.Adapter<TestAdapter.TopicViewHolder> {
    public final Activity activity;
    public final List<Test> tests;
    public final ItemClickListener callback;

    public static final class TopicViewHolder extends RowHolder {
        public TopicViewHolder(View view) {
            super(view);
        }
    }

    public TestAdapter(Activity activity, List<Test> tests, ItemClickListener callback) {
        this.activity = activity;
        this.tests = tests;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.bind(test.getTitle(), test.getQuestionCount() + " Questions | " + test.getTimeInMinutes() + " Mins");
        holder.image(null);
        holder.itemView.setOnClickListener(new TopicClickListener(this, holder));
    }
}
