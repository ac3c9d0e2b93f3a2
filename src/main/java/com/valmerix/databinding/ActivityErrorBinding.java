package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the error screen: a title, the server's message and a retry button. */
public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final Button btnRetry;

  public ActivityErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorMessage, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.tvErrorMessage = tvErrorMessage;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_error, null, false);
    int id;
    missingId: {
      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      return new ActivityErrorBinding((LinearLayout) rootView, tvErrorMessage, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
