package com.valmerix.callback;

/**
 * Callback interface with three parameters.
 */
public interface TripleValueCallback {
    /**
     * Passes a status code with a message and a mode string.
     */
    void onResult(int status, String message, String mode);
}
