// Stand-in: Navigation (minified name I in the served library androidx.navigation, over its real API)
package androidx.navigation;

import android.view.View;

/** Navigation: the controller of the navigation host a view is in. */
public final class I {
    private I() {}

    public static h a(View view) {
        return new h(Navigation.findNavController(view));
    }
}
