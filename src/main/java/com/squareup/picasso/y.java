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
        if (c_3) request.noFade();
        request.into(target, callback);
    }

    public void g(Target target) {
        if (c_3) request.noFade();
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

    /** Whether the image shows without fading in. */
    public boolean c_3;

    public boolean getC_3() {
        return c_3;
    }

    public void setC_3(boolean noFade) {
        c_3 = noFade;
    }

    /** Shows the drawable while the image loads. */
    public y placeholder(android.graphics.drawable.Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }
}
