/*
 * Receives push data messages and turns them into system notifications, chat broadcasts or
 * purchase reports. onMessageReceived sets the shared fields (analytics, preferences, notification
 * manager, the message map `data`), then branches on "PushNotificationType": "3" forwards chat
 * fields as an ordered broadcast, and "2" maps "NotificationTypeValue" to display text. For type
 * "2" it rewrites `data`, serializes it into `notificationString`, and runs ImageNotificationTask,
 * which downloads up to two images and posts the notification. Messages carrying a non-empty
 * "timer_EndDateTime" also go through showTimerNotification, whose countdown
 * NotificationCountDownTimer refreshes every second under the fixed id 6432. The other methods
 * read fields that onMessageReceived sets first, so they depend on that call order.
 */
package com.valmerix.service

import com.valmerix.R
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.compose.animation.core.i0
import androidx.compose.ui.autofill.k
import androidx.core.app.NotificationCompat
import androidx.core.app.q
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.W
import androidx.preference.PreferenceManager

import com.valmerix.MyApplication
import com.valmerix.activity.NotificationHandlerActivity
import com.valmerix.util.CommonUtil
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One service instance is reused across messages, so `data`, `notificationString` and the other
 * var fields hold whatever the latest message set. The lateinit fields are only assigned in
 * onMessageReceived. Calling showTimerNotification, sendPurchasedBroadcast or triggerPurchaseEvent
 * before that throws UninitializedPropertyAccessException.
 */
class ValmerixFirebaseService : FirebaseMessagingService() {
    val TAG = "ValmerixFirebaseService"

    /**
     * Assigned in onMessageReceived before any other method logs through it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the "notification_string" dedupe value, the "IS_RUNNING" countdown flag and the
     * "subscription_last_txns" purchase cache that the methods below share.
     */
    lateinit var defaultPreferences: SharedPreferences
    /**
     * Nullable; ImageNotificationTask posts nothing when it is still null, because its whole
     * posting block sits behind a null check.
     */
    var notificationManager: NotificationManager? = null
    /**
     * Snapshot of MyApplication.isInForeground taken per message; it is only sent as an analytics
     * parameter in onPostExecute.
     */
    var isAppForeground = false
    /**
     * Set to the started NotificationCountDownTimer, so that onTick can stop the running countdown
     * through `service.countDownTimer` when the "IS_RUNNING" preference changes.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * JSON of the rewritten message map, built at the end of the type "2" path. It is copied into
     * each ImageNotificationTask and placed in the content intent extras, so the handler activity
     * receives every message field.
     */
    var notificationString: String = ""
    /**
     * Filled in on a Dispatchers.Default coroutine started by onMessageReceived, which is not
     * awaited. Until that coroutine finishes it stays null, and the `?.` call in
     * triggerPurchaseEvent then skips the purchase log.
     */
    var facebookLogger: AppEventsLogger? = null
    /**
     * The incoming message's data map. In the type "2" path, entries are removed and added on this
     * map before it is serialized.
     */
    var data: MutableMap<String, String?>? = null
    lateinit var mContext: Context
    /**
     * Used by the first image branch in onPostExecute and by showTimerNotification; the other
     * branches look the same URI up again locally.
     */
    val defaultSoundUri: Uri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Posts a notification for a type "2" message. doInBackground downloads the profile image
     * (`iconUrl`) and/or banner (`bannerUrl`) off the main thread. onPostExecute then builds the
     * button and content PendingIntents, picks one of four layouts from the download result, and
     * posts unless the message repeats the last one shown. `title` and `message` are the
     * contentName and contentDesc computed in onMessageReceived.
     */
    inner class ImageNotificationTask(
        val context: Context?,
        val title: String?,
        val message: String?,
        val notificationName: String?,
        val iconUrl: String?,
        val bannerUrl: String?
    ) : AsyncTask<Void, Void, Array<Bitmap?>>() {

        // Captured at construction. If a later message reassigns the outer `data` field, this task
        // keeps the map it started with. The outer `notificationString` must therefore be built
        // before the task is created.
        private val data = this@ValmerixFirebaseService.data
        private val notificationString = this@ValmerixFirebaseService.notificationString

        init {
            // Logged on the thread that constructs the task. "ShowImageNotification_e" in
            // onPostExecute marks the matching end.
            firebaseAnalytics.logEvent("ShowImageNotification_s", null)
        }

        // Returns a two-slot array. When both URLs are set, slot 0 gets the icon and slot 1 the
        // banner, and a failure leaves only that slot null. Otherwise the one non-empty URL goes
        // to slot 0, and any IOException returns null for the whole result. Example: with both
        // URLs empty, URL("") throws MalformedURLException, which is an IOException, so the result
        // is null and onPostExecute uses the default-image layout. BitmapFactory.decodeStream
        // returns null for undecodable data, leaving a null slot without an exception.
        override fun doInBackground(vararg params: Void?): Array<Bitmap?>? {
            var bitmap: Array<Bitmap?>? = arrayOfNulls(2)
            if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(bannerUrl)) {
                for (i in 0..1) {
                    try {
                        // Index 0 always takes the icon and index 1 the banner; onPostExecute's
                        // first branch relies on this order.
                        val url = URL(if (i == 0) iconUrl else bannerUrl)
                        val connection: HttpURLConnection =
                            url.openConnection() as HttpURLConnection
                        connection.doInput = true
                        connection.connect()
                        val input: InputStream = connection.inputStream
                        // `use` closes the stream even when decoding throws, before the connection
                        // is released.
                        bitmap!![i] = input.use { BitmapFactory.decodeStream(it) }
                        connection.disconnect()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        val bundle = Bundle()
                        bundle.putString("img_url", bannerUrl)
                        bundle.putString("img_link", iconUrl)
                        bundle.putString("title", notificationName)
                        firebaseAnalytics.logEvent("notif_bckgrnd_firba", bundle)
                    }
                }
            } else {
                try {
                    // An empty icon selects the banner. In that case slot 0 holds the banner,
                    // which the third branch of onPostExecute reads.
                    val url = URL(if (TextUtils.isEmpty(iconUrl)) bannerUrl else iconUrl)
                    val connection: HttpURLConnection =
                        url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    bitmap!![0] = input.use { BitmapFactory.decodeStream(it) }
                    connection.disconnect()
                } catch (e: IOException) {
                    e.printStackTrace()
                    bitmap = null
                }
            }
            return bitmap
        }

        // Runs on the main thread after doInBackground. When both title and message are empty, it
        // only logs the blank event and posts nothing. The start and end analytics events are
        // logged on every path.
        override fun onPostExecute(result: Array<Bitmap?>?) {
            super.onPostExecute(result)

            // This bundle is reused as the parameters of the "Push_Notification_Displayed" events
            // at the end.
            val bundle = Bundle()
            bundle.putString("isAppForeground", "$isAppForeground")
            bundle.putString("showimg", "___")
            bundle.putString("Notification_Name", notificationName)
            firebaseAnalytics.logEvent("Push_Notification_Received", bundle)

            val button1Text = data?.get("btn1_text") ?: ""
            val button2Text = data?.get("btn2_text") ?: ""
            val button3Text = data?.get("btn3_text") ?: ""

            val rand = Random()
            // Random id in 1..10000. It is used as the notification id and put into every intent's
            // extras. Two messages that draw the same id share one notification slot, and the
            // later one replaces the earlier.
            val notification_Id = rand.nextInt(10000) + 1

            // Each button has its own extras key ("_1", "_2", "_3") for its link. A missing
            // "btnN_link" is stored as "".
            val button1Extras = Bundle()
            val link1 = data?.get("btn1_link") ?: ""
            button1Extras.putString("notification_button_link_1", link1)
            button1Extras.putInt("notification_id", notification_Id)

            val button2Extras = Bundle()
            val link2 = data?.get("btn2_link") ?: ""
            button2Extras.putString("notification_button_link_2", link2)
            button2Extras.putInt("notification_id", notification_Id)

            val button3Extras = Bundle()
            val link3 = data?.get("btn3_link") ?: ""
            button3Extras.putString("notification_button_link_3", link3)
            button3Extras.putInt("notification_id", notification_Id)

            // All three intents have the same component and action and differ only in extras.
            // PendingIntent matching ignores extras, so only the random request codes below keep
            // them distinct. Because FLAG_UPDATE_CURRENT is set, two equal codes would share the
            // later extras.
            val buttonIntent1 = Intent(context, NotificationHandlerActivity::class.java)
            buttonIntent1.action = "notification_action_button"
            buttonIntent1.putExtras(button1Extras)

            val buttonIntent2 = Intent(context, NotificationHandlerActivity::class.java)
            buttonIntent2.action = "notification_action_button"
            buttonIntent2.putExtras(button2Extras)

            val buttonIntent3 = Intent(context, NotificationHandlerActivity::class.java)
            buttonIntent3.action = "notification_action_button"
            buttonIntent3.putExtras(button3Extras)

            var pendingBuIntent1: PendingIntent? = null
            var pendingBuIntent2: PendingIntent? = null
            var pendingBuIntent3: PendingIntent? = null

            // FLAG_IMMUTABLE exists from API 23, so it is only added there. FLAG_ONE_SHOT lets
            // each button intent be sent only once.
            if (Build.VERSION.SDK_INT >= 23) {
                pendingBuIntent1 = PendingIntent.getActivity(
                    context, rand.nextInt(10000) + 1,
                    buttonIntent1,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                pendingBuIntent2 = PendingIntent.getActivity(
                    context, rand.nextInt(10000) + 1,
                    buttonIntent2,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                pendingBuIntent3 = PendingIntent.getActivity(
                    context, rand.nextInt(10000) + 1,
                    buttonIntent3,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingBuIntent1 = PendingIntent.getActivity(
                    context, rand.nextInt(10000) + 1,
                    buttonIntent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
                pendingBuIntent2 = PendingIntent.getActivity(
                    context, rand.nextInt(10000) + 1,
                    buttonIntent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
                pendingBuIntent3 = PendingIntent.getActivity(
                    context, rand.nextInt(10000) + 1,
                    buttonIntent3, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
            }

            // When a type has no text (for example the types with empty branches in
            // onMessageReceived), both values are null. Nothing is posted in that case; only
            // "Blank_Notification_Received" is logged with `eventParams`.
            if ((TextUtils.isEmpty(message) && TextUtils.isEmpty(title))) {
                val eventParams = i0.h("Notification_Name", notificationName)
                firebaseAnalytics.logEvent("Blank_Notification_Received", eventParams)
            } else {
                // The content tap carries the full serialized message plus the same id the buttons
                // carry.
                val contentIntent = Bundle()
                contentIntent.putString("notification_string", notificationString)
                contentIntent.putInt("notification_id", notification_Id)

                val notification_content = Intent(context, NotificationHandlerActivity::class.java)
                notification_content.action = "notification_action_content"
                notification_content.putExtras(contentIntent)

                val pi_content_intent = if (Build.VERSION.SDK_INT >= 23) {
                    PendingIntent.getActivity(
                        context, rand.nextInt(10000) + 1,
                        notification_content,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context, rand.nextInt(10000) + 1,
                        notification_content,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                    )
                }

                // Assigned in exactly one of the four branches below. Each branch repeats the same
                // title fallback (app_name when the title is empty), the HTML-converted message,
                // the tap intent and the three optional buttons. A button whose "btnN_text" is
                // empty is skipped, so its PendingIntent goes unused.
                val mBuilder: q

                // Branches by result and URLs: both URLs set → icon bitmap plus banner in
                // `androidx.core.app.o`; only icon set → icon bitmap with BigTextStyle; only
                // banner set → banner from slot 0 in `androidx.core.app.o`; null result → bundled
                // drawable with BigTextStyle. With a non-null result at least one URL is
                // non-empty, because two empty URLs fail in doInBackground.
                if (result != null) {
                    if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(bannerUrl)) {
                        // Push notification with image and buttons
                        mBuilder = q(context!!, "6432")
                        mBuilder.w.icon = R.drawable.ic_valmerix_notification
                        mBuilder.e = q.c(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                        mBuilder.f = q.c(CommonUtil.fromHtml(message))
                        mBuilder.e(Notification.FLAG_AUTO_CANCEL, false)
                        mBuilder.g(defaultSoundUri)
                        // A failed icon download leaves slot 0 null, so the bundled
                        // notification_large_new bitmap is used instead.
                        mBuilder.f(
                            result[0] ?: BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.notification_large_new
                            )
                        )
                        mBuilder.g = pi_content_intent //notification body on touch
                        if (!TextUtils.isEmpty(button1Text))
                            mBuilder.a(0, button1Text, pendingBuIntent1)
                        if (!TextUtils.isEmpty(button2Text))
                            mBuilder.a(0, button2Text, pendingBuIntent2)
                        if (!TextUtils.isEmpty(button3Text))
                            mBuilder.a(0, button3Text, pendingBuIntent3)

                        val notiStyle = androidx.core.app.o()
                        notiStyle.b = q.c(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)

                        // A failed banner download leaves slot 1 null, so the style receives a
                        // null value here.
                        val ic = result[1]?.let { IconCompat.createWithBitmap(it) }
                        notiStyle.c = ic

                        mBuilder.h(notiStyle)

                    } else if (!TextUtils.isEmpty(iconUrl)) {
                        // Push notification with icon image only
                        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        mBuilder = q(context!!, "6432")
                        mBuilder.w.icon = R.drawable.ic_valmerix_notification
                        mBuilder.e = q.c(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                        mBuilder.f = q.c(CommonUtil.fromHtml(message))
                        mBuilder.e(Notification.FLAG_AUTO_CANCEL, false)
                        mBuilder.g(notificationSound)

                        mBuilder.f(
                            result[0] ?: BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.notification_large_new
                            )
                        )
                        mBuilder.g = pi_content_intent //notification body on touch
                        if (!TextUtils.isEmpty(button1Text))
                            mBuilder.a(0, button1Text, pendingBuIntent1)
                        if (!TextUtils.isEmpty(button2Text))
                            mBuilder.a(0, button2Text, pendingBuIntent2)
                        if (!TextUtils.isEmpty(button3Text))
                            mBuilder.a(0, button3Text, pendingBuIntent3)

                        // The expanded text repeats the HTML-converted message under the same
                        // fallback title.
                        val notiStyle = NotificationCompat.BigTextStyle()
                        notiStyle.setBigContentTitle(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                        notiStyle.bigText(CommonUtil.fromHtml(message))

                        mBuilder.h(notiStyle)

                    } else {
                        // Push notification with banner image only
                        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        mBuilder = q(context!!, "6432")
                        mBuilder.w.icon = R.drawable.ic_valmerix_notification
                        mBuilder.e = q.c(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                        mBuilder.f = q.c(CommonUtil.fromHtml(message))
                        mBuilder.e(Notification.FLAG_AUTO_CANCEL, false)
                        mBuilder.g(notificationSound)
                        mBuilder.g = pi_content_intent //notification body on touch
                        if (!TextUtils.isEmpty(button1Text))
                            mBuilder.a(0, button1Text, pendingBuIntent1)
                        if (!TextUtils.isEmpty(button2Text))
                            mBuilder.a(0, button2Text, pendingBuIntent2)
                        if (!TextUtils.isEmpty(button3Text))
                            mBuilder.a(0, button3Text, pendingBuIntent3)

                        // In this branch the icon URL is empty, so doInBackground stored the
                        // banner in slot 0, not slot 1.
                        val bitmap = result[0]

                        val ic = bitmap?.let { bmp -> IconCompat.createWithBitmap(bmp) }
                        val notiStyle = androidx.core.app.o()
                        notiStyle.b = q.c(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                        notiStyle.c = ic

                        bitmap.toString()
                        mBuilder.h(notiStyle)

                    }
                } else {
                    // Image download failed: default large icon with big text
                    val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    mBuilder = q(context!!, "6432")
                    mBuilder.w.icon = R.drawable.ic_valmerix_notification
                    mBuilder.e = q.c(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                    mBuilder.f = q.c(CommonUtil.fromHtml(message))
                    mBuilder.e(Notification.FLAG_AUTO_CANCEL, false)
                    mBuilder.g(notificationSound)
                    mBuilder.f(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.notification_large_new
                        )
                    )
                    mBuilder.g = pi_content_intent //notification body on touch
                    if (!TextUtils.isEmpty(button1Text))
                        mBuilder.a(0, button1Text, pendingBuIntent1)
                    if (!TextUtils.isEmpty(button2Text))
                        mBuilder.a(0, button2Text, pendingBuIntent2)
                    if (!TextUtils.isEmpty(button3Text))
                        mBuilder.a(0, button3Text, pendingBuIntent3)

                    val notiStyle = NotificationCompat.BigTextStyle()
                    notiStyle.setBigContentTitle(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
                    notiStyle.bigText(CommonUtil.fromHtml(message))

                    mBuilder.h(notiStyle)
                }


                // Posting rules: a message whose map holds "timer_EndDateTime" is only posted here
                // when that value is empty; a non-empty value is handled by showTimerNotification
                // instead. In both cases, a message equal (ignoring case) to the last posted one
                // in the "notification_string" preference is skipped. Example: two consecutive
                // pushes with the same description post only the first.
                try {
                    if (notificationManager != null) {
                        if (data?.containsKey("timer_EndDateTime") == true) {
                            Log.d("EduFirebase", "onPostExecute:containsKey ")
                            if (TextUtils.isEmpty(data?.get("timer_EndDateTime"))) {
                                Log.d("EduFirebase", "onPostExecute: isEmpty")
                                if (!defaultPreferences.getString("notification_string", "")
                                        .equals(message, ignoreCase = true)
                                ) {
                                    // The same id is cancelled first, then reused, so the new
                                    // notification replaces any existing one with that id.
                                    notificationManager?.cancel(notification_Id)
                                    notificationManager?.notify(
                                        notification_Id,
                                        mBuilder.b()
                                    )
                                    // The preference is written after posting, so the next
                                    // identical message is skipped; a different message in between
                                    // resets it.
                                    defaultPreferences
                                        .edit()
                                        .putString("notification_string", message)
                                        .apply()
                                    firebaseAnalytics.logEvent(
                                        "Push_Notification_Displayed",
                                        bundle
                                    )
                                }
                            }
                        } else {
                            Log.d("EduFirebase", "onPostExecute: ")
                            if (!defaultPreferences.getString("notification_string", "")
                                    .equals(message, ignoreCase = true)
                            ) {
                                notificationManager?.cancel(notification_Id)
                                notificationManager?.notify(
                                    notification_Id,
                                    mBuilder.b()
                                )
                                defaultPreferences
                                    .edit()
                                    .putString("notification_string", message)
                                    .apply()
                                // This branch logs the extra "Push_Notification_Displayed823"
                                // event besides the common one.
                                firebaseAnalytics.logEvent("Push_Notification_Displayed823", null)

                                firebaseAnalytics.logEvent("Push_Notification_Displayed", bundle)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            firebaseAnalytics.logEvent("ShowImageNotification_e", null)
        }
    }

    /**
     * Posts a countdown notification for a message carrying "timer_EndDateTime". The remaining
     * time defaults to 30 minutes when the value is absent, unparsable, or not in the future. When
     * "bg_ColorCode" is missing or does not start with "#", a NotificationCountDownTimer is
     * started one second later and reposts every second. Otherwise the custom layout is colored,
     * posted once, and a Runnable is scheduled to run after the remaining time. Both modes post
     * under the fixed id 6432, so a newer timer replaces an older one.
     */
    fun showTimerNotification() {
        firebaseAnalytics.logEvent("showTimerNotification", null)
        Log.e(TAG, "showTimerNotification: ----3" )
        val bgColorCode = data?.get("bg_ColorCode")
        val button_link_1 =
            if (data?.containsKey("btn1_link") == true) data?.get("btn1_link") else ""
        val subHeadingTitle = data?.get("subHeadingTitle")
        // 30 * 60 * 1000 = 1,800,000 ms, the 30-minute default.
        var timerEndDateTime: Long? = 30 * 60 * 1000.toLong()
        var dateCurrent: Long = 0
        var dateEnd: Long = 0

        // Parsed in the device's default time zone, so the sender must express the end time in the
        // receiving device's local time.
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        if (data?.get("timer_EndDateTime") != null) {
            try {
                val currentEPTime = simpleDateFormat.parse(data?.get("timer_EndDateTime")!!)
                val currentLocalTime = Date()
                // Only a future end time replaces the default. Example: an end 90 seconds ahead
                // gives 90,000 ms; an end already passed keeps 1,800,000.
                if (currentEPTime != null && currentEPTime.time > currentLocalTime.time) {
                    dateCurrent = currentEPTime.time
                    dateEnd = dateCurrent
                    timerEndDateTime = dateEnd - currentLocalTime.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // Reads "title" before onMessageReceived removes it from the map; that removal happens
        // only after this method returns.
        val simpleContentView = RemoteViews(packageName, R.layout.timer_notification_layout)
        simpleContentView.setTextViewText(R.id.tvContentName, data?.get("title"))

        // Below API 24 the timer view is hidden. From 24 on, the view is passed to
        // `androidx.window.layout.a.g` instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            androidx.window.layout.a.g(simpleContentView, R.id.timerTV)
        } else {
            simpleContentView.setViewVisibility(R.id.timerTV, View.GONE)
        }

        simpleContentView.setTextViewText(R.id.tvSubText, subHeadingTitle)
        // The chronometer base is on the elapsedRealtime clock, so it ends at the same instant
        // even if the wall clock changes. Example: 90,000 ms remaining gives a base of now +
        // 90,000 on that clock.
        val timer=SystemClock.elapsedRealtime() + timerEndDateTime!!
        simpleContentView.setChronometer(R.id.timerTV,timer,null, true)
        // Resets the flag that NotificationCountDownTimer checks on every tick. Writing any other
        // value to "IS_RUNNING" stops the countdown at its next tick.
        defaultPreferences.edit().putInt("IS_RUNNING", ZERO_FLAG).apply()

        val random = Random()
        // This random id only travels in the intent extras; the timer notification itself is
        // always posted as 6432.
        val notificationId = random.nextInt(10000) + 1
        // A local manager shadows the field. The channel below is created through the field, while
        // posting in this method uses the local.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.browser.trusted.f.j()
            val channel = androidx.browser.trusted.e.n()
            this.notificationManager?.createNotificationChannel(channel)
        }
        Log.d(TAG, "showTimerNotification: ------")

        // "TIMER_NOT" marks intents that come from the timer notification, as opposed to those
        // built in ImageNotificationTask.
        val contentExtras = Bundle()
        contentExtras.putString("notification_string", notificationString)
        contentExtras.putString("TIMER_NOT", "TIMER_NOT")
        contentExtras.putInt("notification_id", notificationId)

        val notification_content =
            Intent(this@ValmerixFirebaseService, NotificationHandlerActivity::class.java)
        notification_content.action = "notification_action_content"
        notification_content.putExtras(contentExtras)

        val pi_content_intent = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.getActivity(
                applicationContext, random.nextInt(10000) + 1,
                notification_content, (PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            )
        } else {
            PendingIntent.getActivity(
                applicationContext, random.nextInt(10000) + 1,
                notification_content, (PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_ONE_SHOT)
            )
        }

        // Both the layout root and the timer view open the same content intent.
        simpleContentView.setOnClickPendingIntent(
            R.id.parentColorNot,
            pi_content_intent
        )
        simpleContentView.setOnClickPendingIntent(
            R.id.timerTV,
            pi_content_intent
        )

        // When "btn1_link" is missing, `button_link_1` is ""; the single button always uses link
        // slot 1.
        val button1Extras = Bundle()
        button1Extras.putString("notification_button_link_1", button_link_1)
        button1Extras.putString("TIMER_NOT", "TIMER_NOT")
        button1Extras.putString("notification_string", notificationString)
        button1Extras.putInt("notification_id", notificationId)

        val buttonIntent1 = Intent(applicationContext, NotificationHandlerActivity::class.java)
        buttonIntent1.action = "notification_action_button"
        buttonIntent1.putExtras(button1Extras)

        val pendingBuIntent1 = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.getActivity(
                applicationContext, random.nextInt(10000) + 1,
                buttonIntent1, (PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            )
        } else {
            PendingIntent.getActivity(
                applicationContext, random.nextInt(10000) + 1,
                buttonIntent1, (PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_ONE_SHOT)
            )
        }

        val mBuilder = q(this@ValmerixFirebaseService, "6432")
        mBuilder.w.icon = R.drawable.ic_valmerix_notification
        mBuilder.e(Notification.FLAG_AUTO_CANCEL, false)
        mBuilder.m = q.c(subHeadingTitle)
        mBuilder.e(Notification.FLAG_ONLY_ALERT_ONCE, true)
        mBuilder.j = 1
        mBuilder.g(defaultSoundUri)
        mBuilder.h(NotificationCompat.DecoratedCustomViewStyle())
        mBuilder.a(0, data?.get("btn1_text"), pendingBuIntent1)
        mBuilder.g = pi_content_intent

        // A missing color or one without a leading "#" selects countdown mode. In that mode
        // `simpleContentView` is never attached to the builder, so the layout, chronometer and
        // color only apply in the else branch.
        if (TextUtils.isEmpty(bgColorCode) || !bgColorCode!!.startsWith("#")) {
            firebaseAnalytics.logEvent("push_bgColorNotification", null)
            val finalTimerEndDateTime: Long = timerEndDateTime
            if (TextUtils.isEmpty(data?.get("title"))) {
                mBuilder.e = q.c(getString(R.string.app_name))
            } else {
                mBuilder.e = q.c(data?.get("title"))
            }
            mBuilder.d("00:00:00")
            mBuilder.e(Notification.FLAG_ONGOING_EVENT, true)
            // The timer is created on the main looper one second after this call. It captures the
            // remaining time as computed above, not re-measured after the delay. Its reference is
            // stored in `countDownTimer` for onTick to cancel.
            Handler(Looper.getMainLooper()).postDelayed({
                countDownTimer = NotificationCountDownTimer(
                    finalTimerEndDateTime,
                    notificationManager, mBuilder, this
                )
                    .start()
            }, 1000)

        } else {
            firebaseAnalytics.logEvent("push_bgColorNelse", null)
            // Color.parseColor throws IllegalArgumentException for malformed values such as "#12".
            // That exception is caught here, so only "push_bgColorNexc" is logged and nothing is
            // posted.
            try {
                mBuilder.e(Notification.FLAG_ONGOING_EVENT, true)
                mBuilder.e(Notification.FLAG_AUTO_CANCEL, false)
                simpleContentView.setInt(
                    R.id.parentColorNot,
                    "setBackgroundColor",
                    Color.parseColor(bgColorCode)
                )
                mBuilder.t = simpleContentView
                notificationManager.notify(6432, mBuilder.b())
            } catch (e: Exception) {
                firebaseAnalytics.logEvent("push_bgColorNexc", null)
            }

            // Scheduled even when the post above failed, and it runs after the full remaining time
            // computed earlier.
            Handler(Looper.getMainLooper()).postDelayed(
                W(
                    3,
                    simpleContentView,
                    notificationManager
                ),
                timerEndDateTime
            )
        }

    }


    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    /**
     * Reports a completed subscription purchase once per transaction. On an IO coroutine it loads
     * the JSON map in "subscription_last_txns", looks up `transactionId`, sends a Facebook
     * purchase and a Firebase PURCHASE event, then removes the entry and saves the map. An empty
     * or unknown id leaves the map unchanged. Any exception, such as a null currency or a
     * malformed stored JSON, is caught and printed.
     */
    private fun triggerPurchaseEvent(transactionId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bundle = Bundle()
                val lastTxn =
                    defaultPreferences.getString("subscription_last_txns", "")
                var transactions: LinkedHashMap<String, Bundle> = LinkedHashMap()
                Log.e("logtag", "getTxnDetailsAfterPmntt cahc" + lastTxn)
                // An empty cache keeps the new empty map, so the lookup below finds nothing.
                if (!TextUtils.isEmpty(lastTxn)) {
                    val type = object : TypeToken<LinkedHashMap<String, Bundle>>() {}.type
                    transactions = Gson().fromJson(lastTxn, type)
                    Log.e("logtag", "getTxnDetailsAfterPmntt cahc2" + transactions)
                }
                if (!TextUtils.isEmpty(transactionId) && transactions[transactionId] != null) {
                    val data: Bundle? =
                        if (!TextUtils.isEmpty(transactionId)) transactions[transactionId] else null
                    if (data != null) {
                        bundle.putString(
                            "fb_content",
                            data.getString("item_name")
                        )
                        // Only these three variants set "fb_content_type"; any other value leaves
                        // it out.
                        when (data.getString("item_variant")) {
                            "Monthly" ->
                                bundle.putString("fb_content_type", "Monthly")
                            "Biennial" ->
                                bundle.putString("fb_content_type", "Biennial")
                            "Annual" ->
                                bundle.putString("fb_content_type", "Annual")
                        }
                        bundle.putString("CatName", data.getString("CatName"))
                        val currencyCode: String? = data.getString("currency")
                        // Bundle.getDouble returns 0.0 when "price_" is missing, so the purchase
                        // is then logged with value 0.
                        var itemPrice: Double = data.getDouble("price_")
                        Log.e("HelloPAYUU", "4444__txn" + transactionId)
                        facebookLogger?.logPurchase(
                            BigDecimal.valueOf(
                                itemPrice
                            ),
                            Currency.getInstance(currencyCode!!.uppercase(Locale.ROOT)),
                            bundle
                        )
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, data)
                        Log.e("logtag", "triggger-- PURCHASE_EVENT")
                        // Removing the entry before saving keeps a later message with the same id
                        // from logging the purchase again. The other entries keep their insertion
                        // order.
                        transactions.remove(transactionId)
                        defaultPreferences.edit()
                            .putString("subscription_last_txns", Gson().toJson(transactions))
                            .apply()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("logtag", "crashinggg -- PURCHASE_EVENT")
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Sets every shared field before branching, because the task, timer and broadcast helpers read
     * them. Only messages with a non-empty data map go further. Types "3" and "2" are handled, and
     * any other type does nothing after setup.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        mContext = this@ValmerixFirebaseService
        // Facebook SDK setup runs on a background coroutine that is not awaited. `facebookLogger`
        // may therefore still be null when later code uses it.
        CoroutineScope(Dispatchers.Default).launch {
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                if (FacebookSdk.isInitialized()) {
                    AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application)
                }
            }
            if (FacebookSdk.isInitialized()) {
                facebookLogger = AppEventsLogger.newLogger(mContext)
            }
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this@ValmerixFirebaseService)

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        isAppForeground = MyApplication.isInForeground
        if (remoteMessage.data.isNotEmpty()) {
            val messageData = remoteMessage.data
            Objects.toString(messageData)

            defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this@ValmerixFirebaseService)

            data = remoteMessage.data
            var pushNotificationType: String? = "0"

            // getOrDefault needs API 24. Older devices use get with the same "0" default, so a
            // missing key yields "0" on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pushNotificationType = data?.getOrDefault("PushNotificationType", "0")
            } else {
                if (data != null) {
                    pushNotificationType = data?.get("PushNotificationType") ?: "0"
                }
            }

            //Creating chat realtime message
            if (pushNotificationType.equals("3", ignoreCase = true)) {

                val chat_User_id = data?.get("UserId")

                val chat_User_name = data?.get("UserName")
                val chat_User_image = data?.get("UserImage")
                val chat_User_message = data?.get("SaveMessage")
                val chat_User_action = data?.get("ActionString")

                val bundle_ = Bundle()
                bundle_.putString("chat_user_id", chat_User_id)
                bundle_.putString("chat_user_name", chat_User_name)
                bundle_.putString("chat_user_image", chat_User_image)
                bundle_.putString("chat_user_message", chat_User_message)
                bundle_.putString("chat_user_action", chat_User_action)
                bundle_.putString("chat_block_setting", "0")

                if (!TextUtils.isEmpty(chat_User_action) && chat_User_action!!.contains("accepted")) {
                    bundle_.putString("placeholder", chat_User_action)
                }

                try {
                    val intent = Intent(this@ValmerixFirebaseService, ChatMessageReceiver::class.java)
                    intent.putExtras(bundle_)
                    this@ValmerixFirebaseService.sendOrderedBroadcast(intent, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Main notification path: it computes notificationName, contentName and contentDesc
            // from the type value, rewrites the map, and hands the result to
            // ImageNotificationTask.
            if (pushNotificationType.equals("2", ignoreCase = true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // Create a NotificationChannel
                    androidx.browser.trusted.f.j()
                    val notificationChannel = k.b()
                    androidx.compose.ui.autofill.c.j(notificationChannel)
                    androidx.compose.ui.autofill.d.h(notificationChannel)
                    androidx.browser.trusted.b.j(notificationChannel)
                    androidx.browser.trusted.c.h(notificationChannel)
                    notificationManager?.createNotificationChannel(notificationChannel)
                }

                // A missing "ContentHeading" becomes "0", which is non-empty. The heading checks
                // below therefore still append it as `: "0"`.
                val ContentHeading = data?.get("ContentHeading") ?: "0"
                val NotificationType = data?.get("NotificationTypeValue") ?: "0"
                val ContentLink = data?.get("ContentLink") ?: ""
                var UserName = data?.get("UserName") ?: ""
                val BannerImageLink = data?.get("BannerImage") ?: ""
                val ProfileImage = data?.get("UserImage") ?: ""
                // Builds a bold HTML name list. Examples: "a,b" → "<b>A</b> & <b>B</b>"; "a,b,c" →
                // "<b>A</b>, <b>B</b> &  1 other"; "a,b,c,d,e" → "... & 3 others" (5 - 2 = 3).
                // Here A and B stand for the formatUserName results. dropLastWhile drops trailing
                // empty parts, so "a,b," counts as two names. A value like "a," has one part and
                // matches neither branch, so it stays unformatted.
                if (!TextUtils.isEmpty(UserName)) {
                    if (UserName.contains(",")) {
                        val userNames = UserName.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (userNames.size == 2) {
                            UserName =
                                "<b>" + CommonUtil.formatUserName(mContext,userNames[0]) + "</b> & <b>" + CommonUtil.formatUserName(mContext,userNames[
                                    1
                                ]) + "</b>"

                        } else {
                            if (userNames.size > 2) {
                                if (userNames.size - 2 == 1) {
                                    UserName =
                                        "<b>" + CommonUtil.formatUserName(mContext,userNames[0]) + "</b>, <b>" + CommonUtil.formatUserName(mContext,userNames[
                                            1
                                        ]) + "</b> &  1 other"
                                } else {
                                    UserName =
                                        "<b>" + CommonUtil.formatUserName(mContext,userNames[0]) + "</b>, <b>" + CommonUtil.formatUserName(mContext,userNames[1]) + "</b> & " + (userNames.size - 2) + " others"
                                }
                            }
                        }
                    } else {
                        UserName = "<b>" + CommonUtil.formatUserName(mContext,UserName) + "</b>"
                    }
                }
                // The last character of "ContentLink" selects the wording in type 1: "t" and "p"
                // say document, "v" and "c" say video. An empty link counts as "t".
                val ContentType = if (!TextUtils.isEmpty(ContentLink)) {
                    ContentLink.substring(ContentLink.length - 1)
                } else "t"

                // A non-numeric "NotificationTypeValue" makes toInt throw NumberFormatException,
                // which nothing in this method catches.
                val notificationTypeValue =
                    if (NotificationType == "0") 0 else NotificationType.toInt()

                var notificationName: String? = null
                var contentName: String? = null
                var contentDesc: String? = null
                val timerNot = Bundle()

                // Types with empty branches (2, 3, 5, 6, 8, 14, 16, 17) leave all three texts
                // null, so ImageNotificationTask posts nothing for them. Types 7, 9, 10 and 11
                // produce the same enrollment text. Type 4 puts the plain text of its HTML into
                // contentName and leaves contentDesc null.
                when (notificationTypeValue) {
                    1 -> {
                        notificationName = "Content Rating"
                        when (ContentType) {
                            "t" -> contentDesc = "$UserName rated this document"
                            "v" -> contentDesc = "$UserName rated this video"
                            "c" -> contentDesc = "$UserName rated this video"
                            "p" -> contentDesc = "$UserName rated this document"
                        }
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    2 -> {}
                    3 -> {}
                    4 -> {
                        notificationName = "Following"
                        val desc = "$UserName started following you"
                        contentName = CommonUtil.fromHtml(desc).toString()
                    }
                    5 -> {}
                    6 -> {}
                    7 -> {
                        notificationName = "Enrolled Course"
                        contentDesc = "$UserName enrolled in your course"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    8 -> {}
                    9 -> {
                        notificationName = "Enrolled Course"
                        contentDesc = "$UserName enrolled in your course"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    10 -> {
                        notificationName = "Enrolled Course"
                        contentDesc = "$UserName enrolled in your course"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    11 -> {
                        notificationName = "Enrolled Course"
                        contentDesc = "$UserName enrolled in your course"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    12 -> {
                        notificationName = "Attempted Test"
                        contentDesc = "$UserName attempted this test"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    13 -> {
                        notificationName = "Content Uploaded"
                        contentDesc = "$UserName uploaded"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    14 -> {}
                    15 -> {
                        notificationName = "Course Published"
                        contentDesc = "$UserName published new course"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    16 -> {}
                    17 -> {}
                    18 -> {
                        notificationName = "Forum Question Asked"
                        contentDesc = "$UserName asked a question"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    19 -> {
                        notificationName = "Raised a Demand"
                        contentDesc = "$UserName raised a request for content"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    20 -> {
                        notificationName = "Forum Answer"
                        contentDesc = "$UserName answered your question"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    21 -> {
                        notificationName = "Forum Reply"
                        contentDesc = "$UserName replied to your answer"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    22 -> {
                        notificationName = "Answer Upvoted"
                        contentDesc = "$UserName upvoted your answer"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    23 -> {
                        notificationName = "Answer Downvote"
                        contentDesc = "$UserName downvoted your answer"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            contentDesc = "$contentDesc: \"$ContentHeading\""
                        }
                    }
                    // From type 43 on, the heading becomes the title and the description is built
                    // from other map fields.
                    43 -> {
                        notificationName = "Trending Question"
                        contentName = ContentHeading
                        contentDesc = "Trending question in ${data?.get("categoryName") ?: ""} study group"
                    }
                    44 -> {
                        notificationName = "Recommended Test"
                        contentName = ContentHeading
                        contentDesc = "Can you beat "+data?.get("avgscore")+"/"+data?.get("maxScore")+"(average score)?"
                    }
                    45 -> {
                        notificationName = "Recommended Content"
                        contentName = ContentHeading
                        contentDesc = "Trending with ${data?.get("Views")} views"
                    }
                    46 -> {
                        notificationName = "New Course"
                        contentName = ContentHeading
                        contentDesc = "Check out null course recommended for you"
                    }
                    // Type 48 shows a countdown when "timer_EndDateTime" is non-empty. Otherwise
                    // it takes title and description from the map, and a "NowInfinityMember" type
                    // name also marks the offline subscription, broadcasts the purchase and
                    // reports it.
                    48 -> if (data?.containsKey("timer_EndDateTime") == true && data?.get("timer_EndDateTime") != null && !TextUtils.isEmpty(
                            data?.get("timer_EndDateTime")
                        )
                    ) {
                        Log.d("EduFirebase", "showNotification: ......1")
                        timerNot.putString("showTimerNotification", "true")
                        showTimerNotification()
                    } else {
                        //is received and purchased the user should become demo user
                        val showNotificationName = (data?.containsKey("NotificationTypeName") == true
                                && data?.get("NotificationTypeName").equals("NowInfinityMember", true))
                        if (showNotificationName) {
                            // Only type 48 calls triggerPurchaseEvent; the else branch below sets
                            // the same flag and broadcasts but does not report the purchase.
                            defaultPreferences.edit().putBoolean("offline_subscription__recieved",true).apply()
                            data?.get("TransactionId")
                            timerNot.putString("NowInfinityMember", "true")
                            sendPurchasedBroadcast(context = mContext)
                            triggerPurchaseEvent(data?.get("TransactionId")?:"")
                        }

                        if (data?.containsKey("NotificationTypeName") == true) {
                            notificationName = data?.get("NotificationTypeName")
                        }
                        contentName = data?.get("title")
                        contentDesc = data?.get("desc")
                    }
                    60 -> {
                        notificationName = "Purchased Notification"
                        contentName = ContentHeading
                    }
                    else -> if (data?.containsKey("timer_EndDateTime") == true && data?.get("timer_EndDateTime") != null && !TextUtils.isEmpty(
                            data?.get("timer_EndDateTime")
                        )
                    ) {
                        Log.d("EduFirebase", "showNotification: ......1")
                        showTimerNotification()
                    } else {
                        Log.d("EduFirebase", "showNotification: ......2")
                        //is received and purchased the user should become demo user
                        val showNotificationName = (data?.containsKey("NotificationTypeName") == true
                                && data?.get("NotificationTypeName").equals("NowInfinityMember",true))
                        if (showNotificationName) {
                            defaultPreferences.edit().putBoolean("offline_subscription__recieved",true).apply()
                            data?.get("TransactionId")
                            sendPurchasedBroadcast(context = mContext)
                        }

                        if (data?.containsKey("NotificationTypeName") == true) {
                            notificationName = data?.get("NotificationTypeName")
                        }
                        contentName = data?.get("title")
                        contentDesc = data?.get("desc")
                    }
                }

                // Must run after the when block, because type 48 and the else branch read "title"
                // and "desc" from this map. The raw fields are replaced with normalized
                // NotificationTitle/Desc/Name/ReceivedDateTime entries, so the serialized string
                // carries the displayed values.
                data?.remove("title")
                data?.remove("desc")
                data?.remove("CreatedDateTime")
                data?.put("NotificationTitle", contentName)
                // Locale.US keeps the AM/PM marker in English; the 12-hour time is in the device's
                // time zone.
                val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val c = Calendar.getInstance()
                c.timeInMillis = System.currentTimeMillis()
                // Stored as plain text with the HTML bold tags removed; an empty description
                // becomes "".
                data?.put("NotificationDesc", if (!TextUtils.isEmpty(contentDesc)) CommonUtil.fromHtml(contentDesc ?:"").toString() else "")
                data?.put("NotificationName", notificationName)
                data?.put("ReceivedDateTime", dateFormat.format(c.time))
                // Serialized before the task is constructed, because the task copies this field in
                // its initializer.
                notificationString = Gson().toJson(data)
                // The profile image is passed as the icon URL and "BannerImage" as the banner URL;
                // either may be "".
                val imageTask = ImageNotificationTask(
                    this@ValmerixFirebaseService,
                    contentName,
                    contentDesc,
                    notificationName,
                    ProfileImage,
                    BannerImageLink
                )
                // execute() hands doInBackground to AsyncTask's executor; onPostExecute is then
                // delivered on the main thread.
                CoroutineScope(Dispatchers.Default).launch {
                    imageTask.execute()
                }
            }
        }
    }

    /**
     * Chooses the broadcast by app state. In the foreground it sends the action
     * "purchased_broadcast" with no target component. Otherwise it sends an explicit intent to
     * PurchasedThroughCRMLinkReceiver.
     */
    fun sendPurchasedBroadcast(context: Context) {
        firebaseAnalytics.logEvent("Notification_sentbradcast", null)
        if (CommonUtil.isAppInForeground(context)) {
            val actionIntent = Intent("purchased_broadcast")
            context.sendBroadcast(actionIntent)
        } else {
            val broadcastActionIntent =
                Intent(context, PurchasedThroughCRMLinkReceiver::class.java)
            context.sendBroadcast(broadcastActionIntent)
        }
    }

    /**
     * Counts down in 1000 ms steps from `millisInFuture`. Each tick reposts the builder under the
     * fixed id 6432 with the remaining time, and onFinish cancels that id. Example: 90,000 ms
     * gives roughly one update per second for 90 seconds.
     */
    class NotificationCountDownTimer(
        millisInFuture: Long,
        val notificationManager: NotificationManager?,
        val builder: q,
        val service: ValmerixFirebaseService
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            service.TAG
            notificationManager?.cancel(6432)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Ticks only while "IS_RUNNING" still equals ZERO_FLAG, as showTimerNotification set
            // it. Any other stored value stops the timer.
            if (service.defaultPreferences.getInt("IS_RUNNING", ZERO_FLAG) == ZERO_FLAG) {
                service.defaultPreferences.getInt("IS_RUNNING", ZERO_FLAG)
                val timeStr = com.payu.upisdk.util.a.y(millisUntilFinished, false)
                builder.d(timeStr)
                // Reposting under the same id replaces the shown notification in place instead of
                // stacking new ones.
                notificationManager?.notify(6432, builder.b())
                // Cancels on the last sub-second tick, so the notification disappears without
                // waiting for onFinish, which cancels the same id again.
                if (millisUntilFinished < 1000) {
                    if (notificationManager != null) {
                        notificationManager.cancel(6432)
                    }
                }
            } else {
                // `countDownTimer` was assigned right after start() in showTimerNotification. That
                // assignment and these ticks run on the main looper, and start() only posts the
                // first tick, so the field is set before this line can run.
                service.countDownTimer!!.cancel()
            }
        }
    }

    companion object {
        /**
         * The "IS_RUNNING" value that lets the countdown keep ticking; showTimerNotification
         * writes it before the timer starts.
         */
        const val ZERO_FLAG = 0
    }
}
