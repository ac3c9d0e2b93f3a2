/*
 * Shows tests in a RecyclerView as cards with a title, a question count and a duration.
 * onCreateViewHolder finds the views once and stores them on the holder. onBindViewHolder fills
 * them and attaches a TestCardClickListener that reports taps to the ItemClickCallback passed in.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {
    public final ArrayList<Test> tests;
    /**
     * Fixed from tests.size() at construction, so tests must be non-null there, and later list
     * changes do not reach getItemCount.
     */
    public final int count;
    public final ItemClickCallback callback;
    public final Context context;

    public TestListAdapter(Activity activity, ArrayList<Test> tests, ItemClickCallback callback) {
        this.tests = tests;
        count = tests.size();
        this.callback = callback;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolder holder = viewHolder;
        Test test = tests.get(position);

        String theme = CommonUtil.Companion.getDarkModeSetting(context);
        if (context != null && context.getResources() != null) {
            int currentMode = context.getResources().getConfiguration().uiMode;
        }
        // The listener reads the holder's position when clicked, so a tap reports the row's
        // current place rather than the position of this bind.
        holder.cardView.setOnClickListener(new TestCardClickListener(this, holder));
        if (!test.isAttempted()) {
            theme.equalsIgnoreCase("dark_mode_no");
        }
        holder.titleView.setText(test.getTitle());

        // For example, 25 questions gives "25 Ques".
        String questionsText = test.getQuestionCount() + " Ques";
        holder.questionsView.setText(questionsText);

        // An untimed test, or a duration of 518400 or more, shows "Time: No Limit". For example,
        // 518400 takes this branch, while 30 goes to the else branch with " mins".
        if(test.isUntimed() || test.getDuration() >= 518400) {
            holder.durationView.setText("Time: No Limit");
        } else {
            androidx.compose.material3.d.k(test.getDuration(), " mins", holder.durationView);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_new_test, parent, false);
        // The holder's view fields are set after construction; a field stays null if the layout
        // lacks that id.
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.titleView = view.findViewById(R.id.tvQuizTitle);
        viewHolder.durationView = view.findViewById(R.id.tvDuration);
        viewHolder.questionsView = view.findViewById(R.id.tvTotalQuestion);
        TextView textView = view.findViewById(R.id.tvScore);
        viewHolder.cardView = view.findViewById(R.id.mCardView);
        viewHolder.iconView = view.findViewById(R.id.ivIconImage);
        return viewHolder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView durationView;
        public TextView questionsView;
        public CardView cardView;
        public ImageView iconView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
