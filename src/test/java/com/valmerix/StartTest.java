package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.ui.SliderActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;

/**
 * Starts the app from its launcher, as the manifest names it, and prints the screen it reaches:
 * the sign-in slides with no user stored, the home screen with a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public Host host = new Host();

    @Test
    public void noUserReachesSignIn() throws Exception {
        assertEquals(SliderActivity.class.getName(), launch());
    }

    /** A user signed in at the server stand-in starts with Firebase, Facebook and Picasso started and reaches home. */
    @Test
    public void signedInUserReachesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "asha@example.com");
        login.put("Password", "asha123");
        new UserCacheManager(app).saveUserData(RestClient.getApiService().signIn(login).blockingFirst());
        assertEquals(HomeActivity.class.getName(), launch());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertTrue(FacebookSdk.isInitialized());
        // The application's background task gets past Crashlytics: its crash handler is set, Picasso next.
        assertTrue(Host.idleUntil(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportingHandler));
    }

    /** Starts the launcher activity and returns the class of the screen it opens next. */
    private static String launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash, launcher).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            showDrawables(controller.get().getWindow().getDecorView());
            next = shadowOf(controller.get()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        String reached = next == null ? null : next.getComponent().getClassName();
        System.out.println("Started " + splash.getName() + ", reached " + reached);
        return reached;
    }

    /**
     * Robolectric leaves the activity's window invisible, so drawables never animate; a device's
     * window manager would show them. Marks every image's drawable visible, as a shown window does.
     */
    private static void showDrawables(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            ((ImageView) view).getDrawable().setVisible(true, false);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showDrawables(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
