// Stand-in: Target (minified name D in the served library Picasso, over its real API)
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Picasso's Target: a on failure, b with the loaded image, c when loading starts. */
public interface D extends Target {
    void a();

    void b(Bitmap bitmap);

    void c();

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        b(bitmap);
    }

    @Override
    default void onBitmapFailed(Exception e, Drawable errorDrawable) {
        a();
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        c();
    }
}
