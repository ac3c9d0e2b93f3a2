/*
 * Counts down to a fixed time and, once per second, writes the remaining days, hours, minutes and
 * seconds into four text views of the countdown layout held as the included binding of the given
 * list item binding.
 */
package com.valmerix.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valmerix.databinding.ExamCountdownBinding;
import com.valmerix.databinding.ListItemBinding2;

public final class CountdownTextTimer extends CountDownTimer {
    public final ListItemBinding2 binding;

    public CountdownTextTimer(ListItemBinding2 listItemBinding, long millisInFuture) {
        super(millisInFuture, 1000);
        binding = listItemBinding;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each unit is the milliseconds divided down, then taken modulo the next larger unit, and
        // days are not capped; for 90,061,000 ms this gives 1 day, 1 hour, 1 minute and 1 second.
        long days = (millisUntilFinished / 86400000);
        long hours = (millisUntilFinished / 3600000) % (24);
        long minutes = (millisUntilFinished / 60000) % (60);
        long secondsLeft = (millisUntilFinished / 1000) % (60);
        ((ExamCountdownBinding) binding.includedBinding).tvDays.setText(String.valueOf(days));
        ((ExamCountdownBinding) binding.includedBinding).tvHours.setText(String.valueOf(hours));
        ((ExamCountdownBinding) binding.includedBinding).tvMinutes.setText(String.valueOf(minutes));
        ((TextView) ((ExamCountdownBinding) binding.includedBinding).tvSeconds).setText(String.valueOf(secondsLeft));
    }
}
