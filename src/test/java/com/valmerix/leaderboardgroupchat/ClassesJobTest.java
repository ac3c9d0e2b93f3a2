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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.Course.CourseActivity;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.CreateGroupActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.datamodels.ClassInvite;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Job 9: asha creates a class, ravi joins it, asha shares a video and a test in its discussion and
 * ravi reads both there, then opens his course's study group; the members' rules and the invite
 * link's refusals; one-to-one chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassesJobTest {
    @Rule public Host host = new Host();
    /** meera's seeded answer in the Banking forum, as the forum stores it with a line break. */
    private static final String ANSWER = "Divide the new price by (1 - fall/100).\nSo 90 after a 10% fall was 100.";

    @Test
    public void createJoinShareRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.signIn("asha");
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((TextView) create.binding.nameInput).setText("Algebra Circle");
        Host.tap(create.binding.createText);
        assertTrue(Host.idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null));
        InviteLinkActivity invite = Robolectric.buildActivity(InviteLinkActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        String link = invite.binding.actionView.getText().toString();
        assertTrue(link, link.startsWith(host.server.baseUrl() + "join/"));

        // ravi joins from the link (home's invite path is HomeJobTest's); in the class's group, as her Discuss tab opens it,
        // asha sees the two of them, then shares a video and a test in the discussion.
        assertEquals(200, join(Host.signIn("ravi"), link.substring(link.lastIndexOf('/') + 1)).statusCode());
        Host.signIn("asha");
        Intent group = new Intent(app, LeaderBoardGroupActivity.class).putExtras(invite.getIntent()).putExtra("ClassGroupName", "Algebra Circle");
        assertTrue(Host.idleUntil(() -> "2 Participants".contentEquals(openSettings(group).binding.tvParticipantCount.getText())));
        LeaderBoardGroupActivity ashas = Robolectric.buildActivity(LeaderBoardGroupActivity.class, group).setup().get();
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
        shadowOf(attach).receiveResult(searchIntent, Activity.RESULT_OK, null);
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

        // ravi reads both in the class's discussion.
        Host.signIn("ravi");
        LeaderBoardGroupActivity ravis = Robolectric.buildActivity(LeaderBoardGroupActivity.class, group).setup().get();
        assertTrue(Host.idleUntil(() -> ravis.findViewById(R.id.rvGroupChat) != null));
        RecyclerView chat = ravis.findViewById(R.id.rvGroupChat);
        assertTrue(Host.idleUntil(() -> chat.getChildCount() == 2));
        String read = text(chat);
        assertTrue(read, read.contains("Asha Verma shared this video\n") && read.contains("Percentages explained\n"));
        assertTrue(read, read.contains("Asha Verma shared this test\n") && read.contains("Percentages Mock 1\n"));

        // His course's screen opens its category's study group, whose top doubts hold the forum's answered question, and no blank card.
        Activity studyGroup = studyGroup("101", "Quantitative Aptitude for Banking");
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
        // Its Recent Discussions tab lists the category's discussions as plain text; an empty group's says so.
        tab(studyGroup, "Recent Discussions");
        assertTrue(Host.idleUntil(() -> studyGroup.findViewById(R.id.rvDiscussions) != null
                && text(studyGroup.findViewById(R.id.rvDiscussions)).contains("Ravi Kumar: How do I find the original price after a percentage fall?\n")));
        assertTrue(text(studyGroup.findViewById(R.id.rvDiscussions)).contains("Meera Iyer: " + ANSWER + "\n"));
        Activity railways = studyGroup("102", "Reasoning for Railways");
        tab(railways, "Recent Discussions");
        assertTrue(Host.idleUntil(() -> railways.findViewById(R.id.emptyText) != null && railways.findViewById(R.id.emptyText).isShown()));
        assertEquals("No questions found", ((TextView) railways.findViewById(R.id.emptyText)).getText().toString());

        // ravi leaves the class from its settings, whose rows and question are labelled.
        GroupDetailActivity his = openSettings(group);
        assertFalse(his.binding.deleteGroup.isShown());
        assertEquals("Exit group", ((TextView) his.binding.exitGroup).getText().toString());
        Host.tap(his.binding.exitGroup);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Exit group?", ((TextView) exit.findViewById(R.id.tvContentTitle)).getText().toString());
        assertEquals("Exit", ((TextView) exit.findViewById(R.id.tvExit)).getText().toString());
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
        HashMap<String, String> named = new HashMap<>();
        named.put("token", asha.getToken());
        named.put("className", "Algebra Circle");
        ClassInvite made = RestClient.getApiService().createClassGroup(named).execute().body();
        String token = made.getInviteLink().substring(made.getInviteLink().lastIndexOf('/') + 1);
        assertEquals(200, join(ravi, token).statusCode());
        assertEquals(200, join(meera, token).statusCode());
        Intent group = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class).putExtra("classId", made.getClassId())
                .putExtra("ClassGroupName", "Algebra Circle");
        // meera picks a question to share in the class: "Answered by Me" shows her answer under the question.
        Host.signIn("meera");
        LeaderBoardGroupActivity meeras = Robolectric.buildActivity(LeaderBoardGroupActivity.class, group).setup().get();
        tab(meeras, "Discussion");
        Host.tap(meeras.findViewById(R.id.llShare));
        Host.tap(meeras.findViewById(R.id.llQuestion));
        Activity questions = Robolectric.buildActivity(AttachQuestionActivity.class, shadowOf(meeras).getNextStartedActivity()).setup().get();
        tab(questions, "Answered by Me");
        RecyclerView answered = questions.findViewById(R.id.rvAnswers);
        assertTrue(Host.idleUntil(() -> answered.getChildCount() == 1));
        assertEquals(ANSWER, ((TextView) answered.getChildAt(0).findViewById(R.id.tvAnswer)).getText().toString());

        Host.signIn("asha");
        GroupDetailActivity settings = openSettings(group);
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 3));

        chooseFromMenu(settings, "Ravi Kumar", "Make");
        assertTrue(Host.idleUntil(() -> members(asha, made).getUsers().stream().anyMatch(u -> u.getUserId() == ravi.getUserId() && u.isAdmin())));
        chooseFromMenu(settings, "Meera Iyer", "Block");
        assertTrue(Host.idleUntil(() -> settings.binding.rvContacts.getChildCount() == 2));
        assertEquals("Meera Iyer", members(asha, made).getBlockedUsers().get(0).getName());
        assertFalse(members(asha, made).getUsers().stream().anyMatch(u -> u.getUserId() == meera.getUserId()));
        // With ravi removed she is alone, and the class can be deleted: its sheet asks first.
        chooseFromMenu(settings, "Ravi Kumar", "Remove");
        Host.tap(settings.binding.deleteGroup);
        assertEquals("Delete group?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContentTitle)).getText().toString());

        // meera opens the link again: home offers the class, and joining shows the server's refusal; a bad link shows its message.
        Host.signIn("meera");
        assertEquals("You cannot join this class", refusal(token));
        assertEquals("This invite link is not valid", refusal("join-0"));
    }

    /** Two subscribed users who have learned enough see both sides of their chat; an unpaid user who has viewed nothing finds it locked. */
    @Test
    public void oneToOneChatBetweenSubscribers() {
        Stored.paid(host.server, "asha", 502);
        Stored.paid(host.server, "meera", 501);
        UserProfile asha = Host.signIn("asha");
        UserProfile meera = Host.signIn("meera");
        ContactChatActivity fromMeera = openChat(asha);
        assertTrue(Host.idleUntil(() -> fromMeera.messageBar.isShown()));
        assertTrue(fromMeera.btnSend.getWidth() > 0 && fromMeera.findViewById(R.id.ivSettings).getWidth() > 0);
        fromMeera.etMessage.setText("Shall we revise polynomials?");
        Host.tap(fromMeera.btnSend);
        assertTrue(Host.idleUntil(() -> text(fromMeera.findViewById(R.id.rvMessages)).contains("Shall we revise polynomials?")));

        Host.signIn("asha");
        ContactChatActivity fromAsha = openChat(meera);
        assertTrue(Host.idleUntil(() -> text(fromAsha.findViewById(R.id.rvMessages)).contains("Shall we revise polynomials?")));
        fromAsha.etMessage.setText("Yes, at six");
        Host.tap(fromAsha.btnSend);
        assertTrue(Host.idleUntil(() -> text(fromAsha.findViewById(R.id.rvMessages)).contains("Yes, at six")));

        Host.signIn("meera");
        ContactChatActivity again = openChat(asha);
        assertTrue(Host.idleUntil(() -> again.chatList.size() == 2 && text(again.findViewById(R.id.rvMessages)).contains("Yes, at six")));
        assertEquals("Yes, at six", again.chatList.get(0).getMessage());
        assertEquals(String.valueOf(asha.getUserId()), again.chatList.get(0).getSenderId());
        assertEquals(String.valueOf(meera.getUserId()), again.chatList.get(1).getSenderId());

        Host.signIn("ravi");
        ContactChatActivity locked = openChat(asha);
        assertTrue(Host.idleUntil(() -> locked.lockedLayout.isShown()));
        assertFalse(locked.messageBar.isShown());
        assertEquals("Retry", ((TextView) locked.unlockButton).getText().toString());
    }

    /**
     * Opens home with the invite token, as the link does, and returns the refusal the server's answer shows: the class
     * sheet's own, or, when the sheet offers the class, the one that joining it shows.
     */
    private static String refusal(String token) {
        Dialog before = ShadowDialog.getLatestDialog();
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("inviteToken", token);
        Robolectric.buildActivity(HomeActivity.class, opened).setup();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tvSubText) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (!"Join group".contentEquals(((TextView) sheet.findViewById(R.id.tvTitle)).getText())) {
            return ((TextView) sheet.findViewById(R.id.tvSubText)).getText().toString();
        }
        Host.tap(sheet.findViewById(R.id.tvAccept));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != sheet));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString();
    }

    /** A course's screen, from "View more", opens its category's study group. */
    private static Activity studyGroup(String courseId, String courseName) {
        Activity course = Robolectric.buildActivity(CourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", courseId)).setup().get();
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "View more")));
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), courseName + " study group")));
        return Robolectric.buildActivity(GroupChatActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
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

    private static ContactChatActivity openChat(UserProfile other) {
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ContactChatActivity.class)
                .putExtra("chat_user_id", String.valueOf(other.getUserId())).putExtra("chat_user_name", other.getName());
        return Robolectric.buildActivity(ContactChatActivity.class, chat).setup().get();
    }

    /** The class screen's settings icon, once the class has loaded: its members screen. */
    private static GroupDetailActivity openSettings(Intent group) {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, group).setup().get();
        assertTrue(Host.idleUntil(() -> screen.classDetails != null));
        Host.tap(screen.findViewById(R.id.ivSettings));
        return Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** Taps a member's name and picks the long-press menu's item that starts with the action. */
    private static void chooseFromMenu(GroupDetailActivity settings, String member, String action) {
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

    private static GroupUsersData members(UserProfile user, ClassInvite made) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("classId", String.valueOf(made.getClassId()));
        try {
            return RestClient.getApiService().getClassGroupUsers(params).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static com.valmerix.datamodels.ApiResponse join(UserProfile user, String token) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("inviteToken", token);
        retrofit2.Response<com.valmerix.datamodels.ApiResponse> answer = RestClient.getService().joinClassGroup(params).execute();
        return answer.isSuccessful() ? answer.body()
                : new com.google.gson.Gson().fromJson(answer.errorBody().string(), com.valmerix.datamodels.ApiResponse.class);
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
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
