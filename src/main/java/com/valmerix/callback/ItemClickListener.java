package com.valmerix.callback;

import android.view.View;

/**
 * A click on a list item, with its position and view.
 */
public interface ItemClickListener extends ItemClickCallback {
    void onItemClick(int position, View view);
}
