/*
 * Shows the dynamic-test instructions in a custom dialog. It logs a click event and inflates the
 * demo layout. The details string goes into the title text and the other string into actionTwo,
 * and actionOne is set to dismiss the dialog.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.databinding.DynamicTestDemoBinding;

public final class TestCourseDynamicInstructionClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public TestCourseDynamicInstructionClickListener(TestCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final TestCourseActivity activity = this.activity;
        activity.analytics.logEvent("DynamicTest_instruction_btn_click", null);

        String string = activity.getString(R.string.dynamic_test_details);
        String string2 = activity.getString(R.string.valmerix_dynamic_tests);
        DynamicTestDemoBinding demoBinding = DynamicTestDemoBinding.inflate(activity.getLayoutInflater());
        // The dialog is created before its views are filled; setView holds the inflated root, so
        // the later setText calls still reach the dialog's content.
        final AlertDialog create = new AlertDialog.Builder(activity).setView((LinearLayout)demoBinding.root).create();
        ((TextView)demoBinding.actionTwo).setText(string2);
        demoBinding.titleText.setText(string);
        ((TextView)demoBinding.actionOne).setOnClickListener(new DismissAlertDialogListener(create));
        try {
            // Showing a dialog on a finishing or destroyed activity throws, so the dialog is
            // skipped in that case; any other failure is swallowed too.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                create.show();
                // A transparent background inset 20 pixels on every side replaces the default
                // dialog frame and leaves a margin around the layout.
                if (create.getWindow() != null) {
                    final ColorDrawable colorDrawable = new ColorDrawable(0);
                    final InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                    create.getWindow().setBackgroundDrawable(insetDrawable);
                }
            }
        }
        catch (Exception ex) {}
    }
}
