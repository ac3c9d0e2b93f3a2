// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks;

/** A pack's state: its name, bytes downloaded and status. */
public final class s0 {
    public Object a;
    public long c;
    public int d;
}
