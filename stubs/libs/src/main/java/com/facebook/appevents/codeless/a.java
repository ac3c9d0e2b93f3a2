// Stand-in: a codeless-events class (minified name a in the served library Facebook SDK, over its real API)
package com.facebook.appevents.codeless;

/** A codeless-events class of the Facebook SDK, named by the crash shield checks. */
public abstract class a {
}
