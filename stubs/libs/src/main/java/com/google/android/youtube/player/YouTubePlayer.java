// Stand-in for the YouTube Android Player API (not served): the player under its own names.
package com.google.android.youtube.player;

import com.google.android.youtube.player.internal.k;

public interface YouTubePlayer {
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, k player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface Provider {
    }

    /** Look of the player's controls. */
    interface PlayerStyle {
        c.d MINIMAL = c.d.MINIMAL;
    }
}
