/*
 * Inflates a horizontal list item layout for a RecyclerView and binds its cards, images and texts.
 * inflate checks twenty-one child ids in a fixed order and throws a NullPointerException naming
 * the first missing one. Five of those ids are checked only for presence and are not kept; the
 * other sixteen become fields. The ViewGroup overload casts its parent to RecyclerView and
 * delegates, and the constructor also exposes ivImage a second time as buyNowButton.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemViewHorizontalClassBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;
  /**
   * Bound from R.id.CLSingleinfinity, R.id.CLinfinity and R.id.cvPartnerPackage respectively.
   */
  public final CardView cardSingleInfinity, cardInfinity, cardPartnerPackage;
  public final RoundedImageView ivImage, ivItemImage;
  public final LinearLayout llInfinityPackage, llPartnerPackage;
  public final RelativeLayout rlInfinityDetail;
  /**
   * tvExplore1 and tvViewPlans1 are distinct views from tvExplore and tvViewPlans, each bound from
   * its own id.
   */
  public final TextView tvExplore, tvExplore1, tvItemTitle, tvSingleItemTitle, tvTitle, tvTitleInfinity, tvViewPlans, tvViewPlans1;
    /**
     * Same object as ivImage, not a separate view, so images or click listeners set through either
     * name affect one widget.
     */
    public final RoundedImageView buyNowButton;

  public ItemViewHorizontalClassBinding(ConstraintLayout root, CardView cardSingleInfinity,
      CardView cardInfinity, CardView cardPartnerPackage, RoundedImageView ivImage,
      RoundedImageView ivItemImage, LinearLayout llInfinityPackage, LinearLayout llPartnerPackage,
      RelativeLayout rlInfinityDetail, TextView tvExplore, TextView tvExplore1,
      TextView tvItemTitle, TextView tvSingleItemTitle, TextView tvTitle, TextView tvTitleInfinity,
      TextView tvViewPlans, TextView tvViewPlans1) {
    this.root = root; this.cardSingleInfinity = cardSingleInfinity; this.cardInfinity = cardInfinity;
    this.cardPartnerPackage = cardPartnerPackage; this.ivImage = ivImage; this.ivItemImage = ivItemImage;
    this.llInfinityPackage = llInfinityPackage; this.llPartnerPackage = llPartnerPackage;
    this.rlInfinityDetail = rlInfinityDetail; this.tvExplore = tvExplore; this.tvExplore1 = tvExplore1;
    this.tvItemTitle = tvItemTitle; this.tvSingleItemTitle = tvSingleItemTitle; this.tvTitle = tvTitle;
    this.tvTitleInfinity = tvTitleInfinity; this.tvViewPlans = tvViewPlans; this.tvViewPlans1 = tvViewPlans1;
        // Assigned after ivImage is set, so it always equals the ivImage argument.
        this.buyNowButton = this.ivImage;
  }

  @Override public View getRoot() { return root; }

  public static ItemViewHorizontalClassBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // Passing the parent gives the root layout params from the RecyclerView, while attachToRoot
    // false leaves adding the view to the RecyclerView itself.
    View v = inflater.inflate(R.layout.item_view_horizontal_class, parent, false);
    int id;
    // Stops at the first required view that is missing and reports its id.
    missing: {
      id = R.id.CLSingleinfinity;
      CardView cardSingleInfinity = ViewBindings.findChildViewById(v, id);
      if (cardSingleInfinity == null) break missing;
      id = R.id.CLinfinity;
      CardView cardInfinity = ViewBindings.findChildViewById(v, id);
      if (cardInfinity == null) break missing;
      id = R.id.LLplans;
      // Checked for presence only and not stored, so removing LLplans from the layout still makes
      // inflate throw.
      if ((LinearLayout) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.LLplans1;
      if ((LinearLayout) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.cvPartnerPackage;
      CardView cardPartnerPackage = ViewBindings.findChildViewById(v, id);
      if (cardPartnerPackage == null) break missing;
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(v, id);
      if (ivImage == null) break missing;
      id = R.id.ivItemImage;
      RoundedImageView ivItemImage = ViewBindings.findChildViewById(v, id);
      if (ivItemImage == null) break missing;
      id = R.id.ivSingleItemImage;
      // ivSingleItemImage, like llBundleDetails and rlSingleInfinityDetail below, is required to
      // exist but kept in no field.
      if ((RoundedImageView) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.llBundleDetails;
      if ((LinearLayout) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.llInfinityPackage;
      LinearLayout llInfinityPackage = ViewBindings.findChildViewById(v, id);
      if (llInfinityPackage == null) break missing;
      id = R.id.llPartnerPackage;
      LinearLayout llPartnerPackage = ViewBindings.findChildViewById(v, id);
      if (llPartnerPackage == null) break missing;
      id = R.id.rlInfinityDetail;
      RelativeLayout rlInfinityDetail = ViewBindings.findChildViewById(v, id);
      if (rlInfinityDetail == null) break missing;
      id = R.id.rlSingleInfinityDetail;
      if ((RelativeLayout) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(v, id);
      if (tvExplore == null) break missing;
      id = R.id.tvExplore1;
      TextView tvExplore1 = ViewBindings.findChildViewById(v, id);
      if (tvExplore1 == null) break missing;
      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(v, id);
      if (tvItemTitle == null) break missing;
      id = R.id.tvSingleItemTitle;
      TextView tvSingleItemTitle = ViewBindings.findChildViewById(v, id);
      if (tvSingleItemTitle == null) break missing;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(v, id);
      if (tvTitle == null) break missing;
      id = R.id.tvTitleInfinity;
      TextView tvTitleInfinity = ViewBindings.findChildViewById(v, id);
      if (tvTitleInfinity == null) break missing;
      id = R.id.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(v, id);
      if (tvViewPlans == null) break missing;
      id = R.id.tvViewPlans1;
      TextView tvViewPlans1 = ViewBindings.findChildViewById(v, id);
      if (tvViewPlans1 == null) break missing;
      // Reached only when all twenty-one lookups succeed; the root is cast to ConstraintLayout, so
      // a layout with another root type throws ClassCastException here.
      return new ItemViewHorizontalClassBinding((ConstraintLayout) v, cardSingleInfinity,
        cardInfinity, cardPartnerPackage, ivImage, ivItemImage, llInfinityPackage,
        llPartnerPackage, rlInfinityDetail, tvExplore, tvExplore1, tvItemTitle,
        tvSingleItemTitle, tvTitle, tvTitleInfinity, tvViewPlans, tvViewPlans1);
    }
    // Example: if tvExplore1 is absent, id holds R.id.tvExplore1 at the break, and the message
    // ends with that id's full resource name.
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    /**
     * Suits callers that hold a ViewGroup, such as the parent passed to
     * RecyclerView.Adapter.onCreateViewHolder; the cast throws ClassCastException unless the
     * parent really is a RecyclerView.
     */
    public static ItemViewHorizontalClassBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        return inflate(inflater, (androidx.recyclerview.widget.RecyclerView) parent);
    }
}
