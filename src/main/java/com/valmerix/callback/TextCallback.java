package com.valmerix.callback;

/**
 * Callback interface for text operations
 */
public interface TextCallback {
    /**
     * Called with a text value from a text operation.
     */
    void onText(String text);
}
