package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.signin_signup.ui.SliderActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app from its launcher, as the manifest names it, and prints the screen it reaches:
 * the sign-in slides with no user stored, the home screen with a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void forgetUrlStreamHandlerFactory() throws Exception {
        Host.forgetUrlStreamHandlerFactory();
    }

    @Test
    public void noUserReachesSignIn() throws Exception {
        assertEquals(SliderActivity.class.getName(), launch());
    }

    @Test
    public void signedInUserReachesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new UserCacheManager(app).saveUserData(new Gson().fromJson(
                "{\"userId\":1,\"name\":\"Asha\",\"token\":\"seed-token-1\",\"hasJoinedCourse\":true}", UserProfile.class));
        assertEquals(HomeActivity.class.getName(), launch());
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
