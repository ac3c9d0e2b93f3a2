package com.google.android.play.core.appupdate.internal;

/** A provider of the app-update library's dependency graph. */
public interface c {
    Object zza();
}
