/*
 * On Android 7.0 (API 24) and later, passes the given RemoteViews and the timerTV view id to J.d.
 * On every version it then removes the notification with id 6432.
 */
package com.valmerix.service;

import com.valmerix.R;
import android.app.NotificationManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.compose.ui.platform.J;


public final class TimerViewRefresher implements Runnable {

  private final RemoteViews remoteViews;
  private final NotificationManager notificationManager;

  public TimerViewRefresher(RemoteViews remoteViews, NotificationManager notificationManager) {
    this.remoteViews = remoteViews;
    this.notificationManager = notificationManager;
  }

  @Override
  public final void run() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      J.d(remoteViews, R.id.timerTV);
    }
    notificationManager.cancel(6432);
  }
}
