package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.stub.Stored;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.NewCompProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Job 8: Meera follows Ravi from his question, the follow notification shows Ravi her profile, and he follows her
 * back from the answer of hers he upvoted; Asha's own profile on home: what she viewed, her location and a new name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @Rule
    public Host host = new Host();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void followAndFollowBack() throws Exception {
        // Meera finds Ravi's question under her answers: home's profile tab, her level, its upvotes row, My Answers.
        Host.signIn("meera");
        MyActivity meeras = myActivity();
        tab(meeras, "My Answers");
        assertTrue(Host.idleUntil(() -> find(meeras.getWindow().getDecorView(), R.id.tvQuestion, "How do I find the original price after a percentage fall?") != null));
        Host.tap(find(meeras.getWindow().getDecorView(), R.id.tvQuestion, "How do I find the original price after a percentage fall?"));
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, next(meeras, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> question.answers.size() == 2));
        RecyclerView thread = question.findViewById(R.id.rvQuestions);
        Host.tap(thread.getChildAt(0).findViewById(R.id.tvAskedBy));
        NewProfileActivity his = Robolectric.buildActivity(NewProfileActivity.class, shadowOf(question).getNextStartedActivity()).setup().get();
        assertTrue(Host.idleUntil(() -> Host.read(his.binding.tvUserName).equals("Ravi Kumar")));
        assertEquals("Follow", Host.read(his.binding.tvFollow));
        Host.tap(his.binding.tvFollow);
        assertTrue(Host.idleUntil(() -> Host.read(his.binding.tvFollow).equals("Following")));

        // The server's push tells Ravi; its tap opens Meera's profile.
        UserProfile ravi = Host.signIn("ravi");
        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com").addData("PushNotificationType", "2")
                .addData("NotificationTypeValue", "4").addData("UserName", "Meera Iyer").addData("UserId", "3").build());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(Host.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        NotificationHandlerActivity handler = Robolectric.buildActivity(NotificationHandlerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent hers = shadowOf(handler).getNextStartedActivity();
        assertEquals(NewCompProfileActivity.class.getName(), hers.getComponent().getClassName());
        NewCompProfileActivity fromPush = Robolectric.buildActivity(NewCompProfileActivity.class, hers).setup().get();
        assertTrue(Host.idleUntil(() -> Host.read(fromPush.findViewById(R.id.tvUserName)).equals("Meera Iyer")));
        // He follows her from there and takes it back: the server answers her follower count, which shows no warning.
        Host.tap(fromPush.findViewById(R.id.ivMoreNew));
        assertTrue(Host.idleUntil(() -> follows(2, 3)));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && text(d.getWindow().getDecorView()).contains("Warning")));
        Host.tap(fromPush.findViewById(R.id.ivMoreNew));
        assertTrue(Host.idleUntil(() -> !follows(2, 3)));

        // A push about Asha opens a student's profile: he blocks her, the banner says so, and unblocks her.
        deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com").addData("PushNotificationType", "2")
                .addData("NotificationTypeValue", "4").addData("UserName", "Asha Verma").addData("UserId", "1").build());
        Notification[] aboutAsha = new Notification[1];
        assertTrue(Host.idleUntil(() -> (aboutAsha[0] = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Asha Verma started following you".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))).findFirst().orElse(null)) != null));
        aboutAsha[0].contentIntent.send();
        NotificationHandlerActivity toAsha = Robolectric.buildActivity(NotificationHandlerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        NewCompProfileActivity ashas = Robolectric.buildActivity(NewCompProfileActivity.class, shadowOf(toAsha).getNextStartedActivity()).setup().get();
        TextView blocked = ashas.findViewById(R.id.tvBlocked);
        assertTrue(Host.idleUntil(() -> Host.read(ashas.findViewById(R.id.tvUserName)).equals("Asha Verma")));
        assertFalse(blocked.isShown());
        Host.tap(ashas.findViewById(R.id.ivMoreNew1));
        assertTrue(Host.idleUntil(blocked::isShown));
        assertEquals("You have blocked this user", Host.read(blocked));
        Host.tap(ashas.findViewById(R.id.ivMoreNew1));
        assertTrue(Host.idleUntil(() -> !blocked.isShown()));

        // His My activity (home, profile tab, level, upvotes) lists the answer he upvoted; its author's name links to her profile, where he follows her back.
        MyActivity mine = myActivity();
        assertTrue(Host.idleUntil(() -> find(mine.getWindow().getDecorView(), R.id.tvAnswerUserName, "Meera Iyer") != null));
        Host.tap(find(mine.getWindow().getDecorView(), R.id.tvAnswerUserName, "Meera Iyer"));
        NewProfileActivity profile = Robolectric.buildActivity(NewProfileActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue(Host.idleUntil(() -> Host.read(profile.binding.tvUserName).equals("Meera Iyer")
                && Host.read(profile.binding.tvCoursesCount).equals("3")));
        assertEquals("Follow back", Host.read(profile.binding.tvFollow));
        Host.tap(profile.binding.tvFollow);
        assertTrue(Host.idleUntil(() -> Host.read(profile.binding.tvFollow).equals("Following")));
        HashMap<String, String> followers = new HashMap<>();
        followers.put("token", ravi.getToken());
        followers.put("userId", "3");
        followers.put("type", "1");
        ArrayList<UserProfile> hersNow = RestClient.getApiService().getFollowList(followers).execute().body();
        assertTrue(hersNow.stream().anyMatch(u -> u.getUserId() == 2));
    }

    /** Home's profile tab lists what Asha viewed; the editor locates her, and the name she saves there shows on home. */
    @Test
    public void ownProfileOnHome() {
        Host.signIn("asha");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rvViewedContent) != null
                && text(home.findViewById(R.id.rvViewedContent)).contains("Remainder theorem notes\n")));
        assertTrue(text(home.getWindow().getDecorView()).contains("Asha Verma\n"));
        // Her picture opens the editor, as the profile's edit control does.
        Host.tap(home.findViewById(R.id.ivUserImage));
        next(home, EditProfileActivityKot.class);
        // Her level card opens the level screen, whose info icon says how to raise the level.
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, next(home, LevelActivity.class)).setup().get();
        Host.tap((View) level.binding.toolbar.ivInfo);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("How to increase your level?"));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // Her streak card opens the streak screen; "View all" (her badges) and "Start learning" lie below, scrolled to.
        Host.tap(home.findViewById(R.id.cvStreak));
        StreakDetailActivityNew streak = Robolectric.buildActivity(StreakDetailActivityNew.class, next(home, StreakDetailActivityNew.class)).setup().get();
        Host.tap(streak.binding.latstAchievments.viewAll);
        assertEquals(BadgesActivity.class.getName(), shadowOf(streak).getNextStartedActivity().getComponent().getClassName());
        Host.tap(streak.binding.reactivateStreak.cvStartLarning);
        assertEquals(RecommendedCourseActivity.class.getName(), shadowOf(streak).getNextStartedActivity().getComponent().getClassName());

        // The profile tab hides the drawer's button: a swipe from the edge opens the drawer.
        Host.swipeFromLeftEdge(home.getWindow().getDecorView());
        Host.tap(home.binding.emoneyAd.profileLayout);
        Intent editor = shadowOf(home).getNextStartedActivity();
        controller.pause().stop();
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class, editor).setup().get();
        Host.tap(edit.findViewById(R.id.locateMeText));
        assertTrue(Host.idleUntil(() -> "India".equals(Host.read(edit.findViewById(R.id.locationText)))));
        assertFalse(edit.findViewById(R.id.locateMeText).isShown());

        Host.tap(edit.findViewById(R.id.ivEditName));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.hoursText)).setText("Asha Rao");
        Host.tap(sheet.findViewById(R.id.submitButton));
        assertTrue(Host.idleUntil(() -> "Asha Rao".equals(Host.read(edit.findViewById(R.id.tvName)))));
        controller.restart().start().resume();
        assertTrue(Host.idleUntil(() -> text(home.getWindow().getDecorView()).contains("Asha Rao\n")));
    }

    /** My activity as the signed-in user opens it: home's profile tab, the level card, the level screen's upvotes row. */
    private static MyActivity myActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rlLearningLevel) != null && home.findViewById(R.id.rlLearningLevel).isShown()));
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, next(home, LevelActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> level.findViewById(R.id.rlUpvotes).isShown()));
        Host.tap(level.findViewById(R.id.rlUpvotes));
        Dialog before = ShadowDialog.getLatestDialog();
        MyActivity mine = Robolectric.buildActivity(MyActivity.class, next(level, MyActivity.class)).setup().get();
        // Its first opening says how to answer; OK closes that.
        if (ShadowDialog.getLatestDialog() != before) Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        return mine;
    }

    /** Taps the screen's tab with the title, as a user opens it. */
    private static void tab(android.app.Activity screen, String title) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        TabLayout.Tab[] found = new TabLayout.Tab[1];
        assertTrue(title, Host.idleUntil(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) found[0] = tabs.getTabAt(i);
            return found[0] != null;
        }));
        Host.tap(found[0].view);
    }

    /** The screen of that class the activity started, past the others it started (the exact-alarm settings). */
    private static Intent next(android.app.Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        assertTrue(Host.idleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private boolean follows(long userId, long peopleUserId) {
        return Stored.records(host.server, "follows").stream()
                .anyMatch(f -> f.get("userId").getAsLong() == userId && f.get("peopleUserId").getAsLong() == peopleUserId);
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

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static boolean onCurrentPage(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v.getParent();
                if (v.getLeft() != pager.getCurrentItem() * pager.getWidth()) return false;
            }
        }
        return true;
    }

    /** The shown view with the id and text, on its pager's current page (the side pages are laid out beside it). */
    private static View find(View view, int id, String text) {
        if (view.getId() == id && view.isShown() && ((TextView) view).getText().toString().equals(text) && onCurrentPage(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A follow push tapped on a phone where no one is signed in opens the follower's profile screen, which a device
     * would end on an uncaught exception: none is thrown, and its follow icon does nothing without a user.
     */
    @Test
    public void followPushOpensAProfileWithNoOneSignedIn() throws Exception {
        ArrayList<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            deliver(new RemoteMessage.Builder("valmerix@fcm.googleapis.com").addData("PushNotificationType", "2")
                    .addData("NotificationTypeValue", "4").addData("UserName", "Meera Iyer").addData("UserId", "3").build());
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            assertTrue(Host.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));
            shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
            NotificationHandlerActivity handler = Robolectric.buildActivity(NotificationHandlerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            NewCompProfileActivity hers = Robolectric.buildActivity(NewCompProfileActivity.class, shadowOf(handler).getNextStartedActivity()).setup().get();
            Host.tap(hers.findViewById(R.id.ivMoreNew));
            Host.idleUntil(() -> !crashes.isEmpty());
            assertEquals("[]", crashes.toString());
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
    }
}
