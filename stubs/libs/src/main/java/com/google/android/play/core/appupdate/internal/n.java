// Stand-in: the logger (minified name n in the served library Play app-update, over its real API)
package com.google.android.play.core.appupdate.internal;

/** The app-update library's logger of a tag. */
public final class n {
    public final String a;

    public n(String tag) {
        a = tag;
    }
}
