/*
 * Holds a root layout, two views and an untyped extra binding for several layouts. The caller
 * passes the variant that getRoot uses to cast rootView: 0 for RelativeLayout, 1 or 2 for
 * LinearLayout, and any other value for ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiStateBinding implements ViewBinding {
  public final Object extraBinding;

  public final View firstView;

  public final View lastView;

  public final ViewGroup rootView;

  // Selects the root type returned by getRoot.
  public final int variant;

  /**
   * The variant must match the real class of rootView, or getRoot throws ClassCastException.
   */
  public MultiStateBinding(ViewGroup rootView, View firstView, Object extraBinding, View lastView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.extraBinding = extraBinding;
    this.lastView = lastView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (this.variant) {
      case 0:
         return (RelativeLayout) rootView;
      case 1:
         return (LinearLayout) rootView;
      case 2:
         return (LinearLayout) rootView;
      default:
         return (ConstraintLayout) rootView;
    }
  }

}
