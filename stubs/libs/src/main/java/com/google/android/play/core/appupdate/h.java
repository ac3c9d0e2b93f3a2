// Stand-in: the app-update module (minified name h in the served library Play app-update, over its real API)
package com.google.android.play.core.appupdate;

/** The app-update library's module: a holds the application context provider. */
public abstract class h implements com.google.android.play.core.appupdate.internal.c {
    public ContextProvider a;

    /** Holds the application context in a. */
    public static final class ContextProvider {
        public Object a;
    }
}
