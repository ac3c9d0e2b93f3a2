/*
 * Binds the video fragment layout. inflate creates fragment_video without a parent, looks up each
 * required child by ID, wraps the nodataView child in a FeedbackCardBinding, and throws
 * NullPointerException naming the first missing ID. The constructor stores the views and then
 * copies mScroll into the untyped scrollView field, so that field is already set when the instance
 * is returned. The getter methods return the stored fields unchanged.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoBinding implements ViewBinding {
  public final LinearLayout llHeader;

  public final NestedScrollView mScroll;

  public final FeedbackCardBinding noDataView;

  public final RecyclerView rvCourseContents;

  public final TextView tvNotViewed;

  public final TextView tvViewed;

  public final RelativeLayout rootView;

  public FragmentVideoBinding(RelativeLayout rootView, LinearLayout llHeader,
      NestedScrollView mScroll, FeedbackCardBinding noDataView, RecyclerView rvCourseContents,
      TextView tvNotViewed, TextView tvViewed) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.mScroll = mScroll;
    this.noDataView = noDataView;
    this.rvCourseContents = rvCourseContents;
    this.tvNotViewed = tvNotViewed;
    this.tvViewed = tvViewed;
      // Runs last so that mScroll is already assigned when scrollView copies it; if it ran
      // earlier, scrollView would be null.
      bindNamedViews();
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root must be a RelativeLayout for the cast at the return to succeed. It is left
    // unattached, so the caller must add it to a container.
    View root = inflater.inflate(R.layout.fragment_video, null, false);
    int id;
    missingId: {
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(root, id);
      if (llHeader  == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(root, id);
      if (mScroll  == null) {
        break missingId;
      }

      id = R.id.nodataView;
      View nodataView = ViewBindings.findChildViewById(root, id);
      if (nodataView  == null) {
        break missingId;
      }
      // The included layout is bound from the child view that was found, and the binding is kept
      // instead of the raw view.
      FeedbackCardBinding noDataView = FeedbackCardBinding.bindNoDataLayout(nodataView);

      id = R.id.rvCourseContents;
      RecyclerView rvCourseContents = ViewBindings.findChildViewById(root, id);
      if (rvCourseContents  == null) {
        break missingId;
      }

      id = R.id.tvNotViewed;
      TextView tvNotViewed = ViewBindings.findChildViewById(root, id);
      if (tvNotViewed  == null) {
        break missingId;
      }

      id = R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(root, id);
      if (tvViewed  == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) root, llHeader, mScroll, noDataView,
          rvCourseContents, tvNotViewed, tvViewed);
    }
    // Reached only through a break, and names the view whose lookup failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The viewed / not-viewed filters, the content list and its empty state, as the filter listeners name them. */
  public TextView getViewedFilter() {
    return tvViewed;
  }

  public TextView getNotViewedFilter() {
    return tvNotViewed;
  }

  public RecyclerView getContentRecycler() {
    return rvCourseContents;
  }

  public FeedbackCardBinding getEmptyState() {
    return noDataView;
  }

    // Views the screens read by name; found once the root is bound.
    public android.view.View scrollView;

    /**
     * Called only from the constructor. Afterwards scrollView refers to the same NestedScrollView
     * object as mScroll, typed as a plain View.
     */
    private void bindNamedViews() {
        scrollView = mScroll;
    }
}
