// Stand-in: ActivityComponentManager (minified name a in the served library Hilt, over its real API)
package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Hilt's ActivityComponentManager under its short name. */
public class a extends ActivityComponentManager implements dagger.hilt.internal.b {
    public a(Activity activity) {
        super(activity);
    }
}
