package com.valmerix.activity;

import com.valmerix.R;
import android.os.CountDownTimer;
import android.view.View;

import com.valmerix.databinding.OnetimeCountDialogBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Drives the test timer, ticking every 1000 ms. It mirrors the remaining time into the toolbar,
 * the binding and the optional count dialog.
 */
public final class TestCountdownTimer extends CountDownTimer {
   public final TestActivity testActivity;

   public TestCountdownTimer(TestActivity testActivity, long j) {
      super(j, 1000L);
      this.testActivity = testActivity;
   }

   @Override
   public final void onFinish() {
      this.testActivity.tvTimer.setText(this.testActivity.getString(R.string.time_up));
      this.testActivity.endTime = System.currentTimeMillis();
      long j = this.testActivity.endTime - this.testActivity.startTime;
      int currentItem = this.testActivity.viewPager.getCurrentItem();
      this.testActivity.finishTest(j, this.testActivity.getString(R.string.loading), currentItem);
   }

   @Override
   public final void onTick(long j) {
      final TestActivity testActivity1 = this.testActivity;
      testActivity1.remainingMillis = j;
      Locale locale;
      String str;
      Object[] objects;
      // An hours field appears only when at least one full hour remains. For example, 3,725,000 ms
      // shows 01:02:05, while 125,000 ms shows 02:05.
      if (j / 1000L / 60L / 60L > 0L) {
         // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
         locale = Locale.ENGLISH;
         str = "%02d:%02d:%02d";
         objects = new Object[]{TimeUnit.MILLISECONDS.toHours(j), TimeUnit.MILLISECONDS.toMinutes(j) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(j)), TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j))};
      } else {
         locale = Locale.ENGLISH;
         str = "%02d:%02d";
         objects = new Object[]{TimeUnit.MILLISECONDS.toMinutes(j) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(j)), TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j))};
      }
      testActivity1.timeText = String.format(locale, str, objects);
      testActivity1.tvTimer.setText(testActivity1.timeText);
      // remainingSeconds is truncated, so 59,999 ms counts as 59.
      testActivity1.remainingSeconds = testActivity1.remainingMillis / 1000;
      testActivity1.binding.tvTime.setText(testActivity1.timeText);
      OnetimeCountDialogBinding onetimeCountDialogBinding = testActivity1.countDialogBinding;
      // The count dialog binding exists only while that dialog is set up. When it is null, only
      // the main timer views are updated.
      if (onetimeCountDialogBinding != null) {
         onetimeCountDialogBinding.gridLayout.setVisibility(View.VISIBLE);
         testActivity1.countDialogBinding.timeLeftText.setVisibility(View.VISIBLE);
         testActivity1.countDialogBinding.timeLeftLabel.setVisibility(View.VISIBLE);
         testActivity1.countDialogBinding.timeLeftText.setText(testActivity1.timeText);
      }
   }
}
