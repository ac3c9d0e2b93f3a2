/*
 * Holds a LinearLayout root together with a progress bar, an inner LinearLayout, a message text
 * view and a plain separator view. The constructor is the only way to fill these fields, and it
 * stores the caller's views without any lookup.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressStateBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ProgressBar content;

  @androidx.annotation.NonNull
  public final LinearLayout ell;

  @androidx.annotation.NonNull
  public final TextView message;

  @androidx.annotation.NonNull
  public final View separator;

  /**
   * Arguments are stored without null checks, so the NonNull annotations are only a contract with
   * callers.
   */
  public ProgressStateBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ProgressBar content,
      @androidx.annotation.NonNull LinearLayout ell, @androidx.annotation.NonNull TextView message,
      @androidx.annotation.NonNull View separator) {
    this.rootView = rootView;
    this.content = content;
    this.ell = ell;
    this.message = message;
    this.separator = separator;
  }

  /**
   * Returns the root exactly as the caller passed it in.
   */
  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
