package com.google.android.play.core.appupdate;

/** The app-update library's module: a holds the application context provider. */
public abstract class h implements com.google.android.play.core.appupdate.internal.c {
    public ContextProvider a;

    /** Holds the application context in a. */
    public static final class ContextProvider {
        public Object a;
    }
}
