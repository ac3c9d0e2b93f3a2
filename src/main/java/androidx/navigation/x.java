package androidx.navigation;

/** NavDestination; h_3 is its id. */
public class x {
    public final NavDestination a;
    public final int h_3;

    public x(NavDestination destination) {
        a = destination;
        h_3 = destination.getId();
    }
}
