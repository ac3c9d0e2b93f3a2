package com.valmerix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.CourseActionClickListener2;
import com.valmerix.R;
import com.valmerix.databinding.ReminderPhoneBinding;

/**
 * Prompts shown when an action needs a verified phone number. The prompt is one dialog at a time,
 * kept in {@link #dialog}; its verify button opens the phone screen. An empty message keeps the
 * layout's own text.
 */
public final class ToastHelper {
    /** Type of CourseActionClickListener2 that opens the phone screen and closes this dialog. */
    private static final int OPEN_PHONE_SCREEN = 4;

    public static Dialog dialog;

    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        if (!(context instanceof Activity)) {
            if (context != null && !TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        cancel();
        ReminderPhoneBinding binding = ReminderPhoneBinding.inflatePhoneNumber(activity.getLayoutInflater());
        if (!TextUtils.isEmpty(message)) {
            ((TextView) binding.tertiaryView).setText(message);
        }
        Bundle params = new Bundle();
        params.putString("screen", activity.getClass().getSimpleName());
        binding.primaryView.setOnClickListener(new CourseActionClickListener2(
                FirebaseAnalytics.getInstance(activity), params, activity, OPEN_PHONE_SCREEN));
        Dialog newDialog = new Dialog(activity);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setContentView(binding.getRoot());
        newDialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog = newDialog;
        newDialog.show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showVerifyPrompt(Context context, String message) {
        show(context, message);
    }

    /** Tells a user without a plan that the content is part of the paid plans. */
    public static void showUnlockToast(Context context) {
        Toast.makeText(context, R.string.unlock_all_tests_videos_and_notes, Toast.LENGTH_SHORT).show();
    }

    /** Asks a user on the free tier to sign up for the free content. */
    public static void showLoginPrompt(Context context) {
        Toast.makeText(context, R.string.signup_now_and_unlock, Toast.LENGTH_SHORT).show();
    }

    /** Closes the prompt, if one is showing. */
    public static void cancel() {
        Dialog current = dialog;
        dialog = null;
        if (current != null && current.isShowing()) {
            try {
                current.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window has already gone with its activity.
            }
        }
    }
}
