/*
 * Builds a typed holder for the views of the PDF feedback card layout. inflate creates the layout
 * without a parent, looks up each required child by ID in a fixed order, and passes the views it
 * finds to the constructor. A lookup that returns null ends the chain and raises an exception that
 * names the missing resource. The root is a CardView and is stored twice, as rootView and as
 * cardView, so getRoot and the cardView field return the same object.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class BottomPdfFeedbackDialogBinding implements ViewBinding {
  public final CardView cardView;

  public final EditText commentEditText;

  public final LinearLayout commentLayout;

  /**
   * Wraps the included child with ID rating; inflate builds it from that child view instead of
   * looking up the child's fields one by one.
   */
  public final RatingOrImageBinding ratingBinding;

  public final RadioGroup ratingGroup;

  public final TextView submitButton;

  public final CardView rootView;

  public BottomPdfFeedbackDialogBinding(CardView rootView, CardView cardView, EditText commentEditText,
      LinearLayout commentLayout, RatingOrImageBinding ratingBinding, RadioGroup ratingGroup,
      TextView submitButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commentEditText = commentEditText;
    this.commentLayout = commentLayout;
    this.ratingBinding = ratingBinding;
    this.ratingGroup = ratingGroup;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPdfFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not attached to
    // anything, so the caller must add it to a window or dialog. The cast on the next line throws
    // ClassCastException if that root is not a CardView.
    View root = inflater.inflate(R.layout.bottom_pdf_feedack_dialog, null, false);
    CardView cardView = (CardView) root;
    // Holds the ID of the lookup in progress, so after a break out of the block the exception
    // names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText commentEditText = ViewBindings.findChildViewById(root, id);
      if (commentEditText  == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(root, id);
      if (commentLayout  == null) {
        break missingId;
      }

      // llFeedback and the three radio buttons below are checked for presence but not stored, so a
      // layout without them still fails here.
      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(root, id);
      if (llFeedback  == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(root, id);
      if (rating  == null) {
        break missingId;
      }
      RatingOrImageBinding ratingBinding = RatingOrImageBinding.bindRating(rating);

      id = R.id.rbAverage;
      RadioButton rbAverage = ViewBindings.findChildViewById(root, id);
      if (rbAverage  == null) {
        break missingId;
      }

      id = R.id.rbExcellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(root, id);
      if (rbExcellent  == null) {
        break missingId;
      }

      id = R.id.rbPoor;
      RadioButton rbPoor = ViewBindings.findChildViewById(root, id);
      if (rbPoor  == null) {
        break missingId;
      }

      id = R.id.rgRating;
      RadioGroup ratingGroup = ViewBindings.findChildViewById(root, id);
      if (ratingGroup  == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton  == null) {
        break missingId;
      }

      return new BottomPdfFeedbackDialogBinding(cardView, cardView, commentEditText,
          commentLayout, ratingBinding, ratingGroup, submitButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
