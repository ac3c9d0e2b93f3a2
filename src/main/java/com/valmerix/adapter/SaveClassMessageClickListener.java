/*
 * Click handler that shares a question post into a class by sending a saveClassMessage request
 * with the post's ID as its content. The reply is handled by a ClassMessageCallback built with the
 * adapter.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class SaveClassMessageClickListener implements View.OnClickListener {
    public final QuestionItem post;
    public final ClassQuestionAnswerAdapter host;

    public SaveClassMessageClickListener(ClassQuestionAnswerAdapter host, QuestionItem post) {
        this.host = host;
        this.post = post;
    }

    @Override
    public final void onClick(View v) {
        String questionId = post.getPostId();
        ClassQuestionAnswerAdapter adapter = host;
        adapter.getClass();
        // A new UserCacheManager is built from the adapter's activity on each click instead of
        // being kept on the adapter.
        UserCacheManager cache = new UserCacheManager(adapter.activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(cache, builder, "token", "apiKey", "YOUR_API_KEY");
        // The adapter's displayMode is sent as the class ID, the message is empty and the post
        // type is fixed at 5.
        builder.add(adapter.displayMode, "classId");
        builder.add("", "message");
        builder.add(5, "postType");
        builder.add(questionId, "contentId");
        CommonParams params = new CommonParams(builder);
        RestClient.getInstance().saveClassMessage(params.getParams()).enqueue(new ClassMessageCallback(adapter, adapter.activity, params.toString()));
    }
}
