/*
 * Handles the schedule-call response for ScheduleCallBackActivity. On success it re-enables
 * submitting, logs the confirm event and shows the success layout. It then picks a follow-up: a
 * bottom sheet offering to call support when the current time falls inside office hours on any day
 * but Sunday, or a confirmation dialog otherwise. Both paths end by clearing the query and comment
 * fields, and an error only re-enables submitting.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import com.valmerix.Course.CourseClickListener3;
import com.valmerix.R;
import com.valmerix.databinding.BottomsheetSchedulecallOfficeHoursBinding;
import com.valmerix.databinding.DialogScheduleCallConfirmedBinding;
import com.valmerix.datamodels.ScheduleCallResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ScheduleCallResolver extends ResponseResolver<ScheduleCallResponse> {
    public final ScheduleCallBackActivity scheduleCallActivity;

    public ScheduleCallResolver(ScheduleCallBackActivity activity, ScheduleCallBackActivity context, String className) {
        super(context, "ScheduleCall", className);
        this.scheduleCallActivity = activity;
    }

    @Override
    public void success(ScheduleCallResponse response) {
        ScheduleCallBackActivity activity = scheduleCallActivity;
        activity.submitEnabled = true;
        activity.analytics.logEvent("ScheduleCall_confirm", null);
        activity.binding.successLayout.setVisibility(View.VISIBLE);

        Calendar calendar = Calendar.getInstance();
        // The Sunday test uses the day of the week in the Asia/Kolkata zone, not the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        // On Sundays the office-hours sheet is never shown
        boolean isDuringOfficeHours = false;
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            // On API 26 and up the java.time path is used. The device-local current time is moved
            // to the zone returned by the helper call, and it must lie strictly between startTime
            // and endTime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalTime startTime = androidx.compose.ui.graphics.H.g();
                LocalTime endTime = androidx.browser.trusted.f.h();
                ZonedDateTime adminZone = LocalDateTime.now().atZone(ZoneId.systemDefault())
                        .withZoneSameInstant(androidx.compose.ui.autofill.l.e());
                isDuringOfficeHours = adminZone.toLocalTime().isAfter(startTime) && adminZone.toLocalTime().isBefore(endTime);
            } else {
                Calendar currentTime = Calendar.getInstance();
                currentTime.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                // The parsed times carry only hours, minutes and seconds, so their date part is
                // moved onto today's date before comparing.
                DateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                Calendar startTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
                Calendar endTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
                try {
                    startTime.setTime(sdf.parse("10:00:00"));
                    endTime.setTime(sdf.parse("19:00:00"));
                } catch (ParseException e1) {
                    // The patterns and literals are fixed, so a ParseException here is turned into
                    // an unchecked exception instead of being handled.
                    throw new IllegalStateException(e1);
                }
                startTime.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
                endTime.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
                // Both bounds are exclusive: with the 10:00 to 19:00 window, 18:59 Kolkata time
                // gives true, while exactly 10:00:00.000 or 19:00:00.000 gives false.
                isDuringOfficeHours = currentTime.after(startTime) && currentTime.before(endTime);
            }
        }

        if (isDuringOfficeHours) {
            // Inside office hours the user is offered a call through ScheduleCallOkClickListener
            // on the sheet's call-us button.
            BottomsheetSchedulecallOfficeHoursBinding bottomSheetBinding = BottomsheetSchedulecallOfficeHoursBinding.inflate(activity.getLayoutInflater());
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme3);
            bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());

            bottomSheetBinding.tvCallUs.setOnClickListener(new ScheduleCallOkClickListener(activity, bottomSheetDialog));
            bottomSheetDialog.show();
        } else {
            DialogScheduleCallConfirmedBinding layoutDialogScheduleCallConfirmedBinding = DialogScheduleCallConfirmedBinding.inflate(activity.getLayoutInflater());
            layoutDialogScheduleCallConfirmedBinding.tvOkay.setOnClickListener(new CourseClickListener3(activity, 7));

            // The dialog is stored in the activity's dialog field, replacing any earlier dialog
            // reference held there.
            activity.dialog = new AlertDialog.Builder(activity)
                    .setView(layoutDialogScheduleCallConfirmedBinding.getRoot())
                    .setCancelable(true)
                    .create();

            try {
                // Showing is skipped on a finishing or destroyed activity, and any exception while
                // showing is swallowed, so the fields below are still cleared.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.dialog.show();
                    if (activity.dialog.getWindow() != null) {
                        Drawable d = new ColorDrawable(Color.TRANSPARENT);
                        // A transparent background inset by 20 pixels on each side leaves a margin
                        // around the dialog's own layout.
                        Drawable insetDrawable = new InsetDrawable(d, 20);
                        activity.dialog.getWindow().setBackgroundDrawable(insetDrawable);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        activity.binding.queryEditText.setText("");
        activity.binding.commentEditText.setText("");
    }

    @Override
    public final void onError(APIError apiError) {
        // submitEnabled is reset on errors too, as in success, so no outcome leaves it false.
        scheduleCallActivity.submitEnabled = true;
    }
}
