/*
 * Runnable that calls loadReplies on its ReplyActivity each time it runs.
 */
package com.valmerix.activity;

public final class ReplyRefreshRunnable implements Runnable {
    public final ReplyActivity activity;

    public ReplyRefreshRunnable(ReplyActivity replyActivity) {
        this.activity = replyActivity;
    }

    @Override
    public final void run() {
        this.activity.loadReplies();
    }
}
