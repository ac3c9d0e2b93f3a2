// Stand-in for the YouTube Android Player API (not served), under its minified name: why a player
// could not be set up.
package com.google.android.youtube.player;

public enum b {
    SERVICE_MISSING
}
