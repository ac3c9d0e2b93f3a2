// Stand-in: ComposerImpl (minified name i in the served library Compose runtime, over its real API)
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * The composer as compiled composable code calls it (ComposerImpl under its R8 name), over the
 * composer {@link #a} that the runtime hands to a composable lambda.
 */
public final class i {
    public final Composer a;

    public i(Composer composer) {
        a = composer;
    }

    public boolean r() {
        return a.getSkipping();
    }

    public void w() {
        a.skipToGroupEnd();
    }

    public void e(int key) {
        a.startReplaceableGroup(key);
    }

    public void E() {
        a.endReplaceableGroup();
    }

    public int C() {
        return a.getCompoundKeyHash();
    }

    public CompositionLocalMap y() {
        return a.getCurrentCompositionLocalMap();
    }

    public Applier<?> t() {
        return a.getApplier();
    }

    public boolean m() {
        return a.getInserting();
    }

    public void q() {
        a.startReusableNode();
    }

    public <T> void u(Function0<? extends T> factory) {
        a.createNode(factory);
    }

    public void z() {
        a.useNode();
    }

    public void F() {
        a.endNode();
    }

    public Object f() {
        return a.rememberedValue();
    }
}
