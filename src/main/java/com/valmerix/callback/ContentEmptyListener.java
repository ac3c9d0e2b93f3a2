package com.valmerix.callback;

/**
 * Told how many items a filtered content list shows; 0 means the list is empty.
 * A screen overrides onEmptyStateChanged or setEmptyState.
 */
public interface ContentEmptyListener {
    default void onItemCount(int count) {
        onEmptyStateChanged(count);
    }

    default void onEmptyStateChanged(int state) {
        setEmptyState(state);
    }

    default void setEmptyState(int state) {
    }
}
