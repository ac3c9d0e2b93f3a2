// Stand-in for the YouTube Android Player API (not served): the fragment that hosts a player. The
// player needs the YouTube app's service, which is missing here, so setting one up always fails
// with SERVICE_MISSING (as on a device without YouTube) and the fragment stays an empty frame.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider, c.e {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }

    public void b(String developerKey, c.b listener) {
        handler.post(() -> listener.a(this, com.google.android.youtube.player.b.SERVICE_MISSING));
    }
}
