// Stand-in: a dependency graph provider (minified name c in the served library Play app-update, over its real API)
package com.google.android.play.core.appupdate.internal;

/** A provider of the app-update library's dependency graph. */
public interface c {
    Object zza();
}
