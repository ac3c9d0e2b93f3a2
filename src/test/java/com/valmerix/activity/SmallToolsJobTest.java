package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.valmerix.Host;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ZoomFunctionality;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Job 14: the calculator (12+7×3 is 33, 8÷0 has no result), an image of a lesson in the image
 * viewer, and the e-book store's page for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallToolsJobTest {
    @Rule public Host host = new Host();

    @Test
    public void calculatorImageViewerAndStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserProfile meera = signIn("meera@example.com", "meera123");

        // The calculator a test offers: the result below the expression, "=" puts it in its place.
        Activity calculator = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String key : new String[]{"1", "2", "+", "7", "×", "3", "="}) press(calculator, key);
        assertEquals(List.of("33", ""), shown(calculator));
        for (String key : new String[]{"C", "8", "÷", "0", "="}) press(calculator, key);
        assertEquals(List.of("8÷0", ""), shown(calculator));

        // A picture the teacher put in a lesson, opened in the image viewer: it shows, zoomable.
        String image = upload(meera, redSquare());
        Activity viewer = Robolectric.buildActivity(ImageViewActivity.class, new Intent(app, ImageViewActivity.class).putExtra("image", image)).setup().get();
        assertTrue(Host.idleUntil(() -> zoomed(viewer) != null));
        Bitmap shownImage = ((BitmapDrawable) zoomed(viewer).getDrawable()).getBitmap();
        assertEquals(40, shownImage.getWidth());
        assertEquals(Color.RED, shownImage.getPixel(20, 20));

        // The e-book store, as the host starts it: its page comes from the store's own site, for the signed-in user.
        Activity store = Robolectric.buildActivity(EbooksMainActivity.class).setup().get();
        WebView page = (WebView) all(store.getWindow().getDecorView()).stream().filter(v -> v instanceof WebView).findFirst().orElseThrow();
        assertEquals("https://publish.wonderslate.com/appinapp/store?siteId=YOUR_SITE_ID&userName=Meera%20Iyer&userMobile=9876500003"
                + "&userEmail=meera%40example.com", shadowOf(page).getLastLoadedUrl());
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

    private static ZoomFunctionality zoomed(Activity viewer) {
        for (View v : all(viewer.getWindow().getDecorView())) {
            if (v instanceof ZoomFunctionality && ((ZoomFunctionality) v).getDrawable() instanceof BitmapDrawable) return (ZoomFunctionality) v;
        }
        return null;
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

    private static UserProfile signIn(String email, String password) {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", email);
        login.put("Password", password);
        UserProfile user = RestClient.getApiService().signIn(login).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(user);
        return user;
    }
}
