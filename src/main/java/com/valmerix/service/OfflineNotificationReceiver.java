/*
 * Broadcast receiver that reads offline-notification fields from the intent extras and reports the
 * click to the server through saveNotificationClick, handled by NotificationClickCallback. It logs
 * App_Notification_Opened with the notification name and then opens the link. Users without a
 * cached token go to the splash screen with the link as data. Signed-in users get the deep-link
 * intent, placed on top of a fresh HomeActivity task when the app is not in the foreground.
 */
package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.MyApplication;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class OfflineNotificationReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getExtras();
    // Without extras the receiver returns at once, so nothing is reported, logged or opened.
    if (bundle == null)
      return;

    // Each missing extra becomes an empty string, so every value sent to the server is non-null.
    String link = bundle.getString("link", "");
    String desc = bundle.getString("desc", "");
    String title = bundle.getString("title", "");
    bundle.getString("type", "");
    String image = bundle.getString("image", "");
    String name = bundle.getString("name", "");
    String ReceivedDateTime = bundle.getString("ReceivedDateTime", "");
    String notiTypeId = bundle.getString("notiTypeId", "");

    UserCacheManager cache = new UserCacheManager(context);
    UserProfile user = cache.getUserData();

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(cache.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(title, "title");
    builder.add(desc, "description");
    builder.add(link, "url");
    builder.add(image, "imageLink");
    // A blank or missing type id is sent as "0" instead of an empty string.
    builder.add(TextUtils.isEmpty(notiTypeId) ? "0" : notiTypeId, "notificationType");
    builder.add(name, "notificationTypeName");
    builder.add(ReceivedDateTime, "receivedDateTime");
    CommonParams commonParams = new CommonParams(builder);

    // enqueue is asynchronous, so the navigation below does not wait for the server's answer.
    Call<ApiResponse> call = RestClient.getApi().saveNotificationClick(commonParams.getMap());
    call.enqueue(new NotificationClickCallback(context, commonParams));
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    Bundle analyticBundle = new Bundle();
    analyticBundle.putString("Notification_Name", name);
    firebaseAnalytics.logEvent("App_Notification_Opened", analyticBundle);

    // A null profile or an empty token counts as signed out.
    if (user == null || TextUtils.isEmpty(user.getToken())) {
      Intent intentSplash = new Intent(context, SplashScreenActivity.class);
      intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intentSplash.setAction(Intent.ACTION_VIEW);
      intentSplash.setData(Uri.parse(link));
      context.startActivity(intentSplash);
    } else {
      Intent resultIntent = CommonUtil.Companion.getDeepLinkIntent(context, Uri.parse(link));
      // When getDeepLinkIntent returns null, nothing is opened for a signed-in user.
      if (resultIntent != null) {
        // In the background, HomeActivity starts first with CLEAR_TASK, so the deep-link screen
        // opens on top of a fresh home screen.
        if (!MyApplication.isInForeground) {
          Intent mainIntent = new Intent(context, HomeActivity.class);
          mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          context.startActivity(mainIntent);
        }
        // NEW_TASK is required because a receiver's context is not an Activity.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(resultIntent);
      }
    }

  }

}
