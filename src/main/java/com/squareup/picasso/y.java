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
        request.into(target, callback);
    }

    public void g(Target target) {
        request.into(target);
    }

    /** Shows the drawable while the image loads. */
    public y h(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public y i(Transformation transformation) {
        request.transform(transformation);
        return this;
    }

    private boolean noFade;

    /** Whether the image shows without fading in. */
    public boolean getC_3() {
        return noFade;
    }

    public void setC_3(boolean noFade) {
        this.noFade = noFade;
        if (noFade) {
            request.noFade();
        }
    }

    /** Shows the drawable while the image loads. */
    public y placeholder(android.graphics.drawable.Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }
}
