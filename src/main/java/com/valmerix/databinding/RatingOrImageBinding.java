/*
 * Binds one of two already-inflated views, a rating prompt or an image card, into one binding
 * type. bindRating and bindImage each check required child ids in order and throw a
 * NullPointerException naming the first missing one. Otherwise they record a variant (1 or 2), a
 * root container, one view and one extra object. The meaning of view and extra depends on the
 * variant, and getRoot casts container by variant.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class RatingOrImageBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;
  public final ViewGroup container;
  /**
   * tvOkay in the rating variant; the root layout itself in the image variant.
   */
  public final Object extra;
  /**
   * tvNotNow in the rating variant and ivImg in the image variant; getTvClose returns it either
   * way.
   */
  public final View view;

  public RatingOrImageBinding(int variant, View view, ViewGroup container, Object extra) {
    this.variant = variant;
    this.container = container; this.view = view; this.extra = extra;
  }

  @Override public View getRoot() {
    switch (variant) {
      case 0: return (ConstraintLayout) container;
      case 1: return (LinearLayout) container;
      default: return (ConstraintLayout) container;
    }
  }

  public static RatingOrImageBinding bindRating(View v) {
    int id;
    // Stops at the first required view that is missing and reports its id.
    missing: {
      id = R.id.llPlayStoreRating;
      // llPlayStoreRating and mCardView are required to exist but are not stored.
      if ((LinearLayout) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.mCardView;
      if ((CardView) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(v, id);
      if (tvNotNow == null) break missing;
      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(v, id);
      if (tvOkay == null) break missing;
      // The root is cast to LinearLayout to match case 1 of getRoot.
      return new RatingOrImageBinding(1, tvNotNow, (LinearLayout) v, tvOkay);
    }
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  public static RatingOrImageBinding bindImage(View v) {
    int id;
    // Stops at the first required view that is missing and reports its id.
    missing: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(v, id);
      if (ivImg == null) break missing;
      // The cast runs only after ivImg is found, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point rather than the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) v;
      id = R.id.tvDesc;
      if ((TextView) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.tvTitle;
      if ((TextView) ViewBindings.findChildViewById(v, id) == null) break missing;
      // container and extra are the same object here; tvDesc and tvTitle were only checked for
      // presence.
      return new RatingOrImageBinding(2, ivImg, layout, layout);
    }
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    public android.view.ViewGroup getRatingContainer() {
        return container;
    }

    public android.view.View getTvClose() {
        return view;
    }
}
