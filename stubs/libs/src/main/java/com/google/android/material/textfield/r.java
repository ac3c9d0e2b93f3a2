// Stand-in: PasswordToggleEndIconDelegate (minified name r in the served library Material Components, over its real API)
package com.google.android.material.textfield;

import android.widget.EditText;

/** Material's password-toggle end-icon delegate: f_3 is its field, q() refreshes the icon. */
public abstract class r {
    public EditText f_3;

    public abstract void q();
}
