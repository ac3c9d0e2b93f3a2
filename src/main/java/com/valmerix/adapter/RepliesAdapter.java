package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.valmerix.activity.ReplyActivity;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies to an answer: who replied, the reply and its date. The user's own replies offer
 * "Delete": the reply is deleted on the server and DeleteReplyResolver has the reply screen load
 * the list again.
 */
public final class RepliesAdapter extends ReplyListAdapter {
    /** The reply screen's handle, which the list fills with the screen it shows in. */
    public abstract static class ActionListener extends ReplyActivity.ReplyActionHandler {
    }

    public Context context;
    public ArrayList<QuestionItem> items;
    public UserCacheManager userCacheManager;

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
        holder.tvAction.setOnClickListener(v -> delete(reply));
    }

    private void delete(QuestionItem reply) {
        ((ReplyActivity.ReplyActionHandler) listener).replyActivity = (ReplyActivity) context;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(reply.getRootPostId(), "RootPostId");
        builder.add(reply.getPostId(), "PostId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().deleteForumPost(params.getMap()).enqueue(new DeleteReplyResolver(this, (Activity) context, params.toString()));
    }
}
