/*
 * Handles the offline notification response. On HTTP 200 it records today's date, removes repeated
 * notifications, caches the list as JSON, and schedules an alarm that broadcasts the first
 * notification to OfflineNotificationPublisher. The date is written before the body is checked, so
 * a missing body or an empty list still counts as a completed call. Scheduling needs the fragment
 * to be added, a non-empty list and an attached activity.
 */
package com.valmerix.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.valmerix.service.OfflineNotificationPublisher
import com.valmerix.util.OfflineNotification
import com.valmerix.util.OfflineNotificationObject
import com.google.gson.Gson
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Response

public class OfflineNotificationCallback(@JvmField val fragment: LearnFragmentNew) : (Response<OfflineNotificationObject?>) -> Unit {

    override fun invoke(response: Response<OfflineNotificationObject?>): Unit {
        if (response.code() == 200) {
            val date: Date = Date()
            val tv_formatter = "yyyy-MM-dd"
            val simpleDateFormat = SimpleDateFormat(tv_formatter)
            val tv_date = simpleDateFormat.format(date)
            // The date is formatted with the yyyy-MM-dd pattern in the device's default locale.
            fragment.learnViewModel.defaultPreferences.edit().putString("OFFLINE_NOTIFIACTION_API_CALL_DATE", tv_date).apply()

            val offlineNotificationObject = response.body()
            if (offlineNotificationObject != null) {
                // Schedule times are parsed in US form with a 12-hour clock and an AM/PM marker,
                // so any other layout throws ParseException.
                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

                if (fragment.isAdded && offlineNotificationObject.getNotifications() != null && offlineNotificationObject.getNotifications().size != 0) {
                    // To remove duplicate objects
                    val linkedHashSet = LinkedHashSet(offlineNotificationObject.getNotifications() as Collection<Any>?)
                    offlineNotificationObject.getNotifications().clear()
                    // The old list is cleared and then replaced with a new ArrayList, so any other
                    // holder of the old list sees it empty.
                    offlineNotificationObject.setNotifications(ArrayList(linkedHashSet))

                    val offlineDataString = Gson().toJson(offlineNotificationObject.getNotifications())
                    // cachedPreferences must be non-null here, and the stored JSON holds the
                    // deduplicated list.
                    fragment.cachedPreferences!!.edit().putString("offline_data", offlineDataString).apply()

                    try {
                        // Only ParseException is caught, so a first item that is not an
                        // OfflineNotification throws out of this callback.
                        val firstOfflineNotification = offlineNotificationObject.getNotifications().get(0) as OfflineNotification

                        // Index 1 is stored while item 0 is the one scheduled below.
                        fragment.learnViewModel.defaultPreferences.edit().putInt("next_notification_index", 1).apply()

                        val timeChunking = (offlineNotificationObject.getNotifications().get(0) as OfflineNotification).getNotificationsButtons()?.size ?: 0
                        val timeCategory = firstOfflineNotification.getNotificationsButtons()?.size ?: 0


                        // The broadcast carries the first notification's fields as extras; buttons
                        // are added only when their list is non-empty.
                        val publisherIntent = Intent(fragment.getActivity(), OfflineNotificationPublisher::class.java)
                        publisherIntent.putExtra("link", firstOfflineNotification.getLink())
                        publisherIntent.putExtra("desc", firstOfflineNotification.getDesc())
                        publisherIntent.putExtra("title", firstOfflineNotification.getTitle())
                        publisherIntent.putExtra("image", firstOfflineNotification.getImage())
                        publisherIntent.putExtra("type", firstOfflineNotification.getType())
                        publisherIntent.putExtra("notiTypeId", firstOfflineNotification.getNotiTypeId())
                        publisherIntent.putExtra("name", firstOfflineNotification.getName())
                        if (firstOfflineNotification.getNotificationsButtons() != null && firstOfflineNotification.getNotificationsButtons().size != 0) {
                            publisherIntent.putExtra("notificationsButtons", firstOfflineNotification.getNotificationsButtons() as Serializable?)
                        }

                        var tempDate: Date? = null
                        if (firstOfflineNotification.getScheduleTime() != null) {
                            // A null schedule time leaves tempDate null, so any earlier alarm is
                            // cancelled and no new one is set.
                            tempDate = sdf.parse(firstOfflineNotification.getScheduleTime())
                        }

                        // The fixed request code 600 makes every call resolve to the same
                        // PendingIntent. FLAG_UPDATE_CURRENT swaps in the new extras,
                        // FLAG_ONE_SHOT lets it be sent only once, and FLAG_IMMUTABLE stops
                        // senders from changing it.
                        val pendingIntent = PendingIntent.getBroadcast(fragment.getActivity(), 600, publisherIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                        var alarmManager: AlarmManager? = null
                        // Without an attached activity no AlarmManager is fetched, so nothing is
                        // cancelled or scheduled.
                        if (fragment.getActivity() != null) {
                            val service = fragment.requireActivity().getSystemService(Context.ALARM_SERVICE)
                            alarmManager = service as AlarmManager
                        }

                        if (alarmManager != null) {
                            // Cancelling first drops any pending alarm for the same intent before
                            // a new time is set.
                            alarmManager.cancel(pendingIntent)
                            if (tempDate != null) {
                                // AlarmManager.RTC_WAKEUP is an Int constant
                                alarmManager.set(AlarmManager.RTC_WAKEUP, tempDate.getTime(), pendingIntent)
                            }
                        }
                    } catch (e: ParseException) {
                        // A malformed schedule time leaves the cached list and the index already
                        // written, but no alarm is scheduled.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
