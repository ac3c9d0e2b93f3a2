package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.InputDevice;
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
import com.valmerix.util.ZoomFunctionality;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** The image viewer (opened as the manifest names it): pinched to zoom, the first finger lifted, the other drags the picture on from where it is. */
    @Test
    public void aZoomedPictureFollowsTheFingerLeftAfterAPinch() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class).putExtra("image", host.server.baseUrl() + "files/simple-interest-chart.png");
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, open).setup().get();
        ViewGroup content = viewer.findViewById(android.R.id.content);
        assertTrue(Host.idleUntil(() -> content.getChildAt(0) instanceof ZoomFunctionality && content.getChildAt(0).getWidth() > 0));
        View zoom = content.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        zoom.dispatchTouchEvent(fingers(t, t, MotionEvent.ACTION_DOWN, 0, 60, 200));
        zoom.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 60, 200, 260, 200));
        zoom.dispatchTouchEvent(fingers(t, t + 20, MotionEvent.ACTION_MOVE, 0, 50, 200, 270, 200));
        zoom.dispatchTouchEvent(fingers(t, t + 30, MotionEvent.ACTION_MOVE, 0, 40, 200, 280, 200));
        zoom.dispatchTouchEvent(fingers(t, t + 40, MotionEvent.ACTION_MOVE, 0, 30, 200, 290, 200));
        zoom.dispatchTouchEvent(fingers(t, t + 50, MotionEvent.ACTION_POINTER_UP, 0, 30, 200, 290, 200));
        float[] before = new float[9];
        ((ImageView) zoom).getImageMatrix().getValues(before);
        assertTrue(before[Matrix.MSCALE_X] > 1f);
        // The second finger, now the only one, moves 10 to the left: so does the picture.
        zoom.dispatchTouchEvent(fingers(t, t + 60, MotionEvent.ACTION_MOVE, 1, 280, 200));
        float[] after = new float[9];
        ((ImageView) zoom).getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] - 10, after[Matrix.MTRANS_X], 0.01f);
    }

    /** A touch event with a finger at each x, y pair given, the fingers' ids counted from the first one's. */
    private static MotionEvent fingers(long down, long time, int action, int firstId, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = firstId + i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
