package com.valmerix.callback;

/**
 * Callback interface with two actions.
 */
public interface DualActionCallback {
    /**
     * The implementer decides which of the two actions each caller triggers.
     */
    void onFirst();

    void onSecond();
}
