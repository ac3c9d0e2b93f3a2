// Stand-in for the YouTube Android Player API (not served), under its minified name: the player.
package com.google.android.youtube.player;

public interface c {
    /** Told whether a player could be set up. */
    interface b {
        void a(e provider, com.google.android.youtube.player.b result);

        void b(e provider, com.google.android.youtube.player.internal.k player, boolean wasRestored);
    }

    /** Look of the player's controls. */
    enum d {
        MINIMAL
    }

    /** Something that sets up players. */
    interface e {
    }
}
