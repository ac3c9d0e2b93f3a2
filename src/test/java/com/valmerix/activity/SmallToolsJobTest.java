package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.ImageViewerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 14: the picture in a lesson's document, reached from home through the course and its chapter, opens in
 * the image viewer on a double tap; the privacy policy from the drawer's help sheet shows its page, and back closes it;
 * the calculator (opened as the manifest names it) goes on from a negative result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallToolsJobTest {
    @Rule public Host host = new Host();

    @Test
    public void aDocumentsPictureOpensInTheImageViewer() {
        Host.signIn("meera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View learn = home.binding.homeContent.viewPager;
        assertTrue(Host.idleUntil(() -> shown(learn, "Quantitative Aptitude for Banking") != null));
        tap(shown(learn, "Quantitative Aptitude for Banking"));
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "2. Simple Interest")));
        Activity chapter = open(course);
        assertTrue(Host.idleUntil(() -> Host.clickText(chapter.getWindow().getDecorView(), "Simple interest notes")));
        Activity doc = open(chapter);

        // The page holds the lesson's chart; the page reports the picture under a finger on it, and a double tap
        // opens that picture.
        String chart = host.server.baseUrl() + "files/simple-interest-chart.png";
        assertTrue(Host.idleUntil(() -> shownPage(doc.getWindow().getDecorView()) != null && shadowOf(shownPage(doc.getWindow().getDecorView())).getLastLoadDataWithBaseURL() != null));
        WebView page = shownPage(doc.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + chart + "\">"));
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, chart));
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 50, 50, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, 50, 50, 0));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer instanceof ImageViewerDialog && viewer.isShowing());
        ImageView shownImage = viewer.findViewById(R.id.imageView);
        assertTrue(Host.idleUntil(() -> shownImage.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) shownImage.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
    }

    @Test
    public void thePrivacyPolicyFromNeedHelpShowsItsPageAndBackClosesIt() {
        Host.signIn("meera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.supportItem));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.feedbackOption));
        Activity web = open(home);
        WebView page = web.findViewById(R.id.wvPayment);
        // The layout gives the page the screen below the toolbar (Robolectric's web view takes no frame of its own).
        assertTrue(Host.idleUntil(() -> page.isShown() && page.getMeasuredHeight() > 0));
        assertEquals("https://www.app.example/privacypolicy", shadowOf(page).getLastLoadedUrl());
        Host.tap(web.findViewById(R.id.ivBackButton));
        assertTrue(web.isFinishing());
    }

    @Test
    public void theCalculatorGoesOnFromANegativeResult() {
        Activity calculator = Robolectric.buildActivity(com.valmerix.opencalculator.MainActivity.class).setup().get();
        View keys = calculator.getWindow().getDecorView();
        TextView expression = (TextView) ((ViewGroup) ((ViewGroup) calculator.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (String key : new String[] {"2", "−", "7", "="}) Host.tap(shown(keys, key));
        assertEquals("−5", Host.read(expression));
        for (String key : new String[] {"+", "9", "="}) Host.tap(shown(keys, key));
        assertEquals("4", Host.read(expression));
    }

    /** The screen the given one started last, created and shown. */
    private static Activity open(Activity from) {
        assertTrue(Host.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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

    /** The document's page that the screen shows (the viewer also holds a hidden one), or null. */
    private static WebView shownPage(View view) {
        if (view.getId() == R.id.wvDoc && view.isShown()) return (WebView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            WebView found = shownPage(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row the view is in: its nearest ancestor that listens for clicks. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        Host.tap(view);
    }
}
