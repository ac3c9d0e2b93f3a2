// Stand-in: PagerAdapter (minified name a in the served library androidx.viewpager, over its real API)
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** PagerAdapter whose overridable methods go by their short names. */
public abstract class a extends PagerAdapter {

    /** The number of pages. */
    public abstract int c();

    /** Whether the page view belongs to the object instantiate returned. */
    public abstract boolean h(View view, Object object);

    /** Creates the page. */
    public Object g(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /** Removes the page. */
    public void a(int position, ViewGroup container, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return h(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return g(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(position, container, object);
    }
}
