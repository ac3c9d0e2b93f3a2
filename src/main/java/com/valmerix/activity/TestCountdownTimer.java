/*
 * Runs a countdown that ticks once a second for a test screen, writing the remaining time into the
 * activity's fields and timer views and finishing the test when time runs out. Each tick updates
 * remainingMillis, remainingSeconds and timeText and copies the text to tvTimer, to the binding's
 * tvTime and, when present, to the count dialog. onFinish records endTime and passes finishTest
 * the time since startTime and the current pager page.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.CountDownTimer;
import android.view.View;

import com.valmerix.databinding.OnetimeCountDialogBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TestCountdownTimer extends CountDownTimer {
   public final TestActivity testActivity;

   public TestCountdownTimer(TestActivity testActivity, long millisInFuture) {
      // Ticks every 1000 ms; the elapsed time reported by onFinish is endTime minus the activity's
      // startTime.
      super(millisInFuture, 1000L);
      this.testActivity = testActivity;
   }

   @Override
   public final void onFinish() {
      this.testActivity.tvTimer.setText(this.testActivity.getString(R.string.time_up));
      this.testActivity.endTime = System.currentTimeMillis();
      long elapsedMillis = this.testActivity.endTime - this.testActivity.startTime;
      int currentItem = this.testActivity.viewPager.getCurrentItem();
      this.testActivity.finishTest(elapsedMillis, this.testActivity.getString(R.string.loading), currentItem);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      final TestActivity activity = this.testActivity;
      activity.remainingMillis = millisUntilFinished;
      Locale locale;
      String pattern;
      Object[] formatArgs;
      // Hours appear only when at least one full hour remains; e.g. 3,725,000 ms gives 01:02:05
      // and 125,000 ms gives 02:05. Each smaller unit has the larger ones subtracted out.
      if (millisUntilFinished / 1000L / 60L / 60L > 0L) {
         locale = Locale.ENGLISH;
         pattern = "%02d:%02d:%02d";
         formatArgs = new Object[]{TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};
      } else {
         locale = Locale.ENGLISH;
         pattern = "%02d:%02d";
         formatArgs = new Object[]{TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};
      }
      activity.timeText = String.format(locale, pattern, formatArgs);
      activity.tvTimer.setText(activity.timeText);
      activity.remainingSeconds = activity.remainingMillis / 1000;
      activity.binding.tvTime.setText(activity.timeText);
      OnetimeCountDialogBinding onetimeCountDialogBinding = activity.countDialogBinding;
      // The count dialog binding may be null, so its views are updated only when it exists.
      if (onetimeCountDialogBinding != null) {
         onetimeCountDialogBinding.gridLayout.setVisibility(View.VISIBLE);
         activity.countDialogBinding.timeLeftText.setVisibility(View.VISIBLE);
         activity.countDialogBinding.timeLeftLabel.setVisibility(View.VISIBLE);
         activity.countDialogBinding.timeLeftText.setText(activity.timeText);
      }
   }
}
