package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.TestResult;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.SolutionFragment;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Job 6, tests and quizzes: Asha opens seed test 401 (4 questions, 1 mark each, 10 minutes) from
 * its instructions as a course's test opens it, attempts it, submits, and reads her score and the
 * solutions; the question she marked is listed for review; the timer's end submits by itself;
 * practice lists the course's chapters.
 */
@RunWith(RobolectricTestRunner.class)
public class TestsAndQuizzesJobTest {
    @Rule
    public Host host = new Host();

    private UserProfile asha;

    @Before
    public void signIn() throws Exception {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "asha@example.com");
        login.put("Password", "asha123");
        asha = RestClient.getApiService().signIn(login).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(asha);
    }

    /** The instructions of test 401 as a course's test opens them, then Start. */
    private static TestActivity startTest() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, TestInstructionsActivity.class);
        open.putExtra("quizId", "401");
        open.putExtra("quizGuid", "");
        open.putExtra("courseId", "101");
        open.putExtra("subCourseId", "201");
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class, open).setup().get();
        assertTrue(Host.idleUntil(() -> instructions.quiz != null));
        instructions.startQuizLayout.performClick();
        Intent attempt = shadowOf(instructions).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), attempt.getComponent().getClassName());
        TestActivity test = Robolectric.buildActivity(TestActivity.class, attempt).setup().get();
        assertTrue(Host.idleUntil(() -> test.questions.size() == 4));
        return test;
    }

    private static View page(TestActivity test, int position) {
        assertEquals(position, test.viewPager.getCurrentItem());
        assertTrue(Host.idleUntil(() -> test.questionAdapter.viewsByPosition.get(position) != null));
        return test.questionAdapter.viewsByPosition.get(position);
    }

    private static Intent next(TestActivity test) {
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(test).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void attemptSubmitScoreSolutionsAndMarkedForReview() throws Exception {
        TestActivity test = startTest();
        page(test, 0).findViewById(R.id.llOptionBLayout).performClick();
        test.binding.tvNext.performClick();
        page(test, 1).findViewById(R.id.llOptionALayout).performClick();
        test.binding.tvNext.performClick();
        page(test, 2).findViewById(R.id.ivMarkFORreview).performClick();
        test.binding.tvNext.performClick();
        page(test, 3).findViewById(R.id.llOptionBLayout).performClick();

        test.submitButton.performClick();
        assertEquals("3", test.countDialogBinding.attemptedCount.getText().toString());
        assertEquals("1", test.countDialogBinding.markedCount.getText().toString());
        assertEquals("1", test.countDialogBinding.unAttemptedCount.getText().toString());
        test.countDialogBinding.submitText.performClick();
        Intent result = next(test);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());

        HashMap<String, String> read = new HashMap<>();
        read.put("token", asha.getToken());
        read.put("quizId", "401");
        TestResult stored = RestClient.getApiService().getTestResult(read).execute().body();
        List<String> answers = new ArrayList<>();
        for (QuizQuestion q : stored.getQuestions()) answers.add(q.getUserAnswer());
        assertEquals(List.of("B", "A", "N", "B"), answers);

        TestResultActivity screen = Robolectric.buildActivity(TestResultActivity.class, result).setup().get();
        QuizScoreFragment score = (QuizScoreFragment) screen.pagerAdapter.getFragment(0);
        assertTrue(Host.idleUntil(() -> score.binding.tvCorrect.getText().length() > 0));
        assertEquals("02", score.binding.tvCorrect.getText().toString());
        assertEquals("01", score.binding.tvIncorrect.getText().toString());
        assertEquals("01", score.binding.tvUnattempted.getText().toString());
        assertEquals("2", score.binding.questionStatsLayout.tvScore.getText().toString());
        SolutionFragment solutions = (SolutionFragment) screen.pagerAdapter.getFragment(1);
        assertTrue(Host.idleUntil(() -> solutions.displayedSolutions.size() == 4));
        List<Integer> states = new ArrayList<>();
        for (QuizQuestion q : solutions.displayedSolutions) states.add(q.getState());
        assertEquals(List.of(5, 55, 99999, 5), states);

        MarkedForReviewActivity marked = Robolectric.buildActivity(MarkedForReviewActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> marked.markedQuestions.size() == 1));
        assertEquals("4013", marked.markedQuestions.get(0).getId());
        RecyclerView list = marked.findViewById(R.id.rvCustomList);
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 1));
    }

    @Test
    public void timerEndSubmitsByItself() {
        TestActivity test = startTest();
        page(test, 0).findViewById(R.id.llOptionBLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(test.getString(R.string.time_up), test.tvTimer.getText().toString());
        assertEquals(TestResultActivity.class.getName(), next(test).getComponent().getClassName());
    }

    @Test
    public void practiceListsTheCoursesChapters() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PracticeReviseActivity.class);
        open.putExtra("courseId", "101");
        open.putExtra("courseName", "Quantitative Aptitude");
        PracticeReviseActivity practice = Robolectric.buildActivity(PracticeReviseActivity.class, open).setup().get();
        RecyclerView chapters = practice.findViewById(R.id.rvChapterList);
        assertTrue(Host.idleUntil(() -> chapters.getChildCount() == 2));
        assertEquals("Percentages", ((TextView) chapters.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }
}
