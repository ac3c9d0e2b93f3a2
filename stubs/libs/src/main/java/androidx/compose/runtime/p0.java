// Stand-in: SnapshotStateKt (minified name p0 in the served library Compose runtime, over its real API)
package androidx.compose.runtime;

/** Snapshot state of compiled code (SnapshotStateKt). */
public final class p0 {
    private p0() {}

    /** A state holding the value, whose changes the policy judges. */
    public static <T> MutableState<T> e(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
