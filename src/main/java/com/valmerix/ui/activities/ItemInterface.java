package com.valmerix.ui.activities;

/**
 * Click on an item of a list, with the item and its position.
 */
public interface ItemInterface {
    void onItemClick(Object item, int position);
}
