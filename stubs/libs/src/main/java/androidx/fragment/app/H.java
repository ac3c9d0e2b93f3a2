// Stand-in: FragmentStatePagerAdapter (minified name H in the served library androidx.fragment, over its real API)
package androidx.fragment.app;

import android.os.Parcelable;
import android.view.ViewGroup;

/** FragmentStatePagerAdapter whose overridable methods go by their short names. */
@SuppressWarnings("deprecation")
public abstract class H extends FragmentStatePagerAdapter {

    public H(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /** The fragment of the page. */
    public abstract Fragment o(int position);

    /** The number of pages. */
    public abstract int c();

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    public int d(Object object) {
        return super.getItemPosition(object);
    }

    public Parcelable k() {
        return super.saveState();
    }

    public void b(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public final Fragment getItem(int position) {
        return o(position);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public final int getItemPosition(Object object) {
        return d(object);
    }

    @Override
    public final Parcelable saveState() {
        return k();
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        b(container);
    }
}
