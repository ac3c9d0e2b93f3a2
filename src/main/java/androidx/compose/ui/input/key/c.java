package androidx.compose.ui.input.key;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment's navigation host. */
public final class c {
    private c() {}

    public static androidx.navigation.h m(Fragment fragment) {
        return new androidx.navigation.h(NavHostFragment.findNavController(fragment));
    }
}
