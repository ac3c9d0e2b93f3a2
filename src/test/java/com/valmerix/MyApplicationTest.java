package com.valmerix;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import com.valmerix.util.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;

/** The application starts from the real manifest, and its onCreate applies the stored theme. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** URL.setURLStreamHandlerFactory takes one factory a JVM; each test's application sets its own. */
    @After
    public void tearDown() throws Exception {
        forgetUrlStreamHandlerFactory();
    }

    static void forgetUrlStreamHandlerFactory() throws Exception {
        Field factory = URL.class.getDeclaredField("factory");
        factory.setAccessible(true);
        factory.set(null, null);
        Field handlers = URL.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
    }

    @Test
    public void storedLightModeForcesNightModeNo() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        CommonUtil.Companion.saveDarkModePreference(application, "dark_mode_no");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        forgetUrlStreamHandlerFactory();

        application.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
