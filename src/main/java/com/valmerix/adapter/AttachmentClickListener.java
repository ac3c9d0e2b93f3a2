package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/** Posts a document or video to the adapter's class as a class message (post type 2). */
public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentAdapter adapter;
    public final Content content;

    public AttachmentClickListener(AttachmentAdapter adapter, Content content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(adapter.activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(adapter.itemType, "classId");
        builder.add("", "message");
        builder.add(2, "postType");
        builder.add(content.getId(), "contentId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().saveClassMessage(params.getMap())
                .enqueue(new ClassMessageCallback(adapter, adapter.activity, params.toString()));
    }
}
