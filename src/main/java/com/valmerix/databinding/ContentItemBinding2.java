/*
 * Holds direct references to the views of one content list item whose root is a CardView, so an
 * adapter can fill them without looking them up again. The static inflate methods inflate the
 * layout, look up each required child by id in a fixed order, and either return a fully populated
 * binding or throw naming the first id that was not found. The RecyclerView overload only forwards
 * to the ViewGroup version. inflate passes the same card as rootView and cardView, and the
 * constructor also copies rootView into rootCard, so a binding from inflate exposes one card under
 * three names.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ContentItemBinding2 implements ViewBinding {

  public final CardView rootView;

  public final ImageView arrowIcon;


  public final RoundedImageView contentImage;

  public final TextView pageCountText;

  public final CardView cardView;


  public final RelativeLayout videoIconLayout;

  public final TextView titleText;

  public final TextView totalTimeText;


  public final TextView typeText;


  public final TextView unlockText;
    /**
     * Always the same object as rootView; the constructor copies it instead of taking a separate
     * argument.
     */
    public final CardView rootCard;

  /**
   * Parameter order differs from field order: typeText comes before pageCountText here, so callers
   * must pass those two TextViews in parameter order or the fields get swapped without any compile
   * error.
   */
  public ContentItemBinding2(
      CardView rootView,
      ImageView arrowIcon,
      RoundedImageView contentImage,
      CardView cardView,
      RelativeLayout videoIconLayout,
      TextView titleText,
      TextView typeText,
      TextView pageCountText,
      TextView totalTimeText,
      TextView unlockText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentImage = contentImage;
    this.pageCountText = pageCountText;
    this.cardView = cardView;
    this.videoIconLayout = videoIconLayout;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.typeText = typeText;
    this.unlockText = unlockText;
        this.rootCard = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with the given parent so layout params apply, but attach is false because
   * the adapter adds the view itself.
   */
  public static ContentItemBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_view_new_content, parent,false);
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup jumps out of this labeled block to the code after it, which turns id into
    // an exception; only a complete set of views reaches the return.
    missingId: {
      id = R.id.ivArror;
      ImageView ivArror = ViewBindings.findChildViewById(root, id);
      if (ivArror == null) {
        break missingId;
      }

      id = R.id.ivIconImage;
      RoundedImageView ivIconImage = ViewBindings.findChildViewById(root, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.llContentStats;
      LinearLayout llContentStats = ViewBindings.findChildViewById(root, id);
      if (llContentStats == null) {
        break missingId;
      }

      // The inflated root is itself the card; if the layout's top element is not a CardView this
      // cast throws ClassCastException before the remaining lookups run.
      CardView cardView = (CardView) root;

      id = R.id.rlCourseItem;
      LinearLayout rlCourseItem = ViewBindings.findChildViewById(root, id);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = R.id.rlParent;
      FrameLayout rlParent = ViewBindings.findChildViewById(root, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlVidIcon;
      RelativeLayout rlVidIcon = ViewBindings.findChildViewById(root, id);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(root, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(root, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(root, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(root, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(root, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The card goes in as both rootView and cardView, and following the constructor's parameter
      // order tvContentType fills typeText and tvPageCount fills pageCountText.
      return new ContentItemBinding2(cardView, ivArror,ivIconImage,
          cardView,rlVidIcon,tvContentTitle,
          tvContentType,tvPageCount,tvTotalTime,
          tvUnlock);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * RecyclerView is a ViewGroup, so this cast only selects the other overload and cannot fail.
   */
  public static ContentItemBinding2 inflate(LayoutInflater inflater, RecyclerView parent) {
    return inflate(inflater, (android.view.ViewGroup) parent);
  }
}
