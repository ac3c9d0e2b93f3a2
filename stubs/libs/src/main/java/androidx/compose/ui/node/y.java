// Stand-in: the group chat screen and its pager adapter, held for the top-doubts tab (app code the build compiled under the minified name y in the served library Compose UI)
package androidx.compose.ui.node;

/** The group chat screen and its pager adapter, handed to the top-doubts tab. */
public final class y {
    public final Object a;
    public final Object b;

    public y(Object activity, Object adapter) {
        a = activity;
        b = adapter;
    }
}
