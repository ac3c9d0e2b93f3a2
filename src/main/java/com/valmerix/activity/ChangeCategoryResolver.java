/*
 * Handles the reply to the category change made from LeaveCategoryActivity. A non-null result
 * updates preferences, stores the returned course dictionary and restarts the home screen in a
 * fresh task, while a failure shows a toast and closes the loading dialog.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ChangeCategoryResolver extends ResponseResolver<CourseDictionary> {
    public final LeaveCategoryActivity activity;

    public ChangeCategoryResolver(LeaveCategoryActivity activity, LeaveCategoryActivity context, String apiCode) {
        super(context,"ChangeExamWithCatId_v1",apiCode);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary response) {
        // A null body returns here without touching preferences, the loading dialog or navigation.
        if (response == null) {
            return;
        }

        LeaveCategoryActivity activity = this.activity;
        android.support.v4.media.a.r(activity.prefs,"removeCategoryBannerShown",false);
        android.support.v4.media.a.r(activity.prefs, "IsAddRemove", true);
        CommonUtil.Companion.saveCourseDictionary(activity, response, activity.prefs);
        CommonUtil.Companion.syncPreferences(activity.prefs, activity.getContentResolver());

        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("showInfinityPopup", false);
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back from HomeActivity
        // does not return to the leave-category screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public final void onError(APIError error) {
        Toast.makeText(activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show();
        ProgressDialogHelper.dismissLoading();
    }
}
