package com.valmerix.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies to an answer: who replied, the reply and its date. The user's own replies offer
 * "Delete", which goes to the listener.
 */
public final class RepliesAdapter extends RowAdapter {
    public interface ActionListener {
        default void onDelete(QuestionItem reply, int position) {
        }
    }

    public Context context;
    public ArrayList<QuestionItem> items;
    public UserCacheManager userCacheManager;
    public ActionListener listener;

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        QuestionItem reply = items.get(position);
        holder.bind(Html.fromHtml(String.valueOf(reply.getMessage()), Html.FROM_HTML_MODE_COMPACT),
                reply.getUserName() + (TextUtils.isEmpty(reply.getDate()) ? "" : " \u2022 " + reply.getDate()));
        holder.image(reply.getUserImage());
        boolean own = userCacheManager != null && TextUtils.equals(userCacheManager.getUserId(), reply.getUserId());
        holder.action(own ? "Delete" : null);
        holder.tvAction.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onDelete(reply, adapterPosition);
            }
        });
    }
}
