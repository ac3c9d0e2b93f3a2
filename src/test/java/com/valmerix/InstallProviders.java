package com.valmerix;

import javax.inject.Inject;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Host set-up (a Robolectric plugin, registered in META-INF/services): the manifest's content providers
 * are created before Application.onCreate, as on a device, where the libraries' start-up providers
 * (Picasso, androidx.startup, Firebase, Facebook) run first. Robolectric does this only when asked.
 */
public class InstallProviders implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    @Inject
    public InstallProviders(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
    }
}
