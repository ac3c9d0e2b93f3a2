// Stand-in: NavHostFragment's controller lookup and steps of the course screens' composables (app code the build compiled under the minified name c in the served library Compose UI)
package androidx.compose.ui.input.key;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment's navigation host, and steps of the course screens' composables. */
public final class c {
    private c() {}

    /** The modifier filling its parent's width. */
    public static Modifier h(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }

    public static androidx.navigation.h m(Fragment fragment) {
        return new androidx.navigation.h(NavHostFragment.findNavController(fragment));
    }

    /** A step of the practice section's composition that leaves nothing behind (its caller uses no result). */
    public static void t() {
    }
}
