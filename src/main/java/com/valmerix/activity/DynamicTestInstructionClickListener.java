/*
 * Opens the dynamic-test instructions dialog when its view is clicked. It logs an analytics event,
 * inflates the demo layout into an AlertDialog and fills its two text views from string resources.
 * The first action view dismisses the dialog, and the window is then shown and resized.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.databinding.DynamicTestDemoBinding;

public final class DynamicTestInstructionClickListener implements View.OnClickListener
{
  public final DynamicPopularTestActivity activity;

  public DynamicTestInstructionClickListener(DynamicPopularTestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.firebaseAnalytics.logEvent("DynamicTest_instruction_btn_click", null);
    String details = this.activity.getString(R.string.dynamic_test_details);
    String title = this.activity.getString(R.string.valmerix_dynamic_tests);
    DynamicTestDemoBinding binding = DynamicTestDemoBinding.inflate(this.activity.getLayoutInflater());
    AlertDialog dialog = new AlertDialog.Builder(this.activity).setView((LinearLayout)binding.root).create();
    ((TextView)binding.actionTwo).setText(title); binding.titleText.setText(details);
    DismissAlertDialogListener dismissListener = new DismissAlertDialogListener(dialog);
    ((TextView)binding.actionOne).setOnClickListener(dismissListener);
    // A finishing or destroyed activity gets no dialog, since a window cannot be attached to it,
    // and any failure while showing or sizing is swallowed.
    try {
      if ((!this.activity.isFinishing()) && (!this.activity.isDestroyed()))
      {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
          // Unit 1 is dp. At density 3 on a 1080-pixel-wide screen the margin is 60, so the dialog
          // is 1080 - 120 = 960 wide, with height -2 wrapping its content.
          int margin = (int)TypedValue.applyDimension(1, 20.0F, this.activity.getResources().getDisplayMetrics());
          WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
          layoutParams.copyFrom(dialog.getWindow().getAttributes());
          layoutParams.width = -1;
          dialog.getWindow().setLayout(this.activity.getResources().getDisplayMetrics().widthPixels - margin * 2, -2);
          ColorDrawable transparent = new ColorDrawable(0);
          // Replaces the default dialog frame with a transparent fill inset by 20 pixels on every
          // side.
          InsetDrawable background = new InsetDrawable(transparent, 20);
          dialog.getWindow().setBackgroundDrawable(background);
        }
      }
    } catch (Exception exception) {
    }
  }
}
