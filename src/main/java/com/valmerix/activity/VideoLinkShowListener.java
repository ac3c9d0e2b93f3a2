/*
 * Attaches VideoLinkClickListener to the positive button of the editor's alert dialog each time
 * the dialog is shown. It passes itself so the click handler can reach the editor and the link
 * field.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.EditText;

public final class VideoLinkShowListener implements DialogInterface.OnShowListener {
    public final EditorActivity editorActivity;
    public final EditText linkField;

    public VideoLinkShowListener(EditorActivity activity, EditText linkField) {
        editorActivity = activity;
        this.linkField = linkField;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        editorActivity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new VideoLinkClickListener(this, dialog));
    }
}
