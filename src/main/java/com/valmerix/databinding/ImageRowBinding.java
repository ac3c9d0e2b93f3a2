/*
 * Holds the views of a row with two images and a "view more" label. It is built from views the
 * caller has already found, with no lookup or inflate here. The constructor fills each original
 * field and a second set of alias fields, so label, imageLeft, imageRight, sectionOne and
 * sectionTwo point at the same objects as tvViewMore, image1, image2, imageLayout and
 * imageLayout1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout imageLayout1;

  @NonNull
  public final TextView tvViewMore;
    /**
     * Alias fields set from the constructor arguments; a change made through an alias is visible
     * through the original field because both hold the same view.
     */
    public final TextView label;
    public final ImageView imageRight;
    public final ImageView imageLeft;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;

  /**
   * The parameter order puts the images before contentLayout, which differs from the field order;
   * arguments bind by position.
   */
  public ImageRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout imageLayout1, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.imageLayout1 = imageLayout1;
    this.tvViewMore = tvViewMore;
        this.label = tvViewMore;
        // imageRight maps to image2 and imageLeft to image1.
        this.imageRight = image2;
        this.imageLeft = image1;
        this.sectionOne = imageLayout;
        this.sectionTwo = imageLayout1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
