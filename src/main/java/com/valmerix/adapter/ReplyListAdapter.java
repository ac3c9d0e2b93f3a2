package com.valmerix.adapter;

import android.app.Activity;
import android.text.Html;

import com.valmerix.datamodels.QuestionItem;

import java.util.List;

/**
 * Replies under an answer, with who wrote them; listener hears about replies deleted.
 */
public final class ReplyListAdapter extends RowAdapter {
    /** The screen that shows the replies. */
    public interface OnReplyActionListener {
    }

    public final Activity activity;
    public final List<QuestionItem> replies;
    public OnReplyActionListener listener;

    public ReplyListAdapter(Activity activity, List<QuestionItem> replies) {
        this.activity = activity;
        this.replies = replies;
    }

    @Override
    protected List<?> rows() {
        return replies;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        QuestionItem reply = replies.get(position);
        holder.bind(Html.fromHtml(String.valueOf(reply.getMessage()), Html.FROM_HTML_MODE_COMPACT), reply.getUserName());
        holder.image(reply.getUserImage());
    }
}
