// Stand-in: SnapshotStateKt's mutation policies (minified name j1 in the served library Compose runtime, over its real API)
package androidx.compose.runtime;

/** State mutation policies (SnapshotStateKt). */
public final class j1 {
    private j1() {}

    /** Values count as changed when they are not equal. */
    public static final SnapshotMutationPolicy<Object> b = SnapshotStateKt.structuralEqualityPolicy();
}
