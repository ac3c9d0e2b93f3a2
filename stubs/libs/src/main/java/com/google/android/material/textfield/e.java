// Stand-in: ClearTextEndIconDelegate (minified name e in the served library Material Components, over its real API)
package com.google.android.material.textfield;

import android.widget.EditText;

/** Material's clear-text end-icon delegate: i is its field, q() refreshes the icon. */
public abstract class e {
    public EditText i;

    public abstract void q();
}
