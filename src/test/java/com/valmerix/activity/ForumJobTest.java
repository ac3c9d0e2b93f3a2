package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.fragment.MyAnswersFragment;
import com.valmerix.fragment.MyQuestionsFragment;
import com.valmerix.fragment.QuestionSearchFragment;
import com.valmerix.fragment.SearchQuestionFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/**
 * The forum as its users go, each from home's Profile tab, its level card and the level screen's
 * upvotes row (My Activity): ravi asks from My Questions (a short question gets its message), picking
 * his Banking group; asha finds it through the question search, and answers it from the recent
 * questions her empty My Answers page offers, then opens it from the search with her answer (a search
 * that finds nothing says so); ravi opens his question from My Questions and replies to
 * her answer. Each shows as typed on the question screen and the reply under the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumJobTest {
    @Rule public Host host = new Host();

    @Test
    public void askAnswerReply() {
        Host.signIn("ravi");

        // From home, My Activity's My Questions page offers asking: fewer than 15 characters are refused.
        MyActivity ravis = myActivity();
        tab(ravis, "My Questions");
        Host.tap(page(ravis, MyQuestionsFragment.class).findViewById(R.id.fab));
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class, next(ravis, ForumActivity1.class)).setup().get();
        // Its first opening says how to ask; OK closes that.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("Percent?");
        Host.tap(ask.findViewById(R.id.tvAsk));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your question must be atleast 15 characters long"));
        assertEquals(null, shadowOf(ask).getNextStartedActivity());
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));

        // A real question goes through the question search to the group picker, then is asked in Banking.
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("What is 20% of 50 & why?");
        Host.tap(ask.findViewById(R.id.tvSubmit));
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        tab(search, "All");
        assertTrue(Host.idleUntil(() -> search.findViewById(R.id.clAskYourQuestion) != null));
        Host.tap(search.findViewById(R.id.clAskYourQuestion));
        ForumActivity2 groups = Robolectric.buildActivity(ForumActivity2.class, shadowOf(search).getNextStartedActivity()).setup().get();
        ListView groupList = groups.findViewById(R.id.lvCategory);
        assertTrue(Host.idleUntil(() -> groupList.getCount() == 2 && groupList.getChildCount() == 2));
        assertEquals("Banking", Host.read(groupList.getChildAt(0).findViewById(R.id.tvOption)));
        Host.tapItem(groupList, 0);
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, next(groups, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> question.answers.size() == 1));
        assertTrue(webText(row(question, 0), R.id.wvQuestion).contains("<b>What is 20% of 50 & why?</b>"));

        // Asha answers it from the questions waiting for an answer, which her empty My Answers page offers.
        Host.signIn("asha");
        MyActivity ashas = myActivity();
        // Before asking it too, the question search's Questions tab shows her Ravi's question.
        tab(ashas, "My Questions");
        Host.tap(page(ashas, MyQuestionsFragment.class).findViewById(R.id.fab));
        ForumActivity1 same = Robolectric.buildActivity(ForumActivity1.class, next(ashas, ForumActivity1.class)).setup().get();
        ((EditText) same.findViewById(R.id.etQuestion)).setText("What is 20% of 50");
        Host.tap(same.findViewById(R.id.tvSubmit));
        SearchResultActivity similar = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(same).getNextStartedActivity()).setup().get();
        tab(similar, "Questions");
        RecyclerView matches = page(similar, SearchQuestionFragment.class).findViewById(R.id.rvSearchResults);
        assertTrue(Host.idleUntil(() -> matches.getChildCount() == 1));
        assertEquals("What is 20% of 50 & why?", Host.read(matches.getChildAt(0).findViewById(R.id.tvTitle)));
        tab(ashas, "My Answers");
        View recent = page(ashas, MyAnswersFragment.class).findViewById(R.id.nodataView);
        assertTrue(Host.idleUntil(() -> shown(recent, "View recent questions") != null));
        Host.tap(shown(recent, "View recent questions"));
        DiscusQuestionsActivity discuss = Robolectric.buildActivity(DiscusQuestionsActivity.class, next(ashas, DiscusQuestionsActivity.class)).setup().get();
        tab(discuss, "Answer");
        RecyclerView toAnswer = discuss.findViewById(R.id.rvDifficultQuestions);
        assertTrue(Host.idleUntil(() -> toAnswer.getChildCount() == 1));
        assertEquals("What is 20% of 50 & why?", Host.read(toAnswer.getChildAt(0).findViewById(R.id.tvTitle)));
        Host.tap(toAnswer.getChildAt(0).findViewById(R.id.llAnswer));
        QuestionActivity answering = Robolectric.buildActivity(QuestionActivity.class, shadowOf(discuss).getNextStartedActivity()).setup().get();
        answering.etAnswer.setText("10, since 20% means 20 of every 100\nso half of that.");
        Host.tap(answering.btnSubmit);
        assertTrue(Host.idleUntil(() -> answering.answers.size() == 2));
        // The question the search listed opens with her answer under it.
        Host.tap(matches.getChildAt(0));
        QuestionActivity found = Robolectric.buildActivity(QuestionActivity.class, next(similar, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> found.answers.size() == 2));
        assertTrue(webText(row(found, 1), R.id.wvAnswer).contains("10, since 20% means 20 of every 100"));
        // The search's All tab lists it too, and it opens from there with her answer.
        tab(similar, "All");
        RecyclerView all = page(similar, QuestionSearchFragment.class).findViewById(R.id.rvSearchQuestion);
        assertTrue(Host.idleUntil(() -> all.getChildCount() == 1));
        Host.tap(all.getChildAt(0));
        QuestionActivity fromAll = Robolectric.buildActivity(QuestionActivity.class, next(similar, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> fromAll.answers.size() == 2));
        // A question nobody asked finds nothing, and says so below her enrolled courses.
        ((EditText) same.findViewById(R.id.etQuestion)).setText("Who first wrote the rules of chess?");
        Host.tap(same.findViewById(R.id.tvSubmit));
        SearchResultActivity none = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(same).getNextStartedActivity()).setup().get();
        tab(none, "Questions");
        TextView nothing = page(none, SearchQuestionFragment.class).findViewById(R.id.tvMessage);
        assertTrue(Host.idleUntil(() -> nothing.getText().length() > 0));
        assertTrue(Host.read(nothing).startsWith("No results found for 'Who first wrote the rules of chess?'"));

        // Ravi opens his question again from his My Questions page and replies to the answer.
        Host.signIn("ravi");
        MyActivity mine = myActivity();
        tab(mine, "My Questions");
        View asked = page(mine, MyQuestionsFragment.class).findViewById(R.id.mRecyclerView);
        assertTrue(Host.idleUntil(() -> shown(asked, "What is 20% of 50 & why?") != null));
        Host.tap(shown(asked, "What is 20% of 50 & why?"));
        QuestionActivity thread = Robolectric.buildActivity(QuestionActivity.class, next(mine, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> thread.answers.size() == 2));
        // That is the fifth question screen opened here, which offers the plans; he cancels the offer.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        View answer = row(thread, 1);
        assertTrue(webText(answer, R.id.wvAnswer).contains("10, since 20% means 20 of every 100<br>so half of that."));
        Host.tap(answer.findViewById(R.id.llReply));
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, shadowOf(thread).getNextStartedActivity()).setup().get();
        // Its first opening says how to reply; OK closes that.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals("10, since 20% means 20 of every 100\nso half of that.", Host.read(reply.answerText));
        reply.replyEditText.setText("Thanks! So 10% of 50 is 5?");
        Host.tap(reply.submitButton);
        RecyclerView replies = reply.findViewById(R.id.rvReplies);
        assertTrue(Host.idleUntil(() -> replies.getChildCount() == 1));
        assertTrue(text(replies).contains("Thanks! So 10% of 50 is 5?"));

        // Opened again from My Questions, the thread now counts the reply under the answer.
        Host.tap(shown(asked, "What is 20% of 50 & why?"));
        QuestionActivity after = Robolectric.buildActivity(QuestionActivity.class, next(mine, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> after.answers.size() == 2));
        assertEquals("1", Host.read(row(after, 1).findViewById(R.id.tvReply)).trim());

        // A draft answer is not dropped unasked: back asks first, and Yes leaves the question.
        after.etAnswer.setText("A draft");
        Host.tap(after.findViewById(R.id.ivBackButton));
        assertFalse(after.isFinishing());
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(after.isFinishing());
    }

    /** Asked of the assistant instead, the question opens its answer screen, where a long press on the answer before the reply copies nothing. */
    @Test
    public void askTheAssistant() {
        Host.signIn("ravi");
        MyActivity ravis = myActivity();
        tab(ravis, "My Questions");
        Host.tap(page(ravis, MyQuestionsFragment.class).findViewById(R.id.fab));
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class, next(ravis, ForumActivity1.class)).setup().get();
        Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("What is 20% of 50 and why");
        Host.tap(ask.findViewById(R.id.tvSubmitAi));
        AskValmerixAi ai = Robolectric.buildActivity(AskValmerixAi.class, next(ask, AskValmerixAi.class)).setup().get();
        assertEquals("What is 20% of 50 and why?", Host.read((TextView) ai.findViewById(R.id.tvQuesText)));
        // Pressed before the reply has come, the answer text copies nothing.
        TextView answerText = ai.findViewById(R.id.tvAnswerText);
        Host.read(answerText);
        assertTrue(answerText.performLongClick());
        assertFalse(((ClipboardManager) ai.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    /** Home's Profile tab, its level card, and the level screen's upvotes row: My Activity. */
    private static MyActivity myActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rlLearningLevel) != null));
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, next(home, LevelActivity.class)).setup().get();
        Host.tap(level.findViewById(R.id.rlUpvotes));
        Dialog before = ShadowDialog.getLatestDialog();
        MyActivity mine = Robolectric.buildActivity(MyActivity.class, next(level, MyActivity.class)).setup().get();
        // Its first opening says how to answer; OK closes that.
        if (ShadowDialog.getLatestDialog() != before) Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        return mine;
    }

    /** The view of the screen's page of that kind. */
    private static View page(androidx.fragment.app.FragmentActivity screen, Class<?> kind) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().getView();
    }

    /** The screen of that class the activity started, past the others it started. */
    private static Intent next(android.app.Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        assertTrue(screen.getSimpleName(), Host.idleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The shown text view below the view whose text is the given one, or null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View row(QuestionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvQuestions);
        assertTrue(Host.idleUntil(() -> list.getChildCount() > position));
        return list.getChildAt(position);
    }

    /** Taps the screen's tab with the title, as a user opens it. */
    private static void tab(android.app.Activity screen, String title) {
        TabLayout tabs = screen.findViewById(screen instanceof MyActivity ? R.id.tabLayout : R.id.tabs);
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

    /** Left by its back button, the question search's screen is let go: its pager is no longer held once the screen is gone. */
    @Test
    public void searchLetGoOnBack() {
        Host.signIn("ravi");
        MyActivity ravis = myActivity();
        tab(ravis, "My Questions");
        Host.tap(page(ravis, MyQuestionsFragment.class).findViewById(R.id.fab));
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class, next(ravis, ForumActivity1.class)).setup().get();
        Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("What is 20% of 50 & why?");
        Host.tap(ask.findViewById(R.id.tvSubmit));
        ActivityController<SearchResultActivity> search = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(ask).getNextStartedActivity()).setup();
        tab(search.get(), "All");
        assertEquals(search.get().findViewById(R.id.viewPager), SearchResultActivity.viewPager);
        Host.tap(((ToolbarBinding) search.get().binding.extra).ivBackButton);
        assertTrue(search.get().isFinishing());
        search.pause().stop().destroy();
        assertNull(SearchResultActivity.viewPager);
    }

    /** Ravi answers his question twice, and on opening it again deletes the upper answer, then the one below it: both leave the screen. */
    @Test
    public void deleteTwoAnswers() {
        Host.signIn("ravi");
        MyActivity ravis = myActivity();
        tab(ravis, "My Questions");
        Host.tap(page(ravis, MyQuestionsFragment.class).findViewById(R.id.fab));
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class, next(ravis, ForumActivity1.class)).setup().get();
        Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("What is 20% of 50 & why?");
        Host.tap(ask.findViewById(R.id.tvSubmit));
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        tab(search, "All");
        assertTrue(Host.idleUntil(() -> search.findViewById(R.id.clAskYourQuestion) != null));
        Host.tap(search.findViewById(R.id.clAskYourQuestion));
        ForumActivity2 groups = Robolectric.buildActivity(ForumActivity2.class, shadowOf(search).getNextStartedActivity()).setup().get();
        ListView groupList = groups.findViewById(R.id.lvCategory);
        assertTrue(Host.idleUntil(() -> groupList.getCount() == 2 && groupList.getChildCount() == 2));
        Host.tapItem(groupList, 0);
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, next(groups, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> question.answers.size() == 1));
        // The sheet saying the question is live offers sharing it; he cancels.
        Host.tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel"));
        for (String answer : new String[] {"First: 10, a fifth of 50.", "Second: half of 20."}) {
            Dialog before = ShadowDialog.getLatestDialog();
            Host.tap(question.findViewById(R.id.btnSubmitAnswer));
            // Its first opening says how to answer; OK closes that.
            if (ShadowDialog.getLatestDialog() != before) Host.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
            question.etAnswer.setText(answer);
            int size = question.answers.size() + 1;
            Host.tap(question.btnSubmit);
            // The answer shows, and the editor has slid away, frame by frame.
            assertTrue(Host.idleUntil(() -> {
                question.slidingPanel.computeScroll();
                return question.answers.size() == size && question.slidingPanel.getPanelState() != com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.DRAGGING;
            }));
        }
        Host.tap(question.findViewById(R.id.ivBackButton));
        assertTrue(question.isFinishing());

        // Opened again from My Questions, he deletes the upper answer, then the one that was below it.
        MyActivity mine = myActivity();
        tab(mine, "My Questions");
        View asked = page(mine, MyQuestionsFragment.class).findViewById(R.id.mRecyclerView);
        assertTrue(Host.idleUntil(() -> shown(asked, "What is 20% of 50 & why?") != null));
        Host.tap(shown(asked, "What is 20% of 50 & why?"));
        QuestionActivity thread = Robolectric.buildActivity(QuestionActivity.class, next(mine, QuestionActivity.class)).setup().get();
        assertTrue(Host.idleUntil(() -> thread.answers.size() == 3));
        View upper = row(thread, 1);
        View lower = row(thread, 2);
        assertTrue(webText(upper, R.id.wvAnswer).contains("First: 10, a fifth of 50."));
        for (View answer : new View[] {upper, lower}) {
            int size = thread.answers.size() - 1;
            Host.tap(answer.findViewById(R.id.ivMore));
            android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            assertTrue(menu.getMenu().findItem(R.id.action_delete).isVisible());
            assertTrue(menu.getMenu().performIdentifierAction(R.id.action_delete, 0));
            assertTrue(Host.idleUntil(() -> thread.answers.size() == size && ((RecyclerView) thread.findViewById(R.id.rvQuestions)).getChildCount() == size));
        }
        assertTrue(webText(row(thread, 0), R.id.wvQuestion).contains("<b>What is 20% of 50 & why?</b>"));
    }
}
