/*
 * Binds a ConstraintLayout root and an icon image, plus a kind number set at construction. getRoot
 * returns the same rootView whatever kind holds, because both switch branches return it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
  /**
   * Read only by getRoot, where it does not change the result.
   */
  public final int kind;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  public SwitchableLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView icon, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0:
       return rootView;
      default:
       return rootView;
    }
  }
}
