// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.assetpacks.internal.h;

import java.util.HashMap;
import java.util.Map;

/** Follows pack downloads: keeps the total size and status told for each pack. */
public final class x0 {
    public final y storage;
    public final h source;
    private final Map<String, long[]> downloads = new HashMap<>();

    public x0(y storage, h source) {
        this.storage = storage;
        this.source = source;
    }

    public synchronized void a(long totalBytes, String packName, int status) {
        downloads.put(packName, new long[] {totalBytes, status});
    }
}
