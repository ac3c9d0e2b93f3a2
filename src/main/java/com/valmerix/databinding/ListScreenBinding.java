package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen under one RelativeLayout root; every field is final and
 * assigned only in the constructor, so a binding never changes which views it points at.
 */
public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final NoInternetBinding emptyState;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final QuotesBinding listHeader;

  public final ToolbarBinding errorState;

  public final TextView titleText;

  public ListScreenBinding(RelativeLayout rootView, NoInternetBinding emptyState,
      LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView,
      QuotesBinding listHeader, ToolbarBinding errorState, TextView titleText) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.listHeader = listHeader;
    this.errorState = errorState;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    // The root is the RelativeLayout passed in, so callers attach this view to show the whole
    // screen.
    return rootView;
  }

}
