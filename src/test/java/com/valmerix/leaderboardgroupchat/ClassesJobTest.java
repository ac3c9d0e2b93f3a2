package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.StartTest;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.CreateGroupActivity;
import com.valmerix.activity.DiscussActivity;
import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.stub.Stored;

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
import java.util.List;

/**
 * Job 9, each screen from home: asha creates a class from her course's study group, ravi joins it from its link, asha
 * shares a video and a test in its discussion and ravi reads both there, then opens his courses' study groups; the
 * members' rules and the invite link's refusals; one-to-one chat opened from its push.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassesJobTest {
    @Rule public Host host = new Host();
    /** meera's seeded answer in the Banking forum, as the forum stores it with a line break. */
    private static final String ANSWER = "Divide the new price by (1 - fall/100).\nSo 90 after a 10% fall was 100.";

    @Test
    public void createJoinShareRead() throws Exception {
        Host.signIn("asha");
        // Her course's study group offers a new class on its Top Doubts tab.
        Activity banking = studyGroup(home(), "Quantitative Aptitude for Banking");
        assertTrue(Host.idleUntil(() -> findOrNull(banking.getWindow().getDecorView(), "Create new group") != null));
        tapRow(find(banking.getWindow().getDecorView(), "Create new group"));
        CreateGroupActivity create = (CreateGroupActivity) open(banking);
        ((TextView) create.binding.nameInput).setText("Algebra Circle");
        Host.tap(create.binding.createText);
        InviteLinkActivity invite = (InviteLinkActivity) open(create);
        String link = Host.read(invite.binding.actionView);
        assertTrue(link, link.startsWith(host.server.baseUrl() + "join/"));

        // ravi joins from the link; asha, from her Discuss tab, sees the two of them, then shares a video and a test in the discussion.
        Host.signIn("ravi");
        join(link);
        Host.signIn("asha");
        LeaderBoardGroupActivity ashas = group(home(), "Algebra Circle");
        assertTrue(Host.idleUntil(() -> "2 Participants".equals(Host.read(settings(ashas).binding.tvParticipantCount))));
        assertTrue(Host.idleUntil(() -> ashas.findViewById(R.id.llShare) != null));
        tab(ashas, "Discussion");
        Host.tap(ashas.findViewById(R.id.llShare));
        Host.tap(ashas.findViewById(R.id.llContent));
        Intent attachIntent = shadowOf(ashas).getNextStartedActivity();
        AttachContentActivity attach = Robolectric.buildActivity(AttachContentActivity.class, attachIntent).setup().get();
        ((EditText) attach.findViewById(R.id.etSearch)).setText("Percentages explained");
        Host.tap(attach.findViewById(R.id.ivSearch2));
        Intent searchIntent = shadowOf(attach).getNextStartedActivity();
        ClassAttachSearchActivity search = Robolectric.buildActivity(ClassAttachSearchActivity.class, searchIntent).setup().get();
        RecyclerView found = search.findViewById(R.id.rvSearchResults);
        assertTrue(Host.idleUntil(() -> found.getChildCount() == 1));
        Host.tap(found.getChildAt(0).findViewById(R.id.mCardView));
        assertTrue(Host.idleUntil(search::isFinishing));
        shadowOf(attach).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(attach.isFinishing());

        Host.tap(ashas.findViewById(R.id.llShare));
        Host.tap(ashas.findViewById(R.id.llTest));
        AttachTestActivity tests = Robolectric.buildActivity(AttachTestActivity.class, shadowOf(ashas).getNextStartedActivity()).setup().get();
        tab(tests, "From My Courses");
        RecyclerView fromCourses = tests.findViewById(R.id.rvEnrolledTest);
        assertTrue(Host.idleUntil(() -> fromCourses.getChildCount() > 0));
        assertTrue(text(fromCourses).startsWith("Percentages Mock 1\n"));
        Host.tap(fromCourses.getChildAt(0).findViewById(R.id.mCardView));
        assertTrue(Host.idleUntil(tests::isFinishing));

        // ravi reads both in the class's discussion, from his Discuss tab.
        Host.signIn("ravi");
        HomeActivity home = home();
        LeaderBoardGroupActivity ravis = group(home, "Algebra Circle");
        tab(ravis, "Discussion");
        assertTrue(Host.idleUntil(() -> ravis.findViewById(R.id.rvGroupChat) != null));
        RecyclerView chat = ravis.findViewById(R.id.rvGroupChat);
        assertTrue(Host.idleUntil(() -> chat.getChildCount() == 2));
        String read = text(chat);
        assertTrue(read, read.contains("Asha Verma shared this video\n") && read.contains("Percentages explained\n"));
        assertTrue(read, read.contains("Asha Verma shared this test\n") && read.contains("Percentages Mock 1\n"));

        // His course's screen opens its category's study group, whose top doubts hold the forum's answered question, and no blank card.
        Activity studyGroup = studyGroup(home, "Quantitative Aptitude for Banking");
        RecyclerView doubts = studyGroup.findViewById(R.id.rvTopDoubt);
        assertTrue(Host.idleUntil(() -> text(doubts).contains("How do I find the original price after a percentage fall?\n")));
        for (int i = 0; i < doubts.getChildCount(); i++) {
            TextView name = doubts.getChildAt(i).findViewById(R.id.tvUserName);
            assertTrue(name == null || name.length() > 0);
        }
        // Its ask sheet takes a question to the assistant.
        Host.tap(studyGroup.findViewById(R.id.fabAdd));
        Dialog askSheet = ShadowDialog.getLatestDialog();
        ((EditText) askSheet.findViewById(R.id.etUserInput)).setText("How do I find 20% of 50?");
        Host.tap(askSheet.findViewById(R.id.llAskQues));
        assertEquals("How do I find 20% of 50", shadowOf(studyGroup).getNextStartedActivity().getStringExtra("question"));
        Host.tap(askSheet.findViewById(R.id.ivCross));
        // Its more menu's Info shows the group's rules; OK closes them.
        Host.tap(studyGroup.findViewById(R.id.ivMore));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Host.tapItem(menu, 1);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(text(rules.getWindow().getDecorView()).contains("Group rules\n"));
        Host.tap(rules.findViewById(R.id.tvOk));
        assertFalse(rules.isShowing());
        // Its Recent Discussions tab lists the category's discussions as plain text; an empty group's says so.
        tab(studyGroup, "Recent Discussions");
        assertTrue(Host.idleUntil(() -> studyGroup.findViewById(R.id.rvDiscussions) != null
                && text(studyGroup.findViewById(R.id.rvDiscussions)).contains("Ravi Kumar: How do I find the original price after a percentage fall?\n")));
        assertTrue(text(studyGroup.findViewById(R.id.rvDiscussions)).contains("Meera Iyer: " + ANSWER + "\n"));
        Activity railways = studyGroup(home, "Reasoning for Railways");
        tab(railways, "Recent Discussions");
        assertTrue(Host.idleUntil(() -> railways.findViewById(R.id.emptyText) != null && railways.findViewById(R.id.emptyText).isShown()));
        assertEquals("No questions found", Host.read(railways.findViewById(R.id.emptyText)));

        // ravi leaves the class from its settings, whose rows and question are labelled.
        GroupDetailActivity his = settings(ravis);
        assertFalse(his.binding.deleteGroup.isShown());
        assertEquals("Exit group", Host.read((TextView) his.binding.exitGroup));
        Host.tap(his.binding.exitGroup);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Exit group?", Host.read(exit.findViewById(R.id.tvContentTitle)));
        assertEquals("Exit", Host.read(exit.findViewById(R.id.tvExit)));
        Host.tap(exit.findViewById(R.id.tvExit));
        assertTrue(Host.idleUntil(his::isFinishing));
        assertTrue(Stored.records(host.server, "classes").stream().anyMatch(c -> c.get("name").getAsString().equals("Algebra Circle")
                && c.getAsJsonArray("members").size() == 1));
    }

    /** Admins manage members: make-admin and block from the member menu reach the stand-in; the link refuses a blocked member, and a bad link says so. */
    @Test
    public void adminAndBlockedMember() throws Exception {
        UserProfile ravi = Host.signIn("ravi");
        UserProfile meera = Host.signIn("meera");
        UserProfile asha = Host.signIn("asha");
        // asha creates the class from her Discuss tab's groups row; ravi and meera join from its link.
        HomeActivity ashasHome = home();
        discussTab(ashasHome);
        assertTrue(Host.idleUntil(() -> ashasHome.findViewById(R.id.llCreateGroup) != null && ashasHome.findViewById(R.id.llCreateGroup).isShown()));
        Host.tap(ashasHome.findViewById(R.id.llCreateGroup));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.etClassGroupName)).setText("Algebra Circle");
        Host.tap(create.findViewById(R.id.tvCreate));
        InviteLinkActivity invite = (InviteLinkActivity) open(ashasHome);
        String link = Host.read(invite.binding.actionView);
        int classId = invite.getIntent().getIntExtra("classId", -1);
        Host.signIn("ravi");
        join(link);
        // meera picks a question to share in the class: "Answered by Me" shows her answer under the question.
        Host.signIn("meera");
        LeaderBoardGroupActivity meeras = join(link);
        tab(meeras, "Discussion");
        Host.tap(meeras.findViewById(R.id.llShare));
        Host.tap(meeras.findViewById(R.id.llQuestion));
        Activity questions = Robolectric.buildActivity(AttachQuestionActivity.class, shadowOf(meeras).getNextStartedActivity()).setup().get();
        tab(questions, "Answered by Me");
        RecyclerView answered = questions.findViewById(R.id.rvAnswers);
        assertTrue(Host.idleUntil(() -> answered.getChildCount() == 1));
        assertEquals(ANSWER, Host.read(answered.getChildAt(0).findViewById(R.id.tvAnswer)));

        Host.signIn("asha");
        GroupDetailActivity settings = settings(group(home(), "Algebra Circle"));
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 3));

        chooseFromMenu(settings, "Ravi Kumar", "Make");
        assertTrue(Host.idleUntil(() -> members(asha, classId).getUsers().stream().anyMatch(u -> u.getUserId() == ravi.getUserId() && u.isAdmin())));
        chooseFromMenu(settings, "Meera Iyer", "Block");
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 2));
        assertEquals("Meera Iyer", members(asha, classId).getBlockedUsers().get(0).getName());
        assertFalse(members(asha, classId).getUsers().stream().anyMatch(u -> u.getUserId() == meera.getUserId()));
        // With ravi removed she is alone, and the class can be deleted: its sheet asks first.
        chooseFromMenu(settings, "Ravi Kumar", "Remove");
        // She renames the class from the settings' edit icon: the stand-in and the title take the new name.
        Host.tap((View) settings.binding.toolbar.ivMore);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etClassGroupName)).setText("Algebra Club");
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_create));
        assertTrue(Host.idleUntil(() -> "Algebra Club Group".equals(Host.read((TextView) settings.binding.toolbar.tvTitle))
                && Stored.records(host.server, "classes").stream().anyMatch(c -> c.get("name").getAsString().equals("Algebra Club"))));
        Host.tap(settings.binding.deleteGroup);
        assertEquals("Delete group?", Host.read(ShadowDialog.getLatestDialog().findViewById(R.id.tvContentTitle)));

        // meera opens the link again: home offers the class, and joining shows the server's refusal; a bad link shows its message.
        Host.signIn("meera");
        assertEquals("You cannot join this class", refusal(link));
        assertEquals("This invite link is not valid", refusal(host.server.baseUrl() + "join/join-0"));
    }

    /** The admin removes a member from the middle of four: the other three show in order, each once, and the stand-in drops him. */
    @Test
    public void removeAMemberFromTheMiddle() throws Exception {
        UserProfile ravi = Host.signIn("ravi");
        UserProfile asha = Host.signIn("asha");
        HomeActivity ashasHome = home();
        discussTab(ashasHome);
        assertTrue(Host.idleUntil(() -> ashasHome.findViewById(R.id.llCreateGroup) != null && ashasHome.findViewById(R.id.llCreateGroup).isShown()));
        Host.tap(ashasHome.findViewById(R.id.llCreateGroup));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.etClassGroupName)).setText("Algebra Circle");
        Host.tap(create.findViewById(R.id.tvCreate));
        InviteLinkActivity invite = (InviteLinkActivity) open(ashasHome);
        String link = Host.read(invite.binding.actionView);
        int classId = invite.getIntent().getIntExtra("classId", -1);
        // ravi, meera and a student who has just signed up join from the link.
        Host.signIn("ravi");
        join(link);
        Host.signIn("meera");
        join(link);
        HashMap<String, String> signUp = new HashMap<>();
        signUp.put("FullName", "Dev Shah");
        signUp.put("Email", "dev@example.com");
        signUp.put("Password", "dev12345");
        signUp.put("CategoryId", "11");
        new com.valmerix.util.UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(RestClient.getApiService().signUp(signUp).execute().body());
        join(link);

        Host.signIn("asha");
        HomeActivity ashas = home();
        // This fifth opening of home asks for a rating first; she puts it away with back.
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.onBackPressed();
        assertFalse(rating.isShowing());
        GroupDetailActivity settings = settings(group(ashas, "Algebra Circle"));
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 4));
        assertEquals("Asha Verma\nAdmin\nRavi Kumar\nMeera Iyer\nDev Shah\n", text(settings.binding.rvContacts));
        chooseFromMenu(settings, "Ravi Kumar", "Remove");
        assertTrue(Host.idleUntil(() -> Stored.records(host.server, "classes").stream().anyMatch(c -> c.get("name").getAsString().equals("Algebra Circle")
                && c.getAsJsonArray("members").size() == 3)));
        assertFalse(members(asha, classId).getUsers().stream().anyMatch(u -> u.getUserId() == ravi.getUserId()));
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 3));
        assertEquals("Asha Verma\nAdmin\nMeera Iyer\nDev Shah\n", text(settings.binding.rvContacts));
    }

    /** asha owns her class, so her "Exit group" with ravi still in it is refused: the error screen shows the server's word. */
    @Test
    public void theOwnerCannotExitHerClass() throws Exception {
        Host.signIn("asha");
        HomeActivity ashasHome = home();
        discussTab(ashasHome);
        assertTrue(Host.idleUntil(() -> ashasHome.findViewById(R.id.llCreateGroup) != null && ashasHome.findViewById(R.id.llCreateGroup).isShown()));
        Host.tap(ashasHome.findViewById(R.id.llCreateGroup));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.etClassGroupName)).setText("Algebra Circle");
        Host.tap(create.findViewById(R.id.tvCreate));
        String link = Host.read(((InviteLinkActivity) open(ashasHome)).binding.actionView);
        Host.signIn("ravi");
        join(link);

        Host.signIn("asha");
        GroupDetailActivity settings = settings(group(home(), "Algebra Circle"));
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 2));
        Host.tap(settings.binding.exitGroup);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvExit));
        ErrorActivity error = (ErrorActivity) open(settings);
        assertEquals("The owner deletes the class instead of leaving it", Host.read(error.binding.tvErrorMessage));
        assertTrue(settings.isFinishing());
        assertTrue(Stored.records(host.server, "classes").stream().anyMatch(c -> c.get("name").getAsString().equals("Algebra Circle")
                && c.getAsJsonArray("members").size() == 2));
    }

    /**
     * Two subscribed users who have learned enough see both sides of their chat, each opening it from the other's
     * chat push; an unpaid user who has viewed nothing, on the same phone, finds it locked.
     */
    @Test
    public void oneToOneChatBetweenSubscribers() throws Exception {
        Stored.paid(host.server, "asha", 502);
        Stored.paid(host.server, "meera", 501);
        UserProfile asha = Host.signIn("asha");
        UserProfile meera = Host.signIn("meera");
        // Before she has learned enough, asha's chat push opens Messages, whose recommended people show by name.
        DiscussActivity messages = openChat(asha, DiscussActivity.class).get();
        RecyclerView people = messages.findViewById(R.id.rvRecommendedPeople);
        assertTrue(Host.idleUntil(() -> text(people).equals("Ravi Kumar\n")));
        // meera has looked at her level (the profile tab's level card), so the app knows she has learned enough to chat.
        HomeActivity home = home();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rlLearningLevel) != null && home.findViewById(R.id.rlLearningLevel).isShown()));
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        Activity level = open(home);
        assertTrue(Host.idleUntil(() -> level.getSharedPreferences("user_level", 0).getInt("content", -1) >= 8));

        ActivityController<ContactChatActivity> chatWithAsha = openChat(asha);
        ContactChatActivity fromMeera = chatWithAsha.get();
        assertTrue(Host.idleUntil(() -> fromMeera.messageBar.isShown()));
        assertTrue(fromMeera.btnSend.getWidth() > 0 && fromMeera.findViewById(R.id.ivSettings).getWidth() > 0);
        fromMeera.etMessage.setText("Shall we revise polynomials?");
        Host.tap(fromMeera.btnSend);
        assertTrue(Host.idleUntil(() -> text(fromMeera.findViewById(R.id.rvMessages)).contains("Shall we revise polynomials?")));
        leave(chatWithAsha);

        Host.signIn("asha");
        ActivityController<ContactChatActivity> chatWithMeera = openChat(meera);
        ContactChatActivity fromAsha = chatWithMeera.get();
        assertTrue(Host.idleUntil(() -> text(fromAsha.findViewById(R.id.rvMessages)).contains("Shall we revise polynomials?")));
        fromAsha.etMessage.setText("Yes, at six");
        Host.tap(fromAsha.btnSend);
        assertTrue(Host.idleUntil(() -> text(fromAsha.findViewById(R.id.rvMessages)).contains("Yes, at six")));
        leave(chatWithMeera);

        Host.signIn("meera");
        ActivityController<ContactChatActivity> again = openChat(asha);
        assertTrue(Host.idleUntil(() -> again.get().chatList.size() == 2 && text(again.get().findViewById(R.id.rvMessages)).contains("Yes, at six")));
        assertEquals("Yes, at six", again.get().chatList.get(0).getMessage());
        assertEquals(String.valueOf(asha.getUserId()), again.get().chatList.get(0).getSenderId());
        assertEquals(String.valueOf(meera.getUserId()), again.get().chatList.get(1).getSenderId());
        leave(again);

        Host.signIn("ravi");
        ContactChatActivity locked = openChat(asha).get();
        assertTrue(Host.idleUntil(() -> locked.lockedLayout.isShown()));
        assertFalse(locked.messageBar.isShown());
        assertEquals("Retry", Host.read((TextView) locked.unlockButton));
    }

    /**
     * Opens the invite link as the host hands it to the launcher, and returns the refusal the server's answer shows: the
     * class sheet's own, or, when the sheet offers the class, the one that joining it shows.
     */
    private static String refusal(String link) {
        Dialog before = ShadowDialog.getLatestDialog();
        fromLink(link);
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tvSubText) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (!"Join group".equals(Host.read(sheet.findViewById(R.id.tvTitle)))) {
            return Host.read(sheet.findViewById(R.id.tvSubText));
        }
        Host.tap(sheet.findViewById(R.id.tvAccept));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != sheet));
        return Host.read(ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle));
    }

    /** The link opened from outside the app: the launcher hands it to home, which offers its class. */
    private static HomeActivity fromLink(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashScreenActivity.class);
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, view).setup();
        Intent[] invite = new Intent[1];
        assertTrue(Host.idleUntil(() -> {
            StartTest.showDrawables(splash.get().getWindow().getDecorView());
            for (Intent i = shadowOf(splash.get()).getNextStartedActivity(); i != null; i = shadowOf(splash.get()).getNextStartedActivity()) {
                if (i.hasExtra("inviteToken")) invite[0] = i;
            }
            return invite[0] != null;
        }));
        return Robolectric.buildActivity(HomeActivity.class, invite[0]).setup().get();
    }

    /** Joins the class from its link: home's offer, then the joined sheet's way to the class's screen. */
    private static LeaderBoardGroupActivity join(String link) {
        HomeActivity home = fromLink(link);
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept) != null));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoGroup) != null));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoGroup));
        return (LeaderBoardGroupActivity) open(home);
    }

    /** Home, as the launcher opens it for the signed-in user. */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void discussTab(HomeActivity home) {
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(3));
        Host.idleUntil(() -> home.binding.homeContent.viewPager.getCurrentItem() == 3);
    }

    /** The class's screen, from its row among the study groups on home's Discuss tab. */
    private static LeaderBoardGroupActivity group(HomeActivity home, String name) {
        discussTab(home);
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.llGroups) != null && findOrNull(home.findViewById(R.id.llGroups), name + " Group") != null));
        tapRow(find(home.findViewById(R.id.llGroups), name + " Group"));
        LeaderBoardGroupActivity group = (LeaderBoardGroupActivity) open(home);
        // The leaderboard's introduction, shown on the first visit, until it is accepted.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvAccept) != null) Host.tap(d.findViewById(R.id.tvAccept));
        return group;
    }

    /** A course of home's learn tab opens its screen, whose "View more" opens its category's study group. */
    private static Activity studyGroup(HomeActivity home, String courseName) {
        View learn = home.binding.homeContent.viewPager;
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(0));
        assertTrue(Host.idleUntil(() -> shown(learn, courseName) != null));
        tapRow(shown(learn, courseName));
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "View more")));
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), courseName + " study group")));
        return open(course);
    }

    /** The app's next screen the given one started (passing over a system page it asks for), created and shown. */
    private static Activity open(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null));
        try {
            return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row the view is in: its nearest ancestor that listens for clicks. */
    private static void tapRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        Host.tap(view);
    }

    /** Taps the screen's tab with the title, as a user opens it. */
    private static void tab(Activity screen, String title) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        TabLayout.Tab[] found = new TabLayout.Tab[1];
        assertTrue(title, Host.idleUntil(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) found[0] = tabs.getTabAt(i);
            return found[0] != null;
        }));
        Host.tap(found[0].view);
    }

    /**
     * The chat push the other user's message makes, delivered by Firebase to the app's messaging service; its
     * notification's tap opens the chat with them.
     */
    private static ActivityController<ContactChatActivity> openChat(UserProfile other) throws Exception {
        return openChat(other, ContactChatActivity.class);
    }

    /** The chat push from the other user, whose notification's tap opens the screen. */
    private static <T extends Activity> ActivityController<T> openChat(UserProfile other, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        List<Notification> before = new ArrayList<>(shadowOf(notifications).getAllNotifications());
        RemoteMessage push = new RemoteMessage.Builder("valmerix@fcm.googleapis.com").addData("PushNotificationType", "3")
                .addData("UserId", String.valueOf(other.getUserId())).addData("UserName", other.getName()).build();
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(push.toIntent());
        String name = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.buildService(
                Class.forName(name).asSubclass(FirebaseMessagingService.class), receive).create().get();
        Thread worker = new Thread(() -> service.handleIntent(receive));
        worker.start();
        worker.join();
        Notification[] posted = new Notification[1];
        assertTrue(Host.idleUntil(() -> (posted[0] = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> !before.contains(n)).findFirst().orElse(null)) != null));
        posted[0].contentIntent.send();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, i).setup();
            }
        }
        throw new AssertionError("the chat push's notification opened no " + screen.getSimpleName());
    }

    /** Leaves the chat by its back arrow; the system then destroys the finished screen. */
    private static void leave(ActivityController<ContactChatActivity> chat) {
        Host.tap(chat.get().findViewById(R.id.ivBackButton));
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
    }

    /** The class screen's settings icon, once the class has loaded: its members screen. */
    private static GroupDetailActivity settings(LeaderBoardGroupActivity screen) {
        assertTrue(Host.idleUntil(() -> screen.classDetails != null));
        Host.tap(screen.findViewById(R.id.ivSettings));
        return (GroupDetailActivity) open(screen);
    }

    /** Taps a member's name and picks the long-press menu's item that starts with the action. */
    private static void chooseFromMenu(GroupDetailActivity settings, String member, String action) {
        // The list settles first, as a user waits for it: a row fading out after a change is no longer one to tap.
        assertTrue(Host.idleUntil(() -> !settings.binding.rvContacts.isAnimating()));
        Host.tap(find(settings.binding.rvContacts, member));
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) menu).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().startsWith(action)) {
                Host.tapItem(items, i);
                return;
            }
        }
        throw new AssertionError("No '" + action + "' for " + member);
    }

    private static GroupUsersData members(UserProfile user, int classId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("classId", String.valueOf(classId));
        try {
            return RestClient.getApiService().getClassGroupUsers(params).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown text view with exactly this text below the view, or null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        View found = findOrNull(view, text);
        assertNotNull(text, found);
        return found;
    }

    private static View findOrNull(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findOrNull(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) out.append(Host.read((TextView) view)).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** asha, alone in her new class, finds its leaderboard's invite panel: "Share your invite" shares the class's link. */
    @Test
    public void theLeaderboardsFirstInviteSharesTheLink() throws Exception {
        Host.signIn("asha");
        HomeActivity ashasHome = home();
        discussTab(ashasHome);
        assertTrue(Host.idleUntil(() -> ashasHome.findViewById(R.id.llCreateGroup) != null && ashasHome.findViewById(R.id.llCreateGroup).isShown()));
        Host.tap(ashasHome.findViewById(R.id.llCreateGroup));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.etClassGroupName)).setText("Algebra Circle");
        Host.tap(create.findViewById(R.id.tvCreate));
        String link = Host.read(((InviteLinkActivity) open(ashasHome)).binding.actionView);
        LeaderBoardGroupActivity ashas = group(home(), "Algebra Circle");
        tab(ashas, "Leaderboard");
        assertTrue(Host.idleUntil(() -> ashas.findViewById(R.id.invite) != null && ashas.findViewById(R.id.invite).isShown()));
        assertEquals("Share your invite", Host.read((TextView) ashas.findViewById(R.id.invite)));
        Host.tap(ashas.findViewById(R.id.invite));
        Intent chooser = shadowOf(ashas).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser == null ? null : chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith(" " + link));
    }

    /** His course's study group, opened while the phone is online but the server cannot be reached: its Top Doubts tab says something went wrong. */
    @Test
    public void topDoubtsThatFailOnlineSaySomethingWentWrong() {
        Host.signIn("ravi");
        HomeActivity home = home();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(0));
        assertTrue(Host.idleUntil(() -> shown(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking") != null));
        tapRow(shown(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking"));
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "View more")));
        host.server.stop();
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "Quantitative Aptitude for Banking study group")));
        Activity studyGroup = open(course);
        TextView message = ((View) studyGroup.findViewById(R.id.rvTopDoubt).getParent()).findViewById(R.id.tvPlaceholder);
        Host.idleUntil(() -> message.getText().toString().startsWith("Oops"));
        assertEquals("Oops.. something bad happened", Host.read(message));
    }

    /** ravi's ten new questions fill his Banking study group's first page of recent discussions; scrolled to its end, the older two follow. */
    @Test
    public void recentDiscussionsScrolledToTheEndAddTheNextPage() throws Exception {
        UserProfile ravi = Host.signIn("ravi");
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> post = new HashMap<>();
            post.put("token", ravi.getToken());
            post.put("QuestionText", "Percentage question " + i);
            post.put("catId", "11");
            assertTrue(RestClient.getApiService().saveForumPost(post).execute().isSuccessful());
        }
        Activity studyGroup = studyGroup(home(), "Quantitative Aptitude for Banking");
        tab(studyGroup, "Recent Discussions");
        assertTrue(Host.idleUntil(() -> studyGroup.findViewById(R.id.rvDiscussions) != null
                && text(studyGroup.findViewById(R.id.rvDiscussions)).contains("Ravi Kumar: Percentage question ")));
        RecyclerView discussions = studyGroup.findViewById(R.id.rvDiscussions);
        assertEquals(10, discussions.getAdapter().getItemCount());
        discussions.scrollBy(0, 10000);
        assertTrue(Host.idleUntil(() -> discussions.getAdapter().getItemCount() == 12));
        discussions.scrollBy(0, 10000);
        assertTrue(Host.idleUntil(() -> text(discussions).contains("Meera Iyer: " + ANSWER + "\n")));
    }

    /** ravi's next page of recent discussions fails while the server cannot be reached; scrolled to the end again once it can, that page follows. */
    @Test
    public void recentDiscussionsNextPageThatFailedLoadsOnTheNextScroll() throws Exception {
        UserProfile ravi = Host.signIn("ravi");
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> post = new HashMap<>();
            post.put("token", ravi.getToken());
            post.put("QuestionText", "Percentage question " + i);
            post.put("catId", "11");
            assertTrue(RestClient.getApiService().saveForumPost(post).execute().isSuccessful());
        }
        Activity studyGroup = studyGroup(home(), "Quantitative Aptitude for Banking");
        tab(studyGroup, "Recent Discussions");
        assertTrue(Host.idleUntil(() -> studyGroup.findViewById(R.id.rvDiscussions) != null
                && text(studyGroup.findViewById(R.id.rvDiscussions)).contains("Ravi Kumar: Percentage question ")));
        RecyclerView discussions = studyGroup.findViewById(R.id.rvDiscussions);
        View progress = ((View) discussions.getParent()).findViewById(R.id.progressBar);
        assertTrue(Host.idleUntil(() -> progress.getVisibility() == View.GONE));
        int port = host.server.port();
        host.server.stop();
        discussions.scrollBy(0, 10000);
        assertTrue(Host.idleUntil(() -> progress.getVisibility() == View.GONE));
        assertEquals(10, discussions.getAdapter().getItemCount());
        host.server.start(port);
        discussions.scrollBy(0, -100);
        discussions.scrollBy(0, 10000);
        assertTrue(Host.idleUntil(() -> discussions.getAdapter().getItemCount() == 12));
    }
}
