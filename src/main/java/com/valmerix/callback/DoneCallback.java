package com.valmerix.callback;

/**
 * Simple callback interface for operations where we don't need to pass any value callback
 */
public interface DoneCallback {
	/**
	 * Signals completion when there is no value to pass back.
	 */
	void onDone();
}
