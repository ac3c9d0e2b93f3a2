package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.util.ImageViewerDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Job 14: the calculator (12+7×3 is 33, 8÷0 has no result), a picture in a lesson's document
 * opened in the image viewer, and the e-book store's page for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallToolsJobTest {
    @Rule public Host host = new Host();

    @Test
    public void calculatorImageViewerAndStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserProfile meera = Host.signIn("meera");

        // The calculator a test offers: the result below the expression, "=" puts it in its place.
        Activity calculator = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String key : new String[]{"1", "2", "+", "7", "×", "3", "="}) press(calculator, key);
        assertEquals(List.of("33", ""), shown(calculator));
        for (String key : new String[]{"C", "8", "÷", "0", "="}) press(calculator, key);
        assertEquals(List.of("8÷0", ""), shown(calculator));

        // A picture in a lesson's document: a double tap on it (the page reports the picture under the finger)
        // opens it in the image viewer.
        String image = upload(meera, redSquare());
        Bundle extras = new Bundle();
        extras.putLong("conId", 303);
        extras.putString("contentType", "t");
        extras.putString("baseCourseId", "101");
        extras.putString("directCourseId", "201");
        Activity doc = Robolectric.buildActivity(DocViewerActivity.class, new Intent(app, DocViewerActivity.class).putExtras(extras)).setup().get();
        assertTrue(Host.idleUntil(() -> doc.findViewById(R.id.wvDoc) != null && shadowOf((WebView) doc.findViewById(R.id.wvDoc)).getLastLoadDataWithBaseURL() != null));
        WebView page = doc.findViewById(R.id.wvDoc);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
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

        // The e-book store, as the host starts it: its page comes from the store's own site, for the signed-in user.
        Activity store = Robolectric.buildActivity(EbooksMainActivity.class).setup().get();
        WebView storePage = (WebView) all(store.getWindow().getDecorView()).stream().filter(v -> v instanceof WebView).findFirst().orElseThrow();
        assertEquals("https://publish.wonderslate.com/appinapp/store?siteId=YOUR_SITE_ID&userName=Meera%20Iyer&userMobile=9876500003"
                + "&userEmail=meera%40example.com", shadowOf(storePage).getLastLoadedUrl());
    }

    private static void press(Activity calculator, String key) {
        for (View v : all(calculator.getWindow().getDecorView())) {
            if (v instanceof Button && ((Button) v).getText().toString().equals(key)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }

    /** The calculator's expression and result lines. */
    private static List<String> shown(Activity calculator) {
        List<String> out = new ArrayList<>();
        for (View v : all(calculator.getWindow().getDecorView())) {
            if (v instanceof TextView && !(v instanceof Button)) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static byte[] redSquare() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Uploads an image as the lesson editor does; returns its address. */
    private String upload(UserProfile user, byte[] png) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "chart.png", RequestBody.create(png, MediaType.get("image/png")))
                .addFormDataPart("apiKey", "YOUR_API_KEY").addFormDataPart("token", user.getToken()).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(host.server.baseUrl() + "addImage").post(body).build()).execute()) {
            return new JSONObject(response.body().string()).getString("url");
        }
    }
}
