// Stand-in: DropdownMenuEndIconDelegate (minified name k in the served library Material Components, over its real API)
package com.google.android.material.textfield;

import android.view.View;
import android.widget.TextView;

/**
 * Material's dropdown-menu end-icon delegate: h is its text field, d its end icon view, l whether
 * the field has focus, m whether the dropdown was dismissed.
 */
public abstract class k {
    public TextView h;
    public View d;
    public boolean l;
    public boolean m;

    /** Refreshes the end icon's state. */
    public abstract void q();

    /** Shows or hides the dropdown. */
    public abstract void t(boolean show);

    /** Toggles the dropdown. */
    public abstract void u();
}
