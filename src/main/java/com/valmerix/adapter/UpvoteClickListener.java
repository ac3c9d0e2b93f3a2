/*
 * Removes the user's upvote from an answer when it is tapped. The stored count is decremented, and
 * the label, font, icon and colour return to the not-upvoted look. The adapter's copy of the item
 * is then updated and the removal is passed on through CommonUtil.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.CommonUtil;

public final class UpvoteClickListener implements View.OnClickListener {

    public final AnswerAdapter adapter;
    public final TimelineItem answer;
    public final AnswerAdapter.AnswerViewHolder holder;

    public UpvoteClickListener(AnswerAdapter adapter, TimelineItem answer, AnswerAdapter.AnswerViewHolder holder) {
        this.adapter = adapter;
        this.answer = answer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The count is stored as a string. If it is empty or zero, the decrement and label update
        // are skipped, so it never goes negative. A non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(answer.getUpvoteCount()) && Integer.parseInt(answer.getUpvoteCount()) > 0) {
            int count = Integer.parseInt(answer.getUpvoteCount()) - 1;
            answer.setUpvoteCount(String.valueOf(count));
            // For example, a count of 3 becomes 2 and the label shows the upvoted text followed by
            // " (2)"; a count that reaches 0 shows the plain upvote text.
            if (count != 0) {
                holder.binding.upvoteText.setText(adapter.activity.getString(R.string.upvoted) + " (" + count + ")");
            } else {
                holder.binding.upvoteText.setText(adapter.activity.getString(R.string.upvote));
            }
        }

        holder.binding.upvoteText.setTypeface(adapter.regularFont);
        holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
        holder.binding.upvoteText.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, R.color.almost_black));

        answer.setUpvoted(false);
        // The position is read at click time rather than at bind time, so it reflects any moves
        // made since the holder was bound.
        adapter.updateAnswer(holder.getBindingAdapterPosition(), answer);

        CommonUtil.Companion.removeUpvote(adapter.activity, answer.getPostId());
    }
}
