package com.valmerix.callback;

/**
 * Lets a home tab hand a value (the selected category name) to the home screen.
 */
public interface HomeActivityCallback {
    void onValue(String value);
}
