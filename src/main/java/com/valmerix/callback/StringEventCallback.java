package com.valmerix.callback;

/**
 * Callback interface for two string events
 */
public interface StringEventCallback {
    /**
     * Called with a message for the accepted outcome; rejection uses the other method.
     */
    void onAccepted(String message);
    void onRejected(String message);
}
