// Stand-in: BackStackRecord (minified name a in the served library androidx.fragment, over its real API)
package androidx.fragment.app;

/** A fragment transaction of a fragment manager (BackStackRecord). */
public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** Replaces what the container shows with the fragment. */
    public a d(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Commits, allowing state loss when asked. */
    public int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
