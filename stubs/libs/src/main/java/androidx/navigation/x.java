// Stand-in: NavDestination (minified name x in the served library androidx.navigation, over its real API)
package androidx.navigation;

/** NavDestination; h_3 is its id. */
public class x {
    public final NavDestination destination;
    public final int h_3;

    public x(NavDestination destination) {
        this.destination = destination;
        h_3 = destination.getId();
    }
}
