/*
 * Shows a YouTube player fragment from its layout and starts it with the API_KEY value. The result
 * of initialization comes back through the listener: failure shows a toast, and success configures
 * the returned player.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.internal.k;

public class YoutubeShortsDialogActivity extends AppCompatActivity {

    // Add an API key here, if you have any
    public final String API_KEY = "Enter your API key here";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtubeshortsactivity);

        // Find the fragment by ID
        YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtubeplayer1);

        // Initialize the listener
        YouTubePlayer.OnInitializedListener onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // shows a toast if the player fails to initialize
                Toast.makeText(getApplicationContext(), "Video player Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, k player, boolean wasRestored) {
                // On every success, including a restored player since wasRestored is not checked,
                // the player is given the minimal style and then a fixed string, in that order.
                player.e(YouTubePlayer.PlayerStyle.MINIMAL);
                player.b("wjxllfY-GgE");
            }
        };
        // The fragment must exist in youtubeshortsactivity under youtubeplayer1; otherwise
        // findFragmentById returns null and this call throws NullPointerException.
        youTubePlayerFragment.initialize(API_KEY, onInitializedListener);
    }
}
