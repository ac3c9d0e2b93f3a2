package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.fragment.DynamicTestFragment;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.SolutionFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.stub.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Job 6, tests and quizzes, from the course screen: ravi (3 of 4) and meera (2 of 4) have taken the
 * banking course's "Percentages Mock 1" (seed test 401: 4 questions, 1 mark each, 10 minutes). Asha
 * opens it from its chapter, answers, marks one for review, submits and reads her score, her standing
 * among the three, the solutions and her incorrect questions; the timer's end submits by itself. Back
 * on the chapter, the attempted test offers practice and, to a subscriber, another attempt; an unpaid
 * user's attempt again opens the plans. The Tests screen (from the profile's level, "correct answers")
 * opens a recommended test and lists attempted tests and priced courses; an own test of one chapter
 * holds only that chapter's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class TestsAndQuizzesJobTest {
    @Rule
    public Host host = new Host();

    private static View page(TestActivity test, int position) {
        assertEquals(position, test.viewPager.getCurrentItem());
        assertTrue(Host.idleUntil(() -> test.questionAdapter.viewsByPosition.get(position) != null));
        return test.questionAdapter.viewsByPosition.get(position);
    }

    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // A system page named by action alone (home asks for exact alarms) is not one of this app's screens.
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null));
        return next[0];
    }

    @Test
    public void attemptFromTheChapterScoreStandingSolutionsAndIncorrectQuestions() throws Exception {
        submit("ravi", "B", "B", "B", "A");
        submit("meera", "B", "B", "A", "A");
        Host.signIn("asha");
        TestActivity test = attempt(chapter());
        Host.tap(page(test, 0).findViewById(R.id.llOptionBLayout));
        Host.tap(test.binding.tvNext);
        Host.tap(page(test, 1).findViewById(R.id.llOptionALayout));
        Host.tap(test.binding.tvNext);
        Host.tap(page(test, 2).findViewById(R.id.ivMarkFORreview));
        Host.tap(test.binding.tvNext);
        Host.tap(page(test, 3).findViewById(R.id.llOptionALayout));

        Host.tap(test.submitButton);
        assertEquals("3", test.countDialogBinding.attemptedCount.getText().toString());
        assertEquals("1", test.countDialogBinding.markedCount.getText().toString());
        assertEquals("1", test.countDialogBinding.unAttemptedCount.getText().toString());
        Host.tap(test.countDialogBinding.submitText);
        TestResultActivity screen = (TestResultActivity) open(test);
        QuizScoreFragment score = (QuizScoreFragment) screen.pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> score.binding.tvRank.getText().length() > 0));
        assertEquals("01", score.binding.tvCorrect.getText().toString());
        assertEquals("02", score.binding.tvIncorrect.getText().toString());
        assertEquals("01", score.binding.tvUnattempted.getText().toString());
        assertEquals("1", score.binding.questionStatsLayout.tvScore.getText().toString());
        assertEquals("3/3", score.binding.tvRank.getText().toString());
        assertEquals("66.67% of all students are ahead of you", score.binding.tvPercentileInfo.getText().toString());
        assertEquals("Your percentage is 25% less than the average percentage", score.binding.tvPercentageComparison.getText().toString());
        SolutionFragment solutions = (SolutionFragment) screen.pagerAdapter.getFragment(1);
        assertTrue(Host.idleUntil(() -> solutions.displayedSolutions.size() == 4));
        List<Integer> states = new ArrayList<>();
        for (QuizQuestion q : solutions.displayedSolutions) states.add(q.getState());
        assertEquals(List.of(5, 55, 99999, 55), states);
        // Each solution row is as high as its content: all four fit in a screen's height.
        assertEquals(4, laidOut((RecyclerView) solutions.getView()).getChildCount());

        // Her incorrect answers of this test, not the one she left unanswered: below half marks the result offers them
        // on its Practice row in place of the incorrect-questions card.
        Host.tap(score.binding.practiceIncorrectLayout.tvPractice);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAttemptTest));
        TestActivity incorrect = (TestActivity) open(screen);
        assertTrue(Host.idleUntil(() -> incorrect.markedQuestions != null));
        assertEquals(List.of("4012", "4014"), ids(incorrect.markedQuestions));

        // The Tests screen as meera: her attempted test's row lays out, and the priced course she joined is listed unattempted.
        Host.signIn("meera");
        RecommendedTestActivity tests = testsScreen();
        ViewPager2 pages = tests.findViewById(R.id.footerView);
        pages.setCurrentItem(2, false);
        assertTrue(Host.idleUntil(() -> tests.attemptedFragment.getView() != null && count(tests.attemptedFragment.getView().findViewById(R.id.mRecyclerView)) == 1));
        View row = laidOut(tests.attemptedFragment.getView().findViewById(R.id.mRecyclerView)).getChildAt(0);
        assertEquals("Percentages Mock 1", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertTrue(row.findViewById(R.id.tvAttempt).getHeight() > 0);
        pages.setCurrentItem(1, false);
        assertTrue(Host.idleUntil(() -> tests.unattemptedFragment.getView() != null && count(tests.unattemptedFragment.getView().findViewById(R.id.recyclerView)) == 1));
        assertTrue(texts(laidOut(tests.unattemptedFragment.getView().findViewById(R.id.recyclerView))).contains("Class 10 Algebra"));
    }

    @Test
    public void timerEndSubmitsByItself() {
        Host.signIn("asha");
        TestActivity test = attempt(chapter());
        Host.tap(page(test, 0).findViewById(R.id.llOptionBLayout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(test.getString(R.string.time_up), test.tvTimer.getText().toString());
        assertEquals(TestResultActivity.class.getName(), next(test).getComponent().getClassName());
    }

    @Test
    public void anAttemptedTestOffersPracticeAndASubscriberAnotherAttempt() throws Exception {
        Stored.paid(host.server, "asha", 501);
        submit("asha", "B", "A", "N", "A");
        Activity chapter = chapter();
        // The attempted test counts once toward the chapter's progress (asha has viewed its three contents).
        assertTrue(Host.idleUntil(() -> texts(chapter.getWindow().getDecorView()).contains("100% of this chapter done")));
        click(chapter, "Practice");
        TestActivity practice = (TestActivity) open(chapter);
        assertTrue(Host.idleUntil(() -> practice.questions.size() == 4));

        click(chapter, "Percentages Mock 1");
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvReattempt));
        assertEquals(TestModeChooseActivity.class.getName(), next(chapter).getComponent().getClassName());
    }

    @Test
    public void anUnpaidUsersAttemptAgainOpensThePlans() throws Exception {
        submit("ravi", "B", "B", "B", "A");
        Activity chapter = chapter();
        click(chapter, "Percentages Mock 1");
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvReattempt));
        assertEquals(PaymentBaseActivity.class.getName(), next(chapter).getComponent().getClassName());
    }

    @Test
    public void theTestsScreenFromTheProfilesLevelOpensARecommendedTest() {
        Host.signIn("asha");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rlLearningLevel) != null && home.findViewById(R.id.rlLearningLevel).isShown()));
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        Activity level = open(home);
        Host.tap(level.findViewById(R.id.rlCorrectAnswer));
        Activity tests = open(level);
        tap(tests.getWindow().getDecorView(), "Percentages Mock 1");
        Intent instructions = next(tests);
        assertEquals(TestInstructionsActivity.class.getName(), instructions.getComponent().getClassName());
        assertEquals("401", instructions.getStringExtra("quizId"));

        // Create your own test from one chapter, "Simple Interest": only its questions.
        ViewPager2 pages = tests.findViewById(R.id.footerView);
        pages.setCurrentItem(3, false);
        assertTrue(Host.idleUntil(() -> ((RecommendedTestActivity) tests).recommendedFragment.getView() != null));
        Host.tap(((RecommendedTestActivity) tests).recommendedFragment.getView().findViewById(R.id.cvDynamicTestOthers));
        Activity courses = open(tests);
        tap(courses.getWindow().getDecorView(), "Quantitative Aptitude for Banking");
        Activity course = open(courses);
        assertTrue(Host.idleUntil(() -> count(course.findViewById(R.id.chapterList)) > 0));
        tap(laidOut(course.findViewById(R.id.chapterList)), "Simple Interest");
        Host.tap(course.findViewById(R.id.cvProceed));
        FragmentManager fragments = ((FragmentActivity) course).getSupportFragmentManager();
        // The sheet starts once it knows how many questions of each level the chapter holds.
        assertTrue(Host.idleUntil(() -> fragments.findFragmentByTag("DynamicDialog") instanceof DynamicTestFragment
                && ((DynamicTestFragment) fragments.findFragmentByTag("DynamicDialog")).quesLevel != -1));
        Host.tap(((DynamicTestFragment) fragments.findFragmentByTag("DynamicDialog")).binding.actionButton);
        TestActivity own = (TestActivity) open(course);
        assertTrue(Host.idleUntil(() -> own.questions.size() == 5));
        assertEquals(List.of("4041", "4042", "4043", "4044", "4045"), ids(own.questions));
    }

    /** The Tests screen as a user opens it: the profile tab, the level, "correct answers". */
    private static RecommendedTestActivity testsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rlLearningLevel) != null && home.findViewById(R.id.rlLearningLevel).isShown()));
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        Activity level = open(home);
        Host.tap(level.findViewById(R.id.rlCorrectAnswer));
        return (RecommendedTestActivity) open(level);
    }

    /** The list laid out as a scroll would bring it in. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the chapter's test 401, not yet attempted: "Attempt test" on the practise-first sheet, then Start on its instructions. */
    private static TestActivity attempt(Activity chapter) {
        click(chapter, "Percentages Mock 1");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Attempt test", ((TextView) sheet.findViewById(R.id.tvExit)).getText().toString());
        Host.tap(sheet.findViewById(R.id.tvExit));
        TestInstructionsActivity instructions = (TestInstructionsActivity) open(chapter);
        assertTrue(Host.idleUntil(() -> instructions.quiz != null));
        Host.tap(instructions.startQuizLayout);
        TestActivity test = (TestActivity) open(instructions);
        assertTrue(Host.idleUntil(() -> test.questions.size() == 4));
        return test;
    }

    /** Starts test 401 as NAME and submits the answers to its four questions, as the attempt screen does. */
    private static void submit(String name, String... answers) throws Exception {
        HashMap<String, String> start = new HashMap<>();
        start.put("token", Host.signIn(name).getToken());
        start.put("quizId", "401");
        RestClient.getApiService().startQuiz(start).execute();
        HashMap<String, String> end = new HashMap<>(start);
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < answers.length; i++) json.append(i == 0 ? "" : ",").append("\"401").append(i + 1).append("\":\"").append(answers[i]).append('"');
        end.put("answers", json.append('}').toString());
        end.put("timeTaken", "300");
        assertTrue(RestClient.getApiService().endQuiz(end).execute().isSuccessful());
    }

    /** Home's learn tab, the banking course and its chapter "Percentages". */
    private static Activity chapter() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking");
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> texts(course.getWindow().getDecorView()).contains("1. Percentages")));
        click(course, "1. Percentages");
        Activity chapter = open(course);
        assertTrue(Host.idleUntil(() -> texts(chapter.getWindow().getDecorView()).contains("Percentages Mock 1")));
        return chapter;
    }

    private static Activity open(Activity from) {
        Intent intent = next(from);
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void click(Activity activity, String text) {
        assertTrue(text, Host.clickText(activity.getWindow().getDecorView(), text));
        Host.idleUntil(() -> false);
    }

    private static List<String> ids(List<QuizQuestion> questions) {
        List<String> ids = new ArrayList<>();
        for (QuizQuestion q : questions) ids.add(q.getId());
        return ids;
    }

    /** Taps the shown row with this text below the view: its nearest ancestor that listens for clicks. */
    private static void tap(View view, String text) {
        assertTrue(text, Host.idleUntil(() -> shown(view, text) != null));
        View row = shown(view, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Host.tap(row);
    }

    /** The shown text view with this text below the view, or null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts below the view, in views and in Compose. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof RootForTest) texts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static void texts(SemanticsNode node, List<String> out) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text instanceof List) for (Object t : (List<?>) text) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }
}
