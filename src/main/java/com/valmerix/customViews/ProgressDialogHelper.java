/*
 * Tracks one app-wide loading dialog in static fields. showLoading either changes the text of the
 * dialog already on screen or builds, styles and shows a new one, and dismissLoading closes it and
 * clears all three fields. show, showProgress, isShowing, dismiss and hideProgress forward to
 * these.
 */
package com.valmerix.customViews;

import com.valmerix.R;
import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.valmerix.util.ProgressWheel;

public final class ProgressDialogHelper {
    public static Dialog loadingDialog;
    public static TextView messageText;
    public static TextView subText;

    public static void dismissLoading() {
        Dialog dialog = loadingDialog;
        // A dialog that was built but never shown (because the activity was finishing) stays in
        // loadingDialog here; the next showLoading replaces it because it is not showing.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            // A failing dismiss is swallowed, and the fields below are still cleared so the next
            // show builds a fresh dialog.
            e.toString();
        }
        loadingDialog = null;
        messageText = null;
        subText = null;
    }

    public static boolean isLoadingShowing() {
        Dialog dialog = loadingDialog;
        return dialog != null && dialog.isShowing();
    }

    public static void showDefaultLoading(Activity activityContext) {
        showLoading(activityContext, activityContext.getResources().getString(R.string.loading));
    }

    public static void showLoading(Activity activityContext, String message) {
        try {
            Dialog dialog = loadingDialog;
            // Reuse path: while a dialog is up only its message changes, so repeated calls never
            // stack dialogs, and the activity argument is ignored.
            if (dialog != null && dialog.isShowing()) {
                messageText.setText(message);
                return;
            }
            Dialog newDialog = new Dialog(activityContext, android.R.style.Theme_Translucent_NoTitleBar);
            loadingDialog = newDialog;
            newDialog.setContentView(R.layout.dialog_progress);
            messageText = (TextView) loadingDialog.findViewById(R.id.tvProgress);
            TextView progressText = (TextView) loadingDialog.findViewById(R.id.progress);
            subText = progressText;
            messageText.setText(message);
            // The secondary progress text starts empty on every newly built dialog.
            progressText.setText("");
            ((ProgressWheel) loadingDialog.findViewById(R.id.progress_wheel)).startSpinning();
            Window window = loadingDialog.getWindow();
            // Dims the content behind the dialog to 0.6 on the window's 0 to 1 dim scale.
            window.getAttributes().dimAmount = 0.6f;
            window.addFlags(2);
            // Neither back nor an outside touch closes it, so every show needs a matching
            // dismissLoading.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            // On a finishing activity the dialog is built and stored but never shown.
            if (activityContext.isFinishing()) {
                return;
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    public static void show(Activity activityContext) {
        showDefaultLoading(activityContext);
    }

    public static void show(Activity activityContext, String message) {
        showLoading(activityContext, message);
    }

    public static void showProgress(Activity activityContext) {
        showDefaultLoading(activityContext);
    }

    public static boolean isShowing() {
        return isLoadingShowing();
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static void hideProgress() {
        dismissLoading();
    }
    /** The loading dialog with the default message. */
    public static void showLoading(Activity activityContext) {
        showDefaultLoading(activityContext);
    }

}
