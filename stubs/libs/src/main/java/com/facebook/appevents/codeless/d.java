// Stand-in: a codeless-events task (minified name d in the served library Facebook SDK, over its real API)
package com.facebook.appevents.codeless;

/** A codeless-events task of the Facebook SDK run by the app's shared runnable. */
public abstract class d {
    public abstract void b();
}
