/*
 * Wraps a root ViewGroup with an optional container, child view and tag, and returns the root from
 * getRoot cast to the layout class that kind selects. Every field is set once in the constructor,
 * and getContainerToolbar hands back the tag unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MultiRootBinding implements ViewBinding {
  // Selects the layout type the root view is returned as.
  public final int kind;

  @NonNull
  public final ViewGroup root;

  @Nullable
  public final View child;

  @Nullable
  public final ViewGroup container;

  @Nullable
  public final Object tag;

  public MultiRootBinding(@NonNull ViewGroup root, @Nullable ViewGroup container,
      @Nullable Object tag, @Nullable View child, int kind) {
    this.kind = kind;
    this.root = root;
    this.container = container;
    this.tag = tag;
    this.child = child;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Kinds 0 and 1 cast to RelativeLayout; 2 and every other value cast to LinearLayout. The cast
    // throws ClassCastException if root is not that class, for example kind 2 with a
    // RelativeLayout root.
    switch (kind) {
      case 0:
       return (RelativeLayout) root;
      case 1:
       return (RelativeLayout) root;
      case 2:
       return (LinearLayout) root;
      default:
       return (LinearLayout) root;
    }
  }

  /** The group chat screen's toolbar: the binding held as the tag. */
  public Object getContainerToolbar() {
    return tag;
  }
}
