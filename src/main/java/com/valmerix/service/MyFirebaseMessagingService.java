package com.valmerix.service;

import com.valmerix.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RemoteViews;

import androidx.compose.animation.core.i0;
import androidx.compose.ui.autofill.k;
import androidx.core.app.NotificationCompat;
import androidx.core.app.o;
import androidx.core.app.q;
import androidx.core.graphics.drawable.IconCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.NotificationRecieverActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Firebase Messaging drives this service through its callbacks. Instance fields carry state from
 * onMessageReceived into showTimerNotification and into NotificationImageTask. That task is a
 * non-static inner class, so it reads preferences, analytics and defaultSoundUri from the service
 * instance that launched it.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Default shared preferences. This stays null until onMessageReceived handles a message with a
     * non-empty data payload, or until onNewToken runs. Any method that reads it must therefore
     * run after one of those.
     */
    public SharedPreferences preferences;
    /**
     * Reassigned at the start of every onMessageReceived call. showTimerNotification and the inner
     * task both log through this same instance.
     */
    public FirebaseAnalytics analytics;
    /**
     * The default notification ringtone URI, resolved once when the service object is constructed
     * and used as the sound of each notification built from it.
     */
    public final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    public CountDownTimer countDownTimer;

    /**
     * Handles one push. It does nothing when the data payload is empty or when
     * PushNotificationType is neither 2 nor 3. For type 2 the steps run in order: derive title,
     * message and type name; rewrite the payload map; then either start the image task or post a
     * text notification directly.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        analytics = FirebaseAnalytics.getInstance(this);
        String from = remoteMessage.getFrom();
        Map<String, String> data;
        data = remoteMessage.getData();


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // preferences is assigned only in this branch, so a message without data leaves the
            // field as it was.
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int type = 0;
            // A missing PushNotificationType yields "0". An empty value also leaves type at 0.
            // Neither matches 2 or 3, so the message is dropped without any effect.
            String name = remoteMessage.getData().containsKey("PushNotificationType") ? remoteMessage.getData().get("PushNotificationType") : "0";
            if(!TextUtils.isEmpty(name))
            {
                type = Integer.parseInt(name);
            }

            // Type 2 is the general notification path. Everything from here to the end of this
            // branch depends on notificationTypeValue and on the optional payload keys read below.
            if(type == 2) {
                // Notification channels exist only from Android O (API 26) onward, so earlier
                // releases skip channel setup entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager =(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

                    // Channel is built and configured by shared helper calls
                    NotificationChannel channel = k.b();
                    androidx.compose.ui.autofill.c.j(channel);
                    androidx.compose.ui.autofill.d.h(channel);
                    androidx.browser.trusted.b.j(channel);
                    androidx.browser.trusted.c.h(channel);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }

                // ContentHeading becomes the quoted suffix of most generated messages. It also
                // becomes the title as-is for codes 60, 43, 44, 45 and 46.
                String notificationTitle = remoteMessage.getData().get("ContentHeading");

                // A missing NotificationTypeValue defaults to "0". No case lists 0, so the switch
                // below takes its default branch.
                String typeValue = remoteMessage.getData().containsKey("NotificationTypeValue") ? remoteMessage.getData().get("NotificationTypeValue") : "0";
                int notificationTypeValue = 0;
                if (!TextUtils.isEmpty(typeValue)) {
                    notificationTypeValue = Integer.parseInt(typeValue);
                }
                // Only the last character of ContentLink is read. It chooses video or document
                // wording for rating notifications (code 1).
                String ContentLink = remoteMessage.getData().get("ContentLink");

                String userName = remoteMessage.getData().get("UserName");
                String bg_colourCode = remoteMessage.getData().get("bg_ColorCode");
                String btn1name;
                String btn2Name;
                String btn3Name;
                String notification_link, notification_btn1_link, notification_btn2_link;
                String ImageUrl;

                // Absent button texts become "". The inline builder below adds a button only when
                // its text is non-empty.
                btn1name = remoteMessage.getData().containsKey("btn1_text") ? remoteMessage.getData().get("btn1_text") : "";
                btn2Name = remoteMessage.getData().containsKey("btn2_text") ? remoteMessage.getData().get("btn2_text") : "";
                btn3Name = remoteMessage.getData().containsKey("btn3_text") ? remoteMessage.getData().get("btn3_text") : "";
                // The names are shifted: btn1_link goes into notification_link, btn2_link into
                // notification_btn1_link and btn3_link into notification_btn2_link. They are then
                // paired with buttons 1, 2 and 3 respectively.
                notification_link = remoteMessage.getData().containsKey("btn1_link") ? remoteMessage.getData().get("btn1_link") : "";
                notification_btn1_link = remoteMessage.getData().containsKey("btn2_link") ? remoteMessage.getData().get("btn2_link") : "";
                notification_btn2_link = remoteMessage.getData().containsKey("btn3_link") ? remoteMessage.getData().get("btn3_link") : "";
                ImageUrl = remoteMessage.getData().get("url");

                // A comma-separated UserName is shortened to at most two bolded names plus a
                // count. Each shown name is first passed through CommonUtil.formatName.
                if (!TextUtils.isEmpty(userName)) {
                    // A value such as "a," splits into one element, because split drops trailing
                    // empty strings. That matches neither inner branch, so userName keeps its raw
                    // text without bold tags.
                    if (userName != null && userName.contains(",")) {
                        String[] arr = userName.split(",");
                        // Exactly two names: "a,b" becomes "<b>A</b> & <b>B</b>", where A and B
                        // are the results of formatName.
                        if (arr.length == 2) {
                            userName = "<b>" + CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,arr[0]) + "</b> & <b>" + CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,arr[1]) + "</b>";
                        } else if (arr.length > 2) {
                            // Three names: "a,b,c" gives arr.length 3, and 3 - 2 == 1 selects the
                            // singular wording "&  1 other" (note the two spaces).
                            if (arr.length - 2 == 1) {
                                userName = "<b>" + CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,arr[0]) + "</b>, <b>"+ CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,arr[1]) + "</b> &  1 other";
                            } else {
                                // Four or more names: "a,b,c,d,e" has length 5, so the suffix
                                // becomes "& 3 others".
                                userName = "<b>" + CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,arr[0]) + "</b>, <b>"+ CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,arr[1]) + "</b> & " + (arr.length - 2) + " others";
                            }
                        }
                    } else {
                        // A single name with no comma is formatted and wrapped in bold tags.
                        userName =  "<b>"+CommonUtil.Companion.formatName(MyFirebaseMessagingService.this,userName)+"</b>";
                    }
                }
                // lastElement is the final character of ContentLink. For example, a link ending in
                // "v" gives "v", which case 1 maps to video wording.
                String lastElement = null;
                if (!TextUtils.isEmpty(ContentLink)) {
                    lastElement = ContentLink.substring(ContentLink.length() - 1);
                } else {
                    // An empty or missing ContentLink falls back to "t", which selects the
                    // document wording in case 1.
                    lastElement = "t";
                }
                String string = null;
                String notificationTypeName = null;
                String title = null;
                String msg = null;
                // Each case fills some of title, msg and notificationTypeName. Codes that set
                // nothing (2, 3, 5, 6, 8, 14, 16, 17) leave all three null. That ends in the
                // Blank_Notification_Received event instead of a notification, whether the inline
                // path runs or NotificationImageTask does.
                switch (notificationTypeValue) {
                    // Code 60 sets only the title. msg stays null, so NotificationDesc is stored
                    // as "" further down.
                    case 60: {
                        title = notificationTitle;
                        notificationTypeName = "Purchased Notification";
                        break;
                    }
                    case 1: {
                        notificationTypeName = "Content Rating";
                        // For ratings, "c" or "v" produce the video wording and "t" or "p" the
                        // document wording.
                        if (!TextUtils.isEmpty(lastElement)) {

                            switch (lastElement) {
                                case "c":
                                case "v":
                                    msg = userName + " rated this video";
                                    break;

                                case "t":
                                case "p":
                                    msg = userName + " rated this document";
                                    break;

                            }
                        }

                        // Appends the quoted heading. For example, "<b>A</b> rated this video"
                        // with heading Intro becomes "<b>A</b> rated this video: \"Intro\"". The
                        // same suffix rule repeats in most cases below.
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    }
                    case 4: {
                        // Code 4 sets only the title. The title goes through fromHtml and toString
                        // here, so the bold markup from userName does not reach the title as raw
                        // tags; msg stays null.
                        notificationTypeName = "Following";
                        title = userName + " started following you";
                        title = CommonUtil.Companion.fromHtml(title).toString();
                        break;
                    }
                    // Codes 7 and 11 produce exactly the same text as codes 9 and 10 below.
                    case 7:
                    case 11:
                        notificationTypeName = "Enrolled Course";
                        msg = userName + " enrolled in your course";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 9:
                    case 10:
                        notificationTypeName = "Enrolled Course";
                        msg = userName + " enrolled in your course";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 15:
                        notificationTypeName = "Course Published";
                        msg = userName + " published new course";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 18:
                        notificationTypeName = "Forum Question Asked";
                        msg = userName + " asked a question";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    // Code 14 sets no fields, so the payload ends up counted as a blank
                    // notification.
                    case 14:
                        break;
                    case 20:
                        notificationTypeName = "Forum Answer";
                        msg = userName + " answered your question";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 21:
                        notificationTypeName = "Forum Reply";
                        msg = userName + " replied to your answer";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 22:
                        notificationTypeName = "Answer Upvoted";
                        msg = userName + " upvoted your answer";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 23:
                        notificationTypeName = "Answer Downvote";
                        msg = userName + " downvoted your answer";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 12:
                        notificationTypeName = "Attempted Test";
                        msg = userName + " attempted this test";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 13:
                        notificationTypeName = "Content Uploaded";
                        msg = userName + " uploaded";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    // Codes 16, 17, 2, 3, 6, 5 and 8 also set no fields and fall through to the
                    // blank outcome.
                    case 16:
                        break;
                    case 17:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 6:
                        break;
                    case 5:
                        break;
                    case 8:
                        break;
                    case 19:
                        notificationTypeName = "Raised a Demand";
                        msg = userName + " raised a request for content";
                        if (!TextUtils.isEmpty(notificationTitle)) {
                            msg = msg + ": \"" + notificationTitle + "\"";
                        }
                        break;
                    case 44:
                        title = notificationTitle;
                        notificationTypeName = "Recommended Test";
                        // Score values are inserted exactly as received. For example, avgscore 7
                        // and maxScore 10 give "Can you beat 7/10(average score)?".
                        msg = "Can you beat " + remoteMessage.getData().get("avgscore") + "/" + remoteMessage.getData().get("maxScore") + "(average score)?";
                        break;

                    case 45:
                        title = notificationTitle;
                        notificationTypeName = "Recommended Content";
                        // For example, Views 1200 gives "Trending with 1200 views".
                        msg = "Trending with " + remoteMessage.getData().get("Views") + " views";
                        break;

                    case 46:
                        title = notificationTitle;
                        notificationTypeName = "New Course";
                        // categoryName is inserted verbatim, e.g. "Check out Physics course
                        // recommended for you".
                        msg = "Check out " + remoteMessage.getData().get("categoryName") + " course recommended for you";
                        break;

                    case 43:
                        title = notificationTitle;
                        notificationTypeName = "Trending Question";
                        msg = "Trending question in " + remoteMessage.getData().get("categoryName") + " study group";
                        break;

                    // Unlisted codes, including the default 0, either start a timer notification
                    // or take title, desc and the type name straight from the payload.
                    default: {

                        // The timer key must be present and non-empty. In that case
                        // showTimerNotification posts its own notification while title and msg
                        // stay null. The shared code after the switch then reaches the blank
                        // branch, directly or after NotificationImageTask finishes.
                        if (remoteMessage.getData().containsKey("timer_EndDateTime") && remoteMessage.getData().get("timer_EndDateTime") != null && !TextUtils.isEmpty(remoteMessage.getData().get("timer_EndDateTime"))) {
                            Log.d("MyFirebaseMsgService", "showNotification: ......1");
                            analytics.logEvent("Notifiation_timer", null);
                            showTimerNotification(data);

                        } else {

                            // string is used only for the NowInfinityMember comparison. A missing
                            // key gives " ", which never matches.
                            if (remoteMessage.getData().containsKey("NotificationTypeName")) {
                                string = remoteMessage.getData().get("NotificationTypeName");
                            } else {
                                string = " ";
                            }

                            // A membership push stores offline_subscription__recieved = true, then
                            // sends a broadcast. It still goes on to build a normal notification
                            // from title and desc.
                            if (string != null && string.equalsIgnoreCase("NowInfinityMember")) {
                                preferences.edit().putBoolean("offline_subscription__recieved", true).apply();
                                analytics.logEvent("Notification_sentbradcast", null);

                                // With the app in the foreground, an implicit broadcast with
                                // action purchased_broadcast goes out. Otherwise the broadcast is
                                // addressed to PurchasedThroughCRMLinkReceiver explicitly.
                                if (CommonUtil.Companion.isAppInForeground(MyFirebaseMessagingService.this)) {
                                    Intent intent = new Intent("purchased_broadcast");
                                    sendBroadcast(intent);
                                } else {
                                    Intent intent = new Intent(MyFirebaseMessagingService.this, PurchasedThroughCRMLinkReceiver.class);
                                    sendBroadcast(intent);
                                }
                            }

                            if (remoteMessage.getData().containsKey("NotificationTypeName")) {
                                notificationTypeName = remoteMessage.getData().get("NotificationTypeName");
                            } else {
                                notificationTypeName = null;
                            }

                            // title and desc are read here before the lines after the switch
                            // remove them from the payload, so that order must be kept.
                            title = remoteMessage.getData().get("title");
                            msg = remoteMessage.getData().get("desc");
                        }

                        break;
                    }
                }
                // The payload is rewritten before it is serialized. The raw title, desc and
                // CreatedDateTime are dropped and replaced by NotificationTitle, NotificationDesc,
                // NotificationName and ReceivedDateTime, derived above.
                remoteMessage.getData().remove("title");
                remoteMessage.getData().remove("desc");
                remoteMessage.getData().remove("CreatedDateTime");

                remoteMessage.getData().put("NotificationTitle", title);
                // NotificationDesc holds msg after CommonUtil.fromHtml and toString, or "" when
                // msg is null or empty.
                if (!TextUtils.isEmpty(msg)) {
                    remoteMessage.getData().put("NotificationDesc", CommonUtil.Companion.fromHtml(msg).toString());
                } else {
                    remoteMessage.getData().put("NotificationDesc", "");
                }
                remoteMessage.getData().put("NotificationName", notificationTypeName);

                // Receipt time is written in US locale as month/day/year with a 12-hour clock and
                // an AM/PM marker, in the device time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                remoteMessage.getData().put("ReceivedDateTime", simpleDateFormat.format(cal.getTime()));
                // Missing image keys become "", so the checks below treat them as absent.
                String bannerImage = remoteMessage.getData().containsKey("BannerImage") ? remoteMessage.getData().get("BannerImage") : "";
                String userImage = remoteMessage.getData().containsKey("UserImage") ? remoteMessage.getData().get("UserImage") : "";

                // When both images are set, neither URL is checked before the task starts. When
                // only one is set, that URL must pass URLUtil.isValidUrl, or the text-only path
                // below runs instead.
                if (!TextUtils.isEmpty(userImage) && !TextUtils.isEmpty(bannerImage)) {
                    new NotificationImageTask(MyFirebaseMessagingService.this, title, msg, notificationTypeName, remoteMessage.getData(), userImage, bannerImage).execute();
                } else if (!TextUtils.isEmpty(bannerImage) && URLUtil.isValidUrl(bannerImage)) {
                    new NotificationImageTask(MyFirebaseMessagingService.this, title, msg, notificationTypeName, remoteMessage.getData(), "", bannerImage).execute();
                } else if (!TextUtils.isEmpty(userImage) && URLUtil.isValidUrl(userImage)) {
                    new NotificationImageTask(MyFirebaseMessagingService.this, title, msg, notificationTypeName, remoteMessage.getData(), userImage, "").execute();
                } else {
                    // This is the text-only path. The analytics bundle built here is reused for
                    // the Push_Notification_Displayed event after posting.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", notificationTypeValue + "");
                    bundle.putString("Notification_Name", notificationTypeName);
                    analytics.logEvent("Push_Notification_Received", bundle);
                    // When both msg and title are empty, nothing is posted. Only
                    // Blank_Notification_Received is logged, with the type name.
                    if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(title)) {
                        analytics.logEvent("Blank_Notification_Received", i0.h("Notification_Name", notificationTypeName));
                    } else {
                        // The first non-blank notification logs a one-time event. The flag then
                        // stays true in preferences, so later notifications skip this step.
                        if (!preferences.getBoolean("first_push_notification_received", false)) {
                            analytics.logEvent("Push_First_Notification_Received", null);
                            android.support.v4.media.a.r(preferences, "first_push_notification_received", true);
                        }
                        // random is in 1..10000. It becomes the notification id and is copied into
                        // every extras bundle as notification_id.
                        int random = new Random().nextInt(10000) + 1;
                        Bundle contentExtras = new Bundle();
                        // Every extras bundle carries the whole rewritten payload as JSON under
                        // notification_string. The button bundles differ only by which link key
                        // they add.
                        contentExtras.putString("notification_string", new Gson().toJson(remoteMessage.getData()));
                        contentExtras.putInt("notification_id", random);

                        Bundle button1Extras = new Bundle();
                        button1Extras.putString("notification_string", new Gson().toJson(remoteMessage.getData()));
                        button1Extras.putString("notification_button_link_1", notification_link);
                        button1Extras.putInt("notification_id", random);

                        Bundle button2Extras = new Bundle();
                        button2Extras.putString("notification_string", new Gson().toJson(remoteMessage.getData()));
                        button2Extras.putString("notification_button_link_2", notification_btn1_link);
                        button2Extras.putInt("notification_id", random);

                        Bundle button3Extras = new Bundle();
                        button3Extras.putString("notification_string", new Gson().toJson(remoteMessage.getData()));
                        button3Extras.putString("notification_button_link_3", notification_btn2_link);
                        button3Extras.putInt("notification_id", random);

                        // Tapping the body opens NotificationRecieverActivity with action
                        // notification_action_content. The three buttons use
                        // notification_action_button and the link keys notification_button_link_1,
                        // _2 and _3.
                        Intent intent = new Intent(this, NotificationRecieverActivity.class);
                        intent.setAction("notification_action_content");
                        intent.putExtras(contentExtras);
                        PendingIntent fillPendingIntent = null;
                        // If getActivity throws, fillPendingIntent stays null and is handed to the
                        // builder as-is.
                        try {
                            // FLAG_IMMUTABLE is added only on M (API 23) and later, where it
                            // exists. The random request code keeps PendingIntents apart: intents
                            // with the same component, action and request code are treated as one,
                            // and FLAG_UPDATE_CURRENT would overwrite the earlier extras.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                fillPendingIntent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                fillPendingIntent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                        } catch (Exception e) {

                        }

                        final Intent notificationIntent1 = new Intent(this, NotificationRecieverActivity.class);
                        notificationIntent1.setAction("notification_action_button");
                        notificationIntent1.putExtras(button1Extras);

                        Intent notificationIntent2 = new Intent(this, NotificationRecieverActivity.class);
                        notificationIntent2.setAction("notification_action_button");
                        notificationIntent2.putExtras(button2Extras);

                        Intent notificationIntent3 = new Intent(this, NotificationRecieverActivity.class);
                        notificationIntent3.setAction("notification_action_button");
                        notificationIntent3.putExtras(button3Extras);

                        PendingIntent btn1Intent = null;
                        PendingIntent btn2Intent = null;
                        PendingIntent btn3Intent = null;

                        // Each button gets its own random request code for the same reason. They
                        // share an action, so equal codes would make them collide.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn1Intent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, notificationIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            btn2Intent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, notificationIntent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            btn3Intent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, notificationIntent3, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            btn1Intent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, notificationIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                            btn2Intent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, notificationIntent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                            btn3Intent = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, notificationIntent3, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        q mNotificationBuilder = new q(this, "6432");
                        mNotificationBuilder.w.icon=R.drawable.ic_valmerix_notification;
                        // An empty title falls back to the app_name string, both here and in the
                        // expanded BigTextStyle title below.
                        mNotificationBuilder.e = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);
                        mNotificationBuilder.f = q.c(CommonUtil.Companion.fromHtml(msg));
                        mNotificationBuilder.e(16, false);
                        mNotificationBuilder.g(defaultSoundUri);
                        mNotificationBuilder.f(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_large_new));
                        mNotificationBuilder.g = fillPendingIntent;
                        // Buttons are added in order 1, 2, 3, skipping any with empty text. A
                        // payload with only btn2_text therefore yields one action whose intent
                        // carries btn2_link.
                        if(!TextUtils.isEmpty(btn1name)) {
                            mNotificationBuilder.a(0, btn1name, btn1Intent);
                        }
                        if(!TextUtils.isEmpty(btn2Name))
                        {
                            mNotificationBuilder.a(0, btn2Name, btn2Intent);
                        }
                        if(!TextUtils.isEmpty(btn3Name))
                        {
                            mNotificationBuilder.a(0, btn3Name, btn3Intent);
                        }
                        // The expanded view shows the full converted msg under the same title
                        // fallback as the collapsed one.
                        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                        s.setBigContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);
                        s.bigText(CommonUtil.Companion.fromHtml(msg));

                        mNotificationBuilder.h(s);

                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (nm != null) {
                            // A non-empty timer_EndDateTime means showTimerNotification already
                            // handled this payload, so nothing is posted here. If the key is
                            // absent or empty, the notification is posted unless msg equals,
                            // ignoring case, the last description stored in notification_string.
                            try {
                                if (remoteMessage.getData().containsKey("timer_EndDateTime")) {
                                    if (TextUtils.isEmpty(remoteMessage.getData().get("timer_EndDateTime"))) {
                                        Log.d("MyFirebaseMsgService", "showNotification: ----4");
                                        if (!preferences.getString("notification_string", "").equalsIgnoreCase(msg)) {
                                            // Cancelling the id first removes any notification
                                            // already shown under the same random id before the
                                            // new one is posted.
                                            nm.cancel(random);
                                            nm.notify(random, mNotificationBuilder.b());
                                            // The description is stored after posting, so the next
                                            // payload with the same text (for example the same
                                            // push delivered twice) is skipped.
                                            preferences.edit().putString("notification_string", msg).apply();
                                            analytics.logEvent("Push_Notification_Displayed", bundle);
                                        }

                                    }
                                } else {
                                    Log.d("MyFirebaseMsgService", "showNotification: -----5");
                                    if (!preferences.getString("notification_string", "").equalsIgnoreCase(msg)) {
                                        nm.cancel(random);
                                        nm.notify(random, mNotificationBuilder.b());
                                        preferences.edit().putString("notification_string", msg).apply();
                                        if(msg!=null)
                                        {
                                            // descl records the message length with a leading
                                            // underscore. For example, "Hi there" gives "_8".
                                            bundle.putString("descl", "_" + msg.length());
                                        }
                                        analytics.logEvent("Push_Notification_Displayed", bundle);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if(type==3)
            {
                // Type 3 forwards chat data without posting a notification here. The fields go
                // into a bundle that is sent to ChatMessageReceiver.
                String chatNotificationUsername = remoteMessage.getData().get("UserName");
                String chatNotificationUserId = remoteMessage.getData().get("UserId");
                String chatNotificationUserImage = remoteMessage.getData().get("UserImage");
                String chatNotificationAction = remoteMessage.getData().get("ActionString");
                String chatNotificationMessage = remoteMessage.getData().get("SaveMessage");


                Bundle bundle = new Bundle();

                bundle.putString("chat_user_id",chatNotificationUserId);
                bundle.putString("chat_user_name",chatNotificationUsername);
                bundle.putString("chat_user_image",chatNotificationUserImage);
                bundle.putString("chat_user_message",chatNotificationMessage);
                bundle.putString("chat_user_action",chatNotificationAction);
                // chat_block_setting is always "0" for chats arriving by push.
                bundle.putString("chat_block_setting","0");
                // placeholder is added only when the action text contains "accepted", and then
                // holds that same text.
                if(chatNotificationAction.contains("accepted")){
                    bundle.putString("placeholder",chatNotificationAction);
                }

                try {
                    Intent intent = new Intent(this,ChatMessageReceiver.class);
                    intent.putExtras(bundle);
                    // Sent as an ordered broadcast with no required permission, so matching
                    // receivers run one at a time. Exceptions are printed and swallowed.
                    sendOrderedBroadcast(intent, null);}
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from the default case before the payload is rewritten, so data still holds title. It
     * relies on preferences having been assigned by onMessageReceived. It builds a notification
     * with a custom RemoteViews countdown when a # color is given, and a text countdown otherwise.
     */
    private void showTimerNotification(Map<String, String> data) {
        Log.d("MyFirebaseMsgService", "showTimerNotification: ----3");
        String endDateTime = data.get("timer_EndDateTime");
        String color = data.get("bg_ColorCode");
        // A missing btn1_link becomes a single space here, not "".
        String buttonLink = data.containsKey("btn1_link") ? data.get("btn1_link") : " ";

        String contentHeading = data.get("title");
        String contentDesc = data.get("subHeadingTitle");
        String btn1Text =  data.get("btn1_text");

        // duration is in milliseconds and defaults to 1,800,000 (30 minutes). It is replaced only
        // when the end time parses and lies in the future.
        long duration=1800000;
        // The end time is parsed as 24-hour yyyy-MM-dd HH:mm:ss in the device's default locale and
        // time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        if(endDateTime!=null){
            try {
                Date endDate = dateFormat.parse(endDateTime);
                Date currentDate = new Date();
                // For example, an end time 45 minutes ahead gives 2,700,000 ms. A past or
                // unparsable end time keeps the 30-minute default.
                if (endDate != null && endDate.getTime() > currentDate.getTime()) {
                    duration = endDate.getTime() - currentDate.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        RemoteViews remoteViews = null;
        remoteViews = new RemoteViews(this.getPackageName(), R.layout.timer_notification_layout);



        remoteViews.setTextViewText(R.id.tvContentName, contentHeading);

        // On N and later the timer view gets an extra setup call before use. Before N the timer
        // view is hidden, so only the texts show.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            androidx.window.layout.a.g(remoteViews,R.id.timerTV);
        } else {
            remoteViews.setViewVisibility(R.id.timerTV, View.GONE);
        }

        remoteViews.setTextViewText(R.id.tvSubText, contentDesc);

        long remainingTime = duration;
        // RemoteViews chronometers measure against SystemClock.elapsedRealtime, so the base is set
        // duration ms ahead. With 600,000 ms left, the base is ten minutes past now.
        long countdownTime= SystemClock.elapsedRealtime()+remainingTime;
        remoteViews.setChronometer(R.id.timerTV,countdownTime,null,true);

        preferences.edit().putInt("IS_RUNNING",0).apply();

        Random random = new Random();
       // notiId is in 1..10000 and is used only as the notification_id extra. The colored path
       // below posts under a fixed id.
       int notiId = random.nextInt(10000) + 1;

       NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

       int notificationId = notiId;
        // The timer channel is registered on O and later before anything is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel  notificationChannel = androidx.browser.trusted.e.n();


            notificationManager.createNotificationChannel(notificationChannel);
        }

        Log.d("MyFirebaseMsgService", "showTimerNotification: ------");

        // Both the content and button extras carry the payload JSON plus a TIMER_NOT marker, so
        // the receiving activity gets both.
        Bundle bundle = new Bundle();
        bundle.putString("notification_string", new Gson().toJson(data));

        bundle.putString("TIMER_NOT","TIMER_NOT");
        bundle.putInt("notification_id", notificationId);

        Intent notificationIntent = new Intent(this, NotificationRecieverActivity.class);
        notificationIntent.setAction("notification_action_content");
        notificationIntent.putExtras(bundle);


        PendingIntent pendingIntent;
        // Same flag rule as in onMessageReceived: FLAG_IMMUTABLE only from M onward, with a random
        // request code per PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), new Random().nextInt(10000) + 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), new Random().nextInt(10000) + 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Taps on the colored background view and on the timer view both open the content intent.
        remoteViews.setOnClickPendingIntent(R.id.parentColorNot,pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.timerTV,pendingIntent);

        Bundle button1Extras = new Bundle();
        button1Extras.putString("notification_button_link_1", buttonLink);
        button1Extras.putString("TIMER_NOT","TIMER_NOT");
        button1Extras.putString("notification_string", new Gson().toJson(data));
        button1Extras.putInt("notification_id", notificationId);

        PendingIntent mbtn1Intent;
        final Intent notificationIntent1 = new Intent(getApplicationContext(), NotificationRecieverActivity.class);
        notificationIntent1.setAction("notification_action_button");
        notificationIntent1.putExtras(button1Extras);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mbtn1Intent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(10000) + 1, notificationIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            mbtn1Intent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(10000) + 1, notificationIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }


        q mNotificationCompatBuilder = new q(this,"6432");
        mNotificationCompatBuilder.w.icon=R.drawable.ic_valmerix_notification;
        mNotificationCompatBuilder.e(16, false);
        mNotificationCompatBuilder.m= q.c(contentDesc);
        mNotificationCompatBuilder.e(8, true);
        mNotificationCompatBuilder.j = 1;
        mNotificationCompatBuilder.g(defaultSoundUri);

        mNotificationCompatBuilder.h(new NotificationCompat.DecoratedCustomViewStyle());

        mNotificationCompatBuilder.a(0, btn1Text, mbtn1Intent);
        mNotificationCompatBuilder.g = pendingIntent;

        // The custom colored layout is used only when bg_ColorCode starts with "#".
        // Color.parseColor throws on a malformed value such as "#12". The empty catch then
        // swallows the error, and no notification is posted on this path.
        if (color != null && !TextUtils.isEmpty(color) && color.startsWith("#")) {
            try {
                mNotificationCompatBuilder.e(2, true);
                mNotificationCompatBuilder.e(16, false);

                remoteViews.setInt(R.id.parentColorNot, "setBackgroundColor", Color.parseColor(color));

                mNotificationCompatBuilder.t = remoteViews;

                // This path posts under the fixed id 6432 rather than notificationId, so a later
                // colored timer replaces an earlier one.
                notificationManager.notify(6432, mNotificationCompatBuilder.b());
            } catch (Exception e) {
            }


            // TimerViewRefresher is posted to the main thread to run once duration has elapsed,
            // which is the end time. It receives the same RemoteViews and manager, and is
            // scheduled even if posting above failed.
            new Handler(Looper.getMainLooper()).postDelayed(new TimerViewRefresher(remoteViews, notificationManager), duration);
        }else {
            // Without a usable color, no RemoteViews are attached. The title is contentHeading, or
            // app_name when that is empty.
            if(TextUtils.isEmpty(contentHeading))
            mNotificationCompatBuilder.e = q.c(getString(R.string.app_name));
            else
                mNotificationCompatBuilder.e = q.c(contentHeading);
            mNotificationCompatBuilder.d("00:00:00");
            mNotificationCompatBuilder.e(2, true);
            // NotificationCountdownRunnable first runs one second later on the main thread. It
            // receives the builder, the manager and the full duration.
            new Handler(Looper.getMainLooper()).postDelayed(new NotificationCountdownRunnable(MyFirebaseMessagingService.this,duration, mNotificationCompatBuilder,notificationManager), 1000);
        }
    }

    /**
     * May run before any message arrives, which is why preferences is created here when it is
     * still null.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {

            UserCacheManager cacheManager = new UserCacheManager(this);

            if (preferences == null) {
                preferences = PreferenceManager.getDefaultSharedPreferences(this);
            }
            // update_device_token_hit is removed on every new token, whether or not a user token
            // is cached.
            preferences.edit().remove("update_device_token_hit").apply();
            // The token is sent through updateDeviceToken only when a user token is cached. Any
            // exception is printed and swallowed.
            if (!TextUtils.isEmpty(cacheManager.getUserToken())) {
                CommonUtil.Companion.updateDeviceToken(MyFirebaseMessagingService.this, token, cacheManager.getUserToken());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so messages that Firebase reports as deleted before delivery get no handling
     * here.
     */
    @Override
    public void onDeletedMessages() {
    }
    /**
     * Downloads the user and/or banner image on AsyncTask's background thread, then builds and
     * posts the notification from onPostExecute on the main thread. An empty URL string means that
     * image is absent; both non-empty selects the two-image layout.
     */
    public final class NotificationImageTask extends AsyncTask<Void, Void, Bitmap[]> {

        public final Context context;
        public final Map<String, String> data;
        public final String userImageUrl;
        public final String bannerImageUrl;
        public final String title, desc;
        public final String typeName;

        /**
         * msg is stored as desc and name as typeName. The event logged here pairs with
         * ShowImageNotification_e, which the end of onPostExecute logs on every path.
         */
        public NotificationImageTask(Context context, String title, String msg, String name, Map<String, String> data, String userimg, String img) {
            this.context = context;
            this.data = data;
            this.userImageUrl = userimg;
            this.bannerImageUrl = img;
            this.title = title;
            this.desc = msg;
            this.typeName = name;
            analytics.logEvent("ShowImageNotification_s", null);
        }

        /**
         * Returns an array of length 2 holding the user image in slot 0 and the banner in slot 1
         * when both URLs are set. Otherwise only slot 0 is filled, from whichever URL exists. It
         * returns null only when the single download fails.
         */
        @Override
        protected Bitmap[] doInBackground(Void... v) {
            Bitmap[] bm = new Bitmap[2];
            if (!TextUtils.isEmpty(userImageUrl) && !TextUtils.isEmpty(bannerImageUrl)) {
                // Index 0 fetches the user image and index 1 the banner. Because i stays below 2,
                // the "" alternative is never used.
                for (int i = 0; i < bm.length; i++) {
                    try {
                        URL url = new URL(i == 0 ? userImageUrl : (i == 1 ? bannerImageUrl : ""));
                        HttpURLConnection con = (HttpURLConnection) url
                                .openConnection();
                        con.setDoInput(true);
                        con.connect();
                        InputStream input = con.getInputStream();
                        Bitmap myBitmap = BitmapFactory.decodeStream(input);
                        input.close();
                        con.disconnect();
                        bm[i] = myBitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        bundle.putString("img_url", bannerImageUrl);
                        bundle.putString("img_link", userImageUrl);
                        bundle.putString("title", typeName);
                        FirebaseAnalytics.getInstance(context).logEvent("notif_bckgrnd_firba", bundle);
                    }

                }
            } else {
                // Exactly one URL is set here, and the user image takes precedence when non-empty.
                // Its bitmap lands in bm[0].
                try {
                    URL url = null;
                    if (!TextUtils.isEmpty(userImageUrl)) {
                        url = new URL(userImageUrl);
                    } else {
                        url = new URL(bannerImageUrl);
                    }
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setDoInput(true);
                    con.connect();
                    InputStream input = con.getInputStream();
                    Bitmap userImage = BitmapFactory.decodeStream(input);
                    input.close();
                    con.disconnect();
                    bm[0] = userImage;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returning null makes onPostExecute fall back to the text layout with the
                    // bundled large icon.
                    bm = null;
                    return null;
                }
            }
            return bm;
        }

        @Override
        protected void onPostExecute(Bitmap[] bm) {
            super.onPostExecute(bm);
            Bundle bundle = new Bundle();
            bundle.putString("Notification_Name", typeName);
            analytics.logEvent("Push_Notification_Received", bundle);

            // Missing button text keys default to "", so, as in onMessageReceived, no button is
            // added without the key.
            String btn1Name = data.containsKey("btn1_text") ? data.get("btn1_text") : "";
            String btn2Name = data.containsKey("btn2_text") ? data.get("btn2_text") : "";
            String btn3Name = data.containsKey("btn3_text") ? data.get("btn3_text") : "";
            // Here missing links default to a single space rather than "".
            String notification_link = data.containsKey("btn1_link") ? data.get("btn1_link") : " ";
            String notification_btn1_link = data.containsKey("btn2_link") ? data.get("btn2_link") : " ";
            String notification_btn2_link = data.containsKey("btn3_link") ? data.get("btn3_link") : " ";
            // random is in 1..10000. It serves as both the notification id and the notification_id
            // extra of every intent built below.
            int random = new Random().nextInt(10000) + 1;

            // These button extras carry only the link and the id, without the notification_string
            // payload that the inline path adds.
            Bundle bundle_btn1 = new Bundle();
            bundle_btn1.putString("notification_button_link_1", notification_link);
            bundle_btn1.putInt("notification_id", random);

            Bundle bundle_btn2 = new Bundle();
            bundle_btn2.putString("notification_button_link_2", notification_btn1_link);
            bundle_btn2.putInt("notification_id", random);

            Bundle bundle_btn3 = new Bundle();
            bundle_btn3.putString("notification_button_link_3", notification_btn2_link);
            bundle_btn3.putInt("notification_id", random);

            Intent intent_btn1 = new Intent(context, NotificationRecieverActivity.class);
            intent_btn1.setAction("notification_action_button");
            intent_btn1.putExtras(bundle_btn1);

            Intent intent_btn2 = new Intent(context, NotificationRecieverActivity.class);
            intent_btn2.setAction("notification_action_button");
            intent_btn2.putExtras(bundle_btn2);

            Intent intent_btn3 = new Intent(context, NotificationRecieverActivity.class);
            intent_btn3.setAction("notification_action_button");
            intent_btn3.putExtras(bundle_btn3);

            PendingIntent btn1Intent, btn2Intent, btn3Intent;
            // Same flag rule as in onMessageReceived: FLAG_IMMUTABLE only from M onward, with a
            // distinct random request code per button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btn1Intent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent_btn1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                btn2Intent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent_btn2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                btn3Intent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent_btn3, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                btn1Intent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent_btn1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                btn2Intent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent_btn2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                btn3Intent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent_btn3, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // With no title and no description nothing is posted, even if images were downloaded.
            if (TextUtils.isEmpty(desc) && TextUtils.isEmpty(title)) {
                analytics.logEvent("Blank_Notification_Received", i0.h("Notification_Name", typeName));

            } else {
                Bundle contentExtras = new Bundle();
                contentExtras.putString("notification_string", new Gson().toJson(data));
                contentExtras.putInt("notification_id", random);

                Intent intent = new Intent(this.context, NotificationRecieverActivity.class);
                intent.setAction("notification_action_content");
                intent.putExtras(contentExtras);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(this.context, new Random().nextInt(10000) + 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this.context, new Random().nextInt(10000) + 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                }

                Intent deleteIntent = new Intent(this.context, NotificationRecieverActivity.class);
                deleteIntent.setAction("notification_action_delete");
                deleteIntent.putExtras(contentExtras);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this.context, new Random().nextInt(10000) + 1, deleteIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    PendingIntent.getActivity(this.context, new Random().nextInt(10000) + 1, deleteIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                }

                q mNotificationCompatBuilder;
                if (bm != null) {
                    // With both URLs set, bm[0] is the user image and bm[1] the banner. Either one
                    // may be null after a failed download.
                    if (!TextUtils.isEmpty(userImageUrl) && !TextUtils.isEmpty(bannerImageUrl)) {
                        mNotificationCompatBuilder = new q(this.context, "6432");
                        mNotificationCompatBuilder.w.icon=R.drawable.ic_valmerix_notification;
                        mNotificationCompatBuilder.e = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);

                        mNotificationCompatBuilder.f = q.c(CommonUtil.Companion.fromHtml(desc));
                        mNotificationCompatBuilder.e(16, false);
                        mNotificationCompatBuilder.g(defaultSoundUri);
                        // A null user image falls back to the bundled notification_large_new
                        // drawable.
                        mNotificationCompatBuilder.f(bm[0] == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new) : bm[0]);
                        mNotificationCompatBuilder.g = pendingIntent;
                        if(!TextUtils.isEmpty(btn1Name)) {
                            mNotificationCompatBuilder.a(0, btn1Name, btn1Intent);
                        }
                        if(!TextUtils.isEmpty(btn2Name)){
                            mNotificationCompatBuilder.a(0, btn2Name, btn2Intent);
                        }
                        if(!TextUtils.isEmpty(btn3Name)){
                            mNotificationCompatBuilder.a(0, btn3Name, btn3Intent);
                        }
                        o bigPicStyle = new o();
                        bigPicStyle.b_4 = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);
                        IconCompat iconCompat = null;
                        // iconCompat stays null when the banner download failed, and is assigned
                        // as null in that case.
                        if (bm[1] != null) {
                            iconCompat = IconCompat.createWithBitmap(bm[1]);
                            iconCompat.mType = IconCompat.TYPE_BITMAP;
                        }
                        bigPicStyle.c = iconCompat;
                        mNotificationCompatBuilder.h(bigPicStyle);
                    } else if (!TextUtils.isEmpty(userImageUrl)) {
                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        mNotificationCompatBuilder = new q(this.context, "6432");

                        mNotificationCompatBuilder.w.icon=R.drawable.ic_valmerix_notification;
                        mNotificationCompatBuilder.e = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);

                        mNotificationCompatBuilder.f = q.c(CommonUtil.Companion.fromHtml(desc));
                        mNotificationCompatBuilder.e(16, false);
                        mNotificationCompatBuilder.g(defaultSoundUri);
                        mNotificationCompatBuilder.f(bm[0] == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new) : bm[0]);
                        mNotificationCompatBuilder.g = pendingIntent;
                        if(!TextUtils.isEmpty(btn1Name)) {
                            mNotificationCompatBuilder.a(0, btn1Name, btn1Intent);
                        }
                        if(!TextUtils.isEmpty(btn2Name)){
                            mNotificationCompatBuilder.a(0, btn2Name, btn2Intent);
                        }
                        if(!TextUtils.isEmpty(btn3Name)){
                            mNotificationCompatBuilder.a(0, btn3Name, btn3Intent);
                        }
                        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                        s.setBigContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);
                        s.bigText(CommonUtil.Companion.fromHtml(desc));
                        mNotificationCompatBuilder.h(s);
                    } else {
                        // With only a banner, no large icon is set and bm[0] holds the banner
                        // bitmap.
                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        mNotificationCompatBuilder = new q(this.context, "6432");

                        mNotificationCompatBuilder.w.icon=R.drawable.ic_valmerix_notification;
                        mNotificationCompatBuilder.e = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);

                        mNotificationCompatBuilder.f = q.c(CommonUtil.Companion.fromHtml(desc));
                        mNotificationCompatBuilder.e(16, false);
                        mNotificationCompatBuilder.g(defaultSoundUri);
                        mNotificationCompatBuilder.g = pendingIntent;
                        if(!TextUtils.isEmpty(btn1Name)) {
                            mNotificationCompatBuilder.a(0, btn1Name, btn1Intent);
                        }
                        if(!TextUtils.isEmpty(btn2Name)){
                            mNotificationCompatBuilder.a(0, btn2Name, btn2Intent);
                        }
                        if(!TextUtils.isEmpty(btn3Name)){
                            mNotificationCompatBuilder.a(0, btn3Name, btn3Intent);
                        }
                        // Only the banner was requested, so it becomes the big picture
                        o bigPicStyle = new o();
                        bigPicStyle.b_4 = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);
                        IconCompat iconCompat = null;
                        if (bm[0] != null) {
                            iconCompat = IconCompat.createWithBitmap(bm[0]);
                            iconCompat.mType = IconCompat.TYPE_BITMAP;
                        }
                        bigPicStyle.c = iconCompat;
                        mNotificationCompatBuilder.h(bigPicStyle);
                    }
                } else {
                    // When bm is null (the single download failed), the text layout is used with
                    // the bundled large icon, as on the inline path.
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    mNotificationCompatBuilder = new q(this.context, "6432");

                    mNotificationCompatBuilder.w.icon=R.drawable.ic_valmerix_notification;
                    mNotificationCompatBuilder.e = q.c(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);

                    mNotificationCompatBuilder.f = q.c(CommonUtil.Companion.fromHtml(desc));
                    mNotificationCompatBuilder.e(16, false);
                    mNotificationCompatBuilder.g(defaultSoundUri);
                    mNotificationCompatBuilder.f(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new));
                    mNotificationCompatBuilder.g = pendingIntent;
                    if(!TextUtils.isEmpty(btn1Name)) {
                        mNotificationCompatBuilder.a(0, btn1Name, btn1Intent);
                    }
                    if(!TextUtils.isEmpty(btn2Name)){
                        mNotificationCompatBuilder.a(0, btn2Name, btn2Intent);
                    }
                    if(!TextUtils.isEmpty(btn3Name)){
                        mNotificationCompatBuilder.a(0, btn3Name, btn3Intent);
                    }
                    NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                    s.setBigContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name): title);
                    s.bigText(CommonUtil.Companion.fromHtml(desc));
                    mNotificationCompatBuilder.h(s);
                }
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (nm != null) {
                    try {
                        // A non-empty timer_EndDateTime suppresses posting. Otherwise the
                        // notification is posted unless desc matches the last stored description,
                        // ignoring case, and desc is stored afterwards.
                        if (data.containsKey("timer_EndDateTime")) {
                                Log.d("MyFirebaseMsgService", "onPostExecute:containsKey ");
                            if (TextUtils.isEmpty(data.get("timer_EndDateTime"))) {
                                Log.d("MyFirebaseMsgService", "onPostExecute: isEmpty");
                                if (!preferences.getString("notification_string", "").equalsIgnoreCase(desc)) {
                                    nm.cancel(random);
                                    nm.notify(random, mNotificationCompatBuilder.b());
                                    preferences.edit().putString("notification_string", desc).apply();
                                    analytics.logEvent("Push_Notification_Displayed", bundle);
                                }
                            }
                        } else {
                            Log.d("MyFirebaseMsgService", "onPostExecute: ");
                            if (!preferences.getString("notification_string", "").equalsIgnoreCase(desc)) {
                                nm.cancel(random);
                                nm.notify(random, mNotificationCompatBuilder.b());
                                preferences.edit().putString("notification_string", desc).apply();
                                // This path logs an extra Push_Notification_Displayed823 event
                                // before the shared displayed event.
                                analytics.logEvent("Push_Notification_Displayed823", null);
                                analytics.logEvent("Push_Notification_Displayed", bundle);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Logged on every path, including blank notifications and duplicates that were not
            // posted.
            analytics.logEvent("ShowImageNotification_e", null);
        }
    }
}
