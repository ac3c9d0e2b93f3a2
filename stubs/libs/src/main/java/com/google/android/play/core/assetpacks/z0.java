// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks;

/** Hands pack downloads to the download follower. */
public final class z0 {
    public x0 a_4;
}
