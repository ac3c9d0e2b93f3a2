/*
 * Binds the bottomsheet_time_picker layout, whose root is a ConstraintLayout, to typed fields for
 * its text views, three Wheel3DView wheels and an included suggestion block. inflate first finds
 * the included view and verifies its five LinearLayout rows. It then wraps that view in a
 * RelativeLayoutBinding2 and checks the remaining top-level children in a fixed order. Any missing
 * view stops the chain and throws a NullPointerException naming that id. Ids of the included rows
 * are resolved through the included view, and all other ids through the root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.wheelview.Wheel3DView;

public final class TimePickerBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Built from the included view alone; the five rows checked in inflate are not stored in this
     * binding.
     */
    public final RelativeLayoutBinding2 includedLayout;
    public final TextView tvQuit;
    public final TextView tvReminderMessage;
    public final TextView tvSetReminder;
    public final TextView tvStudyReminder;
    public final TextView tvWhenWantReminder;
    /**
     * Bound from R.id.whReminderAMPM, even though the field spells the name whReminderAmPm.
     */
    public final Wheel3DView whReminderAmPm;
    public final Wheel3DView whReminderHours;
    public final Wheel3DView whReminderMinute;

    public TimePickerBottomSheetBinding(ConstraintLayout rootView2, RelativeLayoutBinding2 includedLayout2, TextView tvQuit2, TextView tvReminderMessage2, TextView tvSetReminder2, TextView tvStudyReminder2, TextView tvWhenWantReminder2, Wheel3DView whReminderAmPm2, Wheel3DView whReminderHours2, Wheel3DView whReminderMinute2) {
        this.rootView = rootView2;
        this.includedLayout = includedLayout2;
        this.tvQuit = tvQuit2;
        this.tvReminderMessage = tvReminderMessage2;
        this.tvSetReminder = tvSetReminder2;
        this.tvStudyReminder = tvStudyReminder2;
        this.tvWhenWantReminder = tvWhenWantReminder2;
        this.whReminderAmPm = whReminderAmPm2;
        this.whReminderHours = whReminderHours2;
        this.whReminderMinute = whReminderMinute2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TimePickerBottomSheetBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.bottomsheet_time_picker, null, false);
        // If this included view is missing, i keeps this id and control drops straight to the
        // final throw.
        int i = R.id.reminderSuggestion;
        View findChildViewById = ViewBindings.findChildViewById(rootView2, i);
        if (findChildViewById != null) {
            // The included suggestion layout must contain all of its time slots
            int i2 = R.id.llAfternoon;
            // Each later operand assigns i2 before its lookup, and || stops at the first null, so
            // i2 ends up holding the first missing row. For example, with llAfternoon present and
            // llEarlyMorning missing, evaluation stops at the second operand with i2 =
            // R.id.llEarlyMorning.
            if (((LinearLayout) ViewBindings.findChildViewById(findChildViewById, i2)) == null
                    || ((LinearLayout) ViewBindings.findChildViewById(findChildViewById, i2 = R.id.llEarlyMorning)) == null
                    || ((LinearLayout) ViewBindings.findChildViewById(findChildViewById, i2 = R.id.llEvening)) == null
                    || ((LinearLayout) ViewBindings.findChildViewById(findChildViewById, i2 = R.id.llMorning)) == null
                    || ((LinearLayout) ViewBindings.findChildViewById(findChildViewById, i2 = R.id.llNight)) == null) {
                // Thrown before any top-level child is checked, so a broken included block is
                // reported even when later views are also missing.
                throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i2)));
            }
            // The included view's root must be a RelativeLayout. It is passed as both of the first
            // two arguments, with 2 as the third, to the RelativeLayoutBinding2 constructor.
            RelativeLayoutBinding2 relativeLayoutBinding2 = new RelativeLayoutBinding2((RelativeLayout) findChildViewById, (RelativeLayout) findChildViewById, 2);
            int i7 = R.id.tvOR;
            // tvOR, like tvSuggestion below, must exist but is not stored in the binding.
            if (((TextView) ViewBindings.findChildViewById(rootView2, i7)) != null) {
                int i8 = R.id.tvQuit;
                TextView textView = ViewBindings.findChildViewById(rootView2, i8);
                if (textView != null) {
                    int i9 = R.id.tvReminderMessage;
                    TextView textView2 = ViewBindings.findChildViewById(rootView2, i9);
                    if (textView2 != null) {
                        int i10 = R.id.tvSetReminder;
                        TextView textView3 = ViewBindings.findChildViewById(rootView2, i10);
                        if (textView3 != null) {
                            int i11 = R.id.tvStudyReminder;
                            TextView textView4 = ViewBindings.findChildViewById(rootView2, i11);
                            if (textView4 != null) {
                                int i12 = R.id.tvSuggestion;
                                if (((TextView) ViewBindings.findChildViewById(rootView2, i12)) != null) {
                                    int i13 = R.id.tvWhenWantReminder;
                                    TextView textView5 = ViewBindings.findChildViewById(rootView2, i13);
                                    if (textView5 != null) {
                                        int i14 = R.id.whReminderAMPM;
                                        Wheel3DView wheel3DView = ViewBindings.findChildViewById(rootView2, i14);
                                        if (wheel3DView != null) {
                                            int i15 = R.id.whReminderHours;
                                            Wheel3DView wheel3DView2 = ViewBindings.findChildViewById(rootView2, i15);
                                            if (wheel3DView2 != null) {
                                                int i16 = R.id.whReminderMinute;
                                                Wheel3DView wheel3DView3 = ViewBindings.findChildViewById(rootView2, i16);
                                                if (wheel3DView3 != null) {
                                                    return new TimePickerBottomSheetBinding((ConstraintLayout) rootView2, relativeLayoutBinding2, textView, textView2, textView3, textView4, textView5, wheel3DView, wheel3DView2, wheel3DView3);
                                                }
                                                // Each else branch records the id that failed, so
                                                // the throw below names that view; for example, a
                                                // missing whReminderHours sets i = i15, which is
                                                // R.id.whReminderHours.
                                                i = i16;
                                            } else {
                                                i = i15;
                                            }
                                        } else {
                                            i = i14;
                                        }
                                    } else {
                                        i = i13;
                                    }
                                } else {
                                    i = i12;
                                }
                            } else {
                                i = i11;
                            }
                        } else {
                            i = i10;
                        }
                    } else {
                        i = i9;
                    }
                } else {
                    i = i8;
                }
            } else {
                i = i7;
            }
        }
        // Uses the root's resources. Reached either from a failed top-level lookup or when
        // reminderSuggestion itself was missing, in which case i is still R.id.reminderSuggestion.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
