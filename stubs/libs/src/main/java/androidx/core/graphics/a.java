// Stand-in: ColorUtils' blending (minified name a in the served library androidx.core, over its real API)
package androidx.core.graphics;

import android.animation.ArgbEvaluator;

/** Colour blending. */
public final class a {
    private a() {}

    /** The colour that lies the fraction of the way from the start colour to the end colour. */
    public static int b(float fraction, int startColor, int endColor) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, startColor, endColor);
    }
}
