package com.valmerix.callback;

/**
 * A tap on a flash card, by position.
 */
public interface FlashCardClickCallback {
    void onCardClicked(int position);

    default void onFlashCardClick(int position) {
        onCardClicked(position);
    }

    default void onClick(int position) {
        onCardClicked(position);
    }
}
