// Stand-in: ViewBindings' child lookup by id (app code the build compiled under the minified name r in the served library Compose animation)
package androidx.compose.animation.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A child view of a bound layout, looked up by id the way generated view bindings do; callers cast it to their view type. */
public final class r {
    private r() {}

    public static View o(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
