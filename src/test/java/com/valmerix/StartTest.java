package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.ui.SliderActivity;
import com.valmerix.stub.Stored;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

/**
 * Starts the app from its launcher, as the manifest names it, prints the screen it reaches and
 * shows it: the sign-in slides with no user stored, which stay up; the home screen greeting a user
 * signed in against the server stand-in, who stays signed in, and offering the update the start found.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public Host host = new Host();

    @Test
    public void noUserReachesSignIn() throws Exception {
        Intent next = launch();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        Activity slides = Robolectric.buildActivity(SliderActivity.class, next).setup().get();
        Host.idleUntil(() -> false);
        assertFalse(slides.isFinishing());
        // A new user sees how to sign up: the sign-up text and the Google card's label.
        TextView signUp = slides.findViewById(R.id.tvSignUp);
        assertTrue(signUp.isShown() && signUp.getWidth() > 0);
        assertEquals("Sign up", Host.read(signUp));
        TextView google = slides.findViewById(R.id.tvGoogleButton);
        assertTrue(google.isShown() && google.getHeight() > 0 && slides.findViewById(R.id.cvGoogleButton).getHeight() > 0);
        assertEquals(slides.getString(R.string.sign_in_with_google), Host.read(google));
    }

    /**
     * A user signed in at the server stand-in starts with Firebase, Facebook and Picasso started and
     * reaches home, which shows the update the start found.
     */
    @Test
    public void signedInUserReachesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "asha@example.com");
        login.put("Password", "asha123");
        UserProfile asha = RestClient.getApiService().signIn(login).blockingFirst();
        new UserCacheManager(app).saveUserData(asha);
        Stored.released(host.server, 518);
        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertTrue(FacebookSdk.isInitialized());
        // The application's background task gets past Crashlytics: its crash handler is set, Picasso next.
        assertTrue(Host.idleUntil(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportingHandler));
        assertTrue(Host.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("update_found", false)));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tvPlayStore) != null).findFirst().get();
        Host.tap(update.findViewById(R.id.tvPlayStore));
        assertEquals(Intent.ACTION_VIEW, shadowOf(home.get()).getNextStartedActivity().getAction());
        assertFalse(update.isShowing());
        TextView greeting = home.get().findViewById(R.id.greetingText);
        assertTrue(Host.idleUntil(() -> Host.read(greeting).equals("Hi Asha!")));
        assertEquals(Lifecycle.State.RESUMED, home.get().getLifecycle().getCurrentState());
        assertEquals(asha.getToken(), new UserCacheManager(app).getToken());
    }

    /** Starts the launcher activity and returns the screen it opens next. */
    static Intent launch() throws Exception {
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
        System.out.println("Started " + splash.getName() + ", reached " + (next == null ? null : next.getComponent().getClassName()));
        return next;
    }

    /**
     * Robolectric leaves the activity's window invisible, so drawables never animate; a device's
     * window manager would show them. Marks every image's drawable visible, as a shown window does.
     */
    public static void showDrawables(View view) {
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
