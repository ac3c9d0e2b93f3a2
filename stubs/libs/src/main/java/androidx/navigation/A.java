// Stand-in: NavHostController (minified name A in the served library androidx.navigation, over its real API)
package androidx.navigation;

/** NavHostController. */
public class A extends h {
    public A(NavHostController controller) {
        super(controller);
    }
}
