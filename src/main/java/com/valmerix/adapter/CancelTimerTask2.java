package com.valmerix.adapter;

/**
 * Cancels the toast currently held in ToastAdapter.toast. It is meant to be posted after a delay.
 */
public final class CancelTimerTask2 implements Runnable
{
   @Override
   public final void run()
    {
        ToastAdapter.toast.cancel();
    }
}
