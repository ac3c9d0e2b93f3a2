/*
 * Click handler for the time-picker sheet's set button. It reads hour, minute and AM/PM from the
 * wheels into holders passed in by the creator, then closes any open alert dialog and the sheet.
 * It then schedules a daily alarm broadcast to DailyStudyReminder for the next matching time and
 * saves the flag and time in prefs. Finally it shows a confirmation sheet that closes itself after
 * 3 seconds.
 */
package com.valmerix.activity;


import com.valmerix.R;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.StyleResources;
import com.valmerix.databinding.ReminderPhoneBinding;
import com.valmerix.databinding.TimePickerBottomSheetBinding;
import com.valmerix.service.DailyStudyReminder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReminderSetClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final AtomicInteger hourValue;
    public final TimePickerBottomSheetBinding binding;
    public final AtomicInteger minuteValue;
    public final String[] amPmValues;
    public final BottomSheetDialog sheet;

    public ReminderSetClickListener(HomeActivity_Depriicated activity, 
                                AtomicInteger hourValue, 
                                TimePickerBottomSheetBinding binding, 
                                AtomicInteger minuteValue, 
                                String[] amPmValues, 
                                BottomSheetDialog sheet) {
        this.activity = activity;
        this.hourValue = hourValue;
        this.binding = binding;
        this.minuteValue = minuteValue;
        this.amPmValues = amPmValues;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Each wheel item is parsed as an integer; a non-numeric item throws NumberFormatException
        // before any alarm or pref is touched.
        int m = Integer.parseInt(binding.whReminderHours.getCurrentItem().toString());
        hourValue.set(m);

        m = Integer.parseInt(binding.whReminderMinute.getCurrentItem().toString());
        minuteValue.set(m);

        amPmValues[0] = binding.whReminderAmPm.getCurrentItem().toString();

        Objects.toString(binding.whReminderHours.getCurrentItem());
        Objects.toString(binding.whReminderAmPm.getCurrentItem());
        Objects.toString(binding.whReminderMinute.getCurrentItem());

        Dialog dialog = activity.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.alertDialog.dismiss();
        }

        sheet.cancel();
        
        activity.firebaseAnalytics.logEvent("App_reminder_set_btn", null);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        // Calendar.HOUR is the 12-hour field, so % 12 turns a picked 12 into 0; with AM_PM set
        // next, 12 AM means midnight and 12 PM means noon. For example, 7, 30, PM gives 19:30
        // today.
        cal.set(Calendar.HOUR, hourValue.get() % 12);
        cal.set(Calendar.MINUTE, minuteValue.get());
        // Any value other than exactly "AM" is treated as PM.
        cal.set(Calendar.AM_PM, (amPmValues[0].equals("AM") ? Calendar.AM : Calendar.PM));
        // Seconds and milliseconds are zeroed, so the alarm fires exactly on the chosen minute.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // A time already passed today moves to tomorrow: picking 7:30 AM at 9:00 AM schedules
        // tomorrow at 7:30.
        if (cal.before(Calendar.getInstance(Locale.getDefault()))) {
            cal.add(Calendar.DATE, 1);
        }

        Intent intent = new Intent(activity, DailyStudyReminder.class);
        // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
        // call, which lets cancel() below remove an earlier alarm for it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                activity, 
                89764, 
                intent, 
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // From API 31, scheduling depends on canScheduleExactAlarms; only the allowed branch
        // cancels the previous alarm before handing it to the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.cancel(pendingIntent);
                androidx.compose.ui.autofill.g.h(
                        alarmManager, 
                        cal.getTimeInMillis(),
                        pendingIntent
                );
            } else {
                android.support.v4.media.a.q(alarmManager, pendingIntent, cal, 0, pendingIntent);
            }
        } else {
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                
                // Set repeating alarm for every 24 hours (86400000 milliseconds)
                alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        cal.getTimeInMillis(),
                        86400000L,
                        pendingIntent
                );
            }
        }

        // commit() writes synchronously; the flag and the time are written in two separate
        // commits.
        activity.prefs.edit().putBoolean("study_reminder_alarm_set", true).commit();

        // The stored time is not zero-padded, for example "7:5 PM", unlike the confirmation text,
        // which shows 07:05 PM.
        String alarmTime = hourValue.get() + ":" + minuteValue.get() + " " + amPmValues[0];
        activity.prefs.edit().putString("study_reminder_alarm_time", alarmTime).commit();

        final BottomSheetDialog reminderSheet = new BottomSheetDialog(activity, StyleResources.AppBottomSheetDialogTheme2);
        final ReminderPhoneBinding binding = ReminderPhoneBinding.inflateReminderConfirmation(activity.getLayoutInflater());
        reminderSheet.setContentView((ConstraintLayout) binding.root);
        reminderSheet.setCancelable(true);
        // The sheet can be closed with back but not by touching outside it.
        reminderSheet.setCanceledOnTouchOutside(false);

        final Drawable drawable = activity.getDrawable(R.drawable.ic_edit_hand);

        ((ImageView) binding.primaryView).setImageDrawable(drawable);

        final String string = activity.getString(R.string.practice_reminder_set);
        // Appends the reminder text and the time in bold, padding the hour and minute below 10
        // with a zero: hour 7 and minute 5 give 07:05.
        final Spanned fromHtml = Html.fromHtml(androidx.compose.material3.d.g((TextView) binding.tertiaryView, string).append(activity.getString(R.string.remind_daily_study_at)).append("<font><b> ").append((hourValue.get() < 10) ? (Object) ("0" + hourValue.get()) : (Object) Integer.valueOf(hourValue.get())).append(":").append((minuteValue.get() < 10) ? (Object) ("0" + minuteValue.get()) : (Object) Integer.valueOf(minuteValue.get())).append(" ").append(amPmValues[0]).append("</b></font>").toString());
        ((TextView) binding.secondaryView).setText(fromHtml);

        reminderSheet.show();

        // Dismisses after 3000 ms only if the sheet is still showing, so a sheet the user already
        // closed is left alone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (reminderSheet.isShowing()) {
                    reminderSheet.dismiss();
                }
            }
        }, 3000L);
    }
}
