package com.valmerix.callback;

/**
 * Actions of the sign-up sheet shown on back press. The continue button reports
 * {@link #onBackPressed()}, which starts the primary action; cancelling the sheet reports
 * {@link #onExit()}. A screen implements the pair it needs: onPrimaryAction/onExit or
 * onLeft/onRight.
 */
public interface BackPressCallback {
    default void onBackPressed() {
        onPrimaryAction();
    }

    default void onPrimaryAction() {
        onLeft();
    }

    default void onExit() {
        onRight();
    }

    default void onLeft() {
    }

    default void onRight() {
    }
}
