package com.valmerix.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.MyApplication;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened by a tap on a push notification (action "notification_action_content") or on one of its
 * buttons ("notification_action_button"). The push's data comes as JSON in "notification_string".
 * It clears the notification, reports the click, and opens the notification's link (or the
 * button's link); a user who is not signed in goes through the splash screen with the link.
 */
public class NotificationRecieverActivity extends AppCompatActivity {
    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_reciever);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras == null) {
            finish();
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(extras.getInt("notification_id", 0));
        }
        Map<String, String> data = new Gson().fromJson(extras.getString("notification_string", "{}"),
                new TypeToken<HashMap<String, String>>() { }.getType());
        if (data == null) {
            data = new HashMap<>();
        }
        String link = value(data, "link");
        String name = value(data, "name");
        String typeId = value(data, "notiTypeId");

        UserCacheManager cache = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(value(data, "title"), "title");
        builder.add(value(data, "desc"), "description");
        builder.add(link, "url");
        builder.add(value(data, "image"), "imageLink");
        builder.add(TextUtils.isEmpty(typeId) ? "0" : typeId, "notificationType");
        builder.add(name, "notificationTypeName");
        builder.add(value(data, "ReceivedDateTime"), "receivedDateTime");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().saveNotificationClick(params.getMap()).enqueue(new SaveNotificationCallback(this, params));

        Bundle event = new Bundle();
        event.putString("Notification_Name", name);
        analytics.logEvent("App_Notification_Opened", event);

        String target = link;
        if ("notification_action_button".equalsIgnoreCase(getIntent().getAction())) {
            for (int i = 1; i <= 3; i++) {
                String buttonLink = extras.getString("notification_button_link_" + i, "");
                if (!TextUtils.isEmpty(buttonLink)) {
                    analytics.logEvent("Notif_btn" + i + "_click", event);
                    target = buttonLink;
                    break;
                }
            }
        }

        UserProfile user = cache.getUserData();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            Intent splash = new Intent(this, SplashScreenActivity.class);
            splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            splash.setAction(Intent.ACTION_VIEW);
            splash.setData(Uri.parse(target));
            startActivity(splash);
            finish();
            return;
        }
        Intent open = TextUtils.isEmpty(target) ? null : CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(target));
        if (!MyApplication.isInForeground || open == null) {
            Intent home = new Intent(this, HomeActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
        }
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(open);
        }
        finish();
    }

    private static String value(Map<String, String> data, String key) {
        String v = data.get(key);
        return v == null ? "" : v;
    }
}
