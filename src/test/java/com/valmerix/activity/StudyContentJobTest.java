package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Study content as Meera opens it from home: the learn tab's course, a chapter, its contents. A
 * flash-card deck pages through; a video lists the chapter's next items, of which the test opens its
 * instructions and the PDF downloads and shows in the PDF view; a text document shows its body, is
 * saved, and reads back in the saved list, whose row opens it, and the study history, whose search
 * opens a note and plays a video.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyContentJobTest {
    @Rule public Host host = new Host();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void videoDocumentFlashCardsAndPdfOpenAndShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.signIn("meera");
        // Before she reads, her study history holds nothing recent: it says so, and "Start learning" leads home.
        Activity none = fromDrawer(R.id.studyActivityItem);
        assertTrue(Host.idleUntil(() -> shownText(none.getWindow().getDecorView(), R.id.titleText).equals("Start learning")));
        Host.tap(none.findViewById(R.id.titleText));
        assertEquals(HomeActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> clickRow(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking")));
        Activity course = open(home).get();
        Activity chapter = tap(course, "1. Percentages").get();

        // The flash-card deck pages through its cards.
        Activity deck = tap(chapter, "Percentages flash cards").get();
        androidx.viewpager2.widget.ViewPager2 pager = deck.findViewById(R.id.vPagerFlashCard);
        android.widget.TextView counter = deck.findViewById(R.id.updatedQuestNumberTv);
        assertTrue(Host.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 5));
        for (int card = 1; card <= 3; card++) {
            Host.swipeLeft(pager);
            String shown = card + " /3";
            assertTrue(Host.idleUntil(() -> shown.equals(Host.read(counter))));
        }
        assertTrue(loaded(deck).contains("Percentage change = (new - old) / old x 100."));

        // The video opens with the chapter's next items as its up-next list; the PDF opens from there.
        Activity video = tap(chapter, "Percentages explained").get();
        // Its options save it to the list.
        Host.tap(shown(video.getWindow().getDecorView(), R.id.saveText));
        assertTrue(Host.idleUntil(() -> saved(301)));
        gotIt();
        // She rates it: "Five stars" asks what she loved, Submit sends her words with the rating the screen holds (none: the stand-in keeps them as feedback); rated, the
        // video's rating hides when her options' "View more" shows the rest.
        Host.tap(shown(video.getWindow().getDecorView(), R.id.rb_rating5));
        assertEquals("Please tell us what you loved", Host.read((android.widget.TextView) shown(video.getWindow().getDecorView(), R.id.etFeedback)));
        Host.tap(shown(video.getWindow().getDecorView(), R.id.btnSubmit));
        assertTrue(Host.idleUntil(() -> com.valmerix.stub.Stored.records(host.server, "ratings").stream().anyMatch(r -> r.has("conId") && r.get("conId").getAsLong() == 301
                && r.get("feedback").getAsString().equals("Please tell us what you loved"))));
        Host.tap(shown(video.getWindow().getDecorView(), R.id.viewMoreRow));
        assertFalse(video.findViewById(R.id.rb_rating5).isShown());
        // Its up-next titles read in full.
        assertTrue(Host.idleUntil(() -> titled(shown(video.getWindow().getDecorView(), R.id.rvUpNext), "Percentages Mock 1") != null));
        assertTrue(readsInFull(titled(shown(video.getWindow().getDecorView(), R.id.rvUpNext), "Percentages Mock 1")));
        // The chapter's test among them opens that test's instructions.
        assertTrue(Host.idleUntil(() -> clickRow(shown(video.getWindow().getDecorView(), R.id.rvUpNext), "Percentages Mock 1")));
        TestInstructionsActivity instructions = (TestInstructionsActivity) open(video).get();
        assertTrue(Host.idleUntil(() -> instructions.quiz != null));
        assertEquals("401", instructions.quizId);
        // Its Start, the test being locked for her, opens the plans at the price of its plan (501, Government Exams Pass).
        Host.tap(instructions.findViewById(R.id.rlStartQuiz));
        Activity plans = Robolectric.buildActivity(PaymentBaseActivity.class, shadowOf(instructions).getNextStartedActivity()).setup().get();
        assertTrue(Host.idleUntil(() -> Host.read(plans.findViewById(R.id.tvNine)).equals("₹799")));
        assertTrue(Host.idleUntil(() -> clickRow(shown(video.getWindow().getDecorView(), R.id.rvUpNext), "Percentages notes")));
        // The PDF downloads from the server and shows in the PDF view, at its first page, in place of the page views.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        DocViewerActivity pdf = (DocViewerActivity) open(video).get();
        assertTrue(Host.idleUntil(() -> pdf.binding.getPdfView().getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, pdf.binding.getPdfWebView().getVisibility());
        assertEquals(0, pdf.binding.getPdfView().getCurrentPage());
        assertFalse(pdf.findViewById(R.id.tvPdfLoading).isShown());
        assertTrue(fillsItsPage(pdf.binding.getPdfView()));
        Host.tap(shown(pdf.getWindow().getDecorView(), R.id.ivSave));
        assertTrue(Host.idleUntil(() -> saved(302)));
        gotIt();

        // The next chapter's text document shows its body, and the header's bookmark saves it to the list.
        org.robolectric.android.controller.ActivityController<? extends Activity> reading = tap(tap(course, "2. Simple Interest").get(), "Simple interest notes");
        Activity doc = reading.get();
        assertTrue(Host.idleUntil(() -> loaded(doc).contains("Simple interest on a principal")));
        assertTrue(fillsItsPage(shown(doc.getWindow().getDecorView(), R.id.wvDoc)));
        Host.tap(shown(doc.getWindow().getDecorView(), R.id.ivSave));
        assertTrue(Host.idleUntil(() -> saved(303)));
        // Some seconds of reading, then back: the time read is recorded.
        Thread.sleep(6000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        reading.pause().stop();
        assertTrue(Host.idleUntil(StudyContentJobTest::studiedToday));

        // The study history lists the document read today.
        Activity history = fromDrawer(R.id.studyActivityItem);
        assertTrue(Host.idleUntil(() -> shownText(history.getWindow().getDecorView(), R.id.tvDocCount).equals("1")
                && shownText(history.getWindow().getDecorView(), R.id.tvLabelDocuments).equals("Doc")));

        // Study search finds what she studied: the note opens the note, the video plays its file from the server and is
        // saved from its screen, as is the next note; a word she never studied finds nothing, which the screen says.
        Host.tap(shown(history.getWindow().getDecorView(), R.id.ivSearch));
        Activity search = open(history).get();
        Activity found = find(search, "interest", "Simple interest notes");
        assertTrue(Host.idleUntil(() -> loaded(found).contains("Simple interest on a principal")));
        Activity video304 = find(search, "series", "Number series tricks");
        assertTrue(Host.idleUntil(() -> String.valueOf(shadowOf((android.widget.VideoView) video304.findViewById(R.id.video_view)).getVideoURIString())
                .endsWith("/files/number-series-tricks.mp4")));
        Host.tap(shown(video304.getWindow().getDecorView(), R.id.saveText));
        Activity note308 = find(search, "theorem", "Remainder theorem notes");
        assertTrue(Host.idleUntil(() -> loaded(note308).contains("the remainder is p(a)")));
        Host.tap(shown(note308.getWindow().getDecorView(), R.id.ivSave));
        assertTrue(Host.idleUntil(() -> saved(304) && saved(308)));
        ((android.widget.EditText) shown(search.getWindow().getDecorView(), R.id.etSearch)).setText("qwxyz");
        Host.tap(shown(search.getWindow().getDecorView(), R.id.ivSearch));
        assertTrue(Host.idleUntil(() -> shownText(search.getWindow().getDecorView(), R.id.tvNoData).equals("No results found")
                && search.findViewById(R.id.tvNoData).getHeight() > 0));

        // With five saved, the saved list shows them (with fewer it shows only its options) after the one she saved on
        // 20 November, each day under its heading: the note's row opens the note, the Doc row counts the PDF and the two
        // notes, the Doc and Video rows list the saved documents and videos, the back button leaves.
        Activity fiveSaved = fromDrawer(R.id.savedListItem);
        assertTrue(Host.idleUntil(() -> shownText(fiveSaved.getWindow().getDecorView(), R.id.tvSavedDate).equals("Nov 20")));
        assertTrue(Host.idleUntil(() -> clickRow(shown(fiveSaved.getWindow().getDecorView(), R.id.rvSavedList), "Simple interest notes")));
        assertEquals("3 Docs", Host.read(fiveSaved.findViewById(R.id.r)));
        Activity fromSaved = open(fiveSaved).get();
        assertTrue(Host.idleUntil(() -> loaded(fromSaved).contains("Simple interest on a principal")));
        Host.tap(fiveSaved.findViewById(R.id.llSavedVideo));
        Activity videos = open(fiveSaved).get();
        assertTrue(Host.idleUntil(() -> clickRow(videos.getWindow().getDecorView(), "Percentages explained")));
        Host.tap(fiveSaved.findViewById(R.id.llSavedDoc));
        Activity savedDocs = open(fiveSaved).get();
        assertTrue(Host.idleUntil(() -> clickRow(savedDocs.getWindow().getDecorView(), "Percentages notes")));
        Host.tap(fiveSaved.findViewById(R.id.ivBackButton));
        assertTrue(fiveSaved.isFinishing());
    }

    /**
     * Meera has read and watched all of "Class 10 Algebra" but its test; on the plan that holds it she takes the test:
     * the course offers its certificate, which opens. Its note, of four pages, opens with its header and near its end
     * takes her rating and shows what comes next in the chapter (its test, not the video before the note), and the video,
     * opened from the chapter, plays its file from the server.
     */
    @Test
    public void aFinishedCourseOffersItsCertificateAndANoteListsWhatComesNext() throws Exception {
        com.valmerix.stub.Stored.paid(host.server, "meera", 502);
        TestsAndQuizzesJobTest.take("meera", "Class 10 Algebra", "1. Polynomials", "Polynomials Check", "A", "N", "N");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> clickRow(home.binding.homeContent.viewPager, "Class 10 Algebra")));
        Activity course = open(home).get();
        Activity certificate = tap(course, "Get certificate").get();
        assertTrue(certificate.getIntent().getStringExtra("baseurl").endsWith("/files/certificate-3-103.pdf"));

        // A note of more than two pages opens with its header (back, title, save) and, read on to its end, shows its options.
        com.valmerix.stub.Stored.pages(host.server, 308, "4");
        Activity chapter = tap(course, "1. Polynomials").get();
        Activity note = tap(chapter, "Remainder theorem notes").get();
        assertTrue(Host.idleUntil(() -> loaded(note).contains("the remainder is p(a)")));
        assertTrue(fillsItsPage(shown(note.getWindow().getDecorView(), R.id.wvDoc)));
        drawn(note);
        assertEquals("Remainder theorem notes", Host.read((android.widget.TextView) shown(note.getWindow().getDecorView(), R.id.tvContentTitle)));
        // Read on: the page scrolls (as its web engine, which the host lacks, scrolls it under a finger) near its end.
        shown(note.getWindow().getDecorView(), R.id.wvDoc).scrollBy(0, 200);
        drawn(note);
        // There she rates the note "Excellent": the rating reaches the stand-in, and the rate option's star fills.
        android.widget.RadioButton excellent = (android.widget.RadioButton) shown(note.getWindow().getDecorView(), R.id.rbExcellent);
        assertEquals("Excellent", Host.read(excellent));
        Host.tap(excellent);
        assertTrue(Host.idleUntil(() -> com.valmerix.stub.Stored.records(host.server, "ratings").stream().anyMatch(r -> r.get("conId").getAsLong() == 308 && r.get("rating").getAsInt() == 5)));
        android.widget.TextView rated = (android.widget.TextView) shown(note.getWindow().getDecorView(), R.id.tvAsk2);
        assertTrue(Host.idleUntil(() -> shadowOf(rated.getCompoundDrawablesRelative()[1]).getCreatedFromResId() == R.drawable.ic_rating_filled_20dp));
        assertEquals("Rate now", Host.read(rated));
        View upNext = shown(note.getWindow().getDecorView(), R.id.rvUpnext);
        assertTrue(Host.idleUntil(() -> titled(upNext, "Polynomials Check") != null));
        assertNull(titled(upNext, "Factorisation walkthrough"));
        Activity video = tap(chapter, "Factorisation walkthrough").get();
        assertTrue(Host.idleUntil(() -> String.valueOf(shadowOf((android.widget.VideoView) video.findViewById(R.id.video_view)).getVideoURIString())
                .endsWith("/files/factorisation-walkthrough.mp4")));

        // Done with the course, she leaves it and rates it on the sheet that follows: "Average", then her comment.
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "View more")));
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "Leave course")));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rgRating) != null));
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        android.widget.RadioButton average = rate.findViewById(R.id.rbAverage);
        assertEquals("Average", Host.read(average));
        Host.tap(average);
        Host.tap(rate.findViewById(R.id.etComment));
        ((android.widget.EditText) rate.findViewById(R.id.etComment)).setText("More solved examples");
        Host.tap(rate.findViewById(R.id.tvSubmit));
        assertTrue(Host.idleUntil(() -> com.valmerix.stub.Stored.records(host.server, "ratings").stream().anyMatch(r -> r.has("courseId") && r.get("courseId").getAsLong() == 103
                && r.get("conId").getAsLong() == 0 && r.get("rating").getAsInt() == 3 && r.get("feedback").getAsString().equals("More solved examples"))));
    }

    /** From her saved list's "Watch video", Learn and practice opens; on its Recommended tab "My unattempted tests" turns to the Practice tab. */
    @Test
    public void theRecommendedTabsUnattemptedTestsCardTurnsToPractice() throws InterruptedException {
        Host.signIn("meera");
        Activity saved = fromDrawer(R.id.savedListItem);
        assertTrue(Host.idleUntil(() -> shown(saved.getWindow().getDecorView(), R.id.watchVid) != null));
        Host.tap(saved.findViewById(R.id.watchVid));
        RecommendedDocActivity learn = (RecommendedDocActivity) open(saved).get();
        com.google.android.material.tabs.TabLayout tabs = learn.binding.tabs;
        assertTrue(Host.idleUntil(() -> tabs.getTabCount() == 3));
        Host.tap(tabs.getTabAt(2).view);
        drawn(learn);
        assertTrue(Host.idleUntil(() -> shown(learn.getWindow().getDecorView(), R.id.cvUnAttemptedTest) != null));
        Host.tap(shown(learn.getWindow().getDecorView(), R.id.cvUnAttemptedTest));
        assertTrue(Host.idleUntil(() -> learn.binding.viewPager.getCurrentItem() == 1 && tabs.getSelectedTabPosition() == 1));
        assertEquals("Practice", tabs.getTabAt(1).getText().toString().trim());
        assertFalse(learn.isFinishing());
    }

    /**
     * Draws the screen for about half a second, frame by frame, as a device does while a user looks: a MotionLayout
     * (the document screen's) moves its views only as it is drawn.
     */
    private static void drawn(Activity screen) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            root.draw(canvas);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }

    /** Searches the study history for the query and opens the shown result with the title. */
    private static Activity find(Activity search, String query, String title) {
        ((android.widget.EditText) shown(search.getWindow().getDecorView(), R.id.etSearch)).setText(query);
        Host.tap(shown(search.getWindow().getDecorView(), R.id.ivSearch));
        assertTrue(title, Host.idleUntil(() -> clickRow(search.getWindow().getDecorView(), title)));
        return open(search).get();
    }

    /** The screen that a row of home's side drawer, opened by its menu icon, opens. */
    private static Activity fromDrawer(int row) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(row));
        // A system page named by action alone (home asks for exact alarms) is not one of this app's screens.
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null && next[0].getComponent() != null));
        try {
            return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the item showing the text on the screen, and opens the screen that tap starts. */
    private static org.robolectric.android.controller.ActivityController<? extends Activity> tap(Activity from, String text) {
        assertTrue(text, Host.idleUntil(() -> Host.clickText(from.getWindow().getDecorView(), text)));
        return open(from);
    }

    /** The screen the given one started last, created and shown. */
    private static org.robolectric.android.controller.ActivityController<? extends Activity> open(Activity from) {
        assertTrue(Host.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row (a view) that shows the text; returns whether one shows. */
    private static boolean clickRow(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().equals(text)) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            Host.tap(v);
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (clickRow(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The shown text view below the view that shows the text, or null. */
    private static android.widget.TextView titled(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().equals(text)) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = titled(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a user reads the whole text: Host.read reaches it, and all its lines fit in it, none cut short with an ellipsis. */
    private static boolean readsInFull(android.widget.TextView text) {
        Host.read(text);
        for (int line = 0; line < text.getLayout().getLineCount(); line++) if (text.getLayout().getEllipsisCount(line) > 0) return false;
        return text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom();
    }

    /** The sheet that says an item is saved closes with its "Okay, got it", as a user closes it. */
    private static void gotIt() {
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.okGotitBtn) != null));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.okGotitBtn));
    }

    /** The view with this id that the screen shows (hidden copies of a layout hold it too). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the shown view with this id, or "" where none shows. */
    private static String shownText(View v, int id) {
        View found = shown(v, id);
        return found == null ? "" : Host.read((android.widget.TextView) found);
    }

    /**
     * Whether the page view (a PDF's, a note's) is shown, measured to fill its page, and that page shows in the window
     * with a size. A WebView's own frame stays 0x0 under Robolectric (WebView.setFrame goes to its web engine, which the
     * host lacks), so its measure and its page's place tell.
     */
    private static boolean fillsItsPage(View page) {
        View parent = (View) page.getParent();
        return page.isShown() && parent.getHeight() > 0 && page.getMeasuredWidth() == parent.getWidth()
                && page.getMeasuredHeight() == parent.getHeight() && parent.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static String loaded(Activity doc) {
        StringBuilder all = new StringBuilder();
        collectWebData(doc.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collectWebData(View v, StringBuilder out) {
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            out.append(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectWebData(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Whether the stand-in's study history holds a day (the time read reached it). */
    private static boolean studiedToday() {
        HashMap<String, String> read = new HashMap<>();
        read.put("token", new UserCacheManager(RuntimeEnvironment.getApplication()).getToken());
        read.put("pageNumber", "0");
        return RestClient.getApiService().getStudyContent(read).blockingFirst().getCount() > 0;
    }

    private boolean saved(long conId) {
        HashMap<String, String> read = new HashMap<>();
        read.put("token", new UserCacheManager(RuntimeEnvironment.getApplication()).getToken());
        try {
            return RestClient.getApiService().getDocAndVideoSavedContent(read).execute().body().stream().anyMatch(i -> i.getConId() == conId);
        } catch (Exception e) {
            return false;
        }
    }

    /** Two sittings of five seconds with the flash cards on one day, each left and come back to: the day's reported time is their sum. */
    @Test
    public void twoFlashCardSittingsOnOneDayAddUpInTheStreak() throws InterruptedException {
        long meera = Host.signIn("meera").getUserId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> clickRow(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking")));
        Activity chapter = tap(open(home).get(), "1. Percentages").get();
        for (int sitting = 0; sitting < 2; sitting++) {
            org.robolectric.android.controller.ActivityController<? extends Activity> deck = tap(chapter, "Percentages flash cards");
            androidx.viewpager2.widget.ViewPager2 pager = deck.get().findViewById(R.id.vPagerFlashCard);
            assertTrue(Host.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 5));
            Thread.sleep(5000);
            deck.pause().stop();
            deck.restart().resume();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            deck.pause().stop().destroy();
        }
        assertTrue(Host.idleUntil(() -> com.valmerix.stub.Stored.records(host.server, "streaks").stream()
                .anyMatch(d -> d.get("userId").getAsLong() == meera && d.has("reportedTime") && d.get("reportedTime").getAsLong() >= 10)));
    }

    /** Left for a moment and come back to, twice: the day's reported time counts each stretch spent with the flash cards once. */
    @Test
    public void aFlashCardSittingLeftTwiceReportsOnlyTheTimeSpent() throws InterruptedException {
        long meera = Host.signIn("meera").getUserId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> clickRow(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking")));
        Activity chapter = tap(open(home).get(), "1. Percentages").get();
        long began = System.currentTimeMillis();
        org.robolectric.android.controller.ActivityController<? extends Activity> deck = tap(chapter, "Percentages flash cards");
        androidx.viewpager2.widget.ViewPager2 pager = deck.get().findViewById(R.id.vPagerFlashCard);
        assertTrue(Host.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 5));
        for (int stretch = 0; stretch < 2; stretch++) {
            Thread.sleep(3000);
            deck.pause().stop();
            deck.restart().resume();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        long spent = (System.currentTimeMillis() - began) / 1000;
        java.util.function.LongSupplier reported = () -> com.valmerix.stub.Stored.records(host.server, "streaks").stream()
                .filter(d -> d.get("userId").getAsLong() == meera && d.has("reportedTime")).mapToLong(d -> d.get("reportedTime").getAsLong()).max().orElse(0);
        assertTrue(Host.idleUntil(() -> reported.getAsLong() >= 6));
        assertTrue(reported.getAsLong() + " s reported for " + spent + " s spent", reported.getAsLong() <= spent);
    }
}
