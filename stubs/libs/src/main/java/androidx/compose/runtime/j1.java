package androidx.compose.runtime;

/** State mutation policies (SnapshotStateKt). */
public final class j1 {
    private j1() {}

    /** Values count as changed when they are not equal. */
    public static final SnapshotMutationPolicy<Object> b = SnapshotStateKt.structuralEqualityPolicy();
}
