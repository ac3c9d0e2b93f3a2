/*
 * Handles a tap on one of the reminder time slots in a time-picker bottom sheet. The tapped slot
 * switches from the grey outline to the blue selected look. Its time text is split into hour,
 * minute and AM/PM, which go into holders shared with the code that built this listener, and the
 * three picker wheels are moved to match. Every other slot is reset to grey.
 */
package com.valmerix.activity;


import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valmerix.databinding.TimePickerBottomSheetBinding;
import com.valmerix.datamodels.TimeSlot;
import com.valmerix.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeSlotClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final TimePickerBottomSheetBinding binding;
    /**
     * The AtomicIntegers and the one-element array act as mutable boxes, so the creator can read
     * the chosen time after the click.
     */
    public final AtomicInteger hourHolder;
    public final AtomicInteger minuteHolder;
    public final String[] amPmHolder;

    public TimeSlotClickListener(HomeActivity_Depriicated activity, TimePickerBottomSheetBinding binding, AtomicInteger hourHolder, AtomicInteger minuteHolder, String[] amPmHolder) {
        this.activity = activity;
        this.binding = binding;
        this.hourHolder = hourHolder;
        this.minuteHolder = minuteHolder;
        this.amPmHolder = amPmHolder;
    }

    @Override
    public void onClick(View v) {

            // The slot's index among its parent's children must match its index in
            // AppUtils.getTimeSlots(), because the time text is looked up by that index.
            int position = ((ViewGroup) v.getParent()).indexOfChild(v);

            for (int i = 0; i < ((RelativeLayout) binding.includedLayout.slotContainer).getChildCount(); i++) {

                // Comparing constant states tells whether the slot currently has the grey outline.
                // A tapped slot that is already blue fails this test, takes the else branch and
                // turns grey, so a second tap deselects it and leaves the holders unchanged.
                if (i == position && ((RelativeLayout) binding.includedLayout.slotContainer)
                        .getChildAt(position).getBackground().getConstantState() ==
                        activity.getDrawable(R.drawable.grey_outline_rounded).getConstantState()) {
                    ((RelativeLayout) binding.includedLayout.slotContainer).getChildAt(position)
                            .setBackground(ContextCompat.getDrawable(activity
                                    , R.drawable.blue_fill_selected_corner));

                    // The slot text is expected in "h:mm a" form in the English locale, for
                    // example "7:30 PM", which gives the hour "7", the minute "30" and the marker
                    // "PM".
                    String selectedTimeSlot = ((TimeSlot) AppUtils.getTimeSlots().get(position)).getTime();

                    // A parse failure throws before any holder is set, so the catch leaves the
                    // previous time in place.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

                    try {
                        // Parse the input time
                        Date date = inputFormat.parse(selectedTimeSlot);

                        // Format the parsed time into hours
                        SimpleDateFormat hourFormat = new SimpleDateFormat("h", Locale.ENGLISH);
                        // The "h" pattern gives the hour without a leading zero, while "mm" always
                        // gives two digits, so "9:05 AM" yields "9" and "05".
                        String hour = hourFormat.format(date);

                        // Format the parsed time into minutes
                        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.ENGLISH);
                        String minute = minuteFormat.format(date);

                        SimpleDateFormat amPmFormat = new SimpleDateFormat("a", Locale.ENGLISH);
                        String amPm = amPmFormat.format(date);

                        hourHolder.set(Integer.parseInt(hour));
                        minuteHolder.set(Integer.parseInt(minute));
                        amPmHolder[0] = amPm;

                        // binarySearch needs the resource array sorted in string order and holding
                        // values in these same forms; a value that isn't found gives a negative
                        // index, -(insertion point) - 1.
                        int hourIndex = java.util.Arrays.binarySearch(activity.getResources().getStringArray(R.array.hours_array), hour);
                        binding.whReminderHours.setCurrentIndex(hourIndex);

                        int minuteIndex = java.util.Arrays.binarySearch(activity.getResources().getStringArray(R.array.minute_array), minute);
                        binding.whReminderMinute.setCurrentIndex(minuteIndex);

                        int amPmIndex = java.util.Arrays.binarySearch(activity.getResources().getStringArray(R.array.hours_type), amPm);
                        binding.whReminderAmPm.setCurrentIndex(amPmIndex);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((RelativeLayout) binding.includedLayout.slotContainer).getChildAt(i)
                            .setBackground(ContextCompat.getDrawable(activity
                                    , R.drawable.grey_outline_rounded));
                }

            }

    }
}
