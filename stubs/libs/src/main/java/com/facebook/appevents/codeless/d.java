package com.facebook.appevents.codeless;

/** A codeless-events task of the Facebook SDK run by the app's shared runnable. */
public abstract class d {
    public abstract void b();
}
