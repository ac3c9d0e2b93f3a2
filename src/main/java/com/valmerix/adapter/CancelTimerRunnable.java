package com.valmerix.adapter;

/**
 * Cancels the shared static toast when posted.
 */
public final class CancelTimerRunnable implements Runnable {
     public CancelTimerRunnable() {
    }
    
    @Override
    public void run() {
        QuizPagerAdapter.toast.cancel();
   }
}
