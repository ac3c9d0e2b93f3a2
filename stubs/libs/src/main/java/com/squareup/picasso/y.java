// Stand-in: RequestCreator (minified name y in the served library Picasso, over its real API)
package com.squareup.picasso;

import android.widget.ImageView;

/** Picasso's RequestCreator. */
public final class y {
    private final RequestCreator request;

    y(RequestCreator request) {
        this.request = request;
    }

    /** Resizes the image to the target view. */
    public y a() {
        request.fit();
        return this;
    }

    /** Crops the image to fill the target. */
    public y b() {
        request.centerCrop();
        return this;
    }

    public void f(ImageView target, Callback callback) {
        apply();
        request.into(target, callback);
    }

    public void g(Target target) {
        apply();
        request.into(target);
    }

    /** Shows the drawable while the image loads. */
    public y h(int placeholderResId) {
        request.placeholder(placeholderResId);
        d_3 = placeholderResId;
        return this;
    }

    public y i(Transformation transformation) {
        request.transform(transformation);
        return this;
    }

    /** Whether the image shows without fading in; applied when the request loads. */
    public boolean c_3;
    /** The placeholder resource set through h, 0 when none. */
    public int d_3;
    /** The placeholder drawable, applied when the request loads. */
    public android.graphics.drawable.Drawable f;

    private void apply() {
        if (c_3) {
            request.noFade();
        }
        if (f != null) {
            request.placeholder(f);
        }
    }
}
