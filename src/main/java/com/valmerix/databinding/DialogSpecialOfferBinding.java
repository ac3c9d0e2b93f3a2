/*
 * Packs three layouts into one binding type by routing their views into the same eight fields,
 * with a variant number recording which constructor ran. inflate builds the special-offer dialog
 * with a LinearLayout root (variant 0). bind reads a coupon row from a ConstraintLayout root
 * (variant 1). The remaining constructor takes a question card with radio answers (variant 2).
 * getRoot uses the variant to decide whether the root sits in rootView or in secondaryLayout, so
 * callers should reach the root through getRoot rather than through a field.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class DialogSpecialOfferBinding implements ViewBinding {
  public final TextView offerDiscount;

  public final TextView offerHeading;

  public final TextView offerText;

  public final View timerText;

  public final View upgradeText;

  public final View userNameText;

  /**
   * Not always the root: in variant 1 it holds the llViewMoreCoupon LinearLayout.
   */
  public final ViewGroup rootView;

  // Selects the root returned by getRoot.
  public final int variant;

  /**
   * Holds the claim card in variant 0, the ivOff image in variant 2, and the actual root
   * ConstraintLayout in variant 1.
   */
  public final View secondaryLayout;

  public DialogSpecialOfferBinding(LinearLayout rootView, CardView cvClaimOffer,
      TextView tvClamOfferTxt, TextView tvOfferDiscount, TextView tvOfferHeading,
      TextView tvTimer, TextView tvUerName, TextView tvUpgradeInfitnity) {
    variant = 0;
    this.rootView = rootView;
    secondaryLayout = cvClaimOffer;
    offerText = tvClamOfferTxt;
    offerDiscount = tvOfferDiscount;
    offerHeading = tvOfferHeading;
    timerText = tvTimer;
    userNameText = tvUerName;
    upgradeText = tvUpgradeInfitnity;
  }

  /**
   * Variant 2: the three radio answers go into timerText, userNameText and upgradeText, and the
   * question text views go into offerText, offerDiscount and offerHeading.
   */
  public DialogSpecialOfferBinding(ConstraintLayout rootView, ImageView ivOff,
      RadioButton rbAnswer3, RadioButton rbAnswer2, RadioButton rbAnswer1, TextView tvQuestion,
      TextView tvQOption, TextView llQButtons) {
    variant = 2;
    this.rootView = rootView;
    this.secondaryLayout = ivOff;
    this.timerText = rbAnswer3;
    this.userNameText = rbAnswer2;
    this.upgradeText = rbAnswer1;
    this.offerText = tvQuestion;
    this.offerDiscount = tvQOption;
    this.offerHeading = llQButtons;
  }

  /**
   * Variant 1: each view is stored in a field named for something else, for example the clSaveUpto
   * layout in timerText and the ivOff image in userNameText. The root goes into secondaryLayout,
   * which is why getRoot reads that field for this variant.
   */
  public DialogSpecialOfferBinding(ConstraintLayout root, ConstraintLayout clSaveUpto,
      ImageView ivOff, LinearLayout llViewMoreCoupon, TextView tvApply, TextView tvCouponName,
      TextView tvSaveUpto, View vvvv) {
    variant = 1;
    this.secondaryLayout = root;
    this.timerText = clSaveUpto;
    this.userNameText = ivOff;
    this.rootView = llViewMoreCoupon;
    this.offerText = tvApply;
    this.offerDiscount = tvCouponName;
    this.offerHeading = tvSaveUpto;
    this.upgradeText = vvvv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (this.variant) {
      case 0:
         return (LinearLayout) rootView;
      case 1:
         return (ConstraintLayout) secondaryLayout;
      default:
         return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static DialogSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSaveUpto;
      ConstraintLayout clSaveUpto = ViewBindings.findChildViewById(rootView, id);
      if (clSaveUpto  == null) {
        break missingId;
      }

      id = R.id.cpnExipredTv;
      TextView cpnExipredTv = ViewBindings.findChildViewById(rootView, id);
      if (cpnExipredTv  == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff  == null) {
        break missingId;
      }

      id = R.id.llViewMoreCoupon;
      LinearLayout llViewMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llViewMoreCoupon  == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply  == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName  == null) {
        break missingId;
      }

      id = R.id.tvSaveUpto;
      TextView tvSaveUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUpto  == null) {
        break missingId;
      }

      id = R.id.vvvv;
      View vvvv = ViewBindings.findChildViewById(rootView, id);
      if (vvvv  == null) {
        break missingId;
      }

      return new DialogSpecialOfferBinding((ConstraintLayout) rootView, clSaveUpto, ivOff,
          llViewMoreCoupon, tvApply, tvCouponName, tvSaveUpto, vvvv);
    }
    // Reached only after a break, with id still set to the failed lookup, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The layout's root must be a LinearLayout, and each of the seven
    // IDs below must exist; all seven views found are kept.
    View root = inflater.inflate(R.layout.dialog_special_offer, null, false);
    int id;
    missingId: {
      id = R.id.cvClaimOffer;
      CardView cvClaimOffer = ViewBindings.findChildViewById(root, id);
      if (cvClaimOffer  == null) {
        break missingId;
      }

      id = R.id.tvClamOfferTxt;
      TextView tvClamOfferTxt = ViewBindings.findChildViewById(root, id);
      if (tvClamOfferTxt  == null) {
        break missingId;
      }

      id = R.id.tvOfferDiscount;
      TextView tvOfferDiscount = ViewBindings.findChildViewById(root, id);
      if (tvOfferDiscount  == null) {
        break missingId;
      }

      id = R.id.tvOfferHeading;
      TextView tvOfferHeading = ViewBindings.findChildViewById(root, id);
      if (tvOfferHeading  == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(root, id);
      if (tvTimer  == null) {
        break missingId;
      }

      id = R.id.tvUerName;
      TextView tvUerName = ViewBindings.findChildViewById(root, id);
      if (tvUerName  == null) {
        break missingId;
      }

      id = R.id.tvUpgradeInfitnity;
      TextView tvUpgradeInfitnity = ViewBindings.findChildViewById(root, id);
      if (tvUpgradeInfitnity  == null) {
        break missingId;
      }

      return new DialogSpecialOfferBinding((LinearLayout) root, cvClaimOffer, tvClamOfferTxt, tvOfferDiscount, tvOfferHeading, tvTimer, tvUerName, tvUpgradeInfitnity);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The test-mode sheet's views that the attempted-tests listeners read; null until a mode layout sets them. */
  public View practiceModeRadio, testModeRadio, modeRadio, modeLayout, closeButton, startButton;
}
