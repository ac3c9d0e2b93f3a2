package com.valmerix.callback;

/**
 * Simple interface for callback methods that don't have any parameters.
 */
public interface VoidCallback {
	/**
	 * Called once the operation is done; there are no arguments.
	 */
	void onComplete();
}
