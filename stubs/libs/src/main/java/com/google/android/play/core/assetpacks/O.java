// Stand-in for Play asset delivery (not served), under its minified names. The app ships no asset
// packs here, so these pieces of the asset pack service only hold what they are given.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.assetpacks.internal.h;

import java.util.HashMap;
import java.util.Map;

/** The asset pack manager: built from its parts; keeps the last state told for each pack. */
public final class O {
    public final y storage;
    public final h first;
    public final h second;
    public final W updates;
    public final u0 sessions;
    private final Map<String, long[]> states = new HashMap<>();

    public O(y storage, h first, h second, W updates, u0 sessions) {
        this.storage = storage;
        this.first = first;
        this.second = second;
        this.updates = updates;
        this.sessions = sessions;
    }

    /** Records a pack's status and its bytes downloaded. */
    public synchronized void a(int status, String packName, long bytes) {
        states.put(packName, new long[] {status, bytes});
    }
}
