/*
 * Handles the result of a forum delete request: a successful response shows a short "Deleted
 * successfully" toast, and onError does nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Resolves the forum delete API call. Notifies the registered listener when
 * enabled and shows a confirmation toast.
 */
public final class ForumDeleteResolver extends ResponseResolver<ApiResponse> {

    public final QuestionAnswerAdapter controller;
    public final boolean notifyListener;

    public ForumDeleteResolver(QuestionAnswerAdapter controller, Activity activity, String requestId) {
        super(activity, true, true, "Forum_Delete", requestId);
        this.controller = controller;
        this.notifyListener = false;
    }

    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse data) {
        // The listener is called only when it is set and notifyListener is true; the constructor
        // always sets notifyListener to false.
        if (controller.answerActionListener != null && notifyListener) {
            controller.answerActionListener.onDismissRequested();
        }
        Toast.makeText(controller.activity, "Deleted successfully", Toast.LENGTH_SHORT).show();
    }
}
