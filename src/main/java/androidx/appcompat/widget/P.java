package androidx.appcompat.widget;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** The app's zoom page transformer, and small helpers. */
public final class P implements ViewPager.PageTransformer {

    public P(int kind) {
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.abs(Math.abs(position) - 1f) / 2f + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    public static String f(String text, Object value) {
        return text + value;
    }

    public static String i(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static StringBuilder j(int count, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(count);
        sb.append(suffix);
        return sb;
    }

    /** Removes the stored value. */
    public static void k(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** Animates the text view's line limit to the values. */
    public static void l(TextView textView, String property, int[] values, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, property, values);
        animator.setDuration(duration);
        animator.start();
    }

    /** Shows the HTML text in the view. */
    public static void m(com.valmerix.util.CommonUtil.Companion util, String html, TextView textView) {
        textView.setText(util.fromHtml(html));
    }

    /** Puts the prefix followed by the value in the bundle. */
    public static void o(StringBuilder sb, Object value, Bundle bundle, String key) {
        sb.append(value);
        bundle.putString(key, sb.toString());
    }
}
