/*
 * Runs a CountDownTimer that ticks every second, puts the remaining time into the builder's text
 * and reposts the notification under id 6432 on each tick. The timer is stored in the service's
 * countDownTimer field, so it can be stopped from there or from inside onTick. The service
 * preference IS_RUNNING works as a stop flag: any non-zero value cancels the timer on the next
 * tick.
 */
package com.valmerix.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.CountDownTimer;

import androidx.core.app.NotificationCompat;

public final class NotificationCountdownRunnable implements Runnable {

  private final MyFirebaseMessagingService service;
  private final Long durationMs;
  private final NotificationCompat.Builder builder;
  private final NotificationManager notificationManager;

  public NotificationCountdownRunnable(MyFirebaseMessagingService service, Long durationMs,
      NotificationCompat.Builder builder, NotificationManager notificationManager) {
    this.service = service;
    this.durationMs = durationMs;
    this.builder = builder;
    this.notificationManager = notificationManager;
  }

  @Override
  public final void run() {
    // durationMs is unboxed here, so a null Long throws a NullPointerException when run() starts.
    service.countDownTimer = new CountDownTimer(durationMs, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        if (NotificationCountdownRunnable.this.service.preferences.getInt("IS_RUNNING", 0) == 0) {
          String timerText = com.payu.upisdk.util.a.y(millisUntilFinished, false);
          // show the remaining time on the notification
          NotificationCountdownRunnable.this.builder.setContentText(timerText);
          Notification notification = NotificationCountdownRunnable.this.builder.build();
          NotificationCountdownRunnable.this.notificationManager.notify(6432, notification);
          // The last tick can come with under a second left, so the notification is removed right
          // away; onFinish cancels the same id again.
          if (millisUntilFinished < 1000)
            NotificationCountdownRunnable.this.notificationManager.cancel(6432);
        } else {
          // Only the timer stops here, and notification 6432 is left as it was last posted.
          NotificationCountdownRunnable.this.service.countDownTimer.cancel();
        }
      }

      @Override
      public void onFinish() {
        NotificationCountdownRunnable.this.notificationManager.cancel(6432);
      }
    }.start();
  }
}
