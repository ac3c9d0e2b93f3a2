/*
 * Scrolls the editor screen's scroll view fully to the top when run, reaching the activity through
 * the held scroll callback.
 */
package com.valmerix.activity;

import android.view.View;

public final class EditorScrollUpRunnable implements Runnable {
    public final EditorActivity.ScrollCallback editor;

    public EditorScrollUpRunnable(EditorActivity.ScrollCallback editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        this.editor.activity.scrollView.fullScroll(View.FOCUS_UP);
    }
}
