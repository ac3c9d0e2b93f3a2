package com.valmerix.adapter;

/** Posted 300 ms after an upvote tap; the tap's work is done at once, so nothing is left to run. */
public final class UpvoteDelayRunnable implements Runnable {
    @Override
    public void run() {
    }
}
