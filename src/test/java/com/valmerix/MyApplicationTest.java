package com.valmerix;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import com.valmerix.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The application starts from the real manifest, and its onCreate applies the theme chosen in the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Rule public Host host = new Host();

    @Test
    public void lightModeChosenInTheDrawerHoldsAtTheNextStart() throws Exception {
        Host.signIn("asha");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.nightModeItem));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rbNo));

        // The next start of the process: the default night mode is unset again until the application applies the choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Host.forgetUrlStreamHandlerFactory();
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
