/*
 * Shows the result of joining a class on HomeActivity_Depriicated. Any status other than 400 opens
 * a cancelable congratulations dialog with the class name and server message, whose OK button runs
 * JoinedClassClickListener. Status 400 opens a non-cancelable error dialog with the message and a
 * dismiss action. Both dialogs are stored in the activity's progressDialog field, replacing
 * whatever it held, and API errors are ignored.
 */
package com.valmerix.activity;


import com.valmerix.R;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.databinding.CongratulationsDialogBinding;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ClassInviteInfo;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class JoinClassResolver extends ResponseResolver<ApiResponse> {
  public final HomeActivity_Depriicated activity;
  public final ClassInviteInfo classInfo;

  public JoinClassResolver(HomeActivity_Depriicated activity2, HomeActivity_Depriicated activity, String message, ClassInviteInfo classInfo) {
    super(activity, "Class_JoinClass", message);
    this.activity = activity2;
    this.classInfo = classInfo;
  }

  @Override
  public void success(ApiResponse response) {
    HomeActivity_Depriicated activity = this.activity;
    if (response.getStatus() != 400) {
      String message = response.getMessage();
      (activity.progressDialog = new Dialog(activity)).setCancelable(true);
      CongratulationsDialogBinding binding = CongratulationsDialogBinding.inflate(activity.getLayoutInflater());
      activity.progressDialog.setContentView((RelativeLayout) binding.root);
      ClassInviteInfo classInfo = this.classInfo;
      binding.classNameText.setText(classInfo.getName());
      ((TextView) binding.messageText).setText(message);
      // Color 0 is fully transparent, so the dialog's own layout background shows instead of the
      // window default.
      activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      binding.okButton.setOnClickListener(new JoinedClassClickListener(activity, classInfo));

      // Showing is skipped once the activity is finishing or destroyed, because a dialog cannot
      // attach to a window that is going away; any other exception is only logged.
      try {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          activity.progressDialog.show();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      String message = response.getMessage();
      (activity.progressDialog = new Dialog(activity)).setCancelable(false);
      Class400ErrorDialogBinding binding = Class400ErrorDialogBinding.inflate(activity.getLayoutInflater());
      activity.progressDialog.setContentView(binding.root);
      binding.headerText.setText(R.string.snap);
      binding.titleText.setText(message);
      binding.acceptText.setOnClickListener(new DismissDialogClickListener(activity));
      androidx.compose.material3.d.i(0, activity.progressDialog.getWindow());

      try {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          activity.progressDialog.show();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onError(APIError error) {
  }
}
