/*
 * When the dialog this listener is attached to is dismissed, it logs the chapters-close analytics
 * event through the owning fragment, then calls onFirst on UnAttemptedTestFragment's static
 * categoryClickListener.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

public final class ChaptersDismissListener implements DialogInterface.OnDismissListener {
    public final UnAttemptedTestFragment fragment;

    public ChaptersDismissListener(UnAttemptedTestFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.analytics.logEvent("LearnScr_headerTestScr_chapters_close", null);
        UnAttemptedTestFragment.categoryClickListener.onFirst();
    }
}
