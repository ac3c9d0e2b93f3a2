package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestsAndQuizzesJobTest;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Ravi 3/4 (seeded), meera 4/4 and asha 1/4 on test 401, which meera and asha take from home.
 * Meera's detailed analysis (home drawer's "My analysis") works out from her percentile that two of
 * the three score less than her and shows her accuracy, which her course's analysis charts for the
 * test too. Ravi opens his class group (Banking Batch A: meera and ravi) from home's Discuss tab; its
 * leaderboard ranks the members by their scores; asha is not in the class. Ravi, second, has one student below
 * him, and after a second test each student still counts once.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobTest {
    @Rule public Host host = new Host();

    @Test
    public void analysisAndClassLeaderboardRankTheAttempts() throws Exception {
        // Ravi's 3 of 4 is his seeded attempt (900); another would need a plan. Meera and asha take it from home.
        TestsAndQuizzesJobTest.take401("meera", "B", "B", "B", "B");
        TestsAndQuizzesJobTest.take401("asha", "B", "A", "A", "A");

        Host.signIn("meera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.myAnalysisItem));
        View detailed = open(home).getWindow().getDecorView();
        assertTrue(Host.idleUntil(() -> texts(detailed).contains("2 students (out of 3) are scoring less than you")));
        assertTrue(texts(detailed).contains("100% "));
        View learn = home.binding.homeContent.viewPager;
        assertTrue(Host.idleUntil(() -> tap(learn, "Quantitative Aptitude for Banking")));
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "View analysis")));
        BarChart chart = open(course).findViewById(R.id.barChart);
        assertTrue(Host.idleUntil(() -> chart.getData() != null));
        assertEquals(100f, chart.getData().getDataSets().get(0).getEntries().get(0).a(), 0f);

        Host.signIn("ravi");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) again.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(3));
        assertTrue(Host.idleUntil(() -> tap(again.findViewById(R.id.llGroups), "Banking Batch A Group")));
        LeaderBoardGroupActivity activity = (LeaderBoardGroupActivity) open(again);
        // The leaderboard's introduction, shown on the first visit, until it is accepted.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvAccept) != null) Host.tap(d.findViewById(R.id.tvAccept));

        assertTrue(Host.idleUntil(() -> topScorers(activity) != null && topScorers(activity).getChildCount() > 0));
        RecyclerView topScorers = topScorers(activity);
        assertEquals(2, topScorers.getAdapter().getItemCount());
        assertEquals("1 Meera Iyer 100", row(topScorers, 0));
        assertEquals("2 Ravi Kumar 75", row(topScorers, 1));
        // The filter lists the class's tests; the first opens its table, whose Top Scorers rank the class too.
        Host.tap(activity.findViewById(R.id.cvFilterTest));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Host.tapItem((ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0), 0);
        TestDetailTableActivity table = (TestDetailTableActivity) open(activity);
        ViewPager ranks = table.findViewById(R.id.mViewPager);
        assertTrue(Host.idleUntil(() -> ranks.getAdapter() != null));
        Host.tap(((TabLayout) table.findViewById(R.id.tabs)).getTabAt(0).view);
        RecyclerView ranked = ((TabPagerAdapter) ranks.getAdapter()).getItem(0).getView().findViewById(R.id.rvLeaderBoard);
        assertEquals("1 Meera Iyer 4", row(ranked, 0));

        // Ravi, second of the three; then a second test (404), where meera scores 5 and ravi 3: each student counts once.
        View ravis = detailedAnalysis("ravi").getWindow().getDecorView();
        assertTrue(Host.idleUntil(() -> texts(ravis).contains("1 students (out of 3) are scoring less than you")));
        // Asha's weak chapter (1 of 4 right): she scrolls to how many questions to re-attempt, and its Practice opens them.
        Activity ashas = detailedAnalysis("asha");
        assertTrue(Host.idleUntil(() -> texts(ashas.getWindow().getDecorView()).contains("Re-attempt 3 questions")));
        assertTrue(tap(ashas.getWindow().getDecorView(), "Practice"));
        TestActivity practice = (TestActivity) open(ashas);
        assertTrue(Host.idleUntil(() -> practice.questions.size() == 4));
        TestsAndQuizzesJobTest.take("meera", "Quantitative Aptitude for Banking", "2. Simple Interest", "Simple Interest Drill", "B", "C", "B", "C", "B");
        TestsAndQuizzesJobTest.take("ravi", "Quantitative Aptitude for Banking", "2. Simple Interest", "Simple Interest Drill", "B", "C", "B", "A", "A");
        View meeraAgain = detailedAnalysis("meera").getWindow().getDecorView();
        assertTrue(Host.idleUntil(() -> texts(meeraAgain).contains("2 students (out of 3) are scoring less than you")));
        // Her class's members list ravi; his profile's Comparison tab lists the tests he took.
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) hers.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(3));
        assertTrue(Host.idleUntil(() -> tap(hers.findViewById(R.id.llGroups), "Banking Batch A Group")));
        LeaderBoardGroupActivity group = (LeaderBoardGroupActivity) open(hers);
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvAccept) != null) Host.tap(d.findViewById(R.id.tvAccept));
        assertTrue(Host.idleUntil(() -> group.classDetails != null));
        Host.tap(group.findViewById(R.id.ivSettings));
        GroupDetailActivity settings = (GroupDetailActivity) open(group);
        assertTrue(Host.idleUntil(() -> tap(settings.binding.rvContacts, "Ravi Kumar")));
        Host.tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0); // "View Ravi Kumar"
        NewProfileActivity his = (NewProfileActivity) open(settings);
        assertTrue(Host.idleUntil(() -> his.binding.tabLayout.getTabCount() > 0));
        Host.tap(his.binding.tabLayout.getTabAt(0).view);
        ListView compared = his.findViewById(R.id.lvTests);
        assertTrue(Host.idleUntil(() -> compared.getChildCount() == 2));
        assertEquals("Simple Interest Drill", Host.read(compared.getChildAt(1).findViewById(R.id.tvTestName)));
    }

    @Test
    public void timeFilterKeepsTheHeadersCourse() throws Exception {
        // Without the mend, "7 days" with "All" picked in the header shows the header's second course only (2 of 3), by the option's index.
        TestsAndQuizzesJobTest.take("ravi", "Quantitative Aptitude for Banking", "2. Simple Interest", "Simple Interest Drill", "B", "C", "B", "A", "A");
        TestsAndQuizzesJobTest.take("ravi", "Reasoning for Railways", "1. Number Series", "Number Series Quick Test", "C", "B", "A");
        Activity analysis = detailedAnalysis("ravi");
        View screen = analysis.getWindow().getDecorView();
        // All time, with his seeded 3 of 4: 8 of 12; the header lists All (picked) and his two courses.
        assertTrue(Host.idleUntil(() -> texts(screen).contains("You answered 8 questions correctly out of 12 ")));
        RecyclerView header = analysis.findViewById(R.id.tabAnaylContent);
        assertTrue(Host.idleUntil(() -> header.getAdapter().getItemCount() == 3));
        Host.tap(analysis.findViewById(R.id.rlAllTimeFilter));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "7 days"));
        // This week, both courses: 3 of 5 and 2 of 3.
        assertTrue(Host.idleUntil(() -> texts(screen).contains("You answered 5 questions correctly out of 8")));
    }

    /** The user's detailed analysis, from home's drawer ("My analysis"). */
    private static Activity detailedAnalysis(String name) throws Exception {
        Host.signIn(name);
        Dialog before = ShadowDialog.getLatestDialog();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // What home offers on this start (on some starts it asks for a rating) she leaves with back.
        if (ShadowDialog.getLatestDialog() != before) ShadowDialog.getLatestDialog().onBackPressed();
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.myAnalysisItem));
        return open(home);
    }

    /** The screen the given one started last, created and shown. */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Taps the shown row with this text below the view (its nearest ancestor that listens for clicks); whether one was found. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            Host.tap(view);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The texts of the text views below the view that are shown with a size, each read as a user reads it (scrolled to). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && ((TextView) view).length() > 0) out.add(Host.read((TextView) view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The list of the leaderboard's first tab, "Top Scorers". */
    private static RecyclerView topScorers(LeaderBoardGroupActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LeaderboardFragment) || f.getView() == null) continue;
            ViewPager tabs = f.getView().findViewById(R.id.mViewPager);
            if (tabs.getAdapter() == null || tabs.getCurrentItem() != 0) return null;
            assertEquals("Top Scorers", tabs.getAdapter().getPageTitle(0));
            Fragment first = ((TabPagerAdapter) tabs.getAdapter()).getItem(0);
            return first.getView() == null ? null : first.getView().findViewById(R.id.rvLeaderBoard);
        }
        return null;
    }

    private static String row(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return Host.read(row.findViewById(R.id.tvRank)) + " " + Host.read(row.findViewById(R.id.tvUserName)) + " " + Host.read(row.findViewById(R.id.tvScore));
    }
}
