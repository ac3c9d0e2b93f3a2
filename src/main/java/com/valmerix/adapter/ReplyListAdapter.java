package com.valmerix.adapter;

/**
 * The reply list as DeleteReplyResolver names it (the reply screen builds it as RepliesAdapter):
 * listener is the reply screen's handle, which a deleted reply reloads.
 */
public abstract class ReplyListAdapter extends RowAdapter {
    /** The screen that shows the replies. */
    public interface OnReplyActionListener {
    }

    public OnReplyActionListener listener;
}
