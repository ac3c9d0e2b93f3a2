/*
 * Inflates a problem report dialog layout and binds its message field, error image, and cancel and
 * report texts. inflate builds the view tree itself and then checks a fixed set of IDs in order.
 * It either returns a binding over the NestedScrollView root or throws a NullPointerException
 * naming the first missing ID. getRoot and getRootScrollView return the same root and differ only
 * in declared type.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


public final class ProblemReportDialogBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final EditText etProblemMessage;

  @androidx.annotation.NonNull
  public final ImageView ivSearchError;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvHelpUsCorrect;

  @androidx.annotation.NonNull
  public final TextView tvReport;

  public ProblemReportDialogBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull EditText etProblemMessage,
      @androidx.annotation.NonNull ImageView ivSearchError, @androidx.annotation.NonNull TextView tvCancel,
      @androidx.annotation.NonNull TextView tvHelpUsCorrect, @androidx.annotation.NonNull TextView tvReport) {
    this.rootView = rootView;
    this.etProblemMessage = etProblemMessage;
    this.ivSearchError = ivSearchError;
    this.tvCancel = tvCancel;
    this.tvHelpUsCorrect = tvHelpUsCorrect;
    this.tvReport = tvReport;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a fresh view tree, so two calls produce two independent bindings with
   * separate views.
   */
  @androidx.annotation.NonNull
  public static ProblemReportDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned root is detached. Its layout
    // attributes from the XML root are not applied until the caller adds it to a container.
    View root = inflater.inflate(R.layout.dialog_you_found_problem, null, false);
    // Tracks the ID under test, so the error path can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.etProblemMessage;
      EditText etProblemMessage = ViewBindings.findChildViewById(root, id);
      if (etProblemMessage == null) {
        break missingId;
      }

      id = R.id.ivSearchError;
      ImageView ivSearchError = ViewBindings.findChildViewById(root, id);
      if (ivSearchError == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFoundProblem;
      TextView tvFoundProblem = ViewBindings.findChildViewById(root, id);
      if (tvFoundProblem == null) {
        break missingId;
      }

      id = R.id.tvHelpUsCorrect;
      TextView tvHelpUsCorrect = ViewBindings.findChildViewById(root, id);
      if (tvHelpUsCorrect == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(root, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups pass, so a different root type
      // fails here with ClassCastException.
      return new ProblemReportDialogBinding((NestedScrollView) root, etProblemMessage, ivSearchError,
          tvCancel, tvHelpUsCorrect, tvReport);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot but typed as NestedScrollView, so callers can use scroll methods
   * without casting.
   */
  public NestedScrollView getRootScrollView() {
    return rootView;
  }
}
