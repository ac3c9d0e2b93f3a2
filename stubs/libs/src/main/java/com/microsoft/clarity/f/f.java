// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: one round of event processing: waits
// for the next queued event and processes it; a failure is kept in the given holder and rethrown.
package com.microsoft.clarity.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class f implements Function0<Unit> {
    private final g processor;
    private final Ref.ObjectRef<?> errorType;
    private final Ref.ObjectRef<Exception> exception;
    private final int kind;

    public f(g processor, Ref.ObjectRef<?> errorType, Ref.ObjectRef<Exception> exception, int kind) {
        this.processor = processor;
        this.errorType = errorType;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Runnable event;
        try {
            event = processor.queue.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Unit.INSTANCE;
        }
        try {
            event.run();
        } catch (RuntimeException e) {
            exception.element = e;
            throw e;
        }
        return Unit.INSTANCE;
    }
}
