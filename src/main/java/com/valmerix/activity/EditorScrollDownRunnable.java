/*
 * Scrolls the editor screen's scroll view fully to the bottom when run, reaching the activity
 * through the scroll callback it holds.
 */
package com.valmerix.activity;

import android.view.View;

public final class EditorScrollDownRunnable implements Runnable {
    public final EditorActivity.ScrollCallback editor;

    public EditorScrollDownRunnable(EditorActivity.ScrollCallback editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        this.editor.activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
