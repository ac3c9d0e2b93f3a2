/*
 * Inflates the report-problem dialog layout and keeps typed references to its image, tvApp and
 * tvVideoDocument views. inflate checks five child IDs in order and throws a NullPointerException
 * naming the first one missing. llType and tvType are only checked, not kept.
 * getVideoDocumentLabel and getTypeLabel return stored text views.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class ReportProblemDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvVideoDocument;

  public ReportProblemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvApp,
      @NonNull TextView tvVideoDocument) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvApp = tvApp;
    this.tvVideoDocument = tvVideoDocument;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportProblemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without parent-based layout parameters and is not
    // attached; placing it is left to the caller.
    View rootView = inflater.inflate(R.layout.dialog_report_problem, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llType and tvType must be present for inflate to succeed, although the binding does not
      // keep them.
      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVideoDocument;
      TextView tvVideoDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDocument == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ReportProblemDialogBinding((RelativeLayout) rootView, ivImage, tvApp,
          tvVideoDocument);
    }
    // id still holds the ID of the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    public android.widget.TextView getVideoDocumentLabel() {
        return tvVideoDocument;
    }

    /**
     * Returns the same view as the tvApp field, not the tvType view that inflate checks.
     */
    public android.widget.TextView getTypeLabel() {
        return tvApp;
    }
}
