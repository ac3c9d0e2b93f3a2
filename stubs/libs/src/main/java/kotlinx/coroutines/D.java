// Stand-in: CoroutineExceptionHandler (minified name D in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** CoroutineExceptionHandler whose handling is {@link #Y0}. */
public interface D extends CoroutineExceptionHandler {
    void Y0(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        Y0(exception, context);
    }

    /** Holder of the handler's context key. */
    final class a {
        private a() {}

        public static final CoroutineExceptionHandler.Key a = CoroutineExceptionHandler.Key;
    }
}
