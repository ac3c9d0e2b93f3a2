package kotlinx.coroutines;

/** A cancellable continuation resumed on the dispatcher it is already running on. */
public interface i {
    void C(kotlinx.coroutines.android.d dispatcher, Object value);
}
