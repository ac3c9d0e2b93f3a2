/*
 * Wraps a root layout and one text view, with variant deciding how getRoot casts the root. The
 * first constructor takes the variant from its caller, and 0 or 1 both mean a LinearLayout root;
 * the second always sets 2 for a RelativeLayout and keeps only its first text argument.
 */
package com.valmerix.databinding;

import com.valmerix.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SwitchableRootBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;
  public final ViewGroup container;
  public final TextView label;

  /**
   * A variant of 2 or more passed with this LinearLayout makes getRoot throw ClassCastException.
   */
  public SwitchableRootBinding(LinearLayout container, TextView label, int variant) {
    this.variant = variant;
    this.container = container; this.label = label;
  }
  public SwitchableRootBinding(EditText label, RelativeLayout container, TextView label1, TextView label2) {
    variant = 2;
    this.container = container; this.label = label;
  }

  @Override public View getRoot() {
    switch (variant) {
      case 0: return (LinearLayout) container;
      case 1: return (LinearLayout) container;
      default: return (RelativeLayout) container;
    }
  }

    public android.view.ViewGroup getRootLayout() {
        return container;
    }
}
