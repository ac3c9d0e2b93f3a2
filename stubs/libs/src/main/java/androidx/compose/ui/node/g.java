// Stand-in: ComposeUiNode (minified name g in the served library Compose UI, over its real API)
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout nodes compiled layouts emit (ComposeUiNode): their factory and property setters. */
public final class g {
    private g() {}

    public static final class a {
        private a() {}

        public static final Function0<ComposeUiNode> b_4 = ComposeUiNode.Companion.getConstructor();

        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f_3 =
                ComposeUiNode.Companion.getSetMeasurePolicy();

        public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e_3 =
                ComposeUiNode.Companion.getSetResolvedCompositionLocals();

        public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
