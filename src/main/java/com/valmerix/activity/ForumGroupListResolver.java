/*
 * Handles the response of the Chat_GroupList request for the forum screen. An error replaces the
 * screen with ErrorActivity. An empty result shows a message whose confirmation closes the screen.
 * A non-empty result refills the activity's group list and adapter, and opens the group directly
 * when there is exactly one group and classId is 0.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ForumGroupListResolver extends ResponseResolver<ArrayList<CategoryItem>> {
    public final ForumActivity2 activity;
    public final CommonParams commonParams;

    public ForumGroupListResolver(ForumActivity2 forumActivity, Activity activity, String params, CommonParams commonParams) {
        super(activity, true, "Chat_GroupList", params);
        this.activity = forumActivity;
        this.commonParams = commonParams;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
        ForumActivity2 forumActivity = this.activity;
        // ErrorActivity receives the error code and message, the screen and API names, the request
        // params as JSON and ForumActivity2 as the destination class; this screen then finishes.
        Intent putExtra = new Intent(forumActivity, ErrorActivity.class).putExtra("error_code", apiError.getErrorCode()).putExtra("error_message", apiError.getErrorMessage()).putExtra("screen_name", "ForumActivity2").putExtra("api_name", "Chat_GroupList").putExtra("PARAMS", new JSONObject(this.commonParams.getParams()).toString()).putExtra("destination_class", ForumActivity2.class.getName());
        forumActivity.startActivity(putExtra);
        forumActivity.finish();
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<CategoryItem> groups) {
        ForumActivity2 forumActivity = this.activity;
        // Null and an empty list are handled the same way, and confirming the dialog finishes the
        // forum screen.
        if (groups == null || groups.size() == 0) {
            new SimpleDialogHelper(forumActivity).showMessageDialog(null, "No study groups found!", "OK", false, new SimpleDialogHelper.OnConfirmListener() {
                @Override // com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener
                public final void onConfirm() {
                    ForumGroupListResolver.this.activity.finish();
                }
            });
        } else {
            // The list is cleared before adding so the adapter shows only this response. The
            // ListView height helper runs after notifyDataSetChanged so it works on the new items.
            forumActivity.items.clear();
            forumActivity.items.addAll(groups);
            forumActivity.adapter.notifyDataSetChanged();
            AppUtils.setListViewHeightByItems((ListView) forumActivity.binding.rgRecommend);
            // A single group is opened directly
            if (forumActivity.items.size() == 1 && forumActivity.classId == 0) {
                String categoryName = forumActivity.items.get(0).getCategoryName();
                String categoryId = forumActivity.items.get(0).getCategoryId();
                forumActivity.openGroup(forumActivity.question, categoryId, categoryName);
            }
        }
    }
}
