/*
 * Holds typed references to the views of the container_screen layout: a LinearLayout root with a
 * fragment container, a progress bar, three text views and two included subtrees. inflate builds
 * the layout detached and passes it to bind. bind looks up each required child by id in a fixed
 * order and wraps the subtrees at errorState and emptyState with ToolbarBinding.bind and
 * NoInternetBinding.bind. A binding is returned only when every lookup succeeds; otherwise bind
 * throws.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

public final class ContainerScreenBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final ToolbarBinding errorState;

  public final ProgressBar progressBar;

  public final NoInternetBinding emptyState;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public ContainerScreenBinding(LinearLayout rootView, FragmentContainerView fragmentContainer,
      ToolbarBinding errorState, ProgressBar progressBar, NoInternetBinding emptyState,
      TextView titleText, TextView subtitleText, TextView messageText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.errorState = errorState;
    this.progressBar = progressBar;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ContainerScreenBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a view hierarchy itself.
    return bind(inflater.inflate(R.layout.container_screen, null, false));
  }

  public static ContainerScreenBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming that view for the message below.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.errorState;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with another root class fails here with a
      // ClassCastException.
      return new ContainerScreenBinding((LinearLayout) rootView, fragmentContainer, ToolbarBinding.bind(errorState),
          progressBar, NoInternetBinding.bind(emptyState), titleText, subtitleText, messageText);
    }
    // Only the first missing view in lookup order is named, for example fragmentContainer when it
    // is absent, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
