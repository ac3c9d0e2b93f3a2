/*
 * Asks for more chat items while the list scrolls. On each scroll it compares the item count with
 * the last visible position, and fires the owner's callback when the end is within defaultLimit
 * items. The owner's isExpanded flag stops repeat calls while it stays true.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ActionCallback;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final ClassChatAdapter owner;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(ClassChatAdapter owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The owner's lastVisiblePosition field receives the total item count here, not a
        // position.
        this.owner.lastVisiblePosition = this.layoutManager.getItemCount();
        int lastPosition = this.layoutManager.findLastVisibleItemPosition();
        ClassChatAdapter classChatAdapter = this.owner;
        classChatAdapter.getClass();
        // asks for more items once, when the end of the list comes near
        if (classChatAdapter.isExpanded || classChatAdapter.lastVisiblePosition > lastPosition + classChatAdapter.defaultLimit) {
            return;
        }
        // Worked example with 40 items and defaultLimit 10. At last visible position 29, 40 > 39,
        // so the method returns. At position 30, 40 > 40 is false, so the callback fires.
        ActionCallback actionCallback = classChatAdapter.callback;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
        // The flag is set after the callback. While it stays true, later scroll events return
        // early and do not fire the callback again.
        classChatAdapter.isExpanded = true;
    }
}
