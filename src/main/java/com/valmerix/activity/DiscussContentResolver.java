package com.valmerix.activity;

import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * A question posted on a piece of content: once it is saved the screen closes with a short note;
 * a refused post shows the server's message.
 */
public final class DiscussContentResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity2 activity;

    public DiscussContentResolver(ForumActivity2 activity, ForumActivity2 context, String params) {
        super(context, true, true, "DiscussContent", params);
        this.activity = activity;
    }

    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse response) {
        if (response.isSuccess()) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
            return;
        }
        activity.progressDialog.showMessageDialog(null, response.getMessage(), activity.getString(R.string.okay), true, new NoOpDialogCallback());
    }
}
