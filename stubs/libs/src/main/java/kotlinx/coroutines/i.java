// Stand-in: CancellableContinuationImpl (minified name i in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines;

/** A cancellable continuation resumed on the dispatcher it is already running on. */
public interface i {
    void C(kotlinx.coroutines.android.d dispatcher, Object value);
}
