// Stand-in: the app's zoom page transformer and text and preference helpers (app code the build compiled under the minified name Q in the served library androidx.appcompat)
package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The app's zoom page transformer, and small helpers. */
public final class Q implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.abs(Math.abs(position) - 1f) / 2f + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    public static String h(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(Object value, String suffix) {
        return value + suffix;
    }

    public static void m(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
