package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * Handles the exam removal sent from the change exams screen: it saves the new course dictionary,
 * then restarts the home screen.
 */
public final class ChangeCategoryCallback extends ResponseResolver<CourseDictionary> {
    public final ChangeAddRemoveClassActivity activity;

    public ChangeCategoryCallback(ChangeAddRemoveClassActivity activity, ChangeAddRemoveClassActivity context, String apiCode) {
        super(context, "ChangeExamWithCatId_v1", apiCode);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary response) {
        ProgressDialogHelper.dismissLoading();
        if (response == null) {
            return;
        }
        activity.prefs.edit().putBoolean("IsAddRemove", true).apply();
        CommonUtil.Companion.saveCourseDictionary(activity, response, activity.prefs);
        CommonUtil.Companion.syncPreferences(activity.prefs, activity.getContentResolver());
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onError(APIError error) {
        ProgressDialogHelper.dismissLoading();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
