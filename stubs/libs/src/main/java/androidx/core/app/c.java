// Stand-in: ActivityOptionsCompat (minified name c in the served library androidx.core, over its real API)
package androidx.core.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

/** Activity options of a shared-element transition; a holds the framework's options. */
public final class c {
    public final ActivityOptions a;

    private c(ActivityOptions options) {
        a = options;
    }

    public static c a(Activity activity, androidx.core.util.Pair<View, String> sharedElement) {
        return new c(ActivityOptions.makeSceneTransitionAnimation(activity,
                android.util.Pair.create(sharedElement.first, sharedElement.second)));
    }
}
