// Stand-in: LayoutKt (minified name w in the served library Compose UI, over its real API)
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Layouts of compiled code (LayoutKt). */
public final class w {
    private w() {}

    /** What applies the modifier to a layout node as it is composed. */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
