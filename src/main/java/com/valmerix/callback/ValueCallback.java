package com.valmerix.callback;

/**
 * Callback interface for passing a string value.
 */
public interface ValueCallback {
	/**
	 * Passes a single string result to the caller.
	 */
	void onValue(String value);
}
