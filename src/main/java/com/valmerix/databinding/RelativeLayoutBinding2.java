/*
 * Wraps a RelativeLayout root and one content view. It also copies the content view into
 * slotContainer, a mutable field that callers may replace. Either constructor sets type, but
 * getRoot returns the same root for every type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding2 implements ViewBinding {
    // Which layout this binding wraps; every variant has a RelativeLayout root
    public final int type;
    public final View content;
    public final RelativeLayout root;
    /** The content view under the name TimeSlotClickListener gives the time slots' container. */
    public View slotContainer;

    public RelativeLayoutBinding2(RelativeLayout root, View content, int type) {
        this.type = type;
        this.root = root;
        this.content = content;
        // slotContainer starts as the content view but is not final, so later assignments change
        // only it, not content.
        this.slotContainer = content;
    }

    /**
     * Records type 0 and stores the edit text as the content. The two text views are accepted but
     * not stored.
     */
    public RelativeLayoutBinding2(EditText editText, RelativeLayout relativeLayout, TextView firstTextView, TextView secondTextView) {
        this.type = 0;
        this.root = relativeLayout;
        this.content = editText;
        this.slotContainer = editText;
    }

    @Override
    public View getRoot() {
        // Every branch returns the same root, so type has no effect on the result.
        switch (type) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
