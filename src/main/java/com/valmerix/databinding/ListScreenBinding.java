/*
 * Holds typed references to the list_screen layout: a RelativeLayout root with a container, a
 * progress bar, a RecyclerView, a title text and three included subtrees. inflate builds the
 * layout detached and hands it to bind. bind finds seven children by id in a fixed order and wraps
 * emptyState, listHeader and errorState with NoInternetBinding, QuotesBinding and ToolbarBinding.
 * It returns only when every child is found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
    return rootView;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller attaches
    // getRoot() to a hierarchy itself.
    return bind(inflater.inflate(R.layout.list_screen, null, false));
  }

  public static ListScreenBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out on a null result leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.listHeader;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      id = R.id.errorState;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws ClassCastException; each included
      // view is bound by its own binding class.
      return new ListScreenBinding((RelativeLayout) rootView, NoInternetBinding.bind(emptyState), container, progressBar,
          recyclerView, QuotesBinding.bind(listHeader), ToolbarBinding.bind(errorState), titleText);
    }
    // Only the first missing id in lookup order is reported, starting from emptyState.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
