/*
 * Confirm handler for the video-title error dialog; it closes the editor through
 * EditorActivity.finishEditor, reaching it via the resolver, click listener and show listener.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class VideoLinkErrorDismissListener implements SimpleDialogHelper.OnConfirmListener {
    public final YouTubeTitleResolver parent;

    public VideoLinkErrorDismissListener(YouTubeTitleResolver parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        EditorActivity.finishEditor(parent.parent.outer.editorActivity);
    }
}
