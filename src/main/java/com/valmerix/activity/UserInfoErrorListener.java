/*
 * Listener that UserInfoResolver attaches to its dialog when the user info request fails. The
 * primary click finishes the activity; the secondary click retries.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.DoubleButtonDialogHelper;

/** Dialog action: retry or finish when user info load fails. */
public final class UserInfoErrorListener implements DoubleButtonDialogHelper.DialogActionListener {
    public final UserInfoResolver resolver;

    public UserInfoErrorListener(UserInfoResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onPrimaryClick() {
        resolver.activity.finish();
    }

    @Override
    public void onSecondaryClick() {
        NewProfileActivity activity = resolver.activity;
        // Counts the retry before logging so the event name carries the new count.
        activity.retryCount = activity.retryCount + 1;
        resolver.activity.analytics.logEvent("Retry_GetUserInfo_" + resolver.activity.retryCount, null);
        resolver.activity.loadUserInfo();
    }
}
