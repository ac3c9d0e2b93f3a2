package com.facebook.appevents.codeless;

/** A codeless-events class of the Facebook SDK, named by the crash shield checks. */
public abstract class a {
}
