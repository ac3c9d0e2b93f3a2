/*
 * On click, shows a progress dialog, builds token and key params, and requests every incorrect
 * question for the user. The reply goes to IncorrectQuestionsResolver, which dismisses the dialog
 * and receives an empty list to fill.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class IncorrectQuestionsClickListener implements View.OnClickListener {
    public final ContentAdapter host;

    public IncorrectQuestionsClickListener(ContentAdapter contentAdapter) {
        this.host = contentAdapter;
    }

    @Override
    public final void onClick(View view) {
        ContentAdapter contentAdapter = this.host;
        Activity activity = contentAdapter.activity;
        ProgressDialogHelper.show(activity);
        // The token is read from the cache on each click, so it is current at request time.
        String token = new UserCacheManager(activity).getToken();
        // Starts empty; the resolver appends the returned questions to it.
        ArrayList arrayList = new ArrayList();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getAllIncorrectQuestions(commonParams.toMap()).enqueue(new IncorrectQuestionsResolver(contentAdapter, contentAdapter.activity, commonParams.toString(), arrayList));
    }
}
