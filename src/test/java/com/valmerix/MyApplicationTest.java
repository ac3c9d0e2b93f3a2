package com.valmerix;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import com.valmerix.util.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts from the real manifest, and its onCreate applies the stored theme. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @After
    public void tearDown() throws Exception {
        Host.forgetUrlStreamHandlerFactory();
    }

    @Test
    public void storedLightModeForcesNightModeNo() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        CommonUtil.Companion.saveDarkModePreference(application, "dark_mode_no");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Host.forgetUrlStreamHandlerFactory();

        application.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
