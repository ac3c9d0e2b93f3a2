// Stand-in for Microsoft Clarity session analytics (not served): a piece of work for the UI thread; an exception from it goes to
// the error handler instead of the caller.
package com.microsoft.clarity.performance;

import com.microsoft.clarity.work.WorkOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiWorkLambda implements Function0<Object> {
    private final Function0<?> logic;
    private final Function1<? super Exception, Unit> onError;
    private final WorkOptions options;
    private final int kind;

    public UiWorkLambda(Function0<?> logic, Function1<? super Exception, Unit> onError, WorkOptions options, int kind) {
        this.logic = logic;
        this.onError = onError;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return logic.invoke();
        } catch (Exception e) {
            if (onError != null) {
                onError.invoke(e);
            }
            return Unit.INSTANCE;
        }
    }
}
