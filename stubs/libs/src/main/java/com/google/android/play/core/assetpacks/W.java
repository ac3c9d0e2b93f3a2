// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks;

/** One part of the asset pack service, made by a supplier. */
public final class W {
}
