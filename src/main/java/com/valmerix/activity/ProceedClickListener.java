/*
 * On proceed, clears the ISEXPLORE_API_CALL flag and logs the chosen category name to both the
 * activity's analytics and the Facebook app-events logger with the same Bundle. It then shows a
 * loading message.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.AppEventsLogger;

public final class ProceedClickListener implements View.OnClickListener {

    public final JoinNewCourseActivity2 activity;

    public ProceedClickListener(JoinNewCourseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // apply() writes to disk later, but the in-memory flag is false at once.
        activity.preferences.edit().putBoolean("ISEXPLORE_API_CALL", false).apply();
        Bundle methodParam = new Bundle();
        methodParam.putString("CatName", activity.categoryName);
        activity.analytics.logEvent("ChooseCatLast_proceed_btn", methodParam);
        AppEventsLogger.newLogger(activity).logEvent("Category Selected", methodParam);
        activity.showLoadingMessage("Setting up your courses...");
    }
}
