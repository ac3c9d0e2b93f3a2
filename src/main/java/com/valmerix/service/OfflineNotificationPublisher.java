/*
 * Shows a notification when this receiver's broadcast arrives, then arms an alarm for the next
 * stored one. onReceive reads the content and up to three buttons from the intent extras. When
 * online, it reports the display through SaveSentCallback. It then either builds the notification
 * at once or hands the content to ImageNotificationTask, which downloads the image in the
 * background and builds the notification with it. In both paths a tap opens
 * OfflineNotificationReceiverActivity, and each button opens it with only its own link. Last,
 * onReceive reads the stored JSON list and the saved index: a valid index schedules that entry as
 * the next broadcast to this receiver, and an out-of-range index asks the server for a new list.
 */
package com.valmerix.service;

import com.valmerix.R;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.app.NotificationCompat;

import androidx.core.app.q;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.OfflineNotificationReceiverActivity;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.OfflineNotification;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;

public class OfflineNotificationPublisher extends BroadcastReceiver {
    /**
     * Content of the current broadcast, filled from its extras in onReceive and passed by value
     * into ImageNotificationTask for the download path.
     */
    public String link, title, description, type, imageUrl, name, notiTypeId;
    /**
     * Text and link of up to three buttons from the notificationsButtons extra;
     * ImageNotificationTask reads these outer fields directly rather than holding copies.
     */
    public String button1Text, button2Text, button3Text;
    public String button1Link, button2Link, button3Link;
    /**
     * The "offline_notifications" file, whose offline_data key holds the stored entries as a JSON
     * list.
     */
    public SharedPreferences pref;
    /**
     * Holds next_notification_index, the position in the stored list of the entry to schedule
     * next.
     */
    public SharedPreferences defaultPrefs;
    /**
     * Shared by both paths: it formats ReceivedDateTime and parses each stored entry's time, so
     * stored times must use this 12-hour, US-locale pattern with an AM/PM marker.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.US);
    public int nextIndex;

    /**
     * Handles one broadcast in two phases, display first and scheduling second; only a missing
     * extras bundle stops it before the scheduling phase.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("bbbb","OfflineNotificationPublisher ");
        pref = context.getSharedPreferences("offline_notifications", 0);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to -1 when no index has been saved, which the range check below treats as out
        // of range, so the first run fetches a list.
        nextIndex = defaultPrefs.getInt("next_notification_index", -1);
        Bundle extras = intent.getExtras();
        // Returning here skips both the display and the scheduling of the next entry or a new
        // fetch.
        if (extras == null) return;
        // Creates the channel only when the channel id used by both builders is not yet present.
        if (!CommonUtil.Companion.isChannelCreated(context, "6432")) {
            CommonUtil.Companion.createNotificationChannel(context);
        }

        try {
            // getString with a default returns "" for a missing or null value, so the
            // link.contains calls below never see null from these keys.
            link = extras.getString("link", "");
            title = extras.getString("title", "");
            description = extras.getString("desc", "");
            type = extras.getString("type", "");
            imageUrl = extras.getString("image", "");
            name = extras.getString("name", "");
            notiTypeId = extras.getString("notiTypeId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the first three entries are read and any further entries are ignored. A button
        // whose text or link is empty gets "", which TextUtils.isEmpty treats as empty; when the
        // list has fewer entries, the unassigned fields keep their prior value, null on a new
        // receiver.
        ArrayList<OfflineNotiButtons> notificationsButtons = extras.getParcelableArrayList("notificationsButtons");
        if (notificationsButtons != null) {
            if (notificationsButtons.size() != 0) {
                button1Text = !TextUtils.isEmpty(notificationsButtons.get(0).getText()) ? notificationsButtons.get(0).getText() : "";
                button1Link = !TextUtils.isEmpty(notificationsButtons.get(0).getLink()) ? notificationsButtons.get(0).getLink() : "";
            }
            if (notificationsButtons.size() > 1) {
                button2Text = !TextUtils.isEmpty(notificationsButtons.get(1).getText()) ? notificationsButtons.get(1).getText() : "";
                button2Link = !TextUtils.isEmpty(notificationsButtons.get(1).getLink()) ? notificationsButtons.get(1).getLink() : "";
            }
            if (notificationsButtons.size() > 2) {
                button3Text = !TextUtils.isEmpty(notificationsButtons.get(2).getText()) ? notificationsButtons.get(2).getText() : "";
                button3Link = !TextUtils.isEmpty(notificationsButtons.get(2).getLink()) ? notificationsButtons.get(2).getLink() : "";
            }
        }

        UserCacheManager cache = new UserCacheManager(context);
        if (CommonUtil.Companion.isNetworkAvailable(context)) {
            // The report goes out only when a network is available. enqueue returns at once and
            // SaveSentCallback handles the reply, so the display below never waits for it.
            // notifType is 0 for an empty id and otherwise the id parsed as an int, for example
            // "4" sends 4.
            CommonParams params = new CommonParams.Builder()
                    .add(cache.getToken(), "token")
                    .add("f2d47563-0b31-45d7-ab44-995646feb6ea", "apiKey")
                    .add(title, "notifHeading")
                    .add(description, "notifDesc")
                    .add(TextUtils.isEmpty(notiTypeId)? 0 : Integer.parseInt(notiTypeId),
                            "notifType")
                    .build();
            Call<ApiResponse> call = RestClient.getClient().saveNotificationSent_Offline(params.getParamMap());
            call.enqueue(new SaveSentCallback(context, params));
        }
        // A string containing "http", which "https" also matches, goes to the background download;
        // any other value, including "", is built right here with a drawable chosen by type.
        if (!TextUtils.isEmpty(imageUrl) && (imageUrl.contains("https") || imageUrl.contains("http"))) {
                ImageNotificationTask imageNotificationTask = new ImageNotificationTask(context,
                        notificationsButtons, title, description, link, type, imageUrl, name, notiTypeId);
                // execute returns at once, so the scheduling code after this if-else runs before
                // the downloaded-image notification is posted.
                imageNotificationTask.execute();
        } else {
            Random r = new Random();
            // Serves as the notification id and as the base request code for the button
            // PendingIntents. nextInt can return any int, and the + 1 and + 2 below wrap past the
            // top; for example, Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
            int notificationId = r.nextInt();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // This is added before extras is copied into the tap intent, so the tap intent carries
            // the receive time. The button links and notification_id are put afterwards, so they
            // reach only the button intents built from extras further down.
            extras.putString("ReceivedDateTime", dateFormat.format(calendar.getTime()));

            Intent startActivityIntent = new Intent(context, OfflineNotificationReceiverActivity.class);
            startActivityIntent.putExtras(extras);

            extras.putString("notification_button_link_1", button1Link);
            extras.putInt("notification_id", notificationId);

            extras.putString("notification_button_link_2", button2Link);
            extras.putInt("notification_id", notificationId);

            extras.putString("notification_button_link_3", button3Link);
            extras.putInt("notification_id", notificationId);
            PendingIntent pendingIntent = null;
            try {
                // FLAG_IMMUTABLE is added only on API 23 and later. FLAG_UPDATE_CURRENT replaces
                // the extras of an existing matching PendingIntent. If the call throws,
                // pendingIntent stays null.
                pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.getActivity(context,
                                notificationId, startActivityIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT |
                                        PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getActivity(context, notificationId,
                                startActivityIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each button intent keeps only its own button's link and gets its own request code, so
            // PendingIntent keeps three entries and the activity follows the link of the button
            // pressed.
            Intent button1 = new Intent(context, OfflineNotificationReceiverActivity.class);
            button1.setAction("notification_action_button");
            button1.putExtras(extras);
            button1.removeExtra("notification_button_link_2");
            button1.removeExtra("notification_button_link_3");

            Intent button2 = new Intent(context, OfflineNotificationReceiverActivity.class);
            button2.setAction("notification_action_button");
            button2.putExtras(extras);
            button2.removeExtra("notification_button_link_1");
            button2.removeExtra("notification_button_link_3");

            Intent button3 = new Intent(context, OfflineNotificationReceiverActivity.class);
            button3.setAction("notification_action_button");
            button3.putExtras(extras);
            button3.removeExtra("notification_button_link_1");
            button3.removeExtra("notification_button_link_2");

            PendingIntent pendingIntent1 = null, pendingIntent3 = null, pendingIntent2 = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This shares request code notificationId with the tap PendingIntent. The action
                // set on button1 keeps the two apart, because PendingIntent matches on request
                // code plus Intent.filterEquals, which compares actions.
                pendingIntent1 = PendingIntent.getActivity(context, notificationId, button1, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
                pendingIntent2 = PendingIntent.getActivity(context, notificationId + 1, button2, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
                pendingIntent3 = PendingIntent.getActivity(context, notificationId + 2, button3, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
            } else {
                // Before API 23, each button PendingIntent is also FLAG_ONE_SHOT, so it can be
                // sent only once.
                pendingIntent1 = PendingIntent.getActivity(context, notificationId, button1, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent2 = PendingIntent.getActivity(context, notificationId + 1, button2, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent3 = PendingIntent.getActivity(context, notificationId + 2, button3, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri sound = (RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            q nBuilder = new q(context, "6432");
            nBuilder.w.icon = R.drawable.ic_valmerix_notification;
            nBuilder.e = q.c(title);
            nBuilder.f = q.c(description);
            nBuilder.e(16, true);
            nBuilder.g(sound);
            nBuilder.g = pendingIntent;

            // A button reaches the builder only when its text is non-empty. A link without text is
            // left out, while text with an empty link is still passed.
            if (!TextUtils.isEmpty(button1Text)) {
                nBuilder.a(0, button1Text, pendingIntent1);
            }
            if (!TextUtils.isEmpty(button2Text)) {
                nBuilder.a(0, button2Text, pendingIntent2);
            }
            if (!TextUtils.isEmpty(button3Text)) {
                nBuilder.a(0, button3Text, pendingIntent3);
            }

            // Picks a bundled drawable by type. "1" gives the document image when the link
            // contains "_t" or "_p" and the video image otherwise, for example link "abc_p1" gives
            // the document image. "2" to "6" each map to one image, and any other or empty type
            // uses the default image.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1":
                        if (link.contains("_t") || link.contains("_p")) {
                            nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.document_noti));
                        } else {
                            nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.video_noti));
                        }
                        break;

                    case "2":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.test_noti));
                        break;

                    case "3":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.search_noti));
                        break;

                    case "4":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.group_noti));
                        break;

                    case "5":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.course_noti));
                        break;

                    case "6":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.question_noti));
                        break;

                    default:
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new));
                }
            } else {
                nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new));
            }

            // Holds the full title and description for the expanded view.
            NotificationCompat.BigTextStyle bigtext = new NotificationCompat.BigTextStyle();
            bigtext.setBigContentTitle(title);
            bigtext.bigText(description);

            nBuilder.h(bigtext);
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // With no manager, nothing is posted and no display event is logged. cancel first
            // removes any notification already posted under the same random id. Any exception in
            // this block is caught, so the scheduling below still runs, and the display event is
            // logged only after notify returns.
            if (mNotificationManager != null) {
                try {
                    mNotificationManager.cancel(notificationId);
                    Notification notification=nBuilder.b();
                    mNotificationManager.notify(notificationId, notification);
                    Bundle bundle = new Bundle();
                    bundle.putString("Notification_Name", name);
                    FirebaseAnalytics
                            .getInstance(context)
                            .logEvent("App_Notification_Displayed", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Gson gson = new Gson();
        // When offline_data is absent, the default is an empty JSON list, which parses to an empty
        // list; size 0 then makes the next check choose a fetch.
        String json = pref.getString("offline_data", gson.toJson(new ArrayList<>()));
        Type listType = new TypeToken<ArrayList<OfflineNotification>>() {
        }.getType();
        ArrayList<OfflineNotification> newsModelList = gson.fromJson(json, listType);

        // An index of 0 or below, including the -1 default, or one at or past the end, asks for a
        // new list; otherwise entry nextIndex is scheduled. For example, with 5 entries and index
        // 3, entry 3 is scheduled and 4 is stored. The next run schedules entry 4 and stores 5,
        // and the run after that finds 5 >= 5 and fetches.
        if (nextIndex <= 0 || nextIndex >= newsModelList.size()) {
            // No stored notification left to schedule, fetch a new set
            if (CommonUtil.Companion.isNetworkAvailable(context)) {
                CommonParams params = new CommonParams.Builder()
                        .add(new UserCacheManager(context).getToken(), "token")
                        .add("f2d47563-0b31-45d7-ab44-995646feb6ea", "apiKey")
                        .add("0", "catId")
                        .build();
                // The reply goes to OfflineNotificationCallback, which gets this receiver along
                // with the context and params.
                RestClient.getClient().getOfflineNotifications(params.getParamMap())
                        .enqueue(new OfflineNotificationCallback(this, context, params));
            }
        } else {
            // Schedule the next stored notification
            try {
                OfflineNotification notification = newsModelList.get(nextIndex);
                // The next broadcast targets this same receiver, with extras under the keys
                // onReceive reads at the top, so each displayed entry arms the following one.
                Intent nextIntent = new Intent(context, OfflineNotificationPublisher.class);
                notification.toString();
                nextIntent.putExtra("link", notification.getLink());
                nextIntent.putExtra("desc", notification.getDesc());
                nextIntent.putExtra("title", notification.getTitle());
                nextIntent.putExtra("image", notification.getImage());
                nextIntent.putExtra("type", notification.getType());
                nextIntent.putExtra("name", notification.getName());
                nextIntent.putExtra("notiTypeId", notification.getNotiTypeId());
                // Buttons are put only when the list is non-empty; otherwise
                // getParcelableArrayList returns null in the next run and no button fields are
                // set.
                if (notification.getButtons() != null && notification.getButtons().size() != 0) {
                    nextIntent.putExtra("notificationsButtons", notification.getButtons());
                }
                // A time that does not match dateFormat throws ParseException, which is caught
                // below, so no alarm is set. A null time leaves d null: the earlier alarm is still
                // cancelled, but no new one is set.
                Date d = null;
                if (notification.getDateTime() != null) {
                    d = dateFormat.parse(notification.getDateTime());
                }

                // Request code 600 and the same target class make this PendingIntent match one
                // made by an earlier run, so cancel removes that alarm before the new one is set.
                PendingIntent pending = PendingIntent.getBroadcast(context,
                        600, nextIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    alarmManager.cancel(pending);
                    if (d != null) {
                        // RTC_WAKEUP fires at the wall-clock time parsed from the entry and wakes
                        // the device if it is asleep.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, d.getTime(), pending);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The index advances even when parsing, scheduling or the time lookup failed, so a bad
            // entry is skipped rather than retried.
            SharedPreferences.Editor editor = defaultPrefs.edit();
            editor.putInt("next_notification_index", nextIndex + 1).apply();
        }
    }

    /**
     * Downloads the image off the main thread, then builds and posts the notification on the main
     * thread. As a non-static inner class, it reads the outer receiver's button fields and
     * dateFormat at the moment onPostExecute runs. The content strings and button list are instead
     * fixed by the constructor.
     */
    public final class ImageNotificationTask extends AsyncTask<Void, Void, Bitmap>{
        public final ArrayList<OfflineNotiButtons> buttons;
        public final String title, description, link, type, imageUrl, name, notiTypeId;
        public final Context context;

        public ImageNotificationTask(Context context, ArrayList<OfflineNotiButtons> notificationsButtons,
                                     String title, String description, String link, String type, String imageUrl, String name, String notiTypeId) {
            this.context = context;
            this.title = title;
            this.description = description;
            this.link = link;
            this.type = type;
            this.imageUrl = imageUrl;
            this.name = name;
            this.notiTypeId = notiTypeId;
            this.buttons = notificationsButtons;
        }

        /**
         * Returns null when the data cannot be decoded or an IOException occurs. The IOException
         * case also logs an analytics event with the URL, link and title. onPostExecute takes a
         * null result as the cue to use a drawable chosen by type.
         */
        @Override
        public final Bitmap doInBackground(Void... voids) {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (IOException e) {
                Bundle bundle = new Bundle();
                bundle.putString("img_url", imageUrl);
                bundle.putString("img_link", link);
                bundle.putString("title", title);
                FirebaseAnalytics.getInstance(context).logEvent("notif_bckgrnd", bundle);
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Rebuilds the intent extras from the copied fields, because the task never receives the
         * original broadcast bundle.
         */
        @Override
        public final void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            Random r = new Random();
            // Serves as both the notification id and the base request code for the tap and button
            // PendingIntents, with the same + 1 and + 2 offsets and wrap-around as in onReceive.
            int notificationId = r.nextInt();

            Bundle extras = new Bundle();
            extras.putString("link", link);
            extras.putString("type", type);
            extras.putString("title", title);
            extras.putString("desc", description);
            extras.putString("image", imageUrl);
            extras.putString("name", name);
            extras.putString("notiTypeId", notiTypeId);


            // The button list is put only when non-empty, matching how onReceive forwards buttons
            // to the next broadcast.
            if (buttons != null && buttons.size() != 0) {
                extras.putParcelableArrayList("notificationsButtons", buttons);
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            extras.putString("ReceivedDateTime", dateFormat.format(calendar.getTime()));

            // Unlike onReceive, a link is added only for a button whose text is non-empty. These
            // keys also go in before the tap intent copies the bundle, so the tap intent carries
            // the links and notification_id too.
            if (!TextUtils.isEmpty(button1Text)) {
                extras.putString("notification_button_link_1", button1Link);
                extras.putInt("notification_id", notificationId);
            }

            if (!TextUtils.isEmpty(button2Text)) {
                extras.putString("notification_button_link_2", button2Link);
                extras.putInt("notification_id", notificationId);
            }

            if (!TextUtils.isEmpty(button3Text)) {
                extras.putString("notification_button_link_3", button3Link);
                extras.putInt("notification_id", notificationId);
            }

            Intent startActivityIntent = new Intent(context, OfflineNotificationReceiverActivity.class);
            startActivityIntent.putExtras(extras);

            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                    PendingIntent.getActivity(context,
                            notificationId, startActivityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT |
                                    PendingIntent.FLAG_IMMUTABLE) :
                    PendingIntent.getActivity(context, notificationId,
                            startActivityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );

            // As in onReceive, each button intent keeps only its own link and request code.
            Intent button1 = new Intent(context, OfflineNotificationReceiverActivity.class);
            button1.setAction("notification_action_button");
            button1.putExtras(extras);
            button1.removeExtra("notification_button_link_2");
            button1.removeExtra("notification_button_link_3");

            Intent button2 = new Intent(context, OfflineNotificationReceiverActivity.class);
            button2.setAction("notification_action_button");
            button2.putExtras(extras);
            button2.removeExtra("notification_button_link_1");
            button2.removeExtra("notification_button_link_3");

            Intent button3 = new Intent(context, OfflineNotificationReceiverActivity.class);
            button3.setAction("notification_action_button");
            button3.putExtras(extras);
            button3.removeExtra("notification_button_link_1");
            button3.removeExtra("notification_button_link_2");

            PendingIntent pendingIntent1 = null, pendingIntent3 = null, pendingIntent2 = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent1 = PendingIntent.getActivity(context, notificationId, button1, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
                pendingIntent2 = PendingIntent.getActivity(context, notificationId + 1, button2, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
                // Only this button is one-shot on API 23 and later.
                pendingIntent3 = PendingIntent.getActivity(context, notificationId + 2, button3, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent1 = PendingIntent.getActivity(context, notificationId, button1, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent2 = PendingIntent.getActivity(context, notificationId + 1, button2, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent3 = PendingIntent.getActivity(context, notificationId + 2, button3, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri sound = (RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            q nBuilder = new q(context, "6432");
            nBuilder.w.icon = R.drawable.ic_valmerix_notification;
            nBuilder.e = q.c(title);
            nBuilder.f = q.c(description);
            nBuilder.e(16, true);
            nBuilder.g(sound);
            nBuilder.g = pendingIntent;

            if (!TextUtils.isEmpty(button1Text)) {
                nBuilder.a(0, button1Text, pendingIntent1);
            }
            if (!TextUtils.isEmpty(button2Text)) {
                nBuilder.a(0, button2Text, pendingIntent2);
            }
            if (!TextUtils.isEmpty(button3Text)) {
                nBuilder.a(0, button3Text, pendingIntent3);
            }

            // A downloaded bitmap wins; only a null result falls back to the same type-based
            // drawable choice as onReceive.
            if(result != null) {
                nBuilder.f(result);
            }
            else if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1":
                        if (link.contains("_t") || link.contains("_p")) {
                            nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.document_noti));
                        } else {
                            nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.video_noti));
                        }
                        break;

                    case "2":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.test_noti));
                        break;

                    case "3":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.search_noti));
                        break;

                    case "4":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.group_noti));
                        break;

                    case "5":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.course_noti));
                        break;

                    case "6":
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.question_noti));
                        break;

                    default:
                        nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new));
                }
            } else {
                nBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new));
            }

            NotificationCompat.BigTextStyle bigtext = new NotificationCompat.BigTextStyle();
            bigtext.setBigContentTitle(title);
            bigtext.bigText(description);

            nBuilder.h(bigtext);
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // As in onReceive, the display event follows a notify that did not throw, and any
            // exception here is caught.
            if (mNotificationManager != null) {
                try {
                    mNotificationManager.cancel(notificationId);
                    Notification notification=nBuilder.b();
                    mNotificationManager.notify(notificationId, notification);
                    Bundle bundle = new Bundle();
                    bundle.putString("Notification_Name", name);
                    FirebaseAnalytics
                            .getInstance(context)
                            .logEvent("App_Notification_Displayed", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This runs after the try block, so it is logged even when the manager was null or
            // posting threw.
            Bundle eventParams = new Bundle();
            eventParams.putString("img_url", imageUrl);
            eventParams.putString("img_link", link);
            eventParams.putString("title", title);
            FirebaseAnalytics.getInstance(context).logEvent("notif_bckgrnd_displayed", eventParams);
        }
    }
}
