/*
 * Works directly on a CategoryFragment's handlers, pending tasks and preferences. Both outcomes
 * first cancel the same four queued callbacks on delayHandler and dismissHandler, so no earlier
 * enroll, refresh, pending or timeout task runs after the answer. On success it resets a stored
 * counter, cancels a scheduled notification broadcast, starts a TokenLoginTask and queues one
 * follow-up after a second. On error, the UI clean-up depends on the fragment's startPage.
 */
package com.valmerix.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.asynctask.TokenLoginTask;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.service.MyNotificationPublisher;

/**
 * Handles the "EnrollMultipleCourses" result for CategoryFragment.
 */
public final class EnrollMultipleCoursesResolver extends ResponseResolver<ApiResponse> {
    public final CategoryFragment fragment;

    public EnrollMultipleCoursesResolver(CategoryFragment categoryFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, "EnrollMultipleCourses", apiParam);
        this.fragment = categoryFragment;
    }

    @Override
    public final void onError(APIError apiError) {
        CategoryFragment categoryFragment = this.fragment;
        if (categoryFragment.isAdded()) {
            categoryFragment.delayHandler.removeCallbacks(categoryFragment.enrollDelayTask);
            categoryFragment.delayHandler.removeCallbacks(categoryFragment.refreshTask);
            categoryFragment.delayHandler.removeCallbacks(categoryFragment.pendingTask);
            categoryFragment.dismissHandler.removeCallbacks(categoryFragment.enrollTimeoutTask);
            // A startPage below 2 posts work to the activity's UI thread, exactly 2 only dismisses
            // the shared loading dialog, and values above 2 do nothing more.
            if (categoryFragment.startPage < 2) {
                if (categoryFragment.getActivity() != null) {
                    categoryFragment.getActivity().runOnUiThread(new androidx.appcompat.widget.f0(this, 5));
                }
            } else if (categoryFragment.startPage == 2) {
                ProgressDialogHelper.dismissLoading();
            }
        }
    }

    @Override
    public void success(ApiResponse apiResponse) {
        CategoryFragment categoryFragment = this.fragment;
        // This runs before the isAdded() check, so "banner_list_api_hit" is reset to 0 even when
        // the fragment is detached.
        categoryFragment.prefs.edit().putLong("banner_list_api_hit", 0L).apply();
        if (!categoryFragment.isAdded()) {
            return;
        }
        Intent intent = new Intent(categoryFragment.getActivity(), (Class<?>) MyNotificationPublisher.class);
        // AlarmManager.cancel finds the alarm only if this PendingIntent matches the scheduled
        // one: same receiver class and request code 687.
        PendingIntent broadcast = PendingIntent.getBroadcast(categoryFragment.getActivity(), 687, intent, 201326592);
        AlarmManager alarmManager = null;
        if (categoryFragment.getActivity() != null) {
            // getActivity() can be null, and then the alarm lookup and cancel are skipped.
            alarmManager = (AlarmManager) categoryFragment.getActivity().getSystemService("alarm");
        }
        if (alarmManager != null) {
            alarmManager.cancel(broadcast);
        }
        new TokenLoginTask(categoryFragment.getActivity()).execute(new Void[0]);
        categoryFragment.delayHandler.removeCallbacks(categoryFragment.enrollDelayTask);
        categoryFragment.delayHandler.removeCallbacks(categoryFragment.refreshTask);
        categoryFragment.delayHandler.removeCallbacks(categoryFragment.pendingTask);
        categoryFragment.dismissHandler.removeCallbacks(categoryFragment.enrollTimeoutTask);
        // The old callbacks were removed just above, so this 1000 ms task is the only one this
        // method leaves queued on delayHandler.
        categoryFragment.delayHandler.postDelayed(new androidx.activity.k(this, 8), 1000L);
    }
}
