/*
 * Drives a course offer countdown, rewriting the fragment's offer label once per second and
 * mirroring the remaining whole seconds into remainingSeconds; when time runs out the label is
 * hidden and remainingSeconds is zeroed.
 */
package com.valmerix.fragment;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CourseSubOfferCountdownTimer
        extends CountDownTimer {
    public final CourseSubFragment courseFragment;

    public CourseSubOfferCountdownTimer(CourseSubFragment courseSubFragment, long j) {
        // j is the total duration in milliseconds; ticks arrive every 1000 ms.
        super(j, 1000);
        this.courseFragment = courseSubFragment;
    }

    @Override
    public final void onFinish() {
        this.courseFragment.binding.offerLayout.offerText.setVisibility(View.GONE);
        this.courseFragment.remainingSeconds = 0;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 5999 ms left gives 5.
        this.courseFragment.remainingSeconds = millisUntilFinished / 1000;
        // Each field is the total in that unit minus what the larger unit already covers:
        // 3,725,000 ms gives 1 h, 62 − 60 = 2 m and 3725 − 3720 = 5 s, shown as 01h 02m 05s. Hours
        // are not wrapped at a day.
        this.courseFragment.binding.offerLayout.offerText.setText(String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit
                        .HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }
}
