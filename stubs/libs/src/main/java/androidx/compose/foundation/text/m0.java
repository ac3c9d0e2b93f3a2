// Stand-in: session analytics' error handler of one processing round (app code the build compiled under the minified name m0 in the served library Compose foundation)
package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Session analytics' error handler for one round of event processing: it keeps the failure in the round's holder. */
public final class m0 implements Function1<Exception, Unit> {
    private final Ref.ObjectRef<Exception> exception;

    public m0(com.microsoft.clarity.f.g processor, Ref.ObjectRef<?> errorType, Ref.ObjectRef<Exception> exception) {
        this.exception = exception;
    }

    @Override
    public Unit invoke(Exception e) {
        exception.element = e;
        return Unit.INSTANCE;
    }
}
