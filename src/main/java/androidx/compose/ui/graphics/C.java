package androidx.compose.ui.graphics;

/**
 * An app callback kept under this minified name: the object it answers for and which of its
 * answers it gives. As the result screen's listener (TestResultActivity's C(this, 5)) it holds that
 * screen for the score tab.
 */
public final class C extends com.valmerix.activity.TestResultHolder {
    public final Object a;
    public final int b;

    public C(Object a, int b) {
        super(a);
        this.a = a;
        this.b = b;
    }
}
