package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The test's web link, kept as the description of its calendar reminder; when the calendar button
 * asked for it (link request 1) the reminder is added at once.
 */
public final class TestWebUrlResolver extends ResponseResolver<ApiResponse> {
    public final TestInstructionsActivity activity;
    public final int linkRequest;

    public TestWebUrlResolver(TestInstructionsActivity activity, Activity context, String request, int linkRequest) {
        super(context, false, false, "CreateWebUrl", request);
        this.activity = activity;
        this.linkRequest = linkRequest;
    }

    @Override
    public void success(ApiResponse webUrl) {
        if (webUrl != null && !TextUtils.isEmpty(webUrl.getUrl())) {
            activity.description = "Attempt the test here: " + webUrl.getUrl();
        }
        if (linkRequest == 1) {
            TestInstructionsActivity.addToCalendar(activity);
        }
    }

    @Override
    public void onError(APIError error) {
    }
}
