// Stand-in: FragmentGetContextFix (minified name a in the served library Hilt, over its real API)
package dagger.hilt.android.flags;

import android.content.Context;

import java.util.Set;

/** Hilt's FragmentGetContextFix under its short name. */
public final class a {
    private a() {}

    /** Whether fragments keep returning a context after they are detached. */
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The application component's entry point for the flag; the set is empty unless bound. */
    public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        com.google.common.collect.F<?> provideEmptyList();

        @SuppressWarnings("unchecked")
        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return (Set<Boolean>) (Set<?>) provideEmptyList();
        }
    }
}
