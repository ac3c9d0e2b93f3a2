package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the downloads screen: back button, title, the saved contents and the empty text. */
public final class ActivityOfflineContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ListView lvOfflineContent;

  @NonNull
  public final TextView tvEmpty;

  public ActivityOfflineContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackButton, @NonNull ListView lvOfflineContent, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.lvOfflineContent = lvOfflineContent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineContentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_offline_content, null, false);
    int id;
    missingId: {
      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.lvOfflineContent;
      ListView lvOfflineContent = ViewBindings.findChildViewById(rootView, id);
      if (lvOfflineContent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityOfflineContentBinding((LinearLayout) rootView, ivBackButton, lvOfflineContent, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
