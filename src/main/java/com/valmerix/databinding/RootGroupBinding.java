/*
 * Generic binding that keeps a root ViewGroup, up to three child views plus one untyped extra, and
 * an int that decides how getRoot casts the root. Fields are final and set once by the single
 * constructor, whose last argument becomes viewType.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootGroupBinding implements ViewBinding {

  // 0: RelativeLayout root, 1: ConstraintLayout root, otherwise LinearLayout root
  public final int viewType;
  public final ViewGroup rootView;
  public final View firstView;
  public final View secondView;
  public final Object extra;
  public final View fourthView;

  public RootGroupBinding(ViewGroup rootView, View firstView, View secondView, Object extra, View fourthView, int i) {
      this.viewType = i;
      this.rootView = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.extra = extra;
      this.fourthView = fourthView;
  }

  @Override
  public final View getRoot() {
      // The cast must match the actual root: viewType 1 with a LinearLayout root throws
      // ClassCastException, and any value other than 0 or 1, such as 5, expects a LinearLayout.
      switch (viewType) {
          case 0: return (RelativeLayout) rootView;
          case 1: return (ConstraintLayout) rootView;
          default: return (LinearLayout) rootView;
      }
  }


}
