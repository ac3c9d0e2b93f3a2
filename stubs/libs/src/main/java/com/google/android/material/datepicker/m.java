// Stand-in: MaterialDatePicker (minified name m in the served library Material Components, over its real API)
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Material's date picker dialog: a2 is its confirm button, Y1 the toggle between calendar and
 * text input, N1 the input mode (0 calendar, 1 text).
 */
public abstract class m {
    public Button a2;
    public CheckableImageButton Y1;
    public int N1;

    /** The picker's date selection. */
    public abstract Selection Q();

    /** Updates the toggle's description for the current input mode. */
    public abstract void U(CheckableImageButton toggle);

    /** Shows the calendar or the text input, as the input mode says. */
    public abstract void T();

    public interface Selection {
        /** Whether a complete selection has been made. */
        boolean O();
    }
}
