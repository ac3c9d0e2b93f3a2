// Stand-in: ComposableLambdaKt (minified name b in the served library Compose runtime, over its real API)
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable lambdas of compiled code (ComposableLambdaKt). */
public final class b {
    private b() {}

    /**
     * The composable lambda of the key over the block, which takes the composer as {@link i}: a
     * (composer, changed) block, or a (scope, composer, changed) one.
     */
    @SuppressWarnings("unchecked")
    public static ComposableLambda c(int key, boolean tracked, Function<Unit> block) {
        Object body;
        if (block instanceof Function3) {
            Function3<Object, i, Integer, Unit> scoped = (Function3<Object, i, Integer, Unit>) block;
            body = (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) ->
                    scoped.invoke(scope, new i(composer), changed);
        } else {
            Function2<i, Integer, Unit> plain = (Function2<i, Integer, Unit>) block;
            body = (Function2<Composer, Integer, Unit>) (composer, changed) -> plain.invoke(new i(composer), changed);
        }
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, body);
    }
}
