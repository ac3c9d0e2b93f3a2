package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The Facebook friends upload: the server's note is shown and the screen closes once the contacts
 * are saved.
 */
public final class SaveFacebookContactsResolver extends ResponseResolver<ApiResponse> {
    public final FriendsActivity1 activity;

    public SaveFacebookContactsResolver(FriendsActivity1 activity, FriendsActivity1 context, String params) {
        super(context, true, true, "SaveFacebookContacts", params);
        this.activity = activity;
    }

    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (response.isSuccess()) {
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }
    }
}
