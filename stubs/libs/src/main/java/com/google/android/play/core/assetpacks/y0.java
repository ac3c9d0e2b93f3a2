// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks;

/** A pack download: its name, total bytes and status. */
public final class y0 {
    public Object a;
    public long e;
    public int d;
}
