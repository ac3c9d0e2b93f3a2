/*
 * Fills each row of a ListView-style list with one CommonTest comparison: the test name, the other
 * user's score over the maximum, and either the viewer's own score or an attempt button. getView
 * reads the row's strings, parses them as doubles, formats them with the shared scoreFormat, and
 * marks whichever side scored higher in green and bold, with a toggle arrow pointing to it. Rows
 * that lack the other score or the maximum are collapsed with GONE. Tapping an attempt button or a
 * test name logs an analytics event and opens the test through CourseNavigator.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.util.CourseNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ComparisonTestAdapter extends BaseAdapter {
    public Context context;
    /**
     * Row count reported to the list, kept separate from items; it must not exceed items.size(),
     * or getItem and getView throw IndexOutOfBoundsException for the extra positions.
     */
    public int count;
    public ArrayList<CommonTest> items;
    /**
     * Shared formatter for every score shown, so its pattern decides the decimals; with a pattern
     * such as "0.#", a score of "18.50" shows as "18.5".
     */
    public DecimalFormat scoreFormat;

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the test when the
        // list changes order.
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so each branch below must reset any state that an
        // earlier item set on these views.
        if(convertView==null)
        {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_view_common_test, parent, false);
        }
        View view1 = convertView;

        TextView tvTestName =  view1.findViewById(R.id.tvTestName);
        TextView tvUserScore = view1.findViewById(R.id.tvUserScore);
        TextView tvOtherUserScore = view1.findViewById(R.id.tvOtherUserScore);
        ImageView ivToggle = view1.findViewById(R.id.ivToggle);
        CommonTest test = items.get(position);
        tvTestName.setText(test.getTestName());
        // Without the other user's score or the maximum there is nothing to compare, so the row is
        // hidden rather than shown half filled.
        if(TextUtils.isEmpty(test.getOtherUserScore()) || TextUtils.isEmpty(test.getMaxScore())) {
            view1.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            // Reset here because the tie branch below hides the arrow on a view that may later be
            // recycled for another item.
            ivToggle.setVisibility(View.VISIBLE);
            // Scores arrive as strings; a non-numeric value makes parseDouble throw
            // NumberFormatException. The slash and line break stack the score over the maximum,
            // e.g. "18/\n25".
            String totalQuestions = scoreFormat.format(Double.parseDouble(test.getMaxScore()));
            tvOtherUserScore.setText(scoreFormat.format(Double.parseDouble(test.getOtherUserScore())) + "/\n" + totalQuestions);
            // Only an attempted flag of exactly "1" together with a user score counts as taken;
            // anything else, including "0" or an empty score, shows the attempt button and marks
            // the other user's score as the winner.
            if (TextUtils.isEmpty(test.getAttempted()) || TextUtils.isEmpty(test.getUserScore()) || !test.getAttempted().equals("1")) {
                tvUserScore.setText(R.string.attempt);
                tvUserScore.setTypeface(null, Typeface.NORMAL);
                tvUserScore.setBackgroundResource(R.drawable.border_quora_gray);
                tvUserScore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                // Resolves the theme's selectable background so the button gives touch feedback;
                // TextView.setForeground needs API 23, so older devices skip that step.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                if (Build.VERSION.SDK_INT >= 23) {
                    tvUserScore.setForeground(ContextCompat.getDrawable(context, typedValue.resourceId));
                }
                tvUserScore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        FirebaseAnalytics.getInstance(context).logEvent("Comparison_Test_Attempt_Click", null);
                        CourseNavigator.openTest(context, test.getTestId(), "", test.getCourseId());
                    }
                });
                tvOtherUserScore.setTextColor(ContextCompat.getColor(context, R.color.green));
                tvOtherUserScore.setTypeface(null, Typeface.BOLD);
                ivToggle.setBackground(context.getResources().getDrawable(R.drawable.ic_toggle_right));
            } else {
                // Clears the attempt-button background, ripple and click handler that a recycled
                // row may still carry, so the score text is not tappable.
                tvUserScore.setBackgroundResource(0);
                if (Build.VERSION.SDK_INT >= 23) {
                    tvUserScore.setForeground(null);
                }
                tvUserScore.setOnClickListener(null);
                tvUserScore.setClickable(false);
                String userTotalQue = scoreFormat.format(Double.parseDouble(test.getUserScore()));
                tvUserScore.setText(userTotalQue + "/\n" + totalQuestions);
                // Each comparison parses the strings again; for example, user "20" against other
                // "18" takes this branch, turning the user's score green and bold and pointing the
                // arrow left.
                if (Double.parseDouble(test.getUserScore()) > Double.parseDouble(test.getOtherUserScore())) {
                    tvUserScore.setTextColor(ContextCompat.getColor(context, R.color.green));
                    tvUserScore.setTypeface(null, Typeface.BOLD);
                    tvOtherUserScore.setTextColor(ContextCompat.getColor(context, R.color.almost_black));
                    tvOtherUserScore.setTypeface(null, Typeface.NORMAL);
                    ivToggle.setBackground(context.getResources().getDrawable(R.drawable.ic_toggle_left));
                } else if (Double.parseDouble(test.getUserScore()) < Double.parseDouble(test.getOtherUserScore())) {
                    tvOtherUserScore.setTextColor(ContextCompat.getColor(context, R.color.green));
                    tvOtherUserScore.setTypeface(null, Typeface.BOLD);
                    tvUserScore.setTextColor(ContextCompat.getColor(context,R.color.almost_black));
                    tvUserScore.setTypeface(null, Typeface.NORMAL);
                    ivToggle.setBackground(context.getResources().getDrawable(R.drawable.ic_toggle_right));
                } else if (Double.parseDouble(test.getUserScore()) == Double.parseDouble(test.getOtherUserScore())) {
                    tvUserScore.setTextColor(ContextCompat.getColor(context,R.color.almost_black));
                    tvUserScore.setTypeface(null, Typeface.NORMAL);
                    tvUserScore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    tvOtherUserScore.setTextColor(ContextCompat.getColor(context,R.color.almost_black));
                    tvOtherUserScore.setTypeface(null, Typeface.NORMAL);
                    ivToggle.setVisibility(View.INVISIBLE);
                }
            }
            // Set only on rows that are shown; the name opens the same test as the attempt button
            // but logs a different event.
            tvTestName.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FirebaseAnalytics.getInstance(context).logEvent("OtherProfile_CompareTab_Tests_click", null);
                    CourseNavigator.openTest(context, test.getTestId(), "", test.getCourseId());
                }
            });
        }
        return view1;
    }

    /**
     * count is stored as given rather than taken from items.size().
     */
    public ComparisonTestAdapter(DecimalFormat scoreFormat, Context context, ArrayList<CommonTest> items, int count) {
        this.scoreFormat = scoreFormat;
        this.context = context;
        this.items = items;
        this.count = count;
    }
}
