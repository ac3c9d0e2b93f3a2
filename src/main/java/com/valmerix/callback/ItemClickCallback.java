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
}
