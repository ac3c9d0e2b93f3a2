// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks.internal;

/** Supplies the part made by another supplier, made once and then kept. */
public final class h implements i {
    private final i source;
    private Object value;

    public h(i source) {
        this.source = source;
    }

    @Override
    public synchronized Object b() {
        if (value == null) {
            value = source.b();
        }
        return value;
    }
}
