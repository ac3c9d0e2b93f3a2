package com.valmerix.activity;

/**
 * Closes the thank-you dialog and then the feedback screen.
 */
public final class FeedbackDismissRunnable implements Runnable {
    public final FeedbackResponseResolver resolver;
    public FeedbackDismissRunnable(FeedbackResponseResolver feedbackResponseResolver2) {
        this.resolver = feedbackResponseResolver2;
    }
    @Override
    public final void run() {
        androidx.appcompat.app.F dialog = this.resolver.activity.thankYouDialog;
        // The dialog may be null, so it is checked before being dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.resolver.activity.finish();
    }
}
