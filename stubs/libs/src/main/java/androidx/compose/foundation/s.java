// Stand-in: OkHttp's task logging, a precondition and the composer's applier check (app code the build compiled under the minified name s in the served library Compose foundation)
package androidx.compose.foundation;

import java.util.logging.Logger;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskLoggerKt;
import okhttp3.internal.concurrent.TaskQueue;

/** Task logging of the app's task runner (OkHttp's), a precondition, and the composer's applier check. */
public final class s {
    private s() {}

    public static void g(Logger logger, Task task, TaskQueue queue, String message) {
        logger.fine(queue.getName$okhttp() + ' ' + String.format("%-22s", message) + ": " + task.getName());
    }

    /** The duration in readable units. */
    public static String R(long nanos) {
        return TaskLoggerKt.formatDuration(nanos);
    }

    /** Reports a composer that builds another kind of tree than the node needs (ComposablesKt). */
    public static void X() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static void q(boolean condition, String format, Object argument) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, argument));
        }
    }
}
