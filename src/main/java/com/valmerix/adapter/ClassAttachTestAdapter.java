/*
 * Shows a list of tests as cards in a RecyclerView, each with a title, question count, duration
 * and optional score line. onCreateViewHolder finds each required child view by id and wraps them
 * in a binding stored on the holder. onBindViewHolder then fills that binding from the Test at the
 * position and attaches a click listener. The showUserScore flag chooses between the user's own
 * score and the average score.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ItemViewAttachTestBinding;
import com.valmerix.datamodels.Test;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ClassAttachTestAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports zero items. The constructor keeps the
     * caller's list reference, so later changes to that list show up once the adapter is notified.
     */
    public final ArrayList<Test> tests;
    public final int type;
    public final Activity activity;
    public final boolean showUserScore;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 7.5 prints as 7.5, 8.0 as 8 and
     * 7.456 as 7.46.
     */
    public final DecimalFormat scoreFormat = new DecimalFormat("#.##");

    public ClassAttachTestAdapter(FragmentActivity activity, ArrayList<Test> tests, int type, boolean showUserScore) {
        this.tests = tests;
        this.type = type;
        this.activity = activity;
        this.showUserScore = showUserScore;
        FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        ArrayList<Test> arrayList = tests;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestViewHolder holder = (TestViewHolder) viewHolder;
        Test test = tests.get(position);

        if (showUserScore) {
            // A max score of 0 hides the score line in both modes. Both branches set visibility
            // explicitly because a recycled holder keeps whatever visibility the previous item
            // left.
            if (test.getMaxScore() != 0) {
                holder.binding.valueText.setVisibility(View.VISIBLE);
                holder.binding.valueText
                        .setText("Score: " + scoreFormat.format(test.getScore()) + "/" + scoreFormat.format(test.getMaxScore()));
            } else {
                holder.binding.valueText.setVisibility(View.GONE);
            }
        } else {
            if (test.getMaxScore() != 0) {
                holder.binding.valueText.setVisibility(View.VISIBLE);
                // Example: averageScore 6.333 and maxScore 10 display as "Average Score: 6.33/10".
                holder.binding.valueText
                        .setText("Average Score: " + scoreFormat.format(test.getAverageScore())
                                + "/" + scoreFormat.format(test.getMaxScore()));
            } else {
                holder.binding.valueText.setVisibility(View.GONE);
            }
        }

        holder.binding.subtitleText.setText(test.getTitle());
        holder.binding.footerText.setText(test.getQuestionCount() + " Ques");
        // Durations of 518400 minutes or more are shown as having no time limit
        boolean noTimeLimit = test.hasNoTimeLimit() || test.getDuration() >= 518400;
        TextView textView = holder.binding.titleText;
        if (!noTimeLimit) {
            androidx.compose.material3.d.k(test.getDuration(), " mins", textView);
        } else {
            textView.setText(R.string.time_no_limit);
        }
        // A new listener is created on every bind and carries the current test, so a recycled card
        // never acts on the item it showed before.
        holder.binding.card.setOnClickListener(new ClassMessagePostClickListener(this, test));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_attach_test, parent, false);
        // missingId is updated before each lookup, so if a lookup returns null, the exception
        // names the first view that was not found.
        int missingId = R.id.ivIconImage;
        ImageView ivIconImage = ViewBindings.findChildViewById(inflate, missingId);
        if (ivIconImage != null) {
            missingId = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(inflate, missingId);
            if (mCardView != null) {
                missingId = R.id.tvDuration;
                TextView tvDuration = ViewBindings.findChildViewById(inflate, missingId);
                if (tvDuration != null) {
                    missingId = R.id.tvQuizTitle;
                    TextView tvQuizTitle = ViewBindings.findChildViewById(inflate, missingId);
                    if (tvQuizTitle != null) {
                        missingId = R.id.tvScore;
                        TextView tvScore = ViewBindings.findChildViewById(inflate, missingId);
                        if (tvScore != null) {
                            missingId = R.id.tvTotalQuestion;
                            TextView tvTotalQuestion = ViewBindings.findChildViewById(inflate, missingId);
                            if (tvTotalQuestion != null) {
                                // The inflated root is cast to LinearLayout, so a layout with any
                                // other root type throws ClassCastException here.
                                ItemViewAttachTestBinding binding = new ItemViewAttachTestBinding((LinearLayout) inflate, ivIconImage, mCardView, tvDuration, tvQuizTitle, tvScore, tvTotalQuestion);
                                TestViewHolder holder = new TestViewHolder(inflate);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. getResourceName turns the numeric id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until onCreateViewHolder assigns it right after constructing the holder, so every
         * holder it returns has a binding.
         */
        public ItemViewAttachTestBinding binding;

        public TestViewHolder(View itemView) {
            super(itemView);
        }
    }
}
