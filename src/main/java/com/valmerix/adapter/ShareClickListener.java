/*
 * Shares a feed answer. A tap logs the action and shows a loading dialog. It then asks the server
 * to create a web URL for the answer and hands that URL to the system share sheet. Everything it
 * needs is read from the AnswerAdapter passed in: the activity, analytics, user cache and
 * preferences. Those fields must therefore be set before the first click. The request is
 * asynchronous, so its ResponseResolver callbacks run later, after onClick has returned.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public final class ShareClickListener implements View.OnClickListener {

    public final TimelineItem answer;
    public final AnswerAdapter feedHolder;

    public ShareClickListener(AnswerAdapter feedHolder, TimelineItem answer) {
        this.feedHolder = feedHolder;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        CommonUtil.Companion.trackUserAction(feedHolder.activity, "Feed Upvote Share");
        feedHolder.analytics.logEvent("feed_answered_ques_share_btn_click", null);

        Activity context = feedHolder.activity;
        // The loading dialog is dismissed in both success and onError.
        ProgressDialogHelper.showLoading(context, "Sharing this answer...");
        CommonParams.Builder builder = new CommonParams.Builder();
        UserCacheManager userCache = feedHolder.userCache;
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // Builder.add takes the value first and the key second; the answer's id is sent under the
        // key "Id".
        builder.add(answer.getId(), "Id");
        builder.add(7, "type");
        androidx.compose.animation.a.f(userCache, builder, "userId");
        SharedPreferences preferences = feedHolder.prefs;
        // Category id and name fall back to the string "0" when missing, so both keys are always
        // sent.
        builder.add(preferences.getString("catId", "0"), "catId");
        builder.add(preferences.getString("catName", "0"), "catName");
        builder.add(20, "linkType");
        CommonParams params = new CommonParams(builder);

        RestClient.getApiService().createWebUrl(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(context, false, true,
                        "CreateWebUrl", params.toString()) {
                    @Override
                    public void success(ApiResponse apiResponse) {
                        ProgressDialogHelper.dismissLoading();

                        // A reply without a URL just closes the dialog, and no share sheet opens.
                        if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                            Intent shareIntent = androidx.compose.animation.f.f(android.content.Intent.ACTION_SEND,
                                    "text/plain",
                                    android.content.Intent.EXTRA_TEXT,
                                    "Check out this question: " + apiResponse.getUrl());
                            // createChooser makes Android show the app picker every time instead
                            // of using a default share target.
                            feedHolder.activity.startActivity(
                                    android.content.Intent.createChooser(shareIntent, "Share using"));
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        // This callback only closes the dialog, and the button can simply be
                        // tapped again to retry.
                        ProgressDialogHelper.dismissLoading();
                    }
                });
    }
}
