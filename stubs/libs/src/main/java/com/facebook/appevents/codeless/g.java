// Stand-in: ViewIndexer (minified name g in the served library Facebook SDK, over its real API)
package com.facebook.appevents.codeless;

import java.util.Timer;

/** The Facebook SDK's view indexer: c_3 is its indexing timer. */
public abstract class g {
    public static final String e_3 = "com.facebook.appevents.codeless.ViewIndexer";
    public Timer c_3;
    public Object d;
}
