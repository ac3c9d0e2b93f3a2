// Stand-in: Hilt's Preconditions (app code the build compiled under the minified name c0 in the served library Compose foundation)
package androidx.compose.foundation.layout;

/** Precondition checks (Hilt's Preconditions). */
public final class c0 {
    private c0() {}

    public static void y(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
