/*
 * Holds typed references to the views of a card item: a LinearLayout root, a CardView, an image
 * and three text views. The constructor stores each view under its plain name and again under a
 * banner name, so both names reach the same objects. getRoot hands back the LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes views the caller has already found and does no lookup of its own. bannerTitle,
   * bannerSubtitle, bannerDescription and bannerIcon are set here to tvFirst, tvSecond, tvThird
   * and image, so text set through either name lands on the same view.
   */
  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.bannerTitle = tvFirst;
    this.bannerSubtitle = tvSecond;
    this.bannerDescription = tvThird;
    this.bannerIcon = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The card read as a banner: title, subtitle, description and icon. */
  /** The infinity banner's names for the views above: title, subtitle, description, icon. */
  public final TextView bannerTitle;
  public final TextView bannerSubtitle;
  public final TextView bannerDescription;
  public final ImageView bannerIcon;
}
