/*
 * Forwards a tap to the fragment's retryButton through performClick, so whatever listener that
 * button has does the work.
 */
package com.valmerix.fragment;

import android.view.View;

public final class UnAttemptedRetryClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;

    public UnAttemptedRetryClickListener(UnAttemptedTestFragment unAttemptedTestFragment) {
        this.fragment = unAttemptedTestFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.binding.retryButton.performClick();
    }
}
