package com.valmerix;

import javax.inject.Inject;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Host set-up (a Robolectric plugin, registered in META-INF/services): the app's process starts as on a
 * device, which Robolectric does only when asked. The manifest's content providers are created before
 * Application.onCreate (the libraries' start-up providers: Picasso, androidx.startup, Firebase, Facebook),
 * and binding one of the manifest's services creates that service and hands over its own binder. The
 * JVM's default handler of uncaught exceptions prints them, so that Crashlytics' handler, which hands
 * on to it, does not end the test run silently with System.exit as it does when it finds none.
 */
public class DeviceProcess implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    @Inject
    public DeviceProcess(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
        System.setProperty("robolectric.bindRealServices", "true");
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }
}
