/*
 * Toggles the upvote on an answer shown in ReplyActivity. Only a cached, verified user can vote.
 * The QuestionItem's flag and string count are updated, and the upvoteText label and icon redrawn,
 * before CommonUtil.Companion.toggleUpvote is called with the item's id.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ReplyUpvoteClickListener implements View.OnClickListener {
    public final QuestionItem answer;
    public final ReplyActivity activity;

    public ReplyUpvoteClickListener(ReplyActivity replyActivity, QuestionItem questionItem) {
        this.activity = replyActivity;
        this.answer = questionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionItem questionItem = this.answer;
        ReplyActivity replyActivity = this.activity;
        UserProfile userProfile = replyActivity.userCacheManager.getUserData();
        // A missing or unverified profile gets a toast, with no change to the item and no toggle
        // call.
        if (userProfile == null || !userProfile.isVerified()) {
            com.valmerix.util.ToastHelper.show(replyActivity, "");
            return;
        }
        if (questionItem.isUpvoted()) {
            // On removal, a count that is empty or not above zero is left as it is; a non-empty,
            // non-numeric count makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(questionItem.getUpvoteCount()) && Integer.parseInt(questionItem.getUpvoteCount()) > 0) {
                int newCount = Integer.parseInt(questionItem.getUpvoteCount()) - 1;
                questionItem.setUpvoteCount(String.valueOf(newCount));
                // Reaching zero switches to the singular upvote string. For example, "1" becomes
                // "0" and shows upvote, while "3" becomes "2" and shows the upvotes format with 2.
                if (newCount != 0) {
                    replyActivity.upvoteText.setText(String.format("%s " + replyActivity.getString(com.valmerix.R.string.upvotes), Integer.valueOf(newCount)));
                } else {
                    replyActivity.upvoteText.setText(replyActivity.getString(com.valmerix.R.string.upvote));
                }
            }
            questionItem.setUpvoted(false);
            replyActivity.upvoteText.setCompoundDrawablesWithIntrinsicBounds(com.valmerix.R.drawable.ic_upvote, 0, 0, 0);
        } else {
            questionItem.setUpvoted(true);
            // An empty or zero count restarts at "1" instead of being incremented, while "2"
            // becomes "3".
            if (!TextUtils.isEmpty(questionItem.getUpvoteCount()) && Integer.parseInt(questionItem.getUpvoteCount()) > 0) {
                int newCount = Integer.parseInt(questionItem.getUpvoteCount()) + 1;
                questionItem.setUpvoteCount(String.valueOf(newCount));
                replyActivity.upvoteText.setText(String.format("%s " + replyActivity.getString(com.valmerix.R.string.upvotes), Integer.valueOf(newCount)));
            } else {
                questionItem.setUpvoteCount("1");
                replyActivity.upvoteText.setText(String.format("%s " + replyActivity.getString(com.valmerix.R.string.upvotes), "1"));
            }
            replyActivity.upvoteText.setCompoundDrawablesWithIntrinsicBounds(com.valmerix.R.drawable.ic_upvote_selected, 0, 0, 0);
        }
        CommonUtil.Companion.toggleUpvote(replyActivity, questionItem.getId());
    }
}
