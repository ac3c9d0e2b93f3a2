/*
 * LiveData observer that takes each emitted count of remaining time, converts it to text and
 * reposts NotificationService's notification under id 1, but only while the service's isStopped
 * flag is false.
 */
package com.valmerix.service;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

public final class NotificationTimeObserver implements Observer {

  private final NotificationService service;
  private final NotificationManager notificationManager;

  public NotificationTimeObserver(NotificationService service, NotificationManager notificationManager) {
    this.service = service;
    this.notificationManager = notificationManager;
  }

  @Override
  public final void onChanged(Object o) {
      // Any emitted value other than a Long throws ClassCastException, and a null throws on
      // unboxing below.
      Long timeLeft = (Long) o;
      if (!service.isStopped) {
        NotificationCompat.Builder builderN = service.getNotificationBuilder();
        // The value is multiplied by 1000 before a.y is called, so 90 becomes 90000, the same unit
        // NotificationCountdownRunnable passes.
        String timeCount = com.payu.upisdk.util.a.y(timeLeft * 1000L, false);
        builderN.setContentText(timeCount);
        Notification n = builderN.build();
        notificationManager.notify(1, n);
      }
  }
}
