/*
 * Wraps one of two dialog layouts, a chapter list or a thank-you feedback screen, behind one
 * binding type. Each static factory inflates its layout with no parent and looks up the one
 * required child. If that child is absent, the factory throws a NullPointerException naming the
 * resource id; otherwise it stores a variant number, the root and the child. getRoot casts the
 * root by variant, and the two getters cast the shared child field, so each getter only fits the
 * variant whose factory filled it.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ChaptersOrFeedbackBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set to 0 by inflate (LinearLayout root) and 2 by inflateFeedback (ConstraintLayout root); 1
   * picks a RelativeLayout root in getRoot, and neither factory passes it.
   */
  public final int variant;
  public final ViewGroup container;
  /**
   * Holds a RecyclerView for variant 0 and a TextView for variant 2, whatever its name says.
   */
  public final Object rvChapters;

  public ChaptersOrFeedbackBinding(int variant, ViewGroup container, Object rvChapters) {
    this.variant = variant;
    this.container = container; this.rvChapters = rvChapters;
  }

  @Override public View getRoot() {
    switch (variant) {
      case 0: return (LinearLayout) container;
      case 1: return (RelativeLayout) container;
      default: return (ConstraintLayout) container;
    }
  }

  public static ChaptersOrFeedbackBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned view is the layout root itself, and the
    // caller decides where to attach it.
    View v = inflater.inflate(R.layout.dialog_chapters, null, false);
    int id = R.id.rvChapters;
    RecyclerView rvChapters = ViewBindings.findChildViewById(v, id);
    if (rvChapters == null) {
      String resourceName = v.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ChaptersOrFeedbackBinding(0, (LinearLayout) v, rvChapters);
  }
  public static ChaptersOrFeedbackBinding inflateFeedback(LayoutInflater inflater) {
    View v = inflater.inflate(R.layout.playstore_thankyou_feedback, null, false);
    int id = R.id.tvThankYou;
    TextView tvThankYou = ViewBindings.findChildViewById(v, id);
    if (tvThankYou == null) {
      String resourceName = v.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ChaptersOrFeedbackBinding(2, (ConstraintLayout) v, tvThankYou);
  }

  /** The thank-you text of the feedback variant. */
  public TextView getContent() {
    // On a variant 0 binding the field holds a RecyclerView, so this cast throws
    // ClassCastException.
    return (TextView) rvChapters;
  }

  /** The chapter list of the chapters variant. */
  public RecyclerView getChapterList() {
    return (RecyclerView) rvChapters;
  }
}
