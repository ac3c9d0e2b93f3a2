// Stand-in: CompositePageTransformer (minified name c in the served library androidx.viewpager2, over its real API)
package androidx.viewpager2.widget;

import android.view.View;

/** A page transformer made of others (CompositePageTransformer). */
public class c implements ViewPager2.PageTransformer {
    private final CompositePageTransformer transformer = new CompositePageTransformer();

    public void addTransformer(ViewPager2.PageTransformer pageTransformer) {
        transformer.addTransformer(pageTransformer);
    }

    @Override
    public void transformPage(View page, float position) {
        transformer.transformPage(page, position);
    }
}
