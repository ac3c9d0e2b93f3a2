package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** A push for a mock test, as Firebase hands it to the app's messaging service, is posted; its tap opens the test. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    @Rule
    public Host host = new Host();

    @Test
    public void mockTestPushOpensTheTest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "asha@example.com");
        login.put("Password", "asha123");
        new UserCacheManager(app).saveUserData(RestClient.getApiService().signIn(login).blockingFirst());

        // Firebase starts the manifest's messaging-event service and hands it the message on a worker thread.
        RemoteMessage message = new RemoteMessage.Builder("valmerix@fcm.googleapis.com")
                .addData("PushNotificationType", "2").addData("NotificationTypeValue", "44")
                .addData("ContentHeading", "New mock test").addData("ContentGuid", "quiz-401").addData("courseId", "101")
                .addData("avgscore", "12").addData("maxScore", "20").build();
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message.toIntent());
        String name = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.buildService(
                Class.forName(name).asSubclass(FirebaseMessagingService.class), receive).create().get();
        Thread worker = new Thread(() -> service.handleIntent(receive));
        worker.start();
        worker.join();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(Host.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New mock test", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        posted.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        NotificationHandlerActivity handler = Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get();
        Intent opened = shadowOf(handler).getNextStartedActivity();
        assertEquals(TestInstructionsActivity.class.getName(), opened.getComponent().getClassName());
        TestInstructionsActivity test = Robolectric.buildActivity(TestInstructionsActivity.class, opened).setup().get();
        TextView testName = test.findViewById(R.id.tvTestName);
        assertTrue(Host.idleUntil(() -> "Percentages Mock 1".contentEquals(testName.getText())));
    }
}
