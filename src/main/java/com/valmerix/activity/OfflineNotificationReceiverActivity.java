/*
 * Entry activity for taps on a notification. It cancels that notification, reports the click to
 * the server and analytics, then forwards the user to a deep-linked screen or to the splash
 * screen. onCreate does all the work in order: it reads the extras, builds CommonParams with auth
 * values and notification fields, enqueues saveNotificationClick with NotificationSaveCallback and
 * logs App_Notification_Opened. Routing then depends on a cached user token and on whether the
 * intent's action marks a notification button press. With no extras, the activity stays open
 * showing only its layout.
 */
package com.valmerix.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.MyApplication;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class OfflineNotificationReceiverActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;
    /**
     * Filled from the notification_button_link_1 to _3 extras in onCreate; each is empty when its
     * extra is absent.
     */
    public String buttonLink1, buttonLink2, buttonLink3;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_reciever);
        analytics = FirebaseAnalytics.getInstance(this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                // Falls back to id 0 when the extra is missing, so cancel then targets
                // notification 0.
                int mNotificationId = intent.getExtras().getInt("notification_id", 0);
                final NotificationManager mNotifyMgr =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (mNotifyMgr != null) {
                    mNotifyMgr.cancel(mNotificationId);
                }
                final String link = bundle.getString("link", "");
                final String title = bundle.getString("title", "");
                final String desc = bundle.getString("desc", "");
                bundle.getString("type", "");
                final String image = bundle.getString("image", "");
                final String name = bundle.getString("name", "");
                final String notiTypeId = bundle.getString("notiTypeId", "");
                buttonLink1 = intent.getExtras().getString("notification_button_link_1", "");
                buttonLink2 = intent.getExtras().getString("notification_button_link_2", "");
                buttonLink3 = intent.getExtras().getString("notification_button_link_3", "");

                final String recivedDateTime = bundle.getString("ReceivedDateTime", "");

                UserCacheManager cache = new UserCacheManager(this);
                UserProfile userData = cache.getUserData();
                CommonParams.Builder builder = new CommonParams.Builder();
                // adds the "token" and "apiKey" params
                androidx.compose.animation.core.f.f(cache, builder, "token", "apiKey",
                        "YOUR_API_KEY");
                builder.add(title, "title");
                builder.add(desc, "description");
                builder.add(link, "url");
                builder.add(image, "imageLink");
                // An empty type id is sent as "0", while the other fields are passed to the
                // builder as read.
                builder.add((TextUtils.isEmpty(notiTypeId) ? "0" : notiTypeId), "notificationType");
                builder.add(name, "notificationTypeName");
                builder.add(recivedDateTime, "receivedDateTime");
                CommonParams commonParams = new CommonParams(builder);
                // The click report is asynchronous and not waited on; routing below goes ahead
                // whatever its outcome.
                RestClient.getApiInterface().saveNotificationClick(commonParams.getMap()).enqueue(new NotificationSaveCallback(this, commonParams));
                Bundle bundle1 = new Bundle();
                bundle1.putString("Notification_Name", name);
                analytics.logEvent("App_Notification_Opened", bundle1);

                // A missing profile or an empty token sends the user through the splash screen,
                // with the main link as data, instead of routing directly.
                if (userData != null && !TextUtils.isEmpty(userData.getToken())) {

                    // The first non-empty button link is followed, in order 1, 2, 3; each
                    // button's intent holds only its own link.
                    if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("notification_action_button")) {
                        // A button link that yields no intent returns at once. With no button link
                        // at all, intent becomes null and the block below is skipped. In both
                        // cases the activity is left open.
                        if (!TextUtils.isEmpty(buttonLink1)) {
                            analytics.logEvent("Notif_off1_btn_click", bundle1);
                            intent = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(buttonLink1));
                            if (intent == null)
                                return;
                        } else if (!TextUtils.isEmpty(buttonLink2)) {
                            analytics.logEvent("Notif_off2_btn_click", bundle1);
                            intent = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(buttonLink2));
                            if (intent == null)
                                return;
                        } else if (!TextUtils.isEmpty(buttonLink3)) {
                            analytics.logEvent("Notif_off3_btn_click", bundle1);
                            intent = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(buttonLink3));
                            if (intent == null)
                                return;
                        } else {
                            intent = null;
                        }
                    } else {
                        // For a plain notification tap, the main link is used; a null result skips
                        // the launch below.
                        intent = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(link));
                    }

                    if (intent != null) {

                        // When the app is in the background, the home screen is first started in a
                        // fresh, cleared task. Execution then carries on and starts the deep-link
                        // intent as well, so both launches happen.
                        if (!MyApplication.isInForeground) {
                            Intent intentReturn = new Intent(this, HomeActivity.class);
                            intentReturn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentReturn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentReturn);
                            finish();
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // setFlags replaces any existing flags. The link may be the empty default,
                    // giving an empty data URI.
                    Intent i = new Intent(this, SplashScreenActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link));
                    startActivity(i);
                    finish();
                }
            }
        }
    }
}
