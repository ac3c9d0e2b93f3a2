package androidx.compose.animation.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A child view of a bound layout, looked up by id the way generated view bindings do. */
public final class r {
    private r() {}

    public static <T extends View> T o(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
