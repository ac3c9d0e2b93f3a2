// Stand-in: NavController (minified name h in the served library androidx.navigation, over its real API)
package androidx.navigation;

import android.os.Bundle;

/** NavController. */
public class h {
    public final NavController a;

    public h(NavController controller) {
        a = controller;
    }

    public void b(b listener) {
        a.addOnDestinationChangedListener((controller, destination, arguments) ->
                listener.a(this, new x(destination)));
    }

    /** The destination of the id in the current graph, or null. */
    public x e(int destinationId) {
        NavDestination destination = a.getGraph().findNode(destinationId);
        return destination == null ? null : new x(destination);
    }

    public y g() {
        return new y(a.getGraph());
    }

    public void k(int resId, Bundle args) {
        a.navigate(resId, args);
    }

    /** Goes up; false when there was nowhere to go. */
    public boolean m() {
        return a.navigateUp();
    }

    public boolean n(int destinationId, boolean inclusive) {
        return a.popBackStack(destinationId, inclusive);
    }

    /** NavController.OnDestinationChangedListener. */
    public interface b {
        void a(h controller, x destination);
    }
}
