package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Study content, opened as the chapter's content list opens it: a hosted video plays in the
 * content screen; a text document shows its body, is saved, and reads back in the saved list and
 * the study history; a flash-card deck pages through; a PDF downloads and shows in the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyContentJobTest {
    @Rule public Host host = new Host();

    @Test
    public void videoDocumentFlashCardsAndPdfOpenAndShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("meera@example.com", "meera123");

        // The video: the content screen plays the file the server hosts.
        Activity video = open(ContentDisplayActivity.class, 301, "v");
        VideoView player = video.findViewById(R.id.video_view);
        assertTrue(Host.idleUntil(() -> shadowOf(player).getVideoURIString() != null));
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(shadowOf(player).getVideoURIString().endsWith("files/percentages-explained.mp4"));

        // The text document shows its body, and the header's bookmark saves it to the list.
        org.robolectric.android.controller.ActivityController<? extends Activity> reading = controller(DocViewerActivity.class, 303, "t");
        Activity doc = reading.get();
        assertTrue(Host.idleUntil(() -> loaded(doc).contains("Simple interest on a principal")));
        shown(doc.getWindow().getDecorView(), R.id.ivSave).performClick();
        assertTrue(Host.idleUntil(() -> saved(303)));
        // Some seconds of reading, then back: the time read is recorded.
        Thread.sleep(6000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        reading.pause().stop();
        assertTrue(Host.idleUntil(StudyContentJobTest::studiedToday));

        // The saved list counts it, and the study history lists the document read today.
        Activity savedList = Robolectric.buildActivity(MySavedListActivity.class).setup().get();
        android.widget.TextView docs = savedList.findViewById(R.id.r);
        assertTrue(Host.idleUntil(() -> "1 Doc".contentEquals(docs.getText())));
        Activity history = Robolectric.buildActivity(StudyActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> shownText(history.getWindow().getDecorView(), R.id.tvDocCount).equals("1")
                && shownText(history.getWindow().getDecorView(), R.id.tvLabelDocuments).equals("Doc")));

        // The flash-card deck, opened as the chapter list opens it, pages through its cards.
        Intent cards = new Intent(app, com.valmerix.ui.FlashCardActivityNew.class).putExtra("content_ID", "307")
                .putExtra("courseId", "201").putExtra("baseCourseId", "101").putExtra("TITLE", "Percentages flash cards").putExtra("DURATION", "3 Flashcards");
        Activity deck = Robolectric.buildActivity(com.valmerix.ui.FlashCardActivityNew.class, cards).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = deck.findViewById(R.id.vPagerFlashCard);
        android.widget.TextView counter = deck.findViewById(R.id.updatedQuestNumberTv);
        assertTrue(Host.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 5));
        for (int card = 1; card <= 3; card++) {
            pager.setCurrentItem(card, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(card + " /3", counter.getText().toString());
        }
        assertTrue(loaded(deck).contains("Percentage change = (new - old) / old x 100."));

        // The PDF downloads from the server and shows in the PDF view, at its first page, in place of the page views.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        DocViewerActivity pdf = (DocViewerActivity) open(DocViewerActivity.class, 302, "p");
        assertTrue(Host.idleUntil(() -> pdf.binding.getPdfView().getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, pdf.binding.getDocWebView().getVisibility());
        assertEquals(View.GONE, pdf.binding.getPdfWebView().getVisibility());
        assertEquals(0, pdf.binding.getPdfView().getCurrentPage());
    }

    private static void signIn(String email, String password) {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", email);
        login.put("Password", password);
        UserProfile user = RestClient.getApiService().signIn(login).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(user);
    }

    /** Opens a content with the extras the chapter's content list gives it. */
    private static Activity open(Class<? extends Activity> screen, long conId, String type) {
        return controller(screen, conId, type).get();
    }

    private static org.robolectric.android.controller.ActivityController<? extends Activity> controller(Class<? extends Activity> screen, long conId, String type) {
        Bundle extras = new Bundle();
        extras.putLong("conId", conId);
        extras.putString("contentType", type);
        extras.putString("click_src", "SubCourse Doc Screen");
        extras.putString("baseCourseId", "101");
        extras.putString("directCourseId", "201");
        if (!type.equals("t") && !type.equals("p")) extras.putString("videoUrl", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup();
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
        return found == null ? "" : ((android.widget.TextView) found).getText().toString();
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
}
