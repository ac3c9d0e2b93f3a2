// Stand-in for the YouTube Android Player API (not served), under its minified name: a player that
// was set up.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.c;

public interface k extends c {
    /** Releases the player. */
    void a(boolean finishing);

    /** Loads and plays a video. */
    void b(String videoId);

    /** Loads a video without playing it. */
    void c(String videoId);

    /** Pauses playback. */
    void d();

    void e(c.d style);
}
