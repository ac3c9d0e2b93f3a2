/*
 * Starts sharing a test result when its view is clicked. It logs the click, shows a loading dialog
 * and builds request parameters from the result activity's user cache, quiz id and the stored
 * category. It then enqueues a create-web-URL call whose reply goes to ShareTestCallback. The
 * resultActivity field is shared with that callback, which uses it to open the chooser or the
 * error dialog.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;

public final class ShareTestClickListener implements View.OnClickListener {
    public final TestResultActivity resultActivity;

    public ShareTestClickListener(TestResultActivity testResultActivity) {
        this.resultActivity = testResultActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.companion.getClass();
        TestResultActivity testResultActivity = this.resultActivity;
        CommonUtil.Companion.logClickEvent(testResultActivity,"Test Result Top");
        // Category id and name come from the default shared preferences; when a key is absent the
        // string "0" is sent in its place.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(testResultActivity);

        // The loading dialog stays up until ShareTestCallback.success dismisses it, or until the
        // result activity's onDestroy does.
        ProgressDialogHelper.showLoading(testResultActivity,"Sharing this test...");
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(testResultActivity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        androidx.activity.result.d.f(builder, "Id", testResultActivity.quizId, 5, "type");
        androidx.compose.animation.a.f(testResultActivity.userCacheManager, builder, "userId");
        builder.add(preferences.getString("catId", "0"), "catId");
        builder.add(preferences.getString("catName", "0"), "catName");
        builder.add(36, "linkType");
        CommonParams callParams = new CommonParams(builder);
        Call<ApiResponse> call = RestClient.getInstance().createWebUrl(callParams.getParams());
        // The serialized parameters are handed to the callback so the base resolver can label the
        // request with them.
        String requestBody = callParams.toString();

        // The call runs asynchronously, so onClick returns at once and the reply arrives later on
        // the callback.
        call.enqueue(new ShareTestCallback(this, testResultActivity,requestBody));
    }
}
