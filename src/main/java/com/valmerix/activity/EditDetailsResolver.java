/*
 * Handles the response to fetching a forum answer's details for editing. A non-empty data string
 * is stored on the QuestionItem and the edit dialog opens with it; an empty response or an API
 * error does nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class EditDetailsResolver extends ResponseResolver<ApiResponse> {
  public final QuestionActivity questionActivity;
  public final QuestionItem forumDetails;

  public EditDetailsResolver(QuestionActivity questionActivity, Activity activity, String message, QuestionItem forumDetails) {
    super(activity, true, true, "Forum_EditDetails", message);
    this.questionActivity = questionActivity;
    this.forumDetails = forumDetails;
  }

  @Override
  public void success(ApiResponse response) {
    // Without data the dialog is not shown, so no edit form appears.
    if (!TextUtils.isEmpty(response.getData())) {
      forumDetails.setDetails(response.getData());
      QuestionActivity.showEditAnswerDialog(questionActivity, forumDetails);
    }
  }

  @Override
  public final void onError(APIError error) {
  }
}
