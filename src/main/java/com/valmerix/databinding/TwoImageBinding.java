/*
 * Holds a LinearLayout root and two image views, built from views the caller has already found; no
 * lookup or inflate happens here.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoubtImage;

  @NonNull
  public final ImageView ivDoubtQueImage;

  // cardView is accepted but not stored.
  public TwoImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoubtImage, @NonNull ImageView ivDoubtQueImage,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.ivDoubtImage = ivDoubtImage;
    this.ivDoubtQueImage = ivDoubtQueImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed as the first constructor argument.
    return rootView;
  }

}
