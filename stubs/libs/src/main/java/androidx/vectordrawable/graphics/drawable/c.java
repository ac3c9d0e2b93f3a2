// Stand-in: Animatable2Compat.AnimationCallback (minified name c in the served library androidx.vectordrawable, over its real API)
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Drawable;

/** Animatable2Compat.AnimationCallback whose end callback is {@link #a}. */
public abstract class c extends Animatable2Compat.AnimationCallback {

    /** Called when the animation has ended. */
    public void a(Drawable drawable) {
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        a(drawable);
    }
}
