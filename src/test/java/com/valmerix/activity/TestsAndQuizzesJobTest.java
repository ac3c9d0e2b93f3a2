package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.fragment.DynamicTestFragment;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.SolutionFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.stub.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 6, tests and quizzes, from the course screen: ravi (3 of 4) and meera (2 of 4) have taken the
 * banking course's "Percentages Mock 1" (seed test 401: 4 questions, 1 mark each, 10 minutes). Asha
 * opens it from its chapter, answers, marks one for review, submits and reads her score, her standing
 * among the three, the solutions and her incorrect questions; the timer's end submits by itself. Back
 * on the chapter, the attempted test offers practice and, to a subscriber, another attempt; an unpaid
 * user's attempt again opens the plans. The Tests screen (from the profile's level, "correct answers")
 * opens a recommended test and lists attempted tests and priced courses, whose test a plan holder
 * starts; an own test of one chapter holds only that chapter's questions and ends on its result.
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
        // Ravi's 3 of 4 is his seeded attempt (900); a second one on the screens would need a plan (see below).
        take401("meera", "B", "B", "A", "A");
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
        assertEquals("3", Host.read(test.countDialogBinding.attemptedCount));
        assertEquals("1", Host.read(test.countDialogBinding.markedCount));
        assertEquals("1", Host.read(test.countDialogBinding.unAttemptedCount));
        Host.tap(test.countDialogBinding.submitText);
        TestResultActivity screen = (TestResultActivity) open(test);
        QuizScoreFragment score = (QuizScoreFragment) screen.pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> Host.read(score.binding.tvRank).length() > 0));
        assertEquals("01", Host.read(score.binding.tvCorrect));
        assertEquals("02", Host.read(score.binding.tvIncorrect));
        assertEquals("01", Host.read(score.binding.tvUnattempted));
        assertEquals("1", Host.read(score.binding.questionStatsLayout.tvScore));
        assertEquals("3/3", Host.read(score.binding.tvRank));
        assertEquals("66.67% of all students are ahead of you", Host.read(score.binding.tvPercentileInfo));
        assertEquals("Your percentage is 25% less than the average percentage", Host.read(score.binding.tvPercentageComparison));
        // She rates the test Poor and says why: the rating (1) and her words reach the server.
        Host.tap(score.binding.rgRating.findViewById(R.id.rbPoor));
        score.binding.etFeedback.setText("Too few questions");
        Host.tap(score.binding.tvSubmit);
        assertTrue(Host.idleUntil(() -> Stored.records(host.server, "ratings").stream().anyMatch(r -> r.has("quizId") && r.get("quizId").getAsLong() == 401
                && r.get("rating").getAsDouble() == 1.0 && r.get("feedback").getAsString().equals("Too few questions"))));
        // The Scorecard scrolls to its own Re-attempt, which offers an unpaid user the plans.
        Host.tap(score.binding.llAttemptAgain);
        assertEquals(PaymentBaseActivity.class.getName(), next(screen).getComponent().getClassName());
        TabLayout resultTabs = screen.findViewById(R.id.tabs);
        Host.tap(resultTabs.getTabAt(1).view);
        SolutionFragment solutions = (SolutionFragment) screen.pagerAdapter.getFragment(1);
        assertTrue(Host.idleUntil(() -> solutions.displayedSolutions.size() == 4));
        List<Integer> states = new ArrayList<>();
        for (QuizQuestion q : solutions.displayedSolutions) states.add(q.getState());
        assertEquals(List.of(5, 55, 99999, 55), states);
        // Each solution row is as high as its content: more than one shows on the screen.
        assertTrue(Host.idleUntil(() -> ((RecyclerView) solutions.getView()).getChildCount() > 1));

        // Her incorrect answers of this test, not the one she left unanswered: below half marks the result offers them
        // on its Practice row in place of the incorrect-questions card.
        Host.tap(resultTabs.getTabAt(0).view);
        Host.tap(score.binding.practiceIncorrectLayout.tvPractice);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAttemptTest));
        TestActivity incorrect = (TestActivity) open(screen);
        assertTrue(Host.idleUntil(() -> incorrect.markedQuestions != null));
        assertEquals(List.of("4012", "4014"), ids(incorrect.markedQuestions));
        // Back from her first result, "Did you like the test?" offers No and Yes; Yes is stored as a like and closes it.
        screen.onBackPressed();
        Dialog liked = ShadowDialog.getLatestDialog();
        assertEquals("No", Host.read(liked.findViewById(R.id.tvNo)));
        Host.tap(liked.findViewById(R.id.tvYes));
        assertTrue(Host.idleUntil(screen::isFinishing));
        assertTrue(Host.idleUntil(() -> Stored.records(host.server, "ratings").stream().anyMatch(r -> r.has("quizId") && r.get("quizId").getAsLong() == 401
                && r.has("isLike") && r.get("isLike").getAsString().equals("1"))));

        // The Tests screen as meera: her attempted test's row opens its analysis and another attempt; the priced course
        // she joined is listed unattempted, on the tab that also offers "Create your own test"; she holds its plan.
        Stored.paid(host.server, "meera", 502);
        Host.signIn("meera");
        RecommendedTestActivity tests = testsScreen();
        Host.tap(tab(tests, 2));
        assertTrue(Host.idleUntil(() -> tests.attemptedFragment.getView() != null && ((RecyclerView) tests.attemptedFragment.getView().findViewById(R.id.mRecyclerView)).getChildCount() == 1));
        View row = ((RecyclerView) tests.attemptedFragment.getView().findViewById(R.id.mRecyclerView)).getChildAt(0);
        assertEquals("Percentages Mock 1", Host.read(row.findViewById(R.id.tvName)));
        Host.tap(row.findViewById(R.id.tvAnalysis));
        assertEquals(TestResultActivity.class.getName(), next(tests).getComponent().getClassName());
        Host.tap(row.findViewById(R.id.tvAttempt));
        assertEquals(TestInstructionsActivity.class.getName(), next(tests).getComponent().getClassName());
        Host.tap(tab(tests, 1));
        assertTrue(Host.idleUntil(() -> tests.unattemptedFragment.getView() != null && shown(tests.unattemptedFragment.getView().findViewById(R.id.recyclerView), "Class 10 Algebra") != null));
        Host.tap(tests.unattemptedFragment.getView().findViewById(R.id.cvDynamicTestOthers));
        assertEquals(DynamicPopularTestActivity.class.getName(), next(tests).getComponent().getClassName());
        // She holds the school plan: its test, from her course there, starts.
        tap(tests.unattemptedFragment.getView().findViewById(R.id.recyclerView), "Class 10 Algebra");
        Activity algebra = open(tests);
        tap(algebra.getWindow().getDecorView(), "Polynomials Check");
        TestInstructionsActivity instructions = (TestInstructionsActivity) open(algebra);
        assertTrue(Host.idleUntil(() -> instructions.quiz != null));
        Host.tap(instructions.startQuizLayout);
        assertEquals(TestActivity.class.getName(), next(instructions).getComponent().getClassName());
    }

    @Test
    public void fullMarksReadAsFullMarks() {
        // All four right: her marks, on the rank bar and in her share, read "4/4", not "4.0/4".
        Host.signIn("asha");
        TestActivity test = attempt(chapter());
        for (int i = 0; i < 4; i++) {
            Host.tap(page(test, i).findViewById(R.id.llOptionBLayout));
            if (i < 3) Host.tap(test.binding.tvNext);
        }
        Host.tap(test.submitButton);
        Host.tap(test.countDialogBinding.submitText);
        QuizScoreFragment score = (QuizScoreFragment) ((TestResultActivity) open(test)).pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> Host.read(score.binding.tvRank).length() > 0));
        assertEquals("Marks: 4/4", Host.read((TextView) score.binding.rankLayout.marksText));
        // Her share of the score says the same.
        Host.tap(score.binding.tvShareScore);
        Intent[] chooser = new Intent[1];
        assertTrue(Host.idleUntil(() -> (chooser[0] = shadowOf(score.requireActivity()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction())));
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I scored 4/4 in this test!"));
    }

    @Test
    public void timerEndSubmitsByItself() {
        Host.signIn("asha");
        TestActivity test = attempt(chapter());
        Host.tap(page(test, 0).findViewById(R.id.llOptionBLayout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(test.getString(R.string.time_up), Host.read(test.tvTimer));
        assertEquals(TestResultActivity.class.getName(), next(test).getComponent().getClassName());
    }

    @Test
    public void anAttemptedTestOffersPracticeAndASubscriberAnotherAttempt() throws Exception {
        Stored.paid(host.server, "asha", 501);
        take401("asha", "B", "A", "N", "A");
        Activity chapter = chapter();
        // The attempted test counts once toward the chapter's progress (asha has viewed its three contents).
        assertTrue(Host.idleUntil(() -> texts(chapter.getWindow().getDecorView()).contains("100% of this chapter done")));
        Host.tap(((TabLayout) chapter.findViewById(R.id.tabs)).getTabAt(2).view);
        click(chapter, "Practice");
        TestActivity practice = (TestActivity) open(chapter);
        assertTrue(Host.idleUntil(() -> practice.questions.size() == 4));

        click(chapter, "Percentages Mock 1");
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvReattempt));
        TestModeChooseActivity mode = (TestModeChooseActivity) open(chapter);
        assertTrue(Host.idleUntil(() -> mode.startQuiz != null));
        Host.tap(mode.binding.tvStartQuiz);
        TestActivity again = (TestActivity) open(mode);
        assertTrue(Host.idleUntil(() -> again.questions.size() == 4));
        Host.tap(again.submitButton);
        Host.tap(again.countDialogBinding.submitText);
        QuizScoreFragment score = (QuizScoreFragment) ((TestResultActivity) open(again)).pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> Host.read(score.binding.tvRank).length() > 0));
        // Nothing answered this time: behind ravi, and not behind her own first attempt.
        assertEquals("2/2", Host.read(score.binding.tvRank));
    }

    @Test
    public void anUnpaidUsersAttemptAgainOpensThePlans() throws Exception {
        // Ravi has taken the test before (seeded attempt 900).
        Host.signIn("ravi");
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
        Host.tap(tab(tests, 3));
        tap(tests.getWindow().getDecorView(), "Percentages Mock 1");
        Intent instructions = next(tests);
        assertEquals(TestInstructionsActivity.class.getName(), instructions.getComponent().getClassName());
        assertEquals("401", instructions.getStringExtra("quizId"));

        // Create your own test from one chapter, "Simple Interest": only its questions.
        Host.tap(((RecommendedTestActivity) tests).recommendedFragment.getView().findViewById(R.id.cvDynamicTestOthers));
        Activity courses = open(tests);
        tap(courses.getWindow().getDecorView(), "Quantitative Aptitude for Banking");
        Activity course = open(courses);
        assertTrue(Host.idleUntil(() -> count(course.findViewById(R.id.chapterList)) > 0));
        tap(course.findViewById(R.id.chapterList), "Simple Interest");
        Host.tap(course.findViewById(R.id.cvProceed));
        FragmentManager fragments = ((FragmentActivity) course).getSupportFragmentManager();
        // The sheet starts once it knows how many questions of each level the chapter holds.
        assertTrue(Host.idleUntil(() -> fragments.findFragmentByTag("DynamicDialog") instanceof DynamicTestFragment
                && ((DynamicTestFragment) fragments.findFragmentByTag("DynamicDialog")).quesLevel != -1));
        Host.tap(((DynamicTestFragment) fragments.findFragmentByTag("DynamicDialog")).binding.actionButton);
        TestActivity own = (TestActivity) open(course);
        assertTrue(Host.idleUntil(() -> own.questions.size() == 5));
        assertEquals(List.of("4041", "4042", "4043", "4044", "4045"), ids(own.questions));
        // One right and one wrong: the own test ends on its result, whose score the server keeps.
        assertTrue(Host.idleUntil(() -> own.pagerAdapter.viewsByPosition.get(0) != null));
        Host.tap(own.pagerAdapter.viewsByPosition.get(0).findViewById(R.id.llOptionBLayout));
        Host.tap(own.binding.tvNext);
        assertTrue(Host.idleUntil(() -> own.pagerAdapter.viewsByPosition.get(1) != null));
        Host.tap(own.pagerAdapter.viewsByPosition.get(1).findViewById(R.id.llOptionALayout));
        Host.tap(own.submitButton);
        Host.tap(own.countDialogBinding.submitText);
        QuizScoreFragment ownScore = (QuizScoreFragment) ((TestResultActivity) open(own)).pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> Host.read(ownScore.binding.tvRank).length() > 0));
        JsonObject kept = Stored.records(host.server, "ownTests").get(0);
        assertEquals("01 01 03, kept 1.0 of 5.0", Host.read(ownScore.binding.tvCorrect) + " " + Host.read(ownScore.binding.tvIncorrect) + " "
                + Host.read(ownScore.binding.tvUnattempted) + ", kept " + kept.get("score") + " of " + kept.get("maxScore"));
    }

    /**
     * Create your own test, by one with no wrong answers yet: "Practice incorrect questions" opens nothing and leaves
     * the screen to her, and an own test started from one of its courses closes it.
     */
    @Test
    public void createYourOwnTestWithNoIncorrectQuestionsStaysUsableAndClosesOnItsTest() {
        Host.signIn("asha");
        RecommendedTestActivity tests = testsScreen();
        Host.tap(tab(tests, 1));
        assertTrue(Host.idleUntil(() -> tests.unattemptedFragment.getView() != null));
        Host.tap(tests.unattemptedFragment.getView().findViewById(R.id.cvDynamicTestOthers));
        Activity popular = open(tests);
        TextView incorrect = popular.findViewById(R.id.tvPracticeIncorrectQuestion);
        Host.tap(incorrect);
        // Her empty list takes the loading dialog away: the screen is hers to read and tap again.
        assertEquals("Practice incorrect questions", Host.read(incorrect));
        assertNull(shadowOf(popular).peekNextStartedActivity());

        tap(popular.getWindow().getDecorView(), "Quantitative Aptitude for Banking");
        Activity course = open(popular);
        assertTrue(Host.idleUntil(() -> count(course.findViewById(R.id.chapterList)) > 0));
        tap(course.findViewById(R.id.chapterList), "Simple Interest");
        Host.tap(course.findViewById(R.id.cvProceed));
        FragmentManager fragments = ((FragmentActivity) course).getSupportFragmentManager();
        assertTrue(Host.idleUntil(() -> fragments.findFragmentByTag("DynamicDialog") instanceof DynamicTestFragment
                && ((DynamicTestFragment) fragments.findFragmentByTag("DynamicDialog")).quesLevel != -1));
        Host.tap(((DynamicTestFragment) fragments.findFragmentByTag("DynamicDialog")).binding.actionButton);
        assertEquals(TestActivity.class.getName(), next(course).getComponent().getClassName());
        assertTrue("the create-your-own-test screen stays open under the started test", Host.idleUntil(popular::isFinishing));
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

    /** The Tests screen's tab at the position (0 analysis, 1 unattempted, 2 attempted, 3 recommended), as a user taps it. */
    private static View tab(Activity tests, int position) {
        assertTrue(Host.idleUntil(() -> ((TabLayout) tests.findViewById(R.id.tabLayout)).getTabCount() == 4));
        return ((TabLayout) tests.findViewById(R.id.tabLayout)).getTabAt(position).view;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the chapter's test 401, not yet attempted: "Attempt test" on the practise-first sheet, then Start on its instructions. */
    private static TestActivity attempt(Activity chapter) {
        return attempt(chapter, "Percentages Mock 1", 4);
    }

    /**
     * Taps the chapter's test, not yet attempted: "Attempt test" on the practise-first sheet (shown at the course's first
     * test tap on this phone), then Start on its instructions.
     */
    private static TestActivity attempt(Activity chapter, String name, int questions) {
        assertTrue(name, Host.clickText(chapter.getWindow().getDecorView(), name));
        Host.idleUntil(() -> shadowOf(chapter).peekNextStartedActivity() != null || (ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvExit) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing() && sheet.findViewById(R.id.tvExit) != null) {
            assertEquals("Attempt test", Host.read(sheet.findViewById(R.id.tvExit)));
            Host.tap(sheet.findViewById(R.id.tvExit));
        }
        TestInstructionsActivity instructions = (TestInstructionsActivity) open(chapter);
        assertTrue(Host.idleUntil(() -> instructions.quiz != null));
        Host.tap(instructions.startQuizLayout);
        TestActivity test = (TestActivity) open(instructions);
        assertTrue(Host.idleUntil(() -> test.questions.size() == questions));
        return test;
    }

    /** NAME takes the banking course's "Percentages Mock 1" (401) from home. */
    public static void take401(String name, String... answers) {
        take(name, "Quantitative Aptitude for Banking", "1. Percentages", "Percentages Mock 1", answers);
    }

    /**
     * NAME signs in and takes the test from home (learn tab, course, chapter, the test's row, as attempt does): picks
     * each answer on its page ("N" leaves it unanswered), Next, then Submit and the count dialog's Submit; the result opens.
     */
    public static void take(String name, String course, String chapter, String test, String... answers) {
        Host.signIn(name);
        TestActivity screen = attempt(chapter(course, chapter, test), test, answers.length);
        for (int i = 0; i < answers.length; i++) {
            View page = page(screen, i);
            if (!answers[i].equals("N")) Host.tap(page.findViewById(OPTIONS[answers[i].charAt(0) - 'A']));
            if (i < answers.length - 1) Host.tap(screen.binding.tvNext);
        }
        Host.tap(screen.submitButton);
        Host.tap(screen.countDialogBinding.submitText);
        assertEquals(TestResultActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    private static final int[] OPTIONS = {R.id.llOptionALayout, R.id.llOptionBLayout, R.id.llOptionCLayout, R.id.llOptionDLayout};

    /** Home's learn tab, the banking course and its chapter "Percentages". */
    private static Activity chapter() {
        return chapter("Quantitative Aptitude for Banking", "1. Percentages", "Percentages Mock 1");
    }

    /** Home's learn tab, the course and its chapter, which lists the test. */
    private static Activity chapter(String name, String chapterName, String test) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Every sixth start home offers the upgrade in a popup, which its close icon closes.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvAceYourNext) != null) Host.tap(d.findViewById(R.id.ivClose));
        tap(home.binding.homeContent.viewPager, name);
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> texts(course.getWindow().getDecorView()).contains(chapterName)));
        assertTrue(chapterName, Host.clickText(course.getWindow().getDecorView(), chapterName));
        Activity chapter = open(course);
        assertTrue(Host.idleUntil(() -> texts(chapter.getWindow().getDecorView()).contains(test)));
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

    @Test
    public void aSectionSwitchKeepsTheWholeAttemptsTime() throws Exception {
        // The test's last two questions are its own section: asha spends four seconds on the first (the attempt's clock
        // is the wall clock), moves to the second section, spends one more and submits; the server keeps all five.
        Stored.section(host.server, 4013, "Part B");
        Stored.section(host.server, 4014, "Part B");
        Host.signIn("asha");
        TestActivity test = attempt(chapter());
        Host.tap(page(test, 0).findViewById(R.id.llOptionBLayout));
        Thread.sleep(4000);
        Host.tap(test.binding.tabs.getTabAt(1).view);
        Host.tap(page(test, 2).findViewById(R.id.llOptionBLayout));
        Thread.sleep(1000);
        Host.tap(test.submitButton);
        Host.tap(test.countDialogBinding.submitText);
        assertTrue(Host.idleUntil(() -> Stored.records(host.server, "attempts").stream().anyMatch(a -> a.get("userId").getAsLong() == 1
                && "done".equals(a.get("status").getAsString()))));
        JsonObject attempt = Stored.records(host.server, "attempts").stream().filter(a -> a.get("userId").getAsLong() == 1).findFirst().get();
        assertTrue(attempt.toString(), attempt.get("timeTaken").getAsLong() >= 5);
    }

    @Test
    public void aWrongAnswerWhereTheNegativeMarksAreBlankCostsNothing() {
        // The first question's negative marks are left blank: her wrong answer there neither crashes her result nor costs her a mark.
        Stored.blankNegative(host.server, 4011);
        Host.signIn("asha");
        TestActivity test = attempt(chapter());
        for (int i = 0; i < 4; i++) {
            Host.tap(page(test, i).findViewById(i == 0 ? R.id.llOptionALayout : R.id.llOptionBLayout));
            if (i < 3) Host.tap(test.binding.tvNext);
        }
        Host.tap(test.submitButton);
        Host.tap(test.countDialogBinding.submitText);
        QuizScoreFragment score = (QuizScoreFragment) ((TestResultActivity) open(test)).pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> Host.read(score.binding.tvRank).length() > 0));
        assertEquals("01", Host.read(score.binding.tvIncorrect));
        assertEquals("3", Host.read(score.binding.questionStatsLayout.tvScore));
    }
}
