package com.valmerix.callback;

/**
 * Callback interface for simple actions without parameters
 */
public interface ActionCallback {
	/**
	 * Triggers an action that carries no data.
	 */
	void onAction();
}
