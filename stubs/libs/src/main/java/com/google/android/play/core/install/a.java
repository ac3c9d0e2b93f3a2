// Stand-in: InstallStateUpdatedListener (minified name a in the served library Play app-update, over its real API)
package com.google.android.play.core.install;

/** InstallStateUpdatedListener whose callback is {@link #a}. */
public interface a extends InstallStateUpdatedListener {
    void a(Object state);

    @Override
    default void onStateUpdate(InstallState state) {
        a(state);
    }
}
