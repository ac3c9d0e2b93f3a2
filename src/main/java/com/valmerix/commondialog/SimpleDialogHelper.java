/*
 * Shows one-button AlertDialogs built from DifficultyLevelBinding, whose easyImage, hardImage and
 * mediumImage views serve as the title, message and button TextViews. showMessageDialog attaches
 * its own click handler that calls the given listener and then dismisses the dialog. showOkDialog
 * fixes the label to OK and hands the click to a DialogOkClickListener built with this helper.
 * showDialog and showSimpleWarningDialog only forward to showMessageDialog, and each call replaces
 * the dialog and listener fields.
 */
package com.valmerix.commondialog;

import com.valmerix.R;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.valmerix.databinding.DifficultyLevelBinding;

public final class SimpleDialogHelper {
    public final Activity activity;
    public AlertDialog dialog;
    /**
     * Bold font loaded once in the constructor; set on the message when there is no title, and
     * always in showOkDialog.
     */
    public final Typeface typeface;
    public OnConfirmListener listener;

    public SimpleDialogHelper(Activity activity) {
        this.activity = activity;
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Returns without showing when the activity is finishing, leaving both fields unchanged.
     */
    public final void showMessageDialog(String title, String message, String btnLabel, boolean cancelable, OnConfirmListener listener) {
        if (activity == null || activity.isFinishing()) return;

        // The click handler captures this call's listener and dialog, so a later call does not
        // replace the callback of an earlier, still-open dialog. A null listener makes the
        // button click throw before the dismiss runs.
        this.listener = listener;

        final DifficultyLevelBinding binding = DifficultyLevelBinding.inflate(activity.getLayoutInflater());

        // With no title, the message is set to 16sp in the bold font and the title view is hidden;
        // otherwise the message keeps its layout size and typeface.
        if (TextUtils.isEmpty(title)) {
            ((TextView) binding.hardImage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ((TextView) binding.hardImage).setTypeface(this.typeface);
            ((TextView) binding.easyImage).setVisibility(View.GONE);
        } else {
            ((TextView) binding.easyImage).setText(title);
        }

        ((TextView) binding.hardImage).setText(message);
        ((TextView) binding.mediumImage).setText(btnLabel);

        // One-element holder so the click handler, created before the dialog exists, can reach it;
        // it is filled right after create, and a tap can only happen after show.
        final AlertDialog[] shown = new AlertDialog[1];
        ((TextView) binding.mediumImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                listener.onConfirm();
                shown[0].dismiss();
            }
        });

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView((LinearLayout) binding.getRoot());
        builder.setCancelable(cancelable);

        dialog = builder.create();
        shown[0] = dialog;
        try {
            // The activity is checked again together with isDestroyed; any exception from show or
            // the window change is printed and not rethrown.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();

                if (dialog != null && dialog.getWindow() != null) {
                    // A 20px transparent inset; no window width is set, so the dialog keeps
                    // AlertDialog's default width, unlike DoubleButtonDialogHelper.
                    int inset = 20;
                    ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);
                    dialog.getWindow().setBackgroundDrawable(insetDrawable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always has no title and an OK button; the listener is stored in the field only, since the
     * button's handler receives this helper rather than the listener.
     */
    public final void showOkDialog(String message, boolean cancelable, OnConfirmListener listener) {
        if (activity == null || activity.isFinishing()) return;

        this.listener = listener;

        final DifficultyLevelBinding binding = DifficultyLevelBinding.inflate(activity.getLayoutInflater());

        // isEmpty(null) is true, so the message always gets 16sp and the bold font; the title view
        // is not hidden here and keeps its layout content.
        if (TextUtils.isEmpty(null)) {
            ((TextView) binding.hardImage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ((TextView) binding.hardImage).setTypeface(this.typeface);
        } else {
            ((TextView) binding.easyImage).setText(null);
        }

        ((TextView) binding.hardImage).setText(message);
        ((TextView) binding.mediumImage).setText("OK");
        ((TextView) binding.mediumImage).setTextColor(ContextCompat.getColor(activity, R.color.white_white));
        ((TextView) binding.mediumImage).setOnClickListener(new DialogOkClickListener(this));

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView((LinearLayout) binding.getRoot());
        builder.setCancelable(cancelable);

        // Unlike showMessageDialog, no local reference to this dialog is kept; it is reachable
        // only through the field, which the next call overwrites.
        dialog = builder.create();
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
                if (dialog != null && dialog.getWindow() != null) {
                    int inset = 20;
                    ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);
                    dialog.getWindow().setBackgroundDrawable(insetDrawable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDialog(String title, String message, String btnLabel, boolean cancelable, OnConfirmListener listener) {
        showMessageDialog(title, message, btnLabel, cancelable, listener);
    }

    public final void showSimpleWarningDialog(String title, String message, String btnLabel, boolean cancelable, OnConfirmListener listener) {
        showMessageDialog(title, message, btnLabel, cancelable, listener);
    }
}
