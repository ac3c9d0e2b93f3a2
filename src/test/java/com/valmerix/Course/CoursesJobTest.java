package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SearchActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.CategoryFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Job 4 as Meera, who holds one plan, goes from home: her category's courses, a course's chapters, a chapter's
 * contents and marking it done, adding the course to her courses, a test of the other plan, leaving another course,
 * and searching (a course, a document, a category's courses, one of which she joins).
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesJobTest {
    @Rule
    public Host host = new Host();

    @Test
    public void meeraBrowsesJoinsLeavesAndSearches() throws Exception {
        com.valmerix.stub.Stored.paid(host.server, "meera", 501);
        UserProfile meera = Host.signIn("meera");

        // Home's learn tab lists her category's courses, and her own under My Courses.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View learn = home.binding.homeContent.viewPager;
        assertTrue(Host.idleUntil(() -> shown(learn, "Quantitative Aptitude for Banking") != null && shown(learn, "Class 10 Algebra") != null));
        // Her courses' "View all" lists her category's courses.
        Host.tap(home.findViewById(R.id.cvViewAll1));
        Activity banking = open(home);
        assertTrue(Host.idleUntil(() -> shown(banking.getWindow().getDecorView(), "Quantitative Aptitude for Banking") != null));
        // Its placeholder (a quote and Retry) went with the loading.
        assertNull(shown(banking.getWindow().getDecorView(), "Retry"));
        tap(shown(learn, "Quantitative Aptitude for Banking"));

        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> shows(course, "1. Percentages")));
        assertTrue(shows(course, "2. Simple Interest"));
        // Its header names the course.
        assertTrue(shows(course, "Quantitative Aptitude for Banking"));
        click(course, "Add To My Courses");
        assertTrue(Host.idleUntil(() -> enrolled(meera).contains("101")));

        click(course, "1. Percentages");
        Activity chapter = open(course);
        assertTrue(Host.idleUntil(() -> shows(chapter, "Percentages Mock 1")));
        assertTrue(shows(chapter, "Percentages explained") && shows(chapter, "Percentages notes"));
        // Marking the chapter done from its sheet.
        click(chapter, "Mark as complete");
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView markDone = ShadowDialog.getLatestDialog().findViewById(R.id.tvMarkDone);
        assertEquals("Mark as done", Host.read(markDone));
        Host.tap(markDone);
        assertTrue(Host.idleUntil(() -> !shows(chapter, "Mark as complete")));
        // Her watching its video changes the course on the server; opened again, the chapter is still marked done.
        click(chapter, "Percentages explained");
        open(chapter);
        click(course, "1. Percentages");
        Activity again = open(course);
        assertTrue(Host.idleUntil(() -> shows(again, "Percentages Mock 1")));
        assertFalse(shows(again, "Mark as complete"));

        // Class 10 Algebra, which she had joined before: its test is part of a plan she has not bought, so it
        // opens the plans; then she leaves the course from its options.
        tap(shown(learn, "Class 10 Algebra"));
        Activity algebra = open(home);
        assertTrue(Host.idleUntil(() -> shows(algebra, "1. Polynomials")));
        assertTrue(Host.clickText(algebra.getWindow().getDecorView(), "1. Polynomials"));
        Activity polynomials = open(algebra);
        assertTrue(Host.idleUntil(() -> Host.clickText(polynomials.getWindow().getDecorView(), "Polynomials Check")));
        assertTrue(Host.idleUntil(() -> shadowOf(polynomials).peekNextStartedActivity() != null));
        Intent locked = shadowOf(polynomials).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("qid=403", locked.getStringExtra("id"));
        assertTrue(Host.idleUntil(() -> shows(algebra, "View more")));
        click(algebra, "View more");
        Host.idleUntil(() -> shows(algebra, "Leave course"));
        click(algebra, "Leave course");
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(Host.idleUntil(() -> !enrolled(meera).contains("103")));
        // The rating sheet that follows she leaves with back.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertEquals(List.of("101"), enrolled(meera));

        TextView percent = search(home, "percent");
        assertEquals("Quantitative Aptitude for Banking", Host.read(percent));
        // A document found opens in the content screen, from the results' All tab.
        Host.tap(((ViewGroup) ((ViewGroup) percent.getRootView().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        assertTrue(Host.idleUntil(() -> shown(percent.getRootView(), "Percentages notes") != null));
        tap(shown(percent.getRootView(), "Percentages notes"));
        assertTrue(Host.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        assertEquals("302", String.valueOf(shadowOf(home).getNextStartedActivity().getExtras().get("conId")));
        // A locked video found opens the video screen, which offers the plan that holds it.
        View video = search(home, "walkthrough").getRootView();
        Host.tap(((ViewGroup) ((ViewGroup) video.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        assertTrue(Host.idleUntil(() -> shown(video, "Factorisation walkthrough") != null));
        tap(shown(video, "Factorisation walkthrough"));
        Activity plans = open(open(home));
        assertTrue(Host.idleUntil(() -> Host.read(plans.findViewById(R.id.tvNine)).equals("₹399")));
        TextView none = search(home, "zzqx").getRootView().findViewById(R.id.noResultsText);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("No results found", Host.read(none));

        // The search screen's categories: a category picked offers its own list, which shows its courses to pick.
        Host.tap(home.binding.homeContent.learnIcon);
        Activity categories = open(home);
        View grid = categories.findViewById(R.id.rvCategories);
        assertTrue(Host.idleUntil(() -> shown(grid, "Railways") != null));
        tap(shown(grid, "Class 10 Maths"));
        assertTrue(Host.idleUntil(() -> shown(grid, "Railways") == null && shown(grid, "Class 10 Maths") != null));
        // The search line then cycles the courses' names without end; frames wait for the clock, as on a device.
        ShadowChoreographer.setPaused(true);
        tap(shown(grid, "Class 10 Maths"));
        assertTrue(Host.idleUntil(() -> shown(categories.findViewById(R.id.rvCourses), "Class 10 Algebra") != null));
        // She joins it again from there: stored, and listed on her learn tab.
        tap(shown(categories.findViewById(R.id.rvCourses), "Class 10 Algebra"));
        Host.tap(((SearchActivity) categories).joinButton);
        assertTrue(Host.idleUntil(() -> enrolled(meera).contains("103")));
        View learnAgain = ((HomeActivity) open(categories)).binding.homeContent.viewPager;
        assertTrue(Host.idleUntil(() -> shown(learnAgain, "Class 10 Algebra") != null));
    }

    /**
     * Ravi, of two exams: each learn-tab chip filters his courses, and "View all" on "All Courses" lists both exams' courses. A
     * course opened before he pays shows itself bought after; an exam he adds by its category joins his exams.
     */
    @Test
    public void raviFiltersHisCoursesByExam() {
        Host.signIn("ravi");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View learn = home.binding.homeContent.viewPager;
        // The three chips share the screen's width; each filters the course list below them.
        assertTrue(Host.idleUntil(() -> shown(learn, "Railways") != null && shown(learn, "Reasoning for Railways") != null));
        View chips = (View) shown(learn, "All Courses").getParent().getParent();
        View courses = ((View) chips.getParent()).findViewById(R.id.rvCourses);
        Host.tap(shown(chips, "Railways"));
        assertTrue(Host.idleUntil(() -> shown(courses, "Quantitative Aptitude for Banking") == null && shown(courses, "Reasoning for Railways") != null));
        Host.tap(shown(chips, "Banking"));
        assertTrue(Host.idleUntil(() -> shown(courses, "Quantitative Aptitude for Banking") != null && shown(courses, "Reasoning for Railways") == null));
        Host.tap(shown(chips, "All Courses"));
        Host.tap(home.findViewById(R.id.cvViewAll1));
        View all = open(home).getWindow().getDecorView();
        assertTrue(Host.idleUntil(() -> shown(all, "Quantitative Aptitude for Banking") != null && shown(all, "Reasoning for Railways") != null));

        // A course he opened before paying for its plan (the test's own call) shows itself bought when he opens it again.
        tap(shown(learn, "Quantitative Aptitude for Banking"));
        Activity unpaid = open(home);
        assertTrue(Host.idleUntil(() -> shows(unpaid, "Unlock this Course")));
        com.valmerix.stub.Stored.paid(host.server, "ravi", 501);
        tap(shown(learn, "Quantitative Aptitude for Banking"));
        Activity bought = open(home);
        assertTrue(Host.idleUntil(() -> shows(bought, "1. Percentages") && !shows(bought, "Unlock this Course")));

        // His exams screen's "Add exam" joins a whole exam: it is among his exams after, with its Remove.
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.changeClassItem));
        Activity exams = open(home);
        Host.tap(exams.findViewById(R.id.titleText));
        JoinNewCourseActivity join = (JoinNewCourseActivity) open(exams);
        assertTrue(Host.idleUntil(() -> shown(join.binding.rvCategories, "Class 10 Maths") != null));
        tap(shown(join.binding.rvCategories, "Class 10 Maths"));
        Host.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Activity setup = open(join);
        Host.tap(setup.findViewById(R.id.btnProceed));
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(setup).getNextStartedActivity()) != null && next[0].getComponent() != null));
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        Host.tap(after.binding.homeContent.headerIcon);
        Host.tap(after.findViewById(R.id.changeClassItem));
        Activity mine = open(after);
        assertTrue(Host.idleUntil(() -> shown(mine.findViewById(R.id.rvEnrolled), "Class 10 Maths") != null));
        tap(shown(mine.findViewById(R.id.rvEnrolled), "Class 10 Maths"));
        assertEquals("Remove Class 10 Maths?", Host.read(ShadowDialog.getLatestDialog().findViewById(R.id.tvRemoveCat)));
    }

    /** Asha's streak screen's "Start learning" opens the courses' Explore tab; an exam picked there titles its courses. */
    @Test
    public void ashaExploresAnExam() {
        Host.signIn("asha");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.cvStreak) != null && home.findViewById(R.id.cvStreak).isShown()));
        Host.tap(home.findViewById(R.id.cvStreak));
        Activity streak = open(home);
        Host.tap(((StreakDetailActivityNew) streak).binding.reactivateStreak.cvStartLarning);
        Activity courses = open(streak);
        Host.idleUntil(() -> ((ViewGroup) courses.findViewById(R.id.tabs)).getChildCount() > 0);
        Host.tap(((ViewGroup) ((ViewGroup) courses.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        View explore = courses.getWindow().getDecorView();
        assertTrue(Host.idleUntil(() -> shown(explore, "Railways") != null));
        // Online, the tab offers no downloads block.
        assertNull(shown(explore, "View downloads"));
        // The exam tile offers that exam in the grid below it; picking it lists its courses under its name.
        tap(shown(explore, "Railways"));
        CategoryFragment fragment = (CategoryFragment) ((FragmentActivity) courses).getSupportFragmentManager().getFragments().get(1);
        assertTrue(Host.idleUntil(() -> shown(fragment.binding.rvSubCategories, "Railways") != null));
        tap(shown(fragment.binding.rvSubCategories, "Railways"));
        assertTrue(Host.idleUntil(() -> shown(fragment.binding.tvTitle, "All Railways Courses") != null));
        // An exam under a parent heading (School) lists its own courses under its name.
        tap(shown(fragment.binding.elvEntranceExams2, "Class 10 Maths"));
        assertTrue(Host.idleUntil(() -> shown(fragment.binding.tvTitle, "All Class 10 Maths Courses") != null && shown(explore, "Reasoning for Railways") == null));
    }

    /** Ravi's study progress on the learn tab lays his courses out as cards, each group under its name. */
    @Test
    public void raviSeesHisCourseGroupsByName() {
        Host.signIn("ravi");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.valmerix.fragment.LearnFragmentNew[] learn = new com.valmerix.fragment.LearnFragmentNew[1];
        assertTrue(Host.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof com.valmerix.fragment.LearnFragmentNew) learn[0] = (com.valmerix.fragment.LearnFragmentNew) f;
            return learn[0] != null && learn[0].getProgressBinding() != null && learn[0].getProgressBinding().getLayoutProgress().isShown();
        }));
        Host.tap(learn[0].getProgressBinding().getLayoutProgress());
        RecyclerView cards = learn[0].getBinding().statsInclude.recyclerView;
        assertTrue(Host.idleUntil(() -> shown(cards, "All") != null));
    }

    /** Searches from home's search icon and the search screen's keyboard action; returns the first row of the results' courses tab. */
    private static TextView search(HomeActivity home, String query) throws Exception {
        Host.tap(home.binding.homeContent.learnIcon);
        Activity search = open(home);
        ((SearchActivity) search).searchInput.setText(query);
        ((SearchActivity) search).searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = open(search);
        Host.idleUntil(() -> {
            RecyclerView found = results.findViewById(R.id.rvCourses);
            TextView none = results.findViewById(R.id.noResultsText);
            return found != null && (found.getChildCount() > 0 || none.getVisibility() == View.VISIBLE);
        });
        RecyclerView found = results.findViewById(R.id.rvCourses);
        return found.getChildCount() > 0 ? (TextView) found.getChildAt(0) : results.findViewById(R.id.noResultsText);
    }

    /** The shown text view with this text below the view, or null. */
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

    /** Taps the row the view is in: its nearest ancestor that listens for clicks. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        Host.tap(view);
    }

    /** The ids of the courses the stand-in holds for the user. */
    private static List<String> enrolled(UserProfile user) {
        HashMap<String, String> read = new HashMap<>();
        read.put("token", user.getToken());
        List<String> ids = new ArrayList<>();
        try {
            for (Course c : RestClient.getApiService().getEnrolledCourses(read).execute().body().getCourses()) ids.add(c.getCourseId());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** The screen the given one started last, created and shown. */
    private static Activity open(Activity from) {
        assertTrue(Host.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the screen shows the text where a user reads it (its list scrolled to it). */
    private static boolean shows(Activity activity, String text) {
        return Host.read(activity.getWindow().getDecorView(), text);
    }

    /** Taps the Compose element showing the text (the nearest clickable around it). */
    private static void click(Activity activity, String text) {
        assertTrue(text, Host.clickText(activity.getWindow().getDecorView(), text));
        Host.idleUntil(() -> false);
    }
}
