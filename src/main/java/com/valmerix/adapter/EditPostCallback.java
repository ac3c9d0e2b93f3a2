package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** Copies the post's current details into the item and opens the edit dialog. */
public final class EditPostCallback extends ResponseResolver<ApiResponse> {
    public final QuestionAnswerAdapter adapter;
    public final QuestionItem item;

    public EditPostCallback(QuestionAnswerAdapter adapter, Activity activity, String params, QuestionItem item) {
        super(activity, true, true, "Forum_EditDetails", params);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void success(ApiResponse response) {
        if (!TextUtils.isEmpty(response.getData())) {
            item.setDetails(response.getData());
            QuestionAnswerAdapter.showEditDialog(adapter, item);
        }
    }

    @Override
    public void onError(APIError error) {
    }
}
