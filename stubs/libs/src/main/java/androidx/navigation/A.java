package androidx.navigation;

/** NavHostController. */
public class A extends h {
    public A(NavHostController controller) {
        super(controller);
    }
}
