// Stand-in for PayU's common UI (not served): the helper behind PayU's bottom sheets. It holds the
// sheet's dialog, its content container and text field, and the listener that is told what the
// user entered or that the sheet was skipped. It lives beside the app because its listener is the
// app-side class androidx.fragment.app.Y (whose a_4 holds the owning PayU custom browser Bank).
package com.payu.commonui.view.customViews;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Y;

public class b {
    /** The dialog that shows the sheet. */
    public DialogFragment d_3;
    /** The container of the sheet's content. */
    public ViewGroup e;
    /** The sheet's text field, and whether its text is taken when the sheet closes. */
    public TextView f;
    public boolean k;
    /** The text taken from the sheet. */
    public String h;
    /** Told what the user entered or that the sheet was skipped; null when nobody listens. */
    public Y i;
}
