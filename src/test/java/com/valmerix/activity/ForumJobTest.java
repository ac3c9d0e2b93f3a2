package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * The forum as its users go: ravi asks (a short question gets its message), picking his Banking
 * group; asha answers from the questions to answer; ravi replies to her answer. Each shows as typed
 * on the question screen and the reply under the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumJobTest {
    @Rule public Host host = new Host();

    @Test
    public void askAnswerReply() {
        Application app = RuntimeEnvironment.getApplication();
        Host.signIn("ravi");

        // The Discuss feed's ask screen: fewer than 15 characters are refused.
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class, new Intent(app, ForumActivity1.class).putExtra("screenName", "feed")).setup().get();
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("Percent?");
        Host.tap(ask.findViewById(R.id.tvAsk));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your question must be atleast 15 characters long"));
        assertEquals(null, shadowOf(ask).getNextStartedActivity());

        // A real question goes through the question search to the group picker, then is asked in Banking.
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("What is 20% of 50 & why?");
        Host.tap(ask.findViewById(R.id.tvSubmit));
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        tab(search, "All");
        assertTrue(Host.idleUntil(() -> search.findViewById(R.id.clAskYourQuestion) != null));
        Host.tap(search.findViewById(R.id.clAskYourQuestion));
        ForumActivity2 groups = Robolectric.buildActivity(ForumActivity2.class, shadowOf(search).getNextStartedActivity()).setup().get();
        ListView groupList = groups.findViewById(R.id.lvCategory);
        assertTrue(Host.idleUntil(() -> groupList.getCount() == 2));
        assertEquals("Banking", ((TextView) groupList.getAdapter().getView(0, null, groupList).findViewById(R.id.tvOption)).getText().toString());
        Host.tapItem(groupList, 0);
        Intent[] asked = new Intent[1];
        assertTrue(Host.idleUntil(() -> (asked[0] = shadowOf(groups).getNextStartedActivity()) != null));
        String forumId = asked[0].getStringExtra("forum_id");
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, asked[0]).setup().get();
        assertTrue(Host.idleUntil(() -> question.answers.size() == 1));
        assertTrue(webText(row(question, 0), R.id.wvQuestion).contains("<b>What is 20% of 50 & why?</b>"));

        // Asha answers it from the questions waiting for an answer.
        Host.signIn("asha");
        DiscusQuestionsActivity discuss = Robolectric.buildActivity(DiscusQuestionsActivity.class,
                new Intent(app, DiscusQuestionsActivity.class).putExtra("showrecent", true).putExtra("IsOpenQuestion", true)).setup().get();
        tab(discuss, "Answer");
        RecyclerView toAnswer = discuss.findViewById(R.id.rvDifficultQuestions);
        assertTrue(Host.idleUntil(() -> toAnswer.getChildCount() == 1));
        assertEquals("What is 20% of 50 & why?", ((TextView) toAnswer.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        Host.tap(toAnswer.getChildAt(0).findViewById(R.id.llAnswer));
        QuestionActivity answering = Robolectric.buildActivity(QuestionActivity.class, shadowOf(discuss).getNextStartedActivity()).setup().get();
        answering.etAnswer.setText("10, since 20% means 20 of every 100\nso half of that.");
        Host.tap(answering.btnSubmit);
        assertTrue(Host.idleUntil(() -> answering.answers.size() == 2));

        // Ravi opens his question again (as the answer's notification does) and replies to the answer.
        Host.signIn("ravi");
        QuestionActivity thread = Robolectric.buildActivity(QuestionActivity.class, new Intent(app, QuestionActivity.class).putExtra("forum_id", forumId)).setup().get();
        assertTrue(Host.idleUntil(() -> thread.answers.size() == 2));
        View answer = row(thread, 1);
        assertTrue(webText(answer, R.id.wvAnswer).contains("10, since 20% means 20 of every 100<br>so half of that."));
        Host.tap(answer.findViewById(R.id.llReply));
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, shadowOf(thread).getNextStartedActivity()).setup().get();
        assertEquals("10, since 20% means 20 of every 100\nso half of that.", reply.answerText.getText().toString());
        reply.replyEditText.setText("Thanks! So 10% of 50 is 5?");
        Host.tap(reply.submitButton);
        RecyclerView replies = reply.findViewById(R.id.rvReplies);
        assertTrue(Host.idleUntil(() -> replies.getChildCount() == 1));
        assertTrue(text(replies).contains("Thanks! So 10% of 50 is 5?"));

        // The thread now counts the reply under the answer.
        QuestionActivity after = Robolectric.buildActivity(QuestionActivity.class, new Intent(app, QuestionActivity.class).putExtra("forum_id", forumId)).setup().get();
        assertTrue(Host.idleUntil(() -> after.answers.size() == 2));
        assertEquals("1", ((TextView) row(after, 1).findViewById(R.id.tvReply)).getText().toString().trim());

        // A draft answer is not dropped unasked: back asks first, and Yes leaves the question.
        after.etAnswer.setText("A draft");
        Host.tap(after.findViewById(R.id.ivBackButton));
        assertFalse(after.isFinishing());
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(after.isFinishing());
    }

    private static View row(QuestionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvQuestions);
        assertTrue(Host.idleUntil(() -> list.getChildCount() > position));
        return list.getChildAt(position);
    }

    /** Taps the screen's tab with the title, as a user opens it. */
    private static void tab(android.app.Activity screen, String title) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        TabLayout.Tab[] found = new TabLayout.Tab[1];
        assertTrue(title, Host.idleUntil(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) found[0] = tabs.getTabAt(i);
            return found[0] != null;
        }));
        Host.tap(found[0].view);
    }

    private static String webText(View row, int id) {
        return shadowOf((WebView) row.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
