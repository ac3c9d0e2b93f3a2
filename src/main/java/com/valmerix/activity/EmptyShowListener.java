/*
 * Implements the dialog show callback with an empty body, so showing a dialog triggers nothing.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class EmptyShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}
