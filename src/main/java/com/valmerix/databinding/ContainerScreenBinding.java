package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

/**
 * Holds a screen built around a fragment container under one LinearLayout root; the fields are
 * assigned only in the constructor.
 */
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
    // Returns the LinearLayout passed to the constructor; nothing in this class inflates views or
    // looks them up.
    return rootView;
  }

}
