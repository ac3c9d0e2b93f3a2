// Stand-in: Updater.set (minified name I in the served library Compose runtime, over its real API)
package androidx.compose.runtime;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a property of the node being composed (Compose's Updater.set). */
public final class I {
    private I() {}

    /** Applies the value to the node when the node is new or the value changed since the last pass. */
    public static <T, V> void c(i composer, V value, Function2<? super T, ? super V, Unit> block) {
        Composer c = composer.a;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }
}
