package com.valmerix.adapter;

/**
 * Cancels the toast in ToastAdapter.toast; that field must be set before this runs.
 */
public final class CancelAnimationRunnable implements Runnable {

	@Override
	public void run() {
		ToastAdapter.toast.cancel();
	}
}
