/*
 * Pairs a root ViewGroup with an untyped content object. getRoot casts the root by layoutType: 0
 * gives a LinearLayout and any other value a ConstraintLayout, so a root of the wrong class throws
 * ClassCastException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualRootBinding implements androidx.viewbinding.ViewBinding {
  public final int layoutType;

  public final ViewGroup rootView;

  public final Object content;

  public DualRootBinding(int layoutType, ViewGroup rootView, Object content) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

}
