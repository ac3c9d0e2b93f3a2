// Stand-in: FragmentGetContextFix (minified name a in the served library Hilt, over its real API)
package dagger.hilt.android.flags;

import java.util.Set;

/**
 * Hilt's FragmentGetContextFix under its short name. Callers reach its isFragmentGetContextFixDisabled
 * directly; {@link a_2} stays, as it fills the entry point's set from the component's empty list.
 */
public final class a {
    private a() {}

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
