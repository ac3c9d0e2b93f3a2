/*
 * Dialog dismiss listener whose callback reads DocViewerActivity.DEFAULT_MODE into a local and
 * takes no further action.
 */
package com.valmerix.contentLearn;

import android.content.DialogInterface;

public final class DocViewerDismissListener implements DialogInterface.OnDismissListener {
    public DocViewerDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int mode = DocViewerActivity.DEFAULT_MODE;
    }
}
