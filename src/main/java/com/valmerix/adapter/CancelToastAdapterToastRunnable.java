/*
 * Runnable that cancels the toast held in ToastAdapter's static toast field when it runs.
 */
package com.valmerix.adapter;

public final class CancelToastAdapterToastRunnable implements Runnable {

	@Override
	public void run() {
        ToastAdapter.toast.cancel();
    }
}
