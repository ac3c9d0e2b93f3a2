/*
 * Retrofit callback for the offline-notification list request. When the list is non-empty, it
 * stores the whole list as JSON under offline_data in the publisher's pref. It then sets
 * next_notification_index to 1, the position after the entry it schedules, and arms an RTC_WAKEUP
 * alarm at the first entry's parsed dateTime with that entry's fields as extras. On failure both
 * stores are cleared.
 */
package com.valmerix.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.OfflineNotification;
import com.valmerix.util.OfflineNotificationObject;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class OfflineNotificationCallback implements Callback<OfflineNotificationObject> {

  private final OfflineNotificationPublisher publisher;
  private final Context context;
  private final CommonParams params;

  OfflineNotificationCallback(OfflineNotificationPublisher publisher, Context context, CommonParams params) {
    this.publisher = publisher;
    this.context = context;
    this.params = params;
  }

  @Override
  public final void onFailure(Call<OfflineNotificationObject> call, Throwable t) {
    // Clearing pref removes offline_data and every other key in that store, while only the index
    // key is removed from defaultPrefs.
    publisher.pref.edit().clear().apply();
    publisher.defaultPrefs.edit().remove("next_notification_index").apply();

    CommonUtil.Companion.handleApiError(context, new APIError(900, ResponseResolver.getErrorMessage2(t)),
            "GetNotification_offline", params.toString());
  }

  @Override
  public final void onResponse(Call<OfflineNotificationObject> call, Response<OfflineNotificationObject> response) {
    // A null body, a null list and an empty list all skip the whole block, so stored data and any
    // alarm already armed stay as they were.
    if (null != response.body() && null != response.body().getNotifications() && 0 != response.body().getNotifications().size()) {
      final String json = new Gson().toJson(response.body().getNotifications());
      publisher.pref.edit().putString("offline_data", json).apply();
      ArrayList<OfflineNotification> offNotifications = response.body().getNotifications();
      try {
        OfflineNotification notification = offNotifications.get(0);
        // Index 1 points past entry 0, which is the entry scheduled below.
        publisher.defaultPrefs.edit().putInt("next_notification_index", 1).apply();
        // set next
        Intent notificationIntent = new Intent(context, OfflineNotificationPublisher.class);
        notificationIntent.putExtra("link", notification.getLink());
        notificationIntent.putExtra("desc", notification.getDesc());
        notificationIntent.putExtra("title", notification.getTitle());
        notificationIntent.putExtra("image", notification.getImage());
        notificationIntent.putExtra("type", notification.getType());
        notificationIntent.putExtra("name", notification.getName());
        notificationIntent.putExtra("notiTypeId", notification.getNotiTypeId());
        notificationIntent.putExtra("notiTypeId", notification.getNotiTypeId());
        // Buttons are attached only when the list is present and non-empty; otherwise the extra is
        // absent.
        if (null != notification.getButtons() && 0 != notification.getButtons().size()) {
          notificationIntent.putExtra("notificationsButtons", notification.getButtons());
        }
        // date stays null when the entry has no dateTime or when it fails to parse with the
        // publisher's dateFormat.
        Date date = null;
        if (null != notification.getDateTime()) {
          try {
            date = publisher.dateFormat.parse(notification.getDateTime());
          } catch (ParseException e) {
            e.printStackTrace();
          }
        }

        // Request code 600 and the same target class are used on every response, so the cancel
        // below matches any alarm an earlier response armed with this PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 600, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (null != alarmManager) {
          alarmManager.cancel(pendingIntent);
          // Without a parsed date the earlier alarm is still cancelled, and nothing is scheduled
          // in its place.
          if (null != date)
            alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
        }
      } catch (androidx.core.net.ParseException e) {
        e.printStackTrace();
      }
    }
  }
}
