/*
 * Shows tests in a horizontal list where the final position is a "view all" tile instead of a
 * test. Binding switches between the test card and that tile and fills in the title, question
 * count and duration. Taps on any row go to a HorizontalTestItemClickListener built with this
 * adapter and the holder.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

public final class HorizontalTestAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept exactly as passed in. It may be null, which getItemCount treats as an empty list.
     */
    public final ArrayList<Test> tests;
    public final ItemClickCallback callback;

    public HorizontalTestAdapter(Context context, ArrayList<Test> testList, ItemClickCallback callback) {
        this.context = context;
        this.tests = testList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestViewHolder viewHolder = (TestViewHolder) holder;

        ArrayList<Test> testList = this.tests;
        // The last item is the "view all" entry
        if (position == testList.size() - 1) {
            // INVISIBLE rather than GONE keeps the card's space, so the tile takes up the same
            // size as a test card. With five tests, positions 0 to 3 show tests and position 4
            // shows only the tile, so the last Test in the list is not displayed.
            viewHolder.cardView.setVisibility(View.INVISIBLE);
            viewHolder.viewAllLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Reset on every normal row because a recycled holder may come from the last position,
        // where the card was hidden.
        viewHolder.cardView.setVisibility(View.VISIBLE);
        viewHolder.viewAllLayout.setVisibility(View.GONE);
        Test test = testList.get(position);
        String title = test.getTitle();
        viewHolder.titleView.setText(title);
        String questionCountText = test.getQuestionCount() + " Ques";
        viewHolder.questionCountView.setText(questionCountText);

        boolean unlimitedTime = test.isNoTimeLimit();
        final TextView durationView = viewHolder.durationView;
        // The threshold is 86400 * 6 = 518400. A duration at or above it, or the no-time-limit
        // flag, shows "No Limit"; a duration of 60 takes the else branch with " mins".
        if (unlimitedTime || test.getDuration() >= (86400 * 6)) {
            durationView.setText("Time: No Limit");
        } else {
            androidx.compose.material3.d.k(test.getDuration(), " mins", durationView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parentGroup, int viewType) {
        RecyclerView parent = (RecyclerView) parentGroup;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_view_horizontal_test, parent, false);
        TestViewHolder holder = new TestViewHolder(view);
        holder.titleView = view.findViewById(R.id.tvQuizTitle);
        holder.durationView = view.findViewById(R.id.tvDuration);
        holder.questionCountView = view.findViewById(R.id.tvTotalQuestion);
        TextView scoreView = view.findViewById(R.id.tvScore);
        holder.cardView = view.findViewById(R.id.mCardView);
        holder.viewAllLayout = view.findViewById(R.id.llViewAll);
        view.setOnClickListener(new HorizontalTestItemClickListener(this, holder));
        return holder;
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public LinearLayout viewAllLayout;
        public TextView titleView;
        public TextView questionCountView;
        public TextView durationView;

        public TestViewHolder(View view) {
            super(view);
        }
    }
}
