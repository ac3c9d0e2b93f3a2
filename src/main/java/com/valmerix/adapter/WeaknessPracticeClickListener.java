/*
 * Starts a practice test for one weak topic. It logs an analytics event for the tab the list is
 * shown on, then launches TestActivity with the topic's identifiers and names as extras.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.WeakTopicResponse;

public final class WeaknessPracticeClickListener implements View.OnClickListener {
    public final WeakTopicResponse.WeakTopic content;
    public final PopularTestAdapter owner;

    public WeaknessPracticeClickListener(PopularTestAdapter owner, WeakTopicResponse.WeakTopic content) {
        this.owner = owner;
        this.content = content;
    }


    @Override
    public void onClick(View v) {
        // Only tab positions 1 and 2 log an event; any other tab opens the test without logging.
        switch (owner.tabPosition) {
            case 1:
                owner.analytics.logEvent("LearnScr_improve_weakness_practice_test", null);
                break;
            case 2:
                owner.analytics.logEvent("MyProfile_improve_weakness_practice_test", null);
                break;
        }
        // lastTestName is cleared on the shared AppConstants before the test opens, so no earlier
        // test's name carries over.
        AppConstants.lastTestName = "";
        Intent intent = new Intent(owner.context, TestActivity.class);
        intent.putExtra("name", content.getName());
        // The topic id is sent twice, as a string under topicId and unconverted under contentId,
        // so the receiver must read each key with its own type.
        intent.putExtra("topicId", String.valueOf(content.getId()));
        intent.putExtra("contentId", content.getId());
        intent.putExtra("courseId", String.valueOf(content.getCourseId()));
        intent.putExtra("subCourseId", String.valueOf(content.getSubCourseId()));
        intent.putExtra("contentName", content.getContentName());
        owner.context.startActivity(intent);
    }
}
