/*
 * Handles the EnrollMultipleCourses reply for a SearchActivity. Both outcomes first cancel the
 * activity's pending loading and timeout callbacks, so those runnables cannot fire after the reply
 * has arrived. On error, the first two failures only raise the retry count and change the loading
 * text; the third opens ErrorActivity with the request details and finishes the search screen. On
 * success it cancels a notification alarm and starts a token login. One second later it replaces
 * the screen with HomeActivity and opens any pending link.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.adapter.ClearableKeywordAdapter;
import com.valmerix.asynctask.TokenLoginTask;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;

import org.json.JSONObject;

public final class EnrollCoursesResolver extends ResponseResolver<ApiResponse> {
    public final SearchActivity activity;
    public final CommonParams params;

    public EnrollCoursesResolver(SearchActivity activity, Activity ctx, String requestTag, CommonParams params) {
        // This API name matches the api_name extra that onError sends to ErrorActivity.
        super(ctx, "EnrollMultipleCourses", requestTag);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onError(APIError e) {
        SearchActivity act = activity;
        act.loadingHandler.removeCallbacks(act.loadingStepRunnable);
        act.loadingHandler.removeCallbacks(act.loadingProgressRunnable);
        act.loadingHandler.removeCallbacks(act.loadingFinishRunnable);
        act.timeoutHandler.removeCallbacks(act.timeoutRunnable);
        // The count is read here but only raised inside the posted runnable. Counts 0 and 1 show
        // the "taking longer" message and move to 1 and 2. An error seen at count 2 opens the
        // error screen. Any count above 2 does nothing.
        int i = act.enrollRetryCount;
        if (i < 2) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchActivity act = activity;
                    // The increment runs later on the UI thread, so a second error that arrives
                    // before it runs still sees the old count.
                    act.enrollRetryCount++;
                    act.updateLoadingMessage("This is taking a bit longer, please wait...");
                }
            });
        } else if (i == 2) {
            ProgressDialogHelper.dismissLoading();
            // ErrorActivity receives the error code and message, this screen's name, the API name,
            // the request parameters serialised as JSON, and the class name of SearchActivity.
            act.startActivity(new Intent(activity, ErrorActivity.class)
                    .putExtra("error_code", e.getErrorCode())
                    .putExtra("error_message", e.getErrorMessage())
                    .putExtra("screen_name", "SearchActivity")
                    .putExtra("api_name", "EnrollMultipleCourses")
                    .putExtra("PARAMS", new JSONObject(this.params.getParamsMap()).toString())
                    .putExtra("destination_class", SearchActivity.class.getName()));
            // The search screen is finished so that it does not stay under the error screen.
            act.finish();
        }
    }

    @Override
    public void success(ApiResponse enrollMultipleCourses) {
        SearchActivity act = activity;
        // The PendingIntent targets MyNotificationPublisher with request code 687.
        // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(act, 687, new Intent(act, MyNotificationPublisher.class), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) act.getSystemService(
                Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }

        new TokenLoginTask(act).execute(new Void[0]);

        act.loadingHandler.removeCallbacks(act.loadingStepRunnable);
        act.loadingHandler.removeCallbacks(act.loadingProgressRunnable);
        act.loadingHandler.removeCallbacks(act.loadingFinishRunnable);
        act.timeoutHandler.removeCallbacks(act.timeoutRunnable);
        // After 1000 ms the loading dialog closes if it is showing, keyword state is reset with 0,
        // the search screen finishes, and HomeActivity starts with a fixed set of intent flags.
        act.loadingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ProgressDialogHelper.isLoadingShowing()) {
                    ProgressDialogHelper.dismissLoading();
                }
                ClearableKeywordAdapter.resetKeywords(0);
                activity.finish();
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(335577088);
                activity.startActivity(intent);

                // A stored pendingLink is parsed and opened with the label "Explore Course". P.k
                // is then called with the preferences and the clicked_link key.
                if (!TextUtils.isEmpty(activity.pendingLink)) {
                    Uri venue = Uri.parse(activity.pendingLink);
                    CommonUtil.Companion.openLink(venue, activity, "Explore Course");
                    androidx.appcompat.widget.P.k(activity.preferences, "clicked_link");
                }
            }
        }, 1000L);
    }
}
