// Stand-in for PayU's common UI (not served): the helper behind PayU's bottom sheets. It holds the
// sheet's dialog, the container of its content and the helper that reports a skip.
package com.payu.commonui.view.customViews;

import android.app.DialogFragment;
import android.view.ViewGroup;

public class b {
    /** The dialog that shows the sheet. */
    public DialogFragment d_3;
    /** The container of the sheet's content. */
    public ViewGroup e;
    /** The helper that reports when the user skips the sheet; null when nobody listens. */
    public b i;
    /** The owner the skip is reported to (a PayU custom browser Bank). */
    public Object a_4;
}
