/*
 * Turns the discuss-question response into UI feedback on the listener's adapter activity. A
 * message is either opened as a link or shown in a one-button dialog. Data without a message
 * brings up a two-button dialog, and ShareQuestionCallback handles the choice made there.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class DiscussQuestionCallback extends ResponseResolver<ApiResponse> {
    public final DiscussClickListener listener;
    public final DiscussClickListener clickListener;

    public DiscussQuestionCallback(DiscussClickListener listener, Activity activity, String requestData) {
        // The request string and the "Forum_DiscussQuestion" label are handed to ResponseResolver
        // along with the activity.
        super(activity, true, true, "Forum_DiscussQuestion", requestData);
        this.listener = listener;
        this.clickListener = listener;
    }

    @Override
    public void success(ApiResponse apiResponse) {
        // A message takes priority: when one is present, the data field is never looked at.
        if (apiResponse.hasMessage()) {
            String msg = apiResponse.getMessage();
            // Only text containing "href" is treated as a link; an empty message or plain text
            // such as "Already posted" goes to an OK dialog.
            if (TextUtils.isEmpty(msg) || !msg.contains("href")) {
                new SimpleDialogHelper(listener.adapter.activity).showMessageDialog(null, apiResponse.getMessage(), "OK", true, new EmptyDialogCallback());
            } else {
                // Any failure while opening the link is caught, so the user sees a short
                // "something went wrong" toast instead of a crash.
                try {
                    CommonUtil.Companion.openHrefLink(listener.adapter.activity, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(listener.adapter.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (!TextUtils.isEmpty(apiResponse.getData())) {
            new DoubleButtonDialogHelper(listener.adapter.activity)
                    .showDoubleButtonDialog(null, listener.adapter.activity.getString(R.string.discuss_test_que_success)
                            , listener.adapter.activity.getString(R.string.view)
                            , listener.adapter.activity.getString(R.string.cancel)
                            , false
                            , new ShareQuestionCallback(this, apiResponse));
        }
    }

    @Override
    public final void onError(APIError e) {

    }
}
