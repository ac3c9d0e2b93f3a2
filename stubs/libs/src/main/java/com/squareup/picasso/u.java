// Stand-in: Picasso (minified name u in the served library Picasso, over its real API)
package com.squareup.picasso;

/** Picasso: {@link #d()} gives the app's instance. */
public final class u {
    private final Picasso picasso;

    private u(Picasso picasso) {
        this.picasso = picasso;
    }

    public static u d() {
        return new u(Picasso.get());
    }

    /** A request for the drawable resource. */
    public y e(int resourceId) {
        return new y(picasso.load(resourceId));
    }

    /** A request for the image at the address. */
    public y f(String path) {
        return new y(picasso.load(path));
    }
}
