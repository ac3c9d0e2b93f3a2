/*
 * Builds a save-class-message request for one test when the view is clicked and enqueues it
 * through RestClient, handing the response to SaveMessageCallback together with the request's
 * string form.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Click listener that posts the given test to the adapter's class as a class message.
 */
public final class ClassMessagePostClickListener implements View.OnClickListener {

    public final ClassAttachTestAdapter adapter;
    public final Test test;

    public ClassMessagePostClickListener(ClassAttachTestAdapter adapter, Test test) {
        this.adapter = adapter;
        this.test = test;
    }

    @Override
    public void onClick(View v) {
        // A test whose content id is null or empty is sent by its test id instead.
        String contentId = !TextUtils.isEmpty(test.getContentId()) ? test.getContentId() : test.getTestId();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(new UserCacheManager(adapter.activity), builder, "token", "apiKey",
                "YOUR_API_KEY");
        // Each add call takes the value first and the key second; the adapter's type goes out as
        // classId, with an empty message.
        builder.add(adapter.type, "classId");
        builder.add("", "message");
        builder.add(3, "postType");
        builder.add(contentId, "contentId");
        CommonParams options = new CommonParams(builder);
        RestClient.getClient().saveClassMessage(options.asMap())
                .enqueue(new SaveMessageCallback(adapter, adapter.activity, options.toString()));
    }
}
