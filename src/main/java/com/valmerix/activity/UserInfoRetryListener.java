/*
 * Listener that UserInfoResolver attaches to its dialog after a null profile body. The primary
 * click finishes the activity; the secondary click retries the load.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.DoubleButtonDialogHelper;

/** Dialog actions after an empty user info response: finish or retry. */
public final class UserInfoRetryListener implements DoubleButtonDialogHelper.DialogActionListener {
    public final UserInfoResolver resolver;

    public UserInfoRetryListener(UserInfoResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onPrimaryClick() {
        resolver.activity.finish();
    }

    @Override
    public void onSecondaryClick() {
        NewProfileActivity activity = resolver.activity;
        // Counts the retry first so the logged event name carries the new count.
        activity.retryCount = activity.retryCount + 1;
        resolver.activity.analytics.logEvent("Retry_GetUserInfo_" + resolver.activity.retryCount, null);
        resolver.activity.loadUserInfo();
    }
}
