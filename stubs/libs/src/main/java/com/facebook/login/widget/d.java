// Stand-in: a login widget task (minified name d in the served library Facebook SDK, over its real API)
package com.facebook.login.widget;

/** A task of the Facebook login widgets run by the app's shared click handler. */
public abstract class d {
    public abstract void a();
}
