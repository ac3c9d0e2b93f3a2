/*
 * Binds either a feedback dialog layout or a no-data card layout behind one type, with layoutType
 * recording which constructor built it. bindFeedbackLayout and bindNoDataLayout each require a
 * fixed set of child ids, then pass views to a constructor whose argument order decides which
 * field gets which view. Every constructor ends with bindNamedViews, which fills the public named
 * fields the screens read, such as btnAction, ivIcon and tvMessage, from the final fields. bind
 * returns the same result as bindNoDataLayout.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding shared by several layouts; {@code layoutType} tells which layout the root belongs to.
 */
public final class FeedbackCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 from the ConstraintLayout constructor, 1 from the LinearLayout constructor taking two
   * ImageViews, and 2 from the constructor taking a RoundedImageView; bindNamedViews and getRoot
   * branch on it.
   */
  public final int layoutType;

  public final ViewGroup rootView;

  public final View contentView;

  public final ImageView image;

  public final View firstView;

  public final View secondView;

  public final TextView textView;

  public FeedbackCardBinding(LinearLayout rootView, RoundedImageView contentView, ImageView image,
      LinearLayout firstView, RelativeLayout secondView, TextView textView) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.contentView = contentView;
    this.image = image;
    this.firstView = firstView;
    this.secondView = secondView;
    this.textView = textView;
      // Runs after all final fields are assigned, because bindNamedViews reads textView, firstView
      // and contentView.
      bindNamedViews();
  }

  public FeedbackCardBinding(ConstraintLayout rootView, ImageView image, TextView textView,
      TextView contentView, TextView firstView, TextView secondView) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
    this.contentView = contentView;
    this.firstView = firstView;
    this.secondView = secondView;
      bindNamedViews();
  }

  public FeedbackCardBinding(LinearLayout rootView, ImageView image, ImageView firstView,
      LinearLayout secondView, TextView textView, TextView contentView) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.image = image;
    this.firstView = firstView;
    this.secondView = secondView;
    this.textView = textView;
    this.contentView = contentView;
      bindNamedViews();
  }

  /**
   * Expects the root itself to be a ConstraintLayout and produces layoutType 0.
   */
  public static FeedbackCardBinding bindFeedbackLayout(View view) {
    int id;
    missingId: {
      id = R.id.barrier;
      // The layout must contain a Barrier with this id before binding continues.
      Barrier guideline2 = ViewBindings.findChildViewById(view, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The cast comes after the first lookup succeeds, so a root of another class throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout rootView = (ConstraintLayout) view;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvExcellent;
      TextView contentView = ViewBindings.findChildViewById(view, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvOkGotIt;
      TextView firstView = ViewBindings.findChildViewById(view, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.tvShareWithFriend;
      TextView secondView = ViewBindings.findChildViewById(view, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.tvValueFeedback;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      // By position, ivThumb becomes image, tvCancel becomes textView, tvOkGotIt becomes
      // contentView, tvShareWithFriend becomes firstView and tvValueFeedback becomes secondView.
      return new FeedbackCardBinding(rootView, image, textView, firstView, secondView, textView2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires fourteen child ids and a LinearLayout root; any missing id throws before the cast,
   * and the result has layoutType 1.
   */
  public static FeedbackCardBinding bindNoDataLayout(View view) {
    int id;
    missingId: {
      id = R.id.attemptTest;
      CardView cardView = ViewBindings.findChildViewById(view, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvExploreRecommended;
      CardView exploreRecommended = ViewBindings.findChildViewById(view, id);
      if (exploreRecommended == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      CardView exploreCourse = ViewBindings.findChildViewById(view, id);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(view, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(view, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(view, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llOr;
      LinearLayout llOr = ViewBindings.findChildViewById(view, id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView1 = ViewBindings.findChildViewById(view, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(view, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(view, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      CardView viewDoc = ViewBindings.findChildViewById(view, id);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.watchVid;
      CardView watchVid = ViewBindings.findChildViewById(view, id);
      if (watchVid == null) {
        break missingId;
      }

      // The static types ImageView, ImageView, LinearLayout, TextView, TextView select the
      // layoutType 1 constructor. image stays image, ivEmpty becomes firstView, llNoData becomes
      // secondView, tvButton becomes textView and tvNoData becomes contentView.
      return new FeedbackCardBinding((LinearLayout) view, image, ivEmpty, llNoData, tvButton, 
          tvNoData);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        // Layout types 1 and 2 both have LinearLayout roots, so every value other than 0 takes the
        // LinearLayout cast.
        return (LinearLayout) rootView;
    }
  }

    /** The no-data card's icon (ivEmpty). */

    /** The no-data card's message (tvNoData). */

  /** The no-data layout, under the name the chapter-wise tests screen binds it by. */
  public static FeedbackCardBinding bind(View view) {
    // The result has layoutType 1, so btnAction is tvButton and tvMessage is tvNoData.
    return bindNoDataLayout(view);
  }

  /** The whole card, shown when a list is empty. */
  public ViewGroup getEmptyLayout() {
    return rootView;
  }

    // Views the screens read by name; found once the root is bound.
    public android.widget.LinearLayout llNoData;
    /**
     * For layoutType 1 this is the view passed as textView. For other types it comes from
     * R.id.btnAction under the root and is null if the root has no such view.
     */
    public android.widget.TextView btnAction;
    /**
     * Same view as firstView, for example ivEmpty for the no-data layout.
     */
    public View ivIcon;
    /**
     * Same view as contentView, for example tvNoData for the no-data layout.
     */
    public View tvMessage;
    /** The whole card, shown when a list is empty (also getEmptyLayout() and root). */
    public ViewGroup noDataLayout, root;

    private void bindNamedViews() {
        // findViewById searches the root and its descendants and returns null when no view has
        // this id; for the no-data layout it finds the same view that was passed as secondView.
        llNoData = rootView.findViewById(R.id.llNoData);
        btnAction = layoutType == 1 ? textView : rootView.findViewById(R.id.btnAction);
        ivIcon = firstView;
        tvMessage = contentView;
        noDataLayout = root = rootView;
    }
}
