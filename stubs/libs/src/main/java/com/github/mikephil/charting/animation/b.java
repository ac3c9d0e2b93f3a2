// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: easing curves for chart animations.
package com.github.mikephil.charting.animation;

public interface b {
    /** Maps elapsed time (0 to 1) to animation progress (0 to 1). */
    float getInterpolation(float t);

    /** Quadratic ease in and out. */
    b a = t -> t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;
    /** Cubic ease in and out. */
    b b = t -> t < 0.5f ? 4 * t * t * t : 1 - (float) Math.pow(-2 * t + 2, 3) / 2;
    /** Sine ease in and out. */
    b c = t -> (float) (-(Math.cos(Math.PI * t) - 1) / 2);
}
