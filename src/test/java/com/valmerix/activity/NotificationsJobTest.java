package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.OfflineNotificationPublisher;
import com.valmerix.service.PersonalChatReminder;
import com.valmerix.service.VisitAgainReceiver;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** Job 12: Asha's push messages and their taps, her notification list, and the reminders and offline notification home arms. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    @Rule
    public Host host = new Host();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void signIn() {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "asha@example.com");
        login.put("Password", "asha123");
        new UserCacheManager(app).saveUserData(RestClient.getApiService().signIn(login).blockingFirst());
    }

    @Test
    public void pushesOpenTheTestOrDocumentTheyNameAndOneWithoutDataPostsNothing() throws Exception {
        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com").build());
        Host.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // A mock test (type 44) and a document (45): each posts under its heading, and its tap opens what it names.
        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com")
                .addData("PushNotificationType", "2").addData("NotificationTypeValue", "44")
                .addData("ContentHeading", "New mock test").addData("ContentGuid", "quiz-401").addData("courseId", "101")
                .addData("avgscore", "12").addData("maxScore", "20").build());
        Intent test = tap(posted("New mock test"));
        assertEquals(TestInstructionsActivity.class.getName(), test.getComponent().getClassName());
        TextView testName = Robolectric.buildActivity(TestInstructionsActivity.class, test).setup().get().findViewById(R.id.tvTestName);
        assertTrue(Host.idleUntil(() -> "Percentages Mock 1".equals(Host.read(testName))));

        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com")
                .addData("PushNotificationType", "2").addData("NotificationTypeValue", "45")
                .addData("ContentHeading", "Simple interest notes").addData("ContentGuid", "303")
                .addData("ContentLink", "simple-interest-notes_t").addData("Views", "12").build());
        Intent doc = tap(posted("Simple interest notes"));
        assertEquals(DocViewerActivity.class.getName(), doc.getComponent().getClassName());
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, doc).setup().get();
        assertTrue(Host.idleUntil(() -> pageData(viewer.getWindow().getDecorView()).contains("Simple interest on a principal")));
    }

    @Test
    public void aTimerPushWhoseEndTimeItCannotReadCountsDownHalfAnHour() throws Exception {
        // An end time in another format leaves the half-hour default; before, the push was lost to a null.
        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com")
                .addData("PushNotificationType", "2").addData("NotificationTypeValue", "48")
                .addData("title", "Sale ends soon").addData("timer_EndDateTime", "2026-12-18T10:00:00").build());
        String left = String.valueOf(posted("Sale ends soon").extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(left, left.matches("29:5\\d|30:00"));
    }

    @Test
    public void listShowsTheNotificationsAndOpeningItMarksThemRead() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.tvNotificationCount);
        assertTrue(Host.idleUntil(() -> "2".equals(Host.read(badge))));

        Host.tap(home.binding.homeContent.headerActionIcon);
        Intent list = shadowOf(home).getNextStartedActivity();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvNotifications);
        assertTrue(Host.idleUntil(() -> rows.getAdapter().getItemCount() == 4));
        assertTrue(Host.idleUntil(() -> rows.getChildCount() > 1));
        assertTrue(rowText(rows, 0).contains("Percentages notes"));
        assertTrue(rowText(rows, 1).contains("Percentages Mock 1"));

        Host.tap(rows.getChildAt(1).findViewById(R.id.llNotification));
        assertEquals(TestInstructionsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Host.tap(screen.findViewById(R.id.ivBackButton));
        assertTrue(screen.isFinishing());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView badgeAgain = again.findViewById(R.id.tvNotificationCount);
        assertTrue(Host.idleUntil(() -> badgeAgain.getVisibility() == View.GONE));
    }

    @Test
    public void remindersArmedWhenHomeOpensPostWhenDue() throws Exception {
        // Home's context is its language's configuration context, which holds its own alarm service here.
        AlarmManager alarms = Robolectric.buildActivity(HomeActivity.class).setup().get().getSystemService(AlarmManager.class);
        List<ShadowAlarmManager.ScheduledAlarm> armed = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> List.of(AlarmReciever.class.getName(), PersonalChatReminder.class.getName(), EditProfileReminder.class.getName(),
                        VisitAgainReceiver.class.getName()).contains(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .collect(Collectors.toList());
        assertEquals(4, armed.size());

        // The reminders post under random ids, so a later one may replace an earlier: each is read as it posts.
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : armed) {
            List<String> before = titles();
            shadowOf(alarms).fireAlarm(alarm);
            Host.idleUntil(() -> !titles().equals(before));
            titles.addAll(titles());
        }
        assertTrue(titles.toString(), titles.contains("Feature Update: StudyNest Chats"));
        assertTrue(titles.toString(), titles.contains("Get all you need for Banking"));
        assertTrue(titles.toString(), titles.contains("Improve Your Profile"));

        // The learn tab arms the server's offline notification as well: it posts, and its tap opens
        // the chapter that holds the content it names, from which the content opens.
        ShadowAlarmManager.ScheduledAlarm offline = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> OfflineNotificationPublisher.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().get();
        shadowOf(alarms).fireAlarm(offline);
        posted("New notes").contentIntent.send();
        OfflineNotificationReceiverActivity receiver = Robolectric.buildActivity(OfflineNotificationReceiverActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent chapter = shadowOf(receiver).getNextStartedActivity();
        assertEquals(SubCourseActivity.class.getName(), chapter.getComponent().getClassName());
        SubCourseActivity sub = Robolectric.buildActivity(SubCourseActivity.class, chapter).setup().get();
        assertTrue(Host.idleUntil(() -> Host.clickText(sub.getWindow().getDecorView(), "Percentages notes")));
        assertEquals(DocViewerActivity.class.getName(), shadowOf(sub).getNextStartedActivity().getComponent().getClassName());
    }

    private Notification posted(String title) {
        assertTrue(title, Host.idleUntil(() -> titles().contains(title)));
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().get();
    }

    private List<String> titles() {
        return shadowOf(notifications).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))).collect(Collectors.toList());
    }

    /** What the screen's web views were given to show. */
    private static String pageData(View view) {
        StringBuilder data = new StringBuilder();
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            data.append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) data.append(pageData(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return data.toString();
    }

    /** The text a row shows, which must be shown with a size in the window. */
    private static String rowText(RecyclerView rows, int position) {
        TextView text = rows.getChildAt(position).findViewById(R.id.tvNameAndAction);
        return Host.read(text);
    }

    /** Firebase starts the manifest's messaging-event service and hands it the message on a worker thread. */
    private void deliver(RemoteMessage message) throws Exception {
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message.toIntent());
        String name = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.buildService(
                Class.forName(name).asSubclass(FirebaseMessagingService.class), receive).create().get();
        Thread worker = new Thread(() -> service.handleIntent(receive));
        worker.start();
        worker.join();
    }

    /** Taps the notification: the handler screen it opens routes on, and this is the screen it starts. */
    private Intent tap(Notification posted) throws Exception {
        posted.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        NotificationHandlerActivity handler = Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get();
        return shadowOf(handler).getNextStartedActivity();
    }

    @Test
    public void aChatPushShowsItsMessageUnderTheSenderAndAction() throws Exception {
        // A chat push (type 3) posts the sender and the action as its title, and the message as its text.
        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com")
                .addData("PushNotificationType", "3").addData("UserId", "7").addData("UserName", "Ravi")
                .addData("UserImage", "https://example.com/ravi.png").addData("ActionString", "sent you a message")
                .addData("SaveMessage", "See you at the mock test").build());
        assertEquals("See you at the mock test",
                String.valueOf(posted("Ravi sent you a message").extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
