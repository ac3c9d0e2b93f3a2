/*
 * Inflates the error dialog layout and holds its root and four child views. inflate looks up each
 * required child in a fixed order and throws a NullPointerException carrying the resource name of
 * the first one it cannot find. Otherwise it builds the binding with the root cast to
 * RelativeLayout. The constructor also publishes the root, the title text and the accept text
 * under second names, so both sets of fields point at the same views.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class Class400ErrorDialogBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout root;
  public final LinearLayout buttonLayout;
  public final TextView acceptText, headerText, titleText;
  /** The root, the message and the button under the names the invite link screen reads. */
  public final RelativeLayout rootView;
  public final TextView messageText, okButton;

  public Class400ErrorDialogBinding(RelativeLayout root, LinearLayout buttonLayout,
      TextView acceptText, TextView headerText, TextView titleText) {
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.acceptText = acceptText;
    this.headerText = headerText;
    this.titleText = titleText;
    this.rootView = root;
    // messageText is the tvTitle view and okButton is the tvAccept view, so text or listeners set
    // through either name change the same widget.
    this.messageText = titleText;
    this.okButton = acceptText;
  }

  @Override public View getRoot() { return root; }

  public static Class400ErrorDialogBinding inflate(LayoutInflater inflater) {
    View v = inflater.inflate(R.layout.dialog_class_400_error_dialog, null, false);
    // Assigned before each lookup, so it always names the view last tried, which is the one the
    // exception after the block reports.
    int id;
    // Stops at the first required view that is missing and reports its id.
    missing: {
      id = R.id.llButtonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(v, id);
      if (buttonLayout == null) break missing;
      id = R.id.tvAccept;
      TextView acceptText = ViewBindings.findChildViewById(v, id);
      if (acceptText == null) break missing;
      id = R.id.tvHeader;
      TextView headerText = ViewBindings.findChildViewById(v, id);
      if (headerText == null) break missing;
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(v, id);
      if (titleText == null) break missing;
      return new Class400ErrorDialogBinding((RelativeLayout) v, buttonLayout, acceptText,
          headerText, titleText);
    }
    // Reached only by a break, when id holds the view that was not found; a full match returns
    // inside the block instead.
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
