package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import com.valmerix.R;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

/** An answer's menu: report it, or delete it when it is the user's own. */
public final class AnswerReplyClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter adapter;
    public final QuestionItem item;
    public final int position;

    public AnswerReplyClickListener(QuestionAnswerAdapter adapter, QuestionItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(adapter.activity, v);
        popup.getMenuInflater().inflate(R.menu.menu_forum_answer, popup.getMenu());
        boolean own = String.valueOf(adapter.userCache.getUserId()).equals(item.getUserId());
        popup.getMenu().findItem(R.id.action_delete).setVisible(own);
        popup.getMenu().findItem(R.id.action_report).setVisible(!own);
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_delete) {
                if (!TextUtils.isEmpty(item.getPostId())) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(adapter.userCache.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(item.getRootPostId(), "RootPostId");
                    builder.add(item.getPostId(), "PostId");
                    CommonParams params = new CommonParams(builder);
                    RestClient.getApiService().deleteForumPost(params.getMap())
                            .enqueue(new ForumDeleteResolver(adapter, adapter.activity, params.toString()));
                    int index = adapter.posts.indexOf(item);
                    if (index >= 0) {
                        adapter.posts.remove(index);
                        adapter.itemCount--;
                        adapter.notifyItemRemoved(index);
                    }
                }
            } else {
                CommonUtil.Companion.showReportDialog(adapter.activity, item.getPostId(), true);
            }
            return true;
        });
        popup.show();
    }
}
