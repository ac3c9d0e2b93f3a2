package com.valmerix.callback;

import android.view.View;

/**
 * Callback interface with a position and a view.
 */
public interface ItemClickCallback {
    /**
     * Reports the clicked item position and the view that was clicked.
     */
    void onItemClick(int position, View view);

    /** Reports that the answer on the given page was submitted; treated as a click on that item. */
    default void onAnswerSubmitted(int position, View view) {
        onItemClick(position, view);
    }
}
